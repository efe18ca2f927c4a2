// Stand-in for a library factory interface (not identified) that ObjectWrapper implements with
// createParams: compile-level only.
package creators;

public interface Creator {
    Object createParams();
}
