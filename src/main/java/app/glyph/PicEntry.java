/*
 * toString reports bits 6–7 of flags as picType and the low six bits as dependencyLevel. For
 * example, flags 133 gives picType 2 and dependencyLevel 5.
 */
package app.glyph;

import com.google.android.gms.internal.ads.U6_2;

public final class PicEntry {
    public int flags;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Entry{picType=");
        int value = this.flags;
        return U6_2.o(builder.append((value >> 6) & 3).append(",dependencyLevel="), value & 63, '}');
    }
}
