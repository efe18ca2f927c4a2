/*
 * Builds, caches and shows a menu popup anchored to a view. getPopup creates the popup on first
 * use, choosing CascadingMenuPopup or StandardMenuPopup by display size. It then copies the menu,
 * dismiss listener, anchor, presenter callback, overlap flag and gravity into the popup. show
 * places it, optionally around an offset point. onDismiss drops the cached popup and notifies
 * mOnDismissListener.
 */
package popup;

import o.*;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuPopup;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.view.menu.StandardMenuPopup;

import com.solderio.video.maker.R;

public class MenuPopupHelper {
    public View mAnchorView;
    public final Context mContext;

    /**
     * Defaults to Gravity.START. Like mOverlapAnchor and mPresenterCallback, it is copied only
     * when the popup is built, so later changes take effect after the next dismiss.
     */
    public int mGravity;
    public boolean mOverlapAnchor;
    public MenuPopup mPopup;
    public final u_2 mInternalOnDismissListener;
    public MenuPresenterCallback mPresenterCallback;
    public final boolean mOverflowOnly;
    public final int mPopupStyleAttr;
    public u_2 mOnDismissListener;
    public final l_2 mMenu;

    public MenuPopupHelper(int popupStyleAttr, Context context, View menuView, l_2 menuBuilder,
                           boolean overflowOnly) {
        this.mGravity = Gravity.START;
        this.mInternalOnDismissListener = new u_2(this);
        this.mContext = context;
        this.mMenu = menuBuilder;
        this.mAnchorView = menuView;
        this.mOverflowOnly = overflowOnly;
        this.mPopupStyleAttr = popupStyleAttr;
    }

    public final MenuPopup getPopup() {
        if (this.mPopup == null) {
            final MenuPopup popup;
            final Display defaultDisplay = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
            final Point point = new Point();
            // getRealSize measures the whole display; for example, 1080x2340 gives a smaller side
            // of 1080, which is compared with the menu_min_width dimension in pixels.
            defaultDisplay.getRealSize(point);
            // The popup variant depends on the smaller side of the display
            if (Math.min(point.x, point.y) >= this.mContext.getResources()
                    .getDimensionPixelSize(R.dimen.menu_min_width)) {
                popup = new CascadingMenuPopup(this.mContext, this.mAnchorView,
                        this.mPopupStyleAttr, this.mOverflowOnly);
            } else {
                popup = new StandardMenuPopup(this.mPopupStyleAttr, this.mContext,
                        this.mAnchorView, this.mMenu, this.mOverflowOnly);
            }
            popup.l(mMenu);
            popup.r(mInternalOnDismissListener);
            popup.n(mAnchorView);
            popup.g(mPresenterCallback);
            popup.o(mOverlapAnchor);
            popup.p(mGravity);
            // Cached so repeated calls reuse one popup until onDismiss clears it.
            this.mPopup = popup;
        }
        return this.mPopup;
    }

    public final boolean isShowing() {
        final ShowableListMenu popup = this.mPopup;
        // False until a popup has been built, and again after onDismiss clears it.
        return popup != null && popup.a();
    }

    public void onDismiss() {
        this.mPopup = null;
        final u_2 listener = this.mOnDismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void show(final int horizontalOffset, final int verticalOffset, final boolean useOffsets,
                     final boolean forceShowIcon) {
        final MenuPopup popup = this.getPopup();
        popup.s(forceShowIcon);
        if (useOffsets) {
            int n = horizontalOffset;
            // 0x7 masks the horizontal gravity, and 0x5 is RIGHT once START/END are resolved for
            // the anchor's layout direction. In that case x is shifted left by the anchor width;
            // for example, offset 100 with a 300px anchor becomes -200.
            if ((Gravity.getAbsoluteGravity(this.mGravity,
                    this.mAnchorView.getLayoutDirection()) & 0x7) == 0x5) {
                n = horizontalOffset - this.mAnchorView.getWidth();
            }
            popup.q(n);
            popup.t(verticalOffset);
            // Half of a 48dp square centred on the offset point
            final int n2 = (int) (this.mContext.getResources().getDisplayMetrics().density
                    * 48.0f / 2.0f);
            // With density 2.0, n2 is 48, so an offset of (100, 50) yields the rectangle (52, 2,
            // 148, 98).
            popup.a = new Rect(n - n2, verticalOffset - n2, n + n2,
                    verticalOffset + n2);
        }
        popup.d();
    }
}
