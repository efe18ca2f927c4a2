/*
 * Reacts to RecyclerView scrolling in one of two roles fixed at construction. For the trim strip,
 * each scroll converts the strip's pixel offset into a time offset that shifts the selected trim
 * start and end and seeks the player. For a FastScroller, each scroll recomputes which bars are
 * needed and their thumb positions and sizes.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.activity.TrimVideoActivity;
import androidx.recyclerview.widget.FastScroller;

/**
 * Kind 0 drives the TrimVideoActivity thumbnail strip. Any other kind treats target as a FastScroller
 * and updates it from the scroll ranges.
 */
public final class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public VideoScrollListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // RecyclerView.OnScrollListener
    public void a(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0: {
                TrimVideoActivity trimVideoActivity = (TrimVideoActivity) this.target;
                // Idle clears the preview flag; any
                // other state sets it and pauses the preview while a drag is processing.
                if (i == RecyclerView.SCROLL_STATE_IDLE) {
                    trimVideoActivity.isPreviewActive = false;
                    return;
                }
                trimVideoActivity.isPreviewActive = true;
                if (trimVideoActivity.isProcessing) {
                    trimVideoActivity.pausePreview();
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override // RecyclerView.OnScrollListener
    public final void b(RecyclerView recyclerView, final int dx, final int dy) {
        switch (this.kind) {
            default: {
                final int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                final int verticalOffset = recyclerView.computeVerticalScrollOffset();
                final FastScroller fastScroller = (FastScroller) this.target;
                final int verticalRange = fastScroller.s.computeVerticalScrollRange();
                final int p = fastScroller.r;
                final int a = fastScroller.a;
                // The vertical bar is needed only when the vertical range exceeds r and r is at
                // least a; the horizontal check below does the same with q.
                final boolean b = verticalRange - p > 0 && p >= a;
                fastScroller.t = b;
                final int horizontalRange = fastScroller.s.computeHorizontalScrollRange();
                final int p2 = fastScroller.q;
                boolean b2 = false;
                if (horizontalRange - p2 > 0 && p2 >= a) {
                    b2 = true;
                }
                fastScroller.u = b2;
                // With neither bar needed, j(0) is called unless v is already 0, and no positions
                // are computed.
                if (!fastScroller.t && !b2) {
                    if (fastScroller.v != 0) {
                        fastScroller.j(0);
                    }
                    return;
                }
                if (fastScroller.t) {
                    // Example: r = 1000, range 4000, offset 600 gives position l = (500 + 600) *
                    // 1000 / 4000 = 275 and size k = min(1000, 1000 * 1000 / 4000) = 250.
                    fastScroller.l = (int) ((p / 2.0f + verticalOffset) * p / verticalRange);
                    fastScroller.k = Math.min(p, p * p / verticalRange);
                }
                if (fastScroller.u) {
                    fastScroller.o = (int) ((p2 / 2.0f + horizontalOffset) * p2 / horizontalRange);
                    fastScroller.n = Math.min(p2, p2 * p2 / horizontalRange);
                }
                final int state = fastScroller.v;
                // j(1) runs only when v is 0 or 1; any other v is left as it is.
                if (state != 0 && state != 1) {
                    return;
                }
                fastScroller.j(1);
                return;
            }
            case 0: {
                final TrimVideoActivity trimVideoActivity = (TrimVideoActivity) target;
                trimVideoActivity.isPreviewActive = false;
                final LinearLayoutManager layoutManager = (LinearLayoutManager) trimVideoActivity.thumbnailList.getLayoutManager();
                final int firstPosition = layoutManager.O0();
                final View firstView = layoutManager.q(firstPosition);
                // Pixel offset of the strip, assuming equal item widths: width times first visible
                // index minus its left edge, e.g. 100 px items with index 3 at left -20 give 320.
                final int n = firstView.getWidth() * firstPosition - firstView.getLeft();
                // Moves smaller than touchSlop clear isProcessing and leave lastTouchX unchanged,
                // so small moves add up until they pass the slop.
                if (Math.abs(trimVideoActivity.lastTouchX - n) < trimVideoActivity.touchSlop) {
                    trimVideoActivity.isProcessing = false;
                }
                else {
                    trimVideoActivity.isProcessing = true;
                    // An offset of exactly minus the padding marks the very start of the strip,
                    // which resets rangeStartMs to 0 without pausing or seeking.
                    if (n == -TrimVideoActivity.thumbPaddingPx) {
                        trimVideoActivity.rangeStartMs = 0L;
                    }
                    else {
                        trimVideoActivity.pausePreview();
                        trimVideoActivity.isPreviewActive = true;
                        // Example: msPerPixel 50, padding 40 and n 320 give rangeStartMs = 50 *
                        // 360 = 18000; start and end are then the range bar's selected values
                        // shifted by that amount.
                        trimVideoActivity.rangeStartMs = (long) (trimVideoActivity.msPerPixel * (TrimVideoActivity.thumbPaddingPx + n));
                        trimVideoActivity.startTimeMs = trimVideoActivity.trimSelection.getSelectedMinValue() + trimVideoActivity.rangeStartMs;
                        trimVideoActivity.endTimeMs = trimVideoActivity.trimSelection.getSelectedMaxValue() + trimVideoActivity.rangeStartMs;
                        final long startTimeMs = trimVideoActivity.startTimeMs;
                        trimVideoActivity.mediaPlayer.seekTo((int) startTimeMs);
                    }
                    trimVideoActivity.lastTouchX = n;
                }
                return;
            }
        }
    }
}
