package app.editor.sticker;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.editor.view.StickerView;

import app.maker.PickerAdapter;
import stickers.StickerItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Sticker picker with cancel and confirm buttons; stickers are drawn on the activity's StickerView
 * and stored in its bank.
 */
public class StickerListFragment extends EditBaseFragment implements View.OnClickListener {
    public String savedAssetName;
    public View rootView;
    public ArrayList stickers = new ArrayList();
    public StickerView stickerView;
    public BitmapRenderTask renderTask;
    public RecyclerView recyclerView;
    public ImageButton cancelButton;
    public ImageButton confirmButton;

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        LinearLayoutManager linearLayoutManager = null;
        // Portrait gets a list with orientation 0 and landscape one with orientation 1; any other
        // orientation value leaves the layout manager null.
        int i = p().getResources().getConfiguration().orientation;
        if (i == Configuration.ORIENTATION_PORTRAIT) {
            linearLayoutManager = new LinearLayoutManager(0);
        } else if (i == Configuration.ORIENTATION_LANDSCAPE) {
            linearLayoutManager = new LinearLayoutManager(1);
        } 
        this.recyclerView = rootView.findViewById(R.id.sticker_list);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.cancelButton = rootView.findViewById(R.id.sticker_cancel);
        this.confirmButton = rootView.findViewById(R.id.sticker_confirm);
        this.cancelButton.setImageResource(R.drawable.ic_cancel);
        this.confirmButton.setImageResource(R.drawable.ic_done);
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        // The photo editor's sticker assets, named as the asset manager opens them.
        stickers.clear();
        try {
            for (String name : w().getAssets().list("editor_stickers")) {
                stickers.add("editor_stickers/" + name);
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        PickerAdapter pickerAdapter = new PickerAdapter(this);
        this.recyclerView.setAdapter(pickerAdapter);
        this.stickerView = activity.stickerView;
        // The asset name kept by Q is reloaded as a sticker when the fragment is recreated.
        if (savedInstanceState != null) {
            savedAssetName = savedInstanceState.getString("Sticker position");
            if (savedAssetName != null) {
                loadSticker(savedAssetName);
            }
        } 
        // Without an image to edit this fragment removes itself
        if (activity.mainBitmap == null) {
            observers.FragmentManager fragmentManager = p().w();
            observers.FragmentTransaction fragmentTransaction = new observers.FragmentTransaction(fragmentManager);
            fragmentTransaction.g(this);
            fragmentTransaction.d(false);
            return;
        } 
        // Only reached with a bitmap to edit; the sticker view then draws over the same image and
        // bitmap as the main view.
        this.activity.changeMode(7);
        StickerView stickerView = this.stickerView;
        stickerView.mainImage = this.activity.mainImage;
        stickerView.mainBitmap = this.activity.mainBitmap;
        stickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup parent) {
        // Everything in the parent goes, and the buttons of an earlier root are hidden before it
        // is dropped. The caller attaches the new root, so attachToRoot is false.
        parent.removeAllViews();
        if (rootView != null) {
            rootView.findViewById(R.id.sticker_cancel).setVisibility(View.GONE);
            rootView.findViewById(R.id.sticker_confirm).setVisibility(View.GONE);
            rootView = null;
        } 
        rootView = inflater.inflate(R.layout.fragment_sticker_list, parent, false);
        return rootView;
    }

    @Override
    public final void J() {
        O = true;
    }

    @Override
    public final void Q(Bundle outState) {
        // Nothing is written when no sticker was picked. The key must match the one read in E.
        if (savedAssetName != null) {
            outState.putString("Sticker position", savedAssetName);
        } 
    }

    /**
     * Drops every sticker and leaves sticker mode: mode 5, bottom layout 0, and scaling of the
     * main image turned back on.
     */
    public final void resetStickers() {
        activity.mainImage.setImageBitmap(activity.mainBitmap);
        EditImageActivity.currentMode = 5;
        activity.mainMenuFragment.resetSelection();
        StickerView stickerView = activity.stickerFragment.stickerView;
        stickerView.bank.clear();
        stickerView.invalidate();
        activity.stickerFragment.stickerView.setVisibility(View.GONE);
        activity.changeBottomLayout(0);
        activity.mainImage.setScaleEnabled(true);
    }

	public final void loadSticker(String assetName) {
        StickerView stickerView = this.stickerView;
        Bitmap bitmap = null;
        try {
            InputStream inputStream = w().getAssets().open(assetName);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        } 
        // A missing asset or undecodable data adds no sticker and reports nothing to the user.
        if (bitmap == null) {
            return;
        }
        StickerItem stickerItem = new StickerItem(stickerView.getContext());
        stickerItem.bitmap = bitmap;
        // At most half the view wide, placed at a random spot
        int width = Math.min(bitmap.getWidth(), stickerView.getWidth() >> 1);
        int height = width * bitmap.getHeight() / bitmap.getWidth();
        // The origin falls in the first 60% of the view. A width of 1000 gives nextInt(600), so
        // left is 0..599. A view not yet measured places it at 0.
        int left = stickerItem.random.nextInt(Math.max(1, stickerView.getWidth() - (int)((float)stickerView.getWidth() * 0.4F)));
        int top = stickerItem.random.nextInt(Math.max(1, stickerView.getHeight() - (int)((float)stickerView.getHeight() * 0.4F)));
        stickerItem.dstRect = new RectF((float)left, (float)top, (float)(left + width), (float)(top + height));
        stickerItem.matrix = new Matrix();
        // Translate, then scale about the same top-left corner, so the bitmap lands exactly on
        // dstRect. scaleX and scaleY can differ slightly because height was rounded.
        stickerItem.matrix.postTranslate(stickerItem.dstRect.left, stickerItem.dstRect.top);
        float scaleX = (float)width / (float)bitmap.getWidth();
        float scaleY = (float)height / (float)bitmap.getHeight();
        stickerItem.matrix.postScale(scaleX, scaleY, stickerItem.dstRect.left, stickerItem.dstRect.top);
        stickerItem.initWidth = stickerItem.dstRect.width();
        stickerItem.selected = true;
        stickerItem.helpBox = new RectF(stickerItem.dstRect);
        stickerItem.updateHelpBox();
        stickerItem.iconSrcRect = new Rect(0, 0, StickerItem.iconBitmap.getWidth(), StickerItem.iconBitmap.getHeight());
        // Handle icons are 60x60 squares centred on the help box corners. The touch areas start as
        // copies of them.
        stickerItem.topLeftIconRect = new RectF(stickerItem.helpBox.left - 30.0F, stickerItem.helpBox.top - 30.0F, stickerItem.helpBox.left + 30.0F, stickerItem.helpBox.top + 30.0F);
        stickerItem.bottomRightIconRect = new RectF(stickerItem.helpBox.right - 30.0F, stickerItem.helpBox.bottom - 30.0F, stickerItem.helpBox.right + 30.0F, stickerItem.helpBox.bottom + 30.0F);
        stickerItem.bottomRightTouchRect = new RectF(stickerItem.bottomRightIconRect);
        stickerItem.topLeftTouchRect = new RectF(stickerItem.topLeftIconRect);
        // Only the new sticker stays selected.
        if (stickerView.currentItem != null) {
            stickerView.currentItem.selected = false;
        } 
        // The counter is incremented before use, so every sticker gets a new key.
        stickerView.bank.put(++stickerView.itemCounter, stickerItem);
        stickerView.invalidate();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.sticker_confirm:
                // With stickers present, any running render is cancelled and the bitmap is
                // rendered with mode 2. Without stickers, the user is asked first.
                if (!stickerView.getBank().isEmpty()) {
                    if (stickerView.getBank().size() == 0) {
                        resetStickers();
                    } 
                    if (renderTask != null) {
                        renderTask.cancel(true);
                    } 
                    renderTask = new BitmapRenderTask(this, activity, activity.mainImage.getImageViewMatrix(), 2);
                    renderTask.execute(new Bitmap[]{activity.mainBitmap});
                    break;
                } 
                ui.AlertDialogBuilder builder = new ui.AlertDialogBuilder(s());
                ui.AlertDialogParams params = builder.params;
                params.title = params.context.getText(R.string.no_sticker_title);
                params.message = params.context.getText(R.string.no_sticker_message);
                builder.setPositiveButton(android.R.string.yes, new app.ads.DialogClickHandler(3, this));
                builder.setNegativeButton(android.R.string.no, new ButtonClickListener());
                params.iconId = R.drawable.ic_warning;
                builder.create().show();
                break;
            case R.id.sticker_cancel:
                resetStickers();
                break;
        } 
    }

    /**
     * "No" only closes the dialog.
     */
    private class ButtonClickListener implements DialogInterface.OnClickListener {
        private ButtonClickListener() {}

        @Override
        public final void onClick(DialogInterface p1, int p2) {
        }
    }
}
