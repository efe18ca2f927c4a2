/*
 * Runs one of many small deferred jobs through a single Runnable: the int kind picks a branch in
 * run(), and target holds the object that branch casts and acts on. The branches notify database
 * table observers after invalidation, report ad failures to callbacks, load a banner ad into an
 * activity or hide its slot, edge-scroll a dragged RecyclerView item, fade out a fast scroller,
 * and finish or hand off activities. Kind 21 goes through notifyTableObservers, which reads and
 * resets invalidation flags in a transaction under the database read lock and then notifies
 * observers after the lock is released. Apart from its two final fields the runnable keeps no
 * state, so the drag-scroll branch can repost the same instance frame after frame.
 */
package app.dispatch;

import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;

import adloader.AdLoadCallback;
import adloader.DirectFailureNotifier;
import adloader.FailureNotifier;
import adloader.InitFailureNotifier;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AppUtils;

import app.ads2.AdManager;

import app.playback.PlaybackController;

import app.ui.AlbumActivityAdListener;
import app.ui.AlbumVideoAdListener;
import app.ui.AudioCutThread;
import app.ui.CreationBannerLoader;
import app.ui.EditMultiAdLoader;
import app.ui.EditSingleAdLoader;
import app.ui.EditVideoAdListener;
import app.ui.SongBannerAdLoader;
import app.ui.TaskThread;

import arch.MapIterator;

import builders.SetBuilder;

import app.media.task.TaskRunner;

import client.ClientTask;

import collections.PermissionCallback;

import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.solderio.video.maker.activity.CreationActivity;
import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.ProcessActivity;
import com.solderio.video.maker.activity.ShareActivity;
import com.solderio.video.maker.activity.SongActivity;
import com.solderio.video.maker.activity.TrimeAudioActivity;
import com.solderio.video.maker.editor.EditImageActivity;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.ads.v5_2;
import com.google.android.gms.internal.ads.x9;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.ObjectWrapper;


import db.QueryStatement;

import editing.EditImageAdListener;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import loader.LoaderTask;

import adutil.Logger;

import prefetch.ContentFetcher;

import app.permission.RecorderCallback;

import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.ItemTouchHelper;

import I1.ResourceHelper;

import room.InvalidationTracker;
import room.ObserverWrapper;

import sheet.SettleTracker;

import sqlite.OpenHelper;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import support.StdlibHelper;

import app.player.media.ListenerAdapter;

import widget.HoverListView;

