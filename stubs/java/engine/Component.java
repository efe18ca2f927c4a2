// Stand-in for a library component type (not identified) that ObjectWrapper's createParams passes
// on: compile-level only.
package engine;

public interface Component {
}
