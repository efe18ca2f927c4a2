// Stand-in for RecyclerView.ViewHolder (androidx.recyclerview), under its obfuscated names:
// a itemView, c position, d() getAdapterPosition; t flags, u/v payloads and the flag helpers that
// the library callbacks in the tree read.
package s0;

import android.view.View;

import java.util.List;

public class a0_2 {
    public final View a;
    public int c = -1;
    public int itemViewType;
    public int t;
    public List u;
    public List v;
    public boolean recyclable = true;

    public a0_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }

    public final int d() {
        return c;
    }

    // Flag 4: invalid.
    public final boolean t() {
        return (t & 4) != 0;
    }

    // Flag 128: ignored.
    public final boolean A() {
        return (t & 128) != 0;
    }

    public final void b(int flags) {
        t |= flags;
    }

    public final void x(int offset, boolean applyToPreLayout) {
        c += offset;
    }

    public final void z(boolean recyclable) {
        this.recyclable = recyclable;
    }

    @Override
    public String toString() {
        return "ViewHolder{" + Integer.toHexString(hashCode()) + " position=" + c + "}";
    }
}