/**
 * Both fields are final and set once in a constructor; run() casts target to the type its kind
 * expects, so a mismatched pair fails with ClassCastException only when the job runs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 27 have explicit cases, and any other value falls
     * to the default content-fetch branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that kind and target agree; the caller must pass a pair that run() expects.
     */
    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 10 and stores only the thread; the tag and exception arguments are not kept.
     */
    public TaskRunnable(AudioCutThread activity, CharSequence tag, Exception ignored) {
        this.kind = 10;
        this.target = activity;
    }

    /**
     * Fixes kind at 11, so run() shows an error dialog on the activity held by the thread; the
     * exception is not kept.
     */
    public TaskRunnable(TaskThread thread, IOException ignored) {
        this.kind = 11;
        this.target = thread;
    }

    // Collects the invalidated table ids and hands them to the registered observers.
    private final void notifyTableObservers() {
        // Stays null when the tracker is not initialized, no refresh is pending, or a transaction
        // is already open, and a null set notifies no observer.
        Set set = null;
        // The read lock lets this run alongside other readers while blocking any code that takes
        // the matching write lock; it is released in the outer finally on every path, including
        // the early returns.
        Lock lock = ((InvalidationTracker)this.target).database.readWriteLock.readLock();
        lock.lock();
        try {
            try {
                if (!((InvalidationTracker)this.target).isInitialized()) {
                    return;
                }
                // compareAndSet clears the pending flag atomically, so when two of these runnables
                // race only one goes on to query and the other returns here.
                if (!((InvalidationTracker)this.target).pendingRefresh.compareAndSet(true, false)) {
                    return;
                }
                // When the writable connection is already in a transaction the query is skipped,
                // but the pending flag was already cleared above, so this refresh is dropped
                // unless something sets the flag again.
                if (!((OpenHelper)((InvalidationTracker)this.target).database.getOpenHelper()).getWritableDatabase().inTransaction()) {
                    SqlDatabase connection = ((OpenHelper)((InvalidationTracker)this.target).database.getOpenHelper()).getWritableDatabase();
                    // The read and the flag reset inside fetchInvalidatedTableIds share this
                    // transaction, so they commit together or roll back together.
                    connection.beginTransaction();
                    try {
                        Set<Integer> invalidatedTables = this.fetchInvalidatedTableIds();
                        set = invalidatedTables;
                        connection.setTransactionSuccessful();
                    } finally {
                        connection.endTransaction();
                    }
                }
            } catch (IllegalStateException e) {
                // Failures from the database are mapped to PermissionCallback.EMPTY instead of
                // propagating, so the runnable does not throw on the thread that runs it.
                set = PermissionCallback.EMPTY;
            } catch (SQLiteException e) {
                set = PermissionCallback.EMPTY;
            }
        } finally {
            lock.unlock();
        }
        // Observers are notified only after the lock is released, so their callbacks never run
        // while the database read lock is held.
        if (set != null && !set.isEmpty()) {
            InvalidationTracker tracker = (InvalidationTracker)this.target;
            // Holding the observers monitor keeps the collection from changing while it is walked;
            // the loop ends by returning once the iterator has no next entry.
            synchronized(tracker.observers) {
                Iterator iterator = tracker.observers.iterator();
                while(true) {
                    MapIterator entries = (MapIterator)iterator;
                    if (!entries.hasNext()) {
                        return;
                    }
                    // Every registered observer receives the same complete set of changed table
                    // ids.
                    ObserverWrapper observer = (ObserverWrapper)((Map.Entry)entries.next()).getValue();
                    observer.notifyByTableIds(set);
                }
            }
        }
    }

    // Reads the ids of tables flagged as invalidated and clears the flags when any were found.
    public SetBuilder fetchInvalidatedTableIds() {
        InvalidationTracker tracker = (InvalidationTracker)this.target;
        SetBuilder set = new SetBuilder();
        // Only rows whose invalidated column is 1 are read, and column 0 of each row is taken as
        // the table id.
        Cursor cursor = tracker.database.query(new QueryStatement("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 2), null);
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            // On any failure the cursor is closed with the throwable passed along, and that same
            // throwable is then rethrown to the caller.
            try {
                throw e;
            } finally {
                StdlibHelper.closeFinally(cursor, e);
            }
        }
        // On the normal path the cursor is closed with no pending exception.
        StdlibHelper.closeFinally(cursor, null);
        SetBuilder tableIds = StdlibHelper.build(set);
        // The cleanup statement runs only when at least one id was found, so an empty log causes
        // no write.
        if (!tableIds.backing.isEmpty()) {
            // Both checks guard the same field; a missing statement is reported by the first one
            // as IllegalStateException.
            if (((InvalidationTracker)this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }

            SqlStatement cleanupStatement = ((InvalidationTracker)this.target).cleanupStatement;
            if (cleanupStatement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            cleanupStatement.executeUpdateDelete();
        }

        return tableIds;
    }

    @Override
    public final void run() {
        // Only kind 0 changes this flag, setting it to false when its write throws an IOException.
        boolean success = true;
        switch (this.kind) {
            case 27 : {
                LoaderTask loaderTask = (LoaderTask)this.target;
                loaderTask.load();
                return;
            }
            case 26 : {
                ClientTask clientTask = (ClientTask)this.target;
                clientTask.process();
                return;
            }
            case 25 : {
                // A null listener is skipped, and a RemoteException from the call is logged
                // instead of thrown.
                sc remoteListener = (sc)this.target;
                if (remoteListener != null) {
                    try {
                        remoteListener.x(1);
                    } catch (RemoteException e) {
                        Logger.logError("#007 Could not call remote method.", e);
                    }
                }

                return;
            }
            case 24 : {
                // Kind 24 passes an empty list to the init callback held on the notifier; a null
                // callback does nothing and a RemoteException is logged at level 5.
                x9 initCallback = ((InitFailureNotifier)this.target).initCallback;
                if (initCallback != null) {
                    try {
                        initCallback.I1(Collections.emptyList());
                    } catch (RemoteException e) {
                        Logger.log(5);
                    }
                }

                return;
            }
            case 23 : {
                // Kinds 22 and 23 both call onAdFailedToLoad with 1; here the callback sits on the
                // notifier itself, while for kind 22 it is read from the notifier's owner.
                AdLoadCallback callback = ((DirectFailureNotifier)this.target).callback;
                if (callback != null) {
                    try {
                        callback.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        Logger.log(5);
                    }
                }

                return;
            }
            case 22 : {
                AdLoadCallback callback = ((FailureNotifier)this.target).owner.callback;
                if (callback != null) {
                    try {
                        callback.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        Logger.log(5);
                    }
                }

                return;
            }
            case 21 :
                this.notifyTableObservers();
                return;
            case 20 :
                ((StaggeredGridLayoutManager)this.target).F0();
                return;
            case 19 : {
                ItemTouchHelper helper = (ItemTouchHelper)this.target;
                if (helper.selected != null) {
                    // Long.MIN_VALUE marks that no edge scroll is in progress, which gives elapsed
                    // 0; otherwise elapsed is the time in ms since the item first pushed past an
                    // edge.
                    long now = System.currentTimeMillis();
                    long startTime = helper.dragScrollStartTimeInMs;
                    long elapsed;
                    if (startTime == Long.MIN_VALUE) {
                        elapsed = 0L;
                    } else {
                        elapsed = now - startTime;
                    }
                    RecyclerView.LayoutManager layoutManager = helper.recyclerView.getLayoutManager();
                    // tmpRect is allocated once, on first use, and reused on every later tick.
                    if (helper.tmpRect == null) {
                        helper.tmpRect = new Rect();
                    }
                    View itemView = helper.selected.a;
                    Rect tmpRect = helper.tmpRect;
                    // With no attached RecyclerView the rect is zeroed; otherwise it is filled
                    // from the RecyclerView for the dragged item's view.
                    RecyclerView attachedView = layoutManager.recyclerView;
                    if (attachedView == null) {
                        tmpRect.set(0, 0, 0, 0);
                    } else {
                        tmpRect.set(attachedView.M(itemView));
                    }
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        // Example: selectedStartX 10 and dx -30 give currentX -20; with
                        // tmpRect.left 0 and padding 0 scrollX is -20, and because dx < 0 and
                        // scrollX < 0 that negative value is kept, so the list scrolls left.
                        int currentX = (int) (helper.selectedStartX + helper.dx);
                        scrollX = currentX - helper.tmpRect.left - helper.recyclerView.getPaddingLeft();
                        float dx = helper.dx;
                        // Only overshoot in the direction of movement counts: moving left keeps a
                        // negative scrollX, moving right measures how far the item passes the
                        // padded right edge, and every other case yields 0.
                        if (!(dx < 0.0F) || scrollX >= 0) {
                            if (!(dx > 0.0F)) {
                                scrollX = 0;
                            } else {
                                // Example: item width 100, currentX 950, tmpRect.right 0,
                                // RecyclerView width 1000 with no padding gives 100 + 950 + 0 -
                                // 1000 = 50 pixels to scroll right; a negative result means no
                                // overshoot and becomes 0.
                                scrollX = helper.selected.a.getWidth() + currentX + helper.tmpRect.right
                                        - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY;
                    if (layoutManager.canScrollVertically()) {
                        int currentY = (int) (helper.selectedStartY + helper.dy);
                        // The vertical pass mirrors the horizontal one, using top, bottom, height
                        // and the vertical paddings.
                        scrollY = currentY - helper.tmpRect.top - helper.recyclerView.getPaddingTop();
                        float dy = helper.dy;
                        if (!(dy < 0.0F) || scrollY >= 0) {
                            if (dy > 0.0F) {
                                scrollY = helper.selected.a.getHeight() + currentY + helper.tmpRect.bottom
                                        - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                                if (scrollY <= 0) {
                                    scrollY = 0;
                                }
                            } else {
                                scrollY = 0;
                            }
                        }
                    } else {
                        scrollY = 0;
                    }
                    if (scrollX != 0) {
                        RecyclerView recyclerView = helper.recyclerView;
                        int width = helper.selected.a.getWidth();
                        // The raw overshoot is replaced by the callback's value, which is given
                        // the item width and how long the edge scroll has lasted.
                        scrollX = helper.callback.interpolateOutOfBoundsScroll(recyclerView, width, scrollX, elapsed);
                    }
                    if (scrollY != 0) {
                        RecyclerView recyclerView = helper.recyclerView;
                        int height = helper.selected.a.getHeight();
                        scrollY = helper.callback.interpolateOutOfBoundsScroll(recyclerView, height, scrollY, elapsed);
                    }
                    // When neither axis needs scrolling the timer resets, so the next time the
                    // item reaches an edge, elapsed starts again from 0.
                    if (scrollX == 0 && scrollY == 0) {
                        helper.dragScrollStartTimeInMs = Long.MIN_VALUE;
                    } else {
                        // The start time is set only on the first scrolling tick, so elapsed keeps
                        // growing across the ticks that follow.
                        if (helper.dragScrollStartTimeInMs == Long.MIN_VALUE) {
                            helper.dragScrollStartTimeInMs = now;
                        }
                        helper.recyclerView.scrollBy(scrollX, scrollY);
                        RecyclerView.ViewHolder selected = helper.selected;
                        if (selected != null) {
                            // After the list moves under the held item, moveIfNecessary is called
                            // again with the same selected holder.
                            helper.moveIfNecessary(selected);
                        }
                        // Pending scrollRunnable callbacks are removed before this runnable is
                        // reposted for the next animation frame, so the loop keeps running until a
                        // tick computes no scroll.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        View recyclerView = helper.recyclerView;
                        recyclerView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 18 : {
                FastScroller scroller = (FastScroller)this.target;
                int state = scroller.animationState;
                ValueAnimator animator = scroller.showHideAnimator;
                // Only states 1 and 2 continue; in state 1 the running animation is cancelled
                // before it is restarted.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                // State becomes 3 and the animator runs from its current animated value down to 0
                // over 500 ms, so an interrupted animation continues from where it stopped instead
                // of jumping.
                scroller.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 17 : {
                SettleTracker tracker = (SettleTracker)this.target;
                // posted is reset first, marking that no settle step is queued while this one
                // runs.
                tracker.posted = false;
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior)tracker.behavior;
                ViewDragHelper dragHelper = bottomSheet.viewDragHelper;
                if (dragHelper != null && dragHelper.f()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (bottomSheet.L == 2) {
                    bottomSheet.I(tracker.targetState);
                }

                return;
            }
            case 16 : {
                // Each banner branch follows the same order: create the AdView, set the unit id
                // from AdManager, replace the container's children with it, size it, load the
                // request, then attach the listener; when either AdManager check fails, the view
                // with the shared id is hidden instead.
                boolean isGoogleNetwork = AdManager.isGoogleNetwork();
                EditImageActivity activity = (EditImageActivity)this.target;
                if (isGoogleNetwork && AdManager.canRequestAds(activity)) {
                    activity.adView = new AdView(activity);
                    activity.adView.setAdUnitId(AdManager.testBannerAdUnit);
                    // The container is emptied before the new AdView is added, so running this
                    // branch again replaces the banner instead of stacking a second one.
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(activity.adView);
                    AdSize adSize = activity.getAdSize();
                    activity.adView.setAdSize(adSize);
                    // The ListenerAdapter created with 14 serves as the request builder; this
                    // branch adds no extras, unlike the kinds that ask for a bottom collapsible
                    // banner.
                    ListenerAdapter builder = new ListenerAdapter(14);
                    AdRequest adRequest = new AdRequest(builder);
                    activity.adView.loadAd(adRequest);
                    activity.adView.setAdListener(new EditImageAdListener(activity, 0));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }

                return;
            }
            case 15 : {
                // Both the menu view and its presenter may be null, and in either case nothing is
                // shown.
                ActionMenuView menuView = ((Toolbar)this.target).mMenuView;
                if (menuView != null) {
                    ActionMenuPresenter presenter = menuView.mPresenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }

                return;
            }
            case 14 : {
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete)this.target;
                // The keyboard is requested only while a show request is pending, and the flag is
                // then cleared, so a repeated post does nothing.
                if (searchText.mHasPendingShowSoftInputRequest) {
                    InputMethodManager inputMethodManager = (InputMethodManager)searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(searchText, 0);
                    searchText.mHasPendingShowSoftInputRequest = false;
                }

                return;
            }
            case 13 : {
                HoverListView listView = (HoverListView)this.target;
                // pendingHover is cleared before drawableStateChanged, so the state refresh sees
                // no pending hover.
                listView.pendingHover = null;
                listView.drawableStateChanged();
                return;
            }
            case 12 :
                ((PlaybackController)((ObjectWrapper)this.target).delegate).completionCallback.onComplete();
                return;
            case 11 :
                ((TrimeAudioActivity)((TaskThread)this.target).target).showErrorDialog(2131886452, null);
                return;
            case 10 :
                ((AudioCutThread)this.target).activity.getClass();
                return;
            case 9 : {
                boolean isGoogleNetwork = AdManager.isGoogleNetwork();
                SongActivity activity = (SongActivity)this.target;
                if (isGoogleNetwork && AdManager.canRequestAds(activity)) {
                    // Kind 9 stores the AdView in the field named adListener and adds no extras,
                    // matching kinds 4 and 16.
                    activity.adListener = new AdView(activity);
                    activity.adListener.setAdUnitId(AdManager.testBannerAdUnit);
                    activity.bannerContainer.removeAllViews();
                    activity.bannerContainer.addView(activity.adListener);
                    AdSize adSize = activity.getBannerSize();
                    activity.adListener.setAdSize(adSize);
                    ListenerAdapter builder = new ListenerAdapter(14);
                    AdRequest adRequest = new AdRequest(builder);
                    activity.adListener.loadAd(adRequest);
                    activity.adListener.setAdListener(new SongBannerAdLoader(activity, 0));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }

                return;
            }
            case 8 : {
                ListenerAdapter holder = (ListenerAdapter)this.target;
                ((SongActivity)holder.target).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ((SongActivity)holder.target).setResult(Activity.RESULT_OK);
                ((SongActivity)holder.target).finish();
                return;
            }
            case 7 : {
                ListenerAdapter holder = (ListenerAdapter)this.target;
                // The finished file's path goes to ShareActivity with isStart true; after finish,
                // three working directories from AppUtils are deleted recursively.
                Intent intent = new Intent((ProcessActivity)holder.target, ShareActivity.class);
                intent.putExtra("absolutePath", ((ProcessActivity)holder.target).absolutePath);
                intent.putExtra("isStart", true);
                ((ProcessActivity)holder.target).startActivity(intent);
                ((ProcessActivity)holder.target).finish();
                AppUtils.deleteRecursively(new File(AppUtils.outputDir));
                AppUtils.deleteRecursively(new File(AppUtils.workDir));
                AppUtils.deleteRecursively(new File(AppUtils.tempDir));
                return;
            }
            case 6 : {
                boolean isGoogleNetwork = AdManager.isGoogleNetwork();
                EditVideoActivity activity = (EditVideoActivity)this.target;
                if (isGoogleNetwork && AdManager.canRequestAds(activity)) {
                    activity.adView = new AdView(activity);
                    activity.adView.setAdUnitId(AdManager.testBannerAdUnit);
                    activity.postFrame.removeAllViews();
                    activity.postFrame.addView(activity.adView);
                    AdSize adSize = activity.getAdSize();
                    activity.adView.setAdSize(adSize);
                    // The collapsible bottom extra goes into the builder through applyAdExtras;
                    // kinds 1, 2, 3, 5 and 6 add it, while kinds 4, 9 and 16 do not.
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    ListenerAdapter builder = new ListenerAdapter(14);
                    builder.applyAdExtras(extras);
                    AdRequest adRequest = new AdRequest(builder);
                    activity.adView.loadAd(adRequest);
                    activity.adView.setAdListener(new EditVideoAdListener(activity, 0));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }

                return;
            }
            case 5 : {
                boolean isGoogleNetwork = AdManager.isGoogleNetwork();
                EditSingleActivity activity = (EditSingleActivity)this.target;
                if (isGoogleNetwork && AdManager.canRequestAds(activity)) {
                    activity.adView = new AdView(activity);
                    activity.adView.setAdUnitId(AdManager.testBannerAdUnit);
                    activity.postFrame.removeAllViews();
                    activity.postFrame.addView(activity.adView);
                    AdSize adSize = activity.getAdSize();
                    activity.adView.setAdSize(adSize);
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    ListenerAdapter builder = new ListenerAdapter(14);
                    builder.applyAdExtras(extras);
                    AdRequest adRequest = new AdRequest(builder);
                    activity.adView.loadAd(adRequest);
                    activity.adView.setAdListener(new EditSingleAdLoader(activity, 0));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }

                return;
            }
            case 4 : {
                boolean isGoogleNetwork = AdManager.isGoogleNetwork();
                EditMultiActivity activity = (EditMultiActivity)this.target;
                if (isGoogleNetwork && AdManager.canRequestAds(activity)) {
                    activity.adView = new AdView(activity);
                    activity.adView.setAdUnitId(AdManager.testBannerAdUnit);
                    activity.previewFrame.removeAllViews();
                    activity.previewFrame.addView(activity.adView);
                    AdSize adSize = activity.getAdSize();
                    activity.adView.setAdSize(adSize);
                    ListenerAdapter builder = new ListenerAdapter(14);
                    AdRequest adRequest = new AdRequest(builder);
                    activity.adView.loadAd(adRequest);
                    activity.adView.setAdListener(new EditMultiAdLoader(activity, 0));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }

                return;
            }
            case 3 : {
                boolean isGoogleNetwork = AdManager.isGoogleNetwork();
                CreationActivity activity = (CreationActivity)this.target;
                if (isGoogleNetwork && AdManager.canRequestAds(activity)) {
                    activity.myAdView = new AdView(activity);
                    activity.myAdView.setAdUnitId(AdManager.testBannerAdUnit);
                    activity.layoutFrame.removeAllViews();
                    activity.layoutFrame.addView(activity.myAdView);
                    AdSize adSize = activity.buildAdSize();
                    activity.myAdView.setAdSize(adSize);
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    ListenerAdapter builder = new ListenerAdapter(14);
                    builder.applyAdExtras(extras);
                    AdRequest adRequest = new AdRequest(builder);
                    activity.myAdView.loadAd(adRequest);
                    activity.myAdView.setAdListener(new CreationBannerLoader(activity, 0));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }

                return;
            }
            case 2 : {
                boolean isGoogleNetwork = AdManager.isGoogleNetwork();
                AlbumVideoActivity activity = (AlbumVideoActivity)this.target;
                if (isGoogleNetwork && AdManager.canRequestAds(activity)) {
                    activity.adView = new AdView(activity);
                    activity.adView.setAdUnitId(AdManager.testBannerAdUnit);
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(activity.adView);
                    AdSize adSize = activity.getAdSize();
                    activity.adView.setAdSize(adSize);
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    ListenerAdapter builder = new ListenerAdapter(14);
                    builder.applyAdExtras(extras);
                    AdRequest adRequest = new AdRequest(builder);
                    activity.adView.loadAd(adRequest);
                    activity.adView.setAdListener(new AlbumVideoAdListener(activity, 0));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }

                return;
            }
            case 1 : {
                boolean isGoogleNetwork = AdManager.isGoogleNetwork();
                AlbumActivity activity = (AlbumActivity)this.target;
                if (isGoogleNetwork && AdManager.canRequestAds(activity)) {
                    activity.adView = new AdView(activity);
                    activity.adView.setAdUnitId(AdManager.testBannerAdUnit);
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(activity.adView);
                    AdSize adSize = activity.getAdSize();
                    activity.adView.setAdSize(adSize);
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    ListenerAdapter builder = new ListenerAdapter(14);
                    builder.applyAdExtras(extras);
                    AdRequest adRequest = new AdRequest(builder);
                    activity.adView.loadAd(adRequest);
                    activity.adView.setAdListener(new AlbumActivityAdListener(activity, 0));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }

                return;
            }
            case 0 : {
                RecorderCallback callback = (RecorderCallback)this.target;
                // The write runs on whichever thread runs this runnable; an IOException is printed
                // and recorded as failure instead of being thrown.
                try {
                    ((MovieRecorderConfig)callback.writer).write((ResourceHelper)callback.resource);
                } catch (IOException e) {
                    e.printStackTrace();
                    success = false;
                }

                (new Handler(Looper.getMainLooper())).post(new TaskRunner(this, success, 7));
                return;
            }
            default : {
                ContentFetcher fetcher = (ContentFetcher)this.target;
                // Fetching starts only when the fetcher is enabled, its content is not loaded or
                // not valid, and the Boolean from B7.b.s() is true; this check is made before the
                // lock is taken.
                if (fetcher.enabled && (!fetcher.isLoaded() || !fetcher.isValid()) && (Boolean)B7.b.s()) {
                    Object lock = fetcher.lock;
                    synchronized (lock) {
                        if (Looper.getMainLooper() != null) {
                            // fetchTask is created on first use inside fetcher.lock, so runs that
                            // overlap share one task, and b() is called on it whenever the main
                            // looper exists.
                            if (fetcher.fetchTask == null) {
                                fetcher.fetchTask = new v5_2();
                            }

                            fetcher.fetchTask.b();
                            Logger.debug("start fetching content...");
                        }
                    }
                }

                return;
            }
        }
    }
}
