// Stand-in for a library provider type (not identified) that ObjectWrapper's createParams passes
// to EngineParams: compile-level only.
package sources;

public interface Source {
}
