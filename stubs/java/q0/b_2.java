// Stand-in for ViewBoundsCheck.Callback (androidx.recyclerview): compile-level only.
// p parent start, j parent end, o(i) child at, k(view) child start, q(view) child end.
package q0;

import android.view.View;

public interface b_2 {
    int p();

    View o(int index);

    int q(View view);

    int k(View view);

    int j();
}
