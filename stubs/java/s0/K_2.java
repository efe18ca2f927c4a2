// Stand-in for RecyclerView.LayoutParams (androidx.recyclerview): margin params of an item view,
// holding its ViewHolder; c = mInsetsDirty.
package s0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class K_2 extends ViewGroup.MarginLayoutParams {
    public a0_2 holder;
    public boolean c = true;

    public K_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public K_2(int width, int height) {
        super(width, height);
    }

    public K_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
