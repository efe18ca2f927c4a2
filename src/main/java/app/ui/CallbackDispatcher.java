/*
 * Acts as one shared callback object for many unrelated listener interfaces: each callback method
 * casts target to the single class it works on, such as an activity, a fragment, a toolbar, a menu
 * presenter, a RecyclerView or its layout manager, so an instance only answers the callbacks that
 * fit its target. Only h, onError and openAppSettings branch on type, choosing between target
 * classes. The caller must pair type and target correctly at construction; a mismatch only shows
 * as a ClassCastException when the callback fires. The no-argument constructor leaves target null,
 * which every method here except s dereferences.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TemplateAdapter;
import adapter.TemplateSelectionListener;
import app.ads.AppUtils;
import app.ads.ItemClickListener;
import app.editor.EditCallback;
import app.editor.sticker.TextEditFragment;
import app.nativead.TemplateStyle;
import dialog.DialogCallback;
import model.TemplateItem;
import store.EffectListListener;

import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.ProcessActivity;
import com.solderio.video.maker.activity.ShareActivity;
import com.solderio.video.maker.activity.StartActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.nativetempltegoogle.TemplateView;
import com.solderio.video.maker.other.Application;
import com.google.android.gms.internal.ads.gb;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.recyclerview.widget.DefaultItemAnimator;

public final class CallbackDispatcher implements TemplateSelectionListener, app.activityresult.ActivityResultCallback, ItemClickListener, E3.b_2, http.ResponseListener, gl.EGLContextFactory, MenuPresenter.Callback, o.l_2.Callback, DialogCallback, q0.b_2, F6.a, com.google.android.gms.internal.ads.Ls {
    /**
     * Branch selector read by h, onError and openAppSettings; the other callbacks do not branch on
     * it.
     */
    public final int type;
    /**
     * Object each callback casts to its own expected class; nothing in this class reassigns it
     * after construction.
     */
    public Object target;

    public CallbackDispatcher() {
        this.type = 16;
    }

    public CallbackDispatcher(int n, Object target) {
        this.type = n;
        this.target = target;
    }

    private void clearState() {
    }

    private void releaseResources() {
    }

    /**
     * Records the chosen name on the AnimStoreActivity held by the EffectListListener target, then
     * runs a MediaTask of kind 0 with that name as its single parameter on AsyncTask's shared
     * thread pool, so tasks for several selections can run in parallel rather than one after
     * another.
     */
    @Override
    public void onTemplateSelected(String s) {
        String[] params = new String[1];
        EffectListListener holder = (EffectListListener) this.target;
        ((AnimStoreActivity) holder.activity).getClass();
        AnimStoreActivity animStoreActivity = (AnimStoreActivity) holder.activity;
        animStoreActivity.selectedName = s;
        AsyncTask task = new MediaTask(0, animStoreActivity);
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        params[0] = animStoreActivity.selectedName;
        task.executeOnExecutor(executor, params);
    }

    /**
     * Takes the last path segment of the n-th sticker root file, e.g. /x/stickers/hearts gives
     * hearts, and passes that folder name to loadStickerFiles; n must be a valid index into
     * stickerRootFiles.
     */
    @Override
    public void onItemClick(int n) {
        EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
        String absolutePath = editVideoActivity.stickerRootFiles[n].getAbsolutePath();
        String fileName = absolutePath.substring(absolutePath.lastIndexOf(File.separator) + 1);
        editVideoActivity.loadStickerFiles(fileName);
        editVideoActivity.loadStickerFiles(fileName);
    }

    /**
     * Handles a result returned to EditMultiActivity: code 101 updates the media URI, code 3 with
     * a stickerPath extra reloads effects and the named sticker set, and code 1 with an effectPath
     * extra stores the effect folder name. Every result code, whatever its value, ends by
     * reloading the file list.
     */
    @Override
    public void g(Object resultObject) {
        app.activityresult.ActivityResult result = (app.activityresult.ActivityResult) resultObject;
        Intent data = result.data;
        EditMultiActivity targetActivity = (EditMultiActivity) this.target;
        int resultCode = result.resultCode;

        if (resultCode == 101) {
            data.getBooleanExtra("result", false);
            System.out.getClass();
            targetActivity.setMediaUri();
        }

        if (resultCode == 3 && data != null && data.hasExtra("stickerPath")) {
            String stickerPath = data.getStringExtra("stickerPath");
            // A trailing slash is dropped first so the name below is the last folder, e.g.
            // "/a/b/hearts/" becomes "/a/b/hearts" and then "hearts"; without it the substring
            // would be empty.
            if (stickerPath != null && stickerPath.length() > 0 && stickerPath.charAt(stickerPath.length() - 1) == '/') {
                stickerPath = stickerPath.substring(0, stickerPath.length() - 1);
            }
            // With no slash at all lastIndexOf gives -1, so the start index is 0 and the whole
            // string is kept as the name.
            String stickerName = stickerPath.substring(stickerPath.lastIndexOf("/") + 1);
            targetActivity.loadEffects();
            targetActivity.loadStickers(stickerName);
        }

        if (resultCode == 1 && data != null && data.hasExtra("effectPath")) {
            String effectPath = data.getStringExtra("effectPath");
            if (effectPath != null && effectPath.length() > 0 && effectPath.charAt(effectPath.length() - 1) == '/') {
                effectPath = effectPath.substring(0, effectPath.length() - 1);
            }
            // effectName is static, so the chosen effect name is shared by every EditMultiActivity
            // instance.
            EditMultiActivity.effectName = effectPath.substring(effectPath.lastIndexOf("/") + 1);
        }

        targetActivity.loadFileList(false);
    }

    @Override
    public void s() {
        int type = this.type;
    }

    /**
     * Removes the child at index n from the RecyclerView target; when a view exists there it is
     * first handed to p and has its running animation cleared.
     */
    public void removeChildAt(int n) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(n);
        if (childAt != null) {
            recyclerView.p(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(n);
    }

    /**
     * Applies the picked color both as a color filter on the preview image and as the sticker's
     * text color; the dialog argument is not read.
     */
    @Override
    public void t(J6.d_2 dialog, final int color) {
        TextEditFragment textEditFragment = (TextEditFragment) this.target;
        textEditFragment.previewImage.setColorFilter(color);
        textEditFragment.stickerView.setTextColor(color);
    }

    /**
     * When the toolbar's action menu presenter is missing or its f call returns false, calls a.s()
     * on every observer in Q.c; that collection is a CopyOnWriteArrayList, so observers can be
     * added or removed during the loop without a ConcurrentModificationException.
     */
    @Override
    public void f(o.l_2 menu) {
        Toolbar toolbar = (Toolbar) this.target;
        ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
        if (presenter == null || !presenter.f()) {
            for (observers.B_2 provider : (CopyOnWriteArrayList<observers.B_2>) toolbar.Q.c) {
                provider.a.s();
            }
        }
    }

    @Override
    public void h(gb gb) {
        // Type 4 is ShareActivity, type 3 is ProcessActivity and any other type is StartActivity.
        // Each stores the ad, hides its other views and shows the template.
        switch (this.type) {
            case 4:
                ShareActivity shareActivity = (ShareActivity) this.target;
                shareActivity.adView = gb;
                TemplateStyle style = new TemplateStyle();
                TemplateView t = shareActivity.findViewById(2131362445);
                shareActivity.findViewById(2131361994).setVisibility(View.GONE);
                shareActivity.findViewById(2131362151).setVisibility(View.GONE);
                t.setVisibility(View.VISIBLE);
                t.setStyles(style);
                t.setNativeAd(gb);
                break;
            // ProcessActivity hides only one of the two views that the other branches hide.
            case 3:
                ProcessActivity processActivity = (ProcessActivity) this.target;
                processActivity.adView = gb;
                style = new TemplateStyle();
                t = processActivity.findViewById(2131362445);
                processActivity.findViewById(2131361994).setVisibility(View.GONE);
                t.setVisibility(View.VISIBLE);
                t.setStyles(style);
                t.setNativeAd(gb);
                break;
            // Any type other than 3 or 4, including the 16 set by the no-argument constructor,
            // lands here and needs a StartActivity target.
            default:
                StartActivity startActivity = (StartActivity) this.target;
                startActivity.nativeAd = gb;
                style = new TemplateStyle();
                t = startActivity.findViewById(2131362445);
                startActivity.findViewById(2131362151).setVisibility(View.GONE);
                startActivity.findViewById(2131361994).setVisibility(View.GONE);
                t.setVisibility(View.VISIBLE);
                t.setStyles(style);
                t.setNativeAd(gb);
        }
    }

    /**
     * Always returns false; the cast and getClass only throw when target is not a Toolbar or is
     * null.
     */
    @Override
    public boolean d(o.l_2 menu, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    /**
     * For a submenu, first calls c(false) on what J.k() returns, then forwards the close to the
     * presenter's callback o when one is set.
     */
    @Override
    public void c(o.l_2 menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).J.k().c(false);
        }
        MenuPresenter.Callback callback = ((ActionMenuPresenter) this.target).o;
        if (callback != null) {
            callback.c(menu, allMenusAreClosing);
        }
    }

    /**
     * Returns false for the presenter's root menu c; for any other submenu it returns the answer
     * of the presenter's callback o, or false when no callback is set. Whenever subMenu is not the
     * root it must be a SubMenuBuilder, or the cast throws.
     */
    @Override
    public boolean n(o.l_2 subMenu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        o.l_2 rootMenu = presenter.c;
        if (subMenu == rootMenu) {
            return false;
        }
        ((SubMenuBuilder) subMenu).K.getClass();
        presenter.getClass();
        MenuPresenter.Callback callback = presenter.o;
        boolean handled = false;
        if (callback != null) {
            handled = callback.n(subMenu);
        }
        return handled;
    }

    @Override
    public int p() {
        return ((RecyclerView.LayoutManager) this.target).K();
    }

    /**
     * Adds the view's bottom margin to the value from y, e.g. 200 with a bottom margin of 8 gives
     * 208.
     */
    @Override
    public int q(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        layoutManager.getClass();
        return RecyclerView.LayoutManager.y(view) + layoutParams.bottomMargin;
    }

    /**
     * Parses the sticker list JSON for StickerStoreActivity. The progress dialog is dismissed
     * first so it closes even when parsing throws or success is false; in those cases the list and
     * its views are left untouched.
     */
    @Override
    public void onResponse(final String s) {
        final StickerStoreActivity target = (StickerStoreActivity) this.target;
        target.progressDialog.dismiss();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(s);
            if (!jsonObject.getBoolean("success")) {
                return;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        final ArrayList items = target.items;
        try {
            // Cleared before the data array is read, so a response without a data array leaves an
            // empty list behind.
            items.clear();
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    // Entries whose folder already exists under AppUtils.fallbackPathG are
                    // skipped, so only sticker sets not yet on disk are listed.
                    if (!new File(AppUtils.fallbackPathG, jsonObject2.getString("folder")).exists()) {
                        final TemplateItem stickerItem = new TemplateItem();
                        stickerItem.id = jsonObject2.getString("id");
                        jsonObject2.getString("name");
                        stickerItem.zipUrl = jsonObject2.getString("zip");
                        stickerItem.thumbnailUrl = jsonObject2.getString("thumb");
                        stickerItem.folder = jsonObject2.getString("folder");
                        items.add(stickerItem);
                        target.recyclerView.setVisibility(View.VISIBLE);
                        target.subtitleView.setVisibility(View.GONE);
                        // isLoading is static and is set once any entry is listed; later entries
                        // already on disk then keep the list visible. If no entry is listed and
                        // isLoading is still false, the subtitle view is shown instead.
                        StickerStoreActivity.isLoading = true;
                    }
                    else if (!StickerStoreActivity.isLoading) {
                        target.subtitleView.setVisibility(View.VISIBLE);
                        target.recyclerView.setVisibility(View.GONE);
                    }
                    else {
                        target.recyclerView.setVisibility(View.VISIBLE);
                        target.subtitleView.setVisibility(View.GONE);
                    }
                }
                // Adapter, three-column grid and click listener are rebuilt on every response with
                // a non-empty data array, even when every entry was skipped and items is empty.
                target.stickerAdapter = new TemplateAdapter(target, items);
                target.recyclerView.setLayoutManager(new GridLayoutManager(3));
                target.recyclerView.setItemAnimator(new DefaultItemAnimator());
                target.recyclerView.setAdapter(target.stickerAdapter);
                target.stickerAdapter.listener = new EditCallback(8, this);
                return;
            }
            // An empty data array shows the subtitle view in place of the list.
            target.subtitleView.setVisibility(View.VISIBLE);
            target.recyclerView.setVisibility(View.GONE);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Type 10 targets EditImageActivity directly and only clears its processing flag. Any other
     * type expects a MediaTask target: it dismisses the task's progress view, which must be a
     * ProgressDialog, and shows a long toast through the task's EditImageActivity.
     */
    @Override
    public void onError() {
        final int type = this.type;
        if (type == 10) {
            ((EditImageActivity) this.target).isProcessing = false;
        } else {
            ((ProgressDialog) ((MediaTask) this.target).progressView).dismiss();
            Toast.makeText(((EditImageActivity) ((MediaTask) this.target).target).getBaseContext(), 2131886409, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View o(int index) {
        return ((RecyclerView.LayoutManager) this.target).u(index);
    }

    /**
     * Subtracts the view's top margin from the value from E, e.g. 120 with a top margin of 8 gives
     * 112.
     */
    @Override
    public int k(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        layoutManager.getClass();
        return RecyclerView.LayoutManager.E(view) - layoutParams.topMargin;
    }

    /**
     * Returns the layout manager's field o minus H(), e.g. 1000 and 40 give 960.
     */
    @Override
    public int j() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.o - layoutManager.H();
    }

    /**
     * Types other than 10 open the system app-details settings screen for the package of the
     * MediaTask's EditImageActivity. Type 10 finishes the EditImageActivity target and, when
     * Application.returnToEditor is set, starts EditSingleActivity with the same imagePath.
     */
    @Override
    public void openAppSettings() {
        final int type = this.type;
        if (type != 10) {
            final Intent intent = new Intent();
            // The data Uri is built from the "package" scheme and the app's package name, which is
            // how the settings screen knows which app to show.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", ((EditImageActivity) ((MediaTask) this.target).target).getPackageName(), null));
            ((EditImageActivity) ((MediaTask) this.target).target).startActivity(intent);
        }
        else {
            final EditImageActivity target = (EditImageActivity) this.target;
            target.finish();
            if (!Application.returnToEditor) {
                target.finish();
            }
            else {
                final Intent intent2 = new Intent(target.getApplicationContext(), EditSingleActivity.class);
                intent2.putExtra("imagePath", target.imagePath);
                target.startActivity(intent2);
            }
        }
    }
}
