/*
 * Routes callbacks from many unrelated listener interfaces into one object. Each instance holds a
 * kind code and a target, and each callback casts target to the one type it expects and acts on
 * it. Only onItemClick and h branch on kind: kind 3 picks the multi-edit grid and kind 5 the
 * process screen, while every other kind takes the default branch. Both fields are final and set
 * once by a constructor, so an instance serves one target for its whole life. Invoking a callback
 * whose expected type does not match target throws ClassCastException at the cast.
 */
package app.editor;

import adapter.OnCoverSelectedListener;
import adapter.TemplateSelectionListener;

import Q3.n_2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ItemClickListener;
import app.ads2.AdFinishListener;
import app.metrics.RequestSession;
import app.model.CoverItem;
import app.netlog.Digests;
import app.netlog.NetworkLog;
import app.netlog.ParamsWriter;
import http.ErrorListener;
import com.android.volley.VolleyError;
import app.panel.PanelCallback;
import app.photo.BackListener;
import app.request.RequestListener;
import app.sticker.EditListener;
import app.sticker.StickerFragment;
import app.sticker.ImageSticker;
import app.task.CompletionListener;
import app.nativead.TemplateStyle;
import app.ui.CallbackDispatcher;
import app.ui.MediaDownloadTask;
import app.ui.MediaTask;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.CoverActivity;
import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.ProcessActivity;
import com.solderio.video.maker.activity.ShareActivity;
import com.solderio.video.maker.activity.SongActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.nativetempltegoogle.TemplateView;
import com.google.android.gms.internal.ads.Ls;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.wt;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.recyclerview.widget.ViewInfoStore;

import adrequest.FlagRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Which of these methods can be invoked on an instance depends only on the runtime type of the
 * target it was built with, not on the declared interfaces.
 */
public final class EditCallback implements AdFinishListener, OnCoverSelectedListener, ItemClickListener, CompletionListener, ErrorListener, TemplateSelectionListener, PanelCallback, EditListener, BackListener, q0.b_2, RequestListener, ViewInfoStore.ProcessCallback, Ls, ParamsWriter, gl.Renderer {
    /**
     * Read only by onItemClick and h; every other method ignores it. The EditImageActivity
     * constructor fixes it at 13, and the other constructors store whatever the caller passes.
     */
    public final int kind;
    /**
     * Receiver for every callback; its runtime type must match the cast in whichever method is
     * invoked.
     */
    public final Object target;

