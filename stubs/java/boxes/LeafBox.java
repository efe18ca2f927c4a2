// Stand-in for ExoPlayer 2's Atom.LeafAtom (an mp4 box with its data): compile-level only.
package boxes;

import bytes.ParsableBytes;

public class LeafBox {
    public final int type;
    public final ParsableBytes data;

    public LeafBox(int type, ParsableBytes data) {
        this.type = type;
        this.data = data;
    }
}
