// Stand-in for Glide's AndroidResourceSignature (com.bumptech.glide.signature): night mode plus
// the application version key.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * Unlike Glide's Key, this writes no disk cache key; only equals and hashCode are given.
 */
public final class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AndroidResourceSignature && ((AndroidResourceSignature) o).nightMode == nightMode && ((AndroidResourceSignature) o).applicationVersion.equals(applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
