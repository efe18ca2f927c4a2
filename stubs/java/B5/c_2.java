// Stand-in for two classes R8 merged under one name:
// - Universal-Image-Loader's ImageSize (com.nostra13.universalimageloader.core.assist) as
//   PickerAdapter builds it: (width, height, rotation), width in b and height in c;
// - RecyclerView's ItemAnimator.ItemHolderInfo as app/editor/EditCallback reads it: b = left,
//   c = top (set by the RecyclerView stand-in).
package B5;

public final class c_2 {
    public int b;
    public int c;
    public int rotation;

    public c_2() {
    }

    public c_2(int width, int height, int rotation, byte unused) {
        this.b = width;
        this.c = height;
        this.rotation = rotation;
    }
}