    public EditCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.ads.ItemClickListener
    public void onItemClick(int position) {
        // Only kind 3 drives the multi-edit grid; every other kind value is treated as the
        // single-edit sticker picker.
        switch (this.kind) {
            case 3:
                EditMultiActivity editMultiActivity = (EditMultiActivity) this.target;
                // A bad position or a non-Drawable item throws before setSelectedPosition runs. The
                // exception is only logged, and the selection stays as it was.
                try {
                    Drawable drawable = (Drawable) editMultiActivity.items.get(position);
                    editMultiActivity.gridAdapter.setSelectedPosition(position);
                    // Position 0 clears topIcon instead of showing its drawable, while any other
                    // position shows the drawable just read from items.
                    if (position == 0) {
                        editMultiActivity.topIcon.setImageDrawable((Drawable) null);
                    } else {
                        editMultiActivity.topIcon.setImageDrawable(drawable);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Unlike the kind 3 branch, this path has no catch, so a position outside
                // stickerFiles throws ArrayIndexOutOfBoundsException to the caller.
                // Drawable.createFromPath returns null for a file it cannot decode, and that null
                // reaches ImageSticker.
                EditSingleActivity editSingleActivity = (EditSingleActivity) this.target;
                ImageSticker sticker = new ImageSticker(Drawable.createFromPath(editSingleActivity.stickerFiles[position].getAbsolutePath()));
                // stickerView is static on EditSingleActivity, so the sticker goes to the shared
                // view and not to an instance field. The dialog is dismissed only after addSticker
                // returns.
                EditSingleActivity.stickerView.addSticker(sticker);
                editSingleActivity.pickerDialog.dismiss();
                return;
        }
    }

    @Override // app.panel.PanelCallback
    public void releaseListener() {
        StickerFragment stickerFragment = (StickerFragment) this.target;
        // The fragment is hidden first, and then editor.listener is nulled, which drops the
        // editor's reference to its listener.
        stickerFragment.hide();
        stickerFragment.editor.listener = null;
    }

    @Override // app.task.CompletionListener
    public void onCompleted() {
    }

    @Override // app.sticker.EditListener
    public void onEditFinished() {
    }

    @Override // app.netlog.ParamsWriter
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object obj = NetworkLog.instance;
        jsonWriter.name("params").beginObject();
        // For this use, target must be the raw request body as a byte array; any other type throws
        // ClassCastException.
        byte[] body = (byte[]) this.target;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which adds line breaks, so the encoded text is longer than the
        // raw body.
        String encodeToString = Base64.encodeToString(body, 0);
        // The 10000 threshold is tested against the raw byte count, not the encoded length. A
        // 9999-byte body is written in full as more than 13,000 Base64 characters. A 10000-byte
        // body is written only as an MD5 digest of its Base64 text.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String str = "MD5";
            String digest = Digests.hash(encodeToString, str);
            // If hashing yields null, neither body nor bodydigest is written, and the params
            // object then carries only bodylength.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // Written on both branches, always as the raw byte count, never as the encoded length.
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }

    /**
     * target must be a RecyclerView whose U holds a DefaultItemAnimator. postLayoutInfo must be non-null whenever
     * preLayoutInfo is, because its b and c are read for the comparison.
     */
    public void animateAppearance(RecyclerView.ViewHolder holder, B5.c_2 preLayoutInfo, B5.c_2 postLayoutInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.z(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.U;
        boolean scheduled;
        // The g path runs only when preLayoutInfo exists and its b or c differs from
        // postLayoutInfo's. For example, b 10 vs 10 with c 0 vs 40 takes g. A null preLayoutInfo,
        // or equal b and c, takes the fade branch.
        if (preLayoutInfo != null && (preLayoutInfo.b != postLayoutInfo.b || preLayoutInfo.c != postLayoutInfo.c)) {
            scheduled = animator.g(holder, preLayoutInfo.b, preLayoutInfo.c, postLayoutInfo.b, postLayoutInfo.c);
        } else {
            animator.l(holder);
            // Alpha is set to 0 before the holder is queued in animator.i.
            holder.a.setAlpha(0.0f);
            animator.i.add(holder);
            scheduled = true;
        }
        // The fade branch always counts as scheduled, while the g branch depends on what g
        // returns. V runs only when scheduled is true.
        if (scheduled) {
            recyclerView.V();
        }
    }

    public void animateDisappearance(RecyclerView.ViewHolder holder, B5.c_2 preLayoutInfo, B5.c_2 postLayoutInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.b.k(holder);
        recyclerView.f(holder);
        holder.z(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.U;
        // preLayoutInfo is dereferenced without a check, so it must be non-null. postLayoutInfo
        // may be null, in which case the view's current left and top become the end point.
        int fromLeft = preLayoutInfo.b;
        int fromTop = preLayoutInfo.c;
        View view = holder.a;
        int toLeft = postLayoutInfo == null ? view.getLeft() : postLayoutInfo.b;
        int toTop = postLayoutInfo == null ? view.getTop() : postLayoutInfo.c;
        boolean scheduled;
        // When holder.t() is true or the position is unchanged, the holder is queued in animator.h
        // rather than moved. For example, (0, 100) to (0, 100) takes this branch.
        if (holder.t() || (fromLeft == toLeft && fromTop == toTop)) {
            animator.l(holder);
            animator.h.add(holder);
            scheduled = true;
        } else {
            // The view is laid out at its destination, keeping its width and height, before g gets
            // the old and new positions. A 50×20 view moving to (0, 60) is laid out as (0, 60, 50,
            // 80).
            view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
            scheduled = animator.g(holder, fromLeft, fromTop, toLeft, toTop);
        }
        if (scheduled) {
            recyclerView.V();
        }
    }

    public void onOverlayEvent(wt event) {
        n_2 handler = (n_2) this.target;
        String activityName = event.b;
        // A null or empty name leaves handler.b as it was. A non-empty name overwrites handler.b
        // only while the g7.bb flag reads false.
        if (!TextUtils.isEmpty(activityName)) {
            c7_2 flag = g7.bb;
            if (!((Boolean) FlagRegistry.instance.store.read(flag)).booleanValue()) {
                handler.b = activityName;
            }
        }
        int code = event.a;
        // Each listed code passes one event name to handler.c along with a fresh empty map. Code
        // 8157 instead resets handler's a, b and c without reporting anything. Codes not listed,
        // such as 8154, are ignored.
        switch (code) {
            case 8152:
                handler.c("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                handler.c("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                handler.c("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                handler.b = null;
                handler.c = null;
                handler.a = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                // The three failure codes share one event name, and the code itself is passed
                // under "error". For example, 8161 gives {error="8161"}.
                HashMap map = new HashMap();
                map.put("error", String.valueOf(code));
                handler.c("onLMDOverlayFailedToOpen", map);
                return;
            default:
                return;
        }
    }

    /**
     * Switches SongActivity to its empty state: the list and progress view hide and emptyText
     * shows.
     */
    @Override // http.ErrorListener
    public void onError(VolleyError volleyError) {
        volleyError.getMessage();
        SongActivity songActivity = (SongActivity) this.target;
        songActivity.soundList.setVisibility(View.GONE);
        songActivity.emptyText.setVisibility(View.VISIBLE);
        songActivity.progressView.setVisibility(View.GONE);
    }

    /**
     * The recorded time is now minus startTime, so startTime must use System.currentTimeMillis
     * units. A start of 1000 with a current time of 1250 records 250.
     */
    @Override // app.request.RequestListener
    public void onRequestSucceeded(int requestId, long startTime) {
        ((RequestSession) this.target).recorder.recordSuccess(requestId, System.currentTimeMillis() - startTime);
    }

    /**
     * startTime is a start timestamp, not a duration. info is passed as the
     * last argument, and the two middle arguments are always null.
     */
    @Override // app.request.RequestListener
    public void onRequestFinished(int requestId, String info, long startTime) {
        ((RequestSession) this.target).recorder.recordFailure(requestId, System.currentTimeMillis() - startTime, null, null, info);
    }

    @Override // adapter.TemplateSelectionListener
    public void onTemplateSelected(String str) {
        // target is a CallbackDispatcher whose own target must be the StickerStoreActivity.
        // selectedUrl is stored on the activity before the task starts, and the task then receives
        // that stored value.
        CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
        ((StickerStoreActivity) dispatcher.target).selectedUrl = str;
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run alongside other
        // AsyncTasks, instead of queuing behind them as plain execute would.
        new MediaTask(2, (StickerStoreActivity) dispatcher.target).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{((StickerStoreActivity) dispatcher.target).selectedUrl});
    }

    /**
     * Opens EditSingleActivity for the task's file. task.activity must be an AlbumActivity and
     * task.result must be a File.
     */
    @Override // app.ads2.AdFinishListener
    public void onFinished() {
        MediaDownloadTask task = (MediaDownloadTask) this.target;
        // The intent is built from the application context but started from the activity, so the
        // editor opens in the activity's task.
        Intent createIntent = new Intent(((AlbumActivity) task.activity).getApplicationContext(), EditSingleActivity.class);
        createIntent.putExtra("imagePath", ((File) task.result).getAbsolutePath());
        ((AlbumActivity) task.activity).startActivity(createIntent);
    }

    @Override // com.google.android.gms.internal.ads.Ls
    public void h(gb nativeAd) {
        // Kind 5 fills the process screen. Every other kind fills the share screen, which also
        // hides adContainerMenu.
        switch (this.kind) {
            case 5:
                ProcessActivity processActivity = (ProcessActivity) this.target;
                // The ad is stored on the activity before the views change, so the activity keeps
                // a reference to it.
                processActivity.adView = nativeAd;
                TemplateStyle style = new TemplateStyle();
                TemplateView templateView = (TemplateView) processActivity.findViewById(R.id.my_template);
                // The shimmer placeholder is hidden and the template shown, and then a new default
                // TemplateStyle is applied before the ad is bound.
                processActivity.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                templateView.setVisibility(View.VISIBLE);
                templateView.setStyles(style);
                templateView.setNativeAd(nativeAd);
                return;
            default:
                ShareActivity shareActivity = (ShareActivity) this.target;
                shareActivity.adView = nativeAd;
                TemplateStyle style2 = new TemplateStyle();
                TemplateView templateView2 = (TemplateView) shareActivity.findViewById(R.id.my_template);
                shareActivity.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                shareActivity.findViewById(R.id.adContainerMenu).setVisibility(View.GONE);
                templateView2.setVisibility(View.VISIBLE);
                templateView2.setStyles(style2);
                templateView2.setNativeAd(nativeAd);
                return;
        }
    }

    /**
     * target must be a RecyclerView.LayoutManager for p, o and j.
     */
    @Override // q0.b_2
    public int p() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.I();
    }

    @Override // q0.b_2
    public View o(int index) {
        return ((RecyclerView.LayoutManager) this.target).u(index);
    }

    /**
     * q and k read margins from the view's RecyclerView.LayoutParams layout params, so a view with other params throws
     * ClassCastException. The right margin is added and the left one subtracted; for example,
     * RecyclerView.LayoutManager.A giving 40 with leftMargin 8 returns 32.
     */
    @Override // q0.b_2
    public int q(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return RecyclerView.LayoutManager.D(view) + layoutParams.rightMargin;
    }

    @Override // q0.b_2
    public int k(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return RecyclerView.LayoutManager.A(view) - layoutParams.leftMargin;
    }

    @Override // q0.b_2
    public int j() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        // Nothing clamps the result, so it goes negative when J() exceeds n. For example, n 1080
        // with J() 24 gives 1056.
        return layoutManager.n - layoutManager.J();
    }

    @Override
    public void onInstallResult(int resultCode, Serializable resultData) {
        // For codes 6, 7 and 8, resultData must be a Throwable, or the cast throws before
        // setResultCode runs. Every code, including these three, is passed on unchanged.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Throwable error = (Throwable) resultData;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override // app.photo.BackListener
    public void onBackRequested() {
        ((EditImageActivity) this.target).onBackPressed();
    }

    @Override // adapter.OnCoverSelectedListener
    public void onItemSelected(int i, CoverItem selectedItem) {
        CoverActivity coverActivity = (CoverActivity) this.target;
        // The selection fields are saved before the download check, so they hold the choice even
        // while the item is still being fetched.
        coverActivity.selectedIndex = i;
        coverActivity.coverName = String.valueOf(selectedItem.index);
        coverActivity.coverPath = selectedItem.path;
        // An item not yet downloaded starts MediaTask kind 1 on coverPath and returns. The adapter
        // selection and the end cover views are left as they were.
        if (!selectedItem.downloaded) {
            new MediaTask(1, coverActivity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{coverActivity.coverPath});
            return;
        }
        coverActivity.endAdapter.setSelectedPosition(i);
        // Index 0 resets endFilePath and shows the placeholder. Any other index shows its preview
        // through loadCover.
        if (i != 0) {
            coverActivity.endPlaceholderLayout.setVisibility(View.GONE);
            coverActivity.endCoverImg.setVisibility(View.VISIBLE);
            // coverName comes from selectedItem.index as text, so index 7 gives "7", and it is
            // passed to loadCover with startSelected.
            coverActivity.loadCover(coverActivity.coverName, coverActivity.startSelected);
            return;
        }
        coverActivity.endFilePath = "";
        coverActivity.endPlaceholderLayout.setVisibility(View.VISIBLE);
        coverActivity.endCoverImg.setVisibility(View.GONE);
    }

    public EditCallback(int i) {
        this.kind = i;
        // Kind 18 gets a ConcurrentHashMap as its target, and any other kind gets a one-element
        // int array.
        switch (i) {
            case 18:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            default:
                this.target = new int[1];
                return;
        }
    }

    public EditCallback(EditImageActivity activity, String text) {
        // The kind is always 13 for this constructor, whatever the caller passes.
        this.kind = 13;
        this.target = activity;
    }

    /**
     * Kind 9, the slideshow's GL renderer: the GL thread's callbacks go to the movie renderer
     * settings in target.
     */
    @Override // gl.Renderer
    public void onSurfaceCreated(javax.microedition.khronos.opengles.GL10 gl, javax.microedition.khronos.egl.EGLConfig config) {
        ((app.export.ExportSettings) this.target).onSurfaceCreated();
    }

    /**
     * width and height reach the settings object unchanged on each surface resize.
     */
    @Override // gl.Renderer
    public void onSurfaceChanged(javax.microedition.khronos.opengles.GL10 gl, int width, int height) {
        ((app.export.ExportSettings) this.target).onSurfaceChanged(width, height);
    }

    @Override // gl.Renderer
    public void onDrawFrame(javax.microedition.khronos.opengles.GL10 gl) {
        ((app.export.ExportSettings) this.target).onDrawFrame();
    }

    /**
     * Declared by gl.Renderer rather than by the GL10 callbacks. It takes no GL argument and
     * forwards teardown to the same settings object that onSurfaceCreated reached.
     */
    @Override // gl.Renderer
    public void onSurfaceDestroyed() {
        ((app.export.ExportSettings) this.target).onSurfaceDestroyed();
    }
}
