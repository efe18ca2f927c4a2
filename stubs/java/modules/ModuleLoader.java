// Stand-in for Google Play services internals: DynamiteModule.
package modules;

public final class ModuleLoader {
}
