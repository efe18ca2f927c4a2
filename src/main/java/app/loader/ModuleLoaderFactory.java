/*
 * Builds a ModuleLoader for a named module, using the supplied version lookups.
 */
package app.loader;

import modules.ModuleLoader;

import android.content.Context;

public interface ModuleLoaderFactory {

    ModuleLoader createModuleLoader(Context context, String moduleName, VersionProvider versionProvider);
}
