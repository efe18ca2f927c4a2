package app.editor;

import android.graphics.Bitmap;

/**
 * Equality uses enabled, config and sampleSize. clone gives a shallow copy that shares the same
 * config reference.
 */
public final class DecodeOptions implements Cloneable {

    public boolean enabled;
    public Bitmap.Config config;

    public int sampleSize;

    @Override // java.lang.Object
    public final DecodeOptions clone() {
        try {
            // super.clone cannot throw here because the class implements Cloneable.
            return (DecodeOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof DecodeOptions)) {
            return false;
        }
        DecodeOptions decodeOptions = (DecodeOptions) obj;
        return this.enabled == decodeOptions.enabled && this.config == decodeOptions.config && this.sampleSize == decodeOptions.sampleSize;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null config hashes as 0. Disabled options negate the hash, so an XOR of 20 gives -20,
        // while an XOR of 0 hashes the same either way.
        int iHashCode = (this.config == null ? 0 : this.config.hashCode()) ^ this.sampleSize;
        return !this.enabled ? -iHashCode : iHashCode;
    }
}
