/*
 * Supplies the local and remote integer versions of a named module for a given context.
 */
package app.loader;

import android.content.Context;

public interface VersionProvider {

    int getLocalVersion(Context context, String moduleName);

    int getRemoteVersion(Context context, String moduleName, boolean literallyRemote);
}
