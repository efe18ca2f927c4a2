// Stand-in for the photo editor's busy-flag reset callback interface (library not identified):
// compile-level only.
package flags;

public interface FlagResetListener {
    void resetFlag();
}
