// Stand-in for RecyclerView (androidx.recyclerview): a plain scrolling ViewGroup that creates one
// holder per adapter item, binds it and lays the item views out as a list (vertical or horizontal)
// or a grid, as its layout manager says. notifyDataSetChanged re-creates the items,
// notifyItemChanged re-binds one. Touch listeners see every event first; a drag along the list
// scrolls it and reaches the scroll listeners. Obfuscated names the code uses: h
// addOnItemTouchListener, g addItemDecoration, i addOnScrollListener, r0_3 the scroll listeners,
// w the layout manager, U the item animator, L(view) getChildViewHolderInt, and the library
// internals o (ChildHelper), b (Recycler), p0 (State), A (attached), s0_3, t0, V(), f(holder); H
// findViewHolderForAdapterPosition, M getItemDecorInsetsForChild.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;


public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public static class State {
        public boolean f;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public Adapter adapter;
    public LayoutManager w;
    public ItemAnimator U = new DefaultItemAnimator();
    public final ChildHelper o = new ChildHelper(this);
    public final Recycler b = new Recycler();
    public final State p0 = new State();
    public boolean A;
    public boolean s0_3;
    public boolean t0;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    public OnItemTouchListener interceptingListener;
    public ArrayList r0_3;
    public final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    public final int touchSlop;
    public int scrollState = SCROLL_STATE_IDLE;
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;
    public int contentWidth;
    public int contentHeight;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.attached.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.attached.add(this);
        dataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (w != null) w.recyclerView = null;
        w = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return w;
    }

    /**
     * This stub ignores the flag, unlike RecyclerView, which uses it to avoid a full re-layout
     * when adapter changes leave its size unchanged.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        U = animator;
    }

    public ItemAnimator getItemAnimator() {
        return U;
    }

    public void h(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void g(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void i(OnScrollListener listener) {
        if (r0_3 == null) r0_3 = new ArrayList();
        r0_3.add(listener);
    }

    // Drops every item view and makes a fresh holder for each adapter item.
    public void dataSetChanged() {
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            int count = adapter.a();
            // RecyclerView creates and binds holders only for visible items and recycles them.
            // This stub creates, binds and adds a view for every adapter item at once, so a large
            // adapter costs views and binding time in proportion to its size.
            for (int position = 0; position < count; position++) {
                int viewType = adapter.c(position);
                ViewHolder holder = adapter.g(this, viewType);
                holder.itemViewType = viewType;
                holder.c = position;
                ViewGroup.LayoutParams params = holder.a.getLayoutParams();
                LayoutParams layoutParams;
                if (params instanceof LayoutParams) {
                    layoutParams = (LayoutParams) params;
                } else if (params != null) {
                    layoutParams = new LayoutParams(params);
                } else {
                    layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                layoutParams.holder = holder;
                adapter.f(holder, position);
                holders.add(holder);
                addView(holder.a, layoutParams);
            }
        }
        requestLayout();
        invalidate();
    }

    public void itemChanged(int position) {
        if (adapter == null || position < 0 || position >= holders.size()) return;
        // The re-bind happens at once on the same holder, unlike RecyclerView, which applies a
        // changed item on its next layout pass.
        adapter.f(holders.get(position), position);
    }

    public static ViewHolder L(View child) {
        if (child == null) return null;
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // A child whose layout params are not this class gives null here, whereas RecyclerView
        // casts them and throws.
        return params instanceof LayoutParams ? ((LayoutParams) params).holder : null;
    }

    public static ViewHolder getChildViewHolderInt(View child) {
        return L(child);
    }

    // findViewHolderForAdapterPosition
    public ViewHolder H(int position) {
        // Returns the holder kept at that index. Unlike RecyclerView, it never gives null for a
        // data set change still waiting for layout, since the list is rebuilt at once.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    // getItemDecorInsetsForChild
    public Rect M(View child) {
        Rect insets = new Rect();
        itemOffsets(child, insets);
        return insets;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        A = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        A = false;
        super.onDetachedFromWindow();
    }

    // dispatchChildDetached
    public void p(View child) {
    }

    public void V() {
    }

    public void f(ViewHolder holder) {
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX() - getScrollX();
            float top = child.getTop() + child.getTranslationY() - getScrollY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    public boolean isHorizontal() {
        return w != null && w.orientation() == HORIZONTAL;
    }

    public int spanCount() {
        return w == null ? 1 : Math.max(1, w.spanCount());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        boolean horizontal = isHorizontal();
        int spans = spanCount();
        Rect offsets = new Rect();
        int mainTotal = 0;
        int crossMax = 0;
        int lineMain = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            itemOffsets(child, offsets);
            int decoH = lp.leftMargin + lp.rightMargin + offsets.left + offsets.right;
            int decoV = lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom;
            int childWidthSpec;
            int childHeightSpec;
            if (horizontal) {
                int cross = heightMode == MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, height - padV);
                childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), decoH, lp.width);
                childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cross, heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY), decoV, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                mainTotal += child.getMeasuredWidth() + decoH;
                crossMax = Math.max(crossMax, child.getMeasuredHeight() + decoV);
            } else {
                int cross = widthMode == MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, width - padH) / spans;
                childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cross, widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY), decoH, lp.width);
                childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), decoV, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                lineMain = Math.max(lineMain, child.getMeasuredHeight() + decoV);
                crossMax = Math.max(crossMax, (child.getMeasuredWidth() + decoH) * Math.min(spans, getChildCount()));
                if (i % spans == spans - 1 || i == getChildCount() - 1) {
                    mainTotal += lineMain;
                    lineMain = 0;
                }
            }
        }
        contentWidth = horizontal ? mainTotal : crossMax;
        contentHeight = horizontal ? crossMax : mainTotal;
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? width
                : widthMode == MeasureSpec.AT_MOST ? Math.min(width, contentWidth + padH) : contentWidth + padH;
        int measuredHeight = heightMode == MeasureSpec.EXACTLY ? height
                : heightMode == MeasureSpec.AT_MOST ? Math.min(height, contentHeight + padV) : contentHeight + padV;
        setMeasuredDimension(Math.max(measuredWidth, getSuggestedMinimumWidth()), Math.max(measuredHeight, getSuggestedMinimumHeight()));
        if (w != null) {
            w.n = getMeasuredWidth();
            w.o = getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = isHorizontal();
        int spans = spanCount();
        int columnWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / spans;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        Rect offsets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            itemOffsets(child, offsets);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (horizontal) {
                int left = x + offsets.left + lp.leftMargin;
                int top = getPaddingTop() + offsets.top + lp.topMargin;
                child.layout(left, top, left + cw, top + ch);
                x = left + cw + lp.rightMargin + offsets.right;
            } else {
                int column = i % spans;
                int left = getPaddingLeft() + column * columnWidth + offsets.left + lp.leftMargin;
                int top = y + offsets.top + lp.topMargin;
                child.layout(left, top, left + cw, top + ch);
                lineHeight = Math.max(lineHeight, ch + lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom);
                if (column == spans - 1 || i == getChildCount() - 1) {
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
        }
        scrollTo(getScrollX(), getScrollY());
    }

    private void itemOffsets(View child, Rect outRect) {
        outRect.set(0, 0, 0, 0);
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.set(0, 0, 0, 0);
            decoration.getItemOffsets(one, child, this, p0);
            outRect.left += one.left;
            outRect.top += one.top;
            outRect.right += one.right;
            outRect.bottom += one.bottom;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
        int maxY = Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (r0_3 != null) {
            for (Object listener : new ArrayList(r0_3)) ((OnScrollListener) listener).b(this, l - oldl, t - oldt);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (r0_3 != null) {
            for (Object listener : new ArrayList(r0_3)) ((OnScrollListener) listener).a(this, state);
        }
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return Math.max(contentWidth, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    // Offers the event to the item touch listeners; the one that intercepts gets the rest of the
    // gesture through its onTouchEvent. A DOWN already offered in onInterceptTouchEvent is not
    // offered again.
    private boolean dispatchToItemTouchListeners(MotionEvent event, boolean fromTouchEvent) {
        int action = event.getActionMasked();
        if (interceptingListener != null) {
            interceptingListener.onTouchEvent(event);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                interceptingListener = null;
            }
            return true;
        }
        if (fromTouchEvent && action == MotionEvent.ACTION_DOWN) {
            return false;
        }
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    interceptingListener = listener;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            interceptingListener = null;
        }
        if (dispatchToItemTouchListeners(event, false)) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = lastY = event.getY();
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE && scrollState != SCROLL_STATE_DRAGGING && canScroll()) {
            float moved = isHorizontal() ? event.getX() - downX : event.getY() - downY;
            if (Math.abs(moved) > touchSlop) {
                lastX = event.getX();
                lastY = event.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : touchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dispatchToItemTouchListeners(event, true)) {
            setScrollState(SCROLL_STATE_IDLE);
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = lastX - event.getX();
                float dy = lastY - event.getY();
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    float moved = isHorizontal() ? event.getX() - downX : event.getY() - downY;
                    if (Math.abs(moved) <= touchSlop || !canScroll()) return true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                lastX = event.getX();
                lastY = event.getY();
                if (isHorizontal()) scrollBy((int) dx, 0);
                else scrollBy(0, (int) dy);
                return true;
            }
            case MotionEvent.ACTION_UP:
            // Lifting the finger ends the drag with no fling, unlike RecyclerView, which keeps
            // scrolling with the lift-off velocity.
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private boolean canScroll() {
        return isHorizontal() ? computeHorizontalScrollRange() > computeHorizontalScrollExtent()
                : computeVerticalScrollRange() > computeVerticalScrollExtent();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    // Adapter, under its obfuscated names:
    // a getItemCount, b getItemId, c getItemViewType, f onBindViewHolder, g onCreateViewHolder,
    // d notifyDataSetChanged, e notifyItemChanged. The notify calls make the attached RecyclerView
    // re-create or re-bind its item views.
    public static abstract class Adapter {
        public final ArrayList<RecyclerView> attached = new ArrayList<>();

        public abstract int a();

        public long b(int position) {
            return -1L;
        }

        public int c(int position) {
            return 0;
        }

        public abstract void f(ViewHolder holder, int position);

        public abstract ViewHolder g(ViewGroup parent, int viewType);

        public final void d() {
            for (RecyclerView recyclerView : attached) recyclerView.dataSetChanged();
        }

        public final void notifyDataSetChanged() {
            d();
        }

        public final void e(int position) {
            for (RecyclerView recyclerView : attached) recyclerView.itemChanged(position);
        }

        public final void notifyItemChanged(int position) {
            e(position);
        }

        // The second per-item notify the cover lists send after e; it re-binds the item as well.
        public final void h(int position) {
            e(position);
        }
    }

    // LayoutManager: says how the RecyclerView
    // stand-in places its items (orientation, span count); the RecyclerView measures and lays them
    // out. Obfuscated names: n/o width/height, I/J/K/H paddings left/right/top/bottom, u getChildAt,
    // static A/E/D/y decorated left/top/right/bottom, a0/c0/d0/e0 the item-range notifications.
    public static class LayoutManager {
        public RecyclerView recyclerView;
        public int n;
        public int o;

        public int orientation() {
            return RecyclerView.VERTICAL;
        }

        public int spanCount() {
            return 1;
        }

        public boolean canScrollHorizontally() {
            return orientation() == RecyclerView.HORIZONTAL;
        }

        public boolean canScrollVertically() {
            return orientation() == RecyclerView.VERTICAL;
        }

        public final int I() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public final int J() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public final int K() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public final int H() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        public final View u(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        /**
         * Returns the view's raw edge. Unlike RecyclerView, none of these four methods subtracts
         * or adds the item decoration insets.
         */
        public static int A(View view) {
            return view.getLeft();
        }

        public static int E(View view) {
            return view.getTop();
        }

        public static int D(View view) {
            return view.getRight();
        }

        public static int y(View view) {
            return view.getBottom();
        }

        public void a0(int positionStart, int itemCount) {
        }

        public void c0(int from, int to) {
        }

        public void d0(int positionStart, int itemCount) {
        }

        public void e0(int positionStart, int itemCount) {
        }

        // Index of the first item view whose far edge is inside the visible area, or -1.
        public final int firstVisiblePosition() {
            if (recyclerView == null) return -1;
            boolean horizontal = orientation() == RecyclerView.HORIZONTAL;
            int start = horizontal ? recyclerView.getScrollX() : recyclerView.getScrollY();
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if ((horizontal ? child.getRight() : child.getBottom()) > start) {
                    return i;
                }
            }
            return -1;
        }

        public final View findViewByPosition(int position) {
            if (recyclerView == null || position < 0 || position >= recyclerView.getChildCount()) return null;
            return recyclerView.getChildAt(position);
        }
    }

    // LayoutParams: margin params of an item view,
    // holding its ViewHolder; c = mInsetsDirty.
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public ViewHolder holder;
        public boolean c = true;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ItemAnimator. The RecyclerView stand-in adds
    // and re-binds item views without animation. f = isRunning.
    public static class ItemAnimator {
        // isRunning
        public boolean f() {
            // Always false here, even with pending items, unlike DefaultItemAnimator, which
            // reports true while animations are pending or running.
            return false;
        }
    }

    // Recycler: c = the cached holders (this stand-in
    // keeps one holder per item and caches none), f = recycleCachedViewAt, k = unscrapView.
    public static final class Recycler {
        public final ArrayList c = new ArrayList();

        public final void f(int index) {
            c.remove(index);
        }

        public final void k(ViewHolder holder) {
            c.remove(holder);
        }
    }

    // OnScrollListener: a = onScrollStateChanged,
    // b = onScrolled.
    public static abstract class OnScrollListener {
        public void a(RecyclerView recyclerView, int newState) {
        }

        public void b(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    // OnItemTouchListener, in the form the app's
    // RecyclerItemClickListener implements it.
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

        void onTouchEvent(MotionEvent motionEvent);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    // ViewHolder's members keep short names: a itemView, c position, d() getAdapterPosition; t flags,
    // u/v payloads and the flag helpers that the library callbacks in the tree read.
    public static class ViewHolder {
        public final View a;
        public int c = -1;
        public int itemViewType;
        public int t;
        public List u;
        public List v;
        public boolean recyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.a = itemView;
        }

        public final int d() {
            // Returns the stored position even for a holder flagged invalid, unlike RecyclerView,
            // which then gives NO_POSITION (-1).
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
            // Ignores applyToPreLayout, unlike RecyclerView, which also records the old position
            // and, when asked, the pre-layout one.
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
}
