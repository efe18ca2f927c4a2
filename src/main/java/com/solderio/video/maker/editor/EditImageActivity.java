package com.solderio.video.maker.editor;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.view.CropImageView;
import com.solderio.video.maker.editor.view.RotateImageView;
import com.solderio.video.maker.editor.view.StickerView;
import dialog.MessageDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import admob.AdSize;
import admob.AdView;
import app.dispatch.TaskRunnable;
import app.editor.sticker.BitmapHolder;
import app.editor.sticker.CollageView;
import app.editor.sticker.CropFragment;
import app.editor.sticker.EditToolFragment;
import app.editor.sticker.MainMenuFragment;
import app.editor.sticker.ProcessImageTask;
import app.editor.sticker.RotateFragment;
import app.editor.sticker.StickerListFragment;
import app.editor.sticker.TextEditFragment;
import app.task.MultiTask;
import app.ui.CallbackDispatcher;
import app.ui.CallbackDispatcher2;
import app.ui.MediaTask;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import base.BaseActivity;
import androidx.fragment.app.Fragment;

/**
 * The photo editor. It loads the picture given as "imagePath" (MultiTask mode 7) and edits it with
 * the tools of its main menu: filters (2, applied as tool 1), text (3), crop and rotate (4, with a
 * tab bar switching between crop 8 and rotate 9) and stickers (5). Each tool works in a panel
 * above the menu and puts its result into mainBitmap; save writes mainBitmap as a JPEG to
 * savePath (MediaTask mode 3).
 */
public class EditImageActivity extends BaseActivity {
    public static int mode;
    public static int currentMode;
    public static int defaultTool;
    public static int filterContext;
    public static int selectedItemId;
    public static String selectedTag;

    public Context context;
    public String imagePath;
    public String savePath;
    public int targetWidth;
    public int targetHeight;
    public Bitmap mainBitmap;
    public Bitmap originalBitmap;
    public ImageViewTouch mainImage;
    public StickerView stickerView;
    public CropImageView cropPanel;
    public RotateImageView rotateImageView;
    public View loadingView;
    public View mainMenuContainer;
    public FrameLayout adContainer;
    public AdView adView;
    public BitmapHolder bitmapHolder;
    public MainMenuFragment mainMenuFragment;
    public EditToolFragment cropMenu;
    public EditToolFragment textMenu;
    public CropFragment cropFragment;
    public RotateFragment rotateFragment;
    public StickerListFragment stickerFragment;
    public Fragment toolPanel;
    public boolean isSaved;
    public boolean isProcessing;
    public boolean isDialogShowing;
    public boolean isBusy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        context = this;
        imagePath = getIntent().getStringExtra("imagePath");
        savePath = getIntent().getStringExtra("savePath");
        if (savePath == null) {
            String name = "Photo_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
            savePath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).getAbsolutePath();
        }
        // The picture is decoded at about the screen's size.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        targetWidth = metrics.widthPixels;
        targetHeight = metrics.heightPixels;

        mainImage = (ImageViewTouch) findViewById(R.id.main_image);
        stickerView = (StickerView) findViewById(R.id.sticker_panel_view);
        cropPanel = (CropImageView) findViewById(R.id.crop_panel);
        rotateImageView = (RotateImageView) findViewById(R.id.rotate_panel);
        loadingView = findViewById(R.id.loading_view);
        mainMenuContainer = findViewById(R.id.main_menu_container);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        findViewById(R.id.btn_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_save_image).setOnClickListener(view -> saveImage());

        // The sticker list shows its assets through Universal-Image-Loader.
        ImageLoader.A().init(new ImageLoaderConfiguration(getApplicationContext()));

        bitmapHolder = new BitmapHolder();
        mainMenuFragment = new MainMenuFragment();
        cropMenu = new EditToolFragment();
        cropMenu.mode = 4;
        textMenu = new EditToolFragment();
        textMenu.mode = 6;
        getSupportFragmentManager().beginTransaction()
                .add(bitmapHolder, "bitmapHolder")
                .add(R.id.main_menu_container, mainMenuFragment)
                .add(R.id.tab_bar_container, cropMenu)
                .commitNow();
        cropMenu.hide();
        // The menu opens once the picture is loaded.
        mainMenuContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        new MultiTask(7, this).execute(new String[]{imagePath});
        adContainer.post(new TaskRunnable(16, this));
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the open tool the way its own cancel button does.
        Fragment panel = toolPanel;
        if (panel instanceof RotateFragment) {
            ((RotateFragment) panel).showMainMenu(this);
        } else if (panel instanceof CropFragment) {
            ((CropFragment) panel).exitCropMode(this);
        } else if (panel instanceof TextEditFragment) {
            ((TextEditFragment) panel).dismissTextEditor();
        } else if (panel instanceof StickerListFragment) {
            ((StickerListFragment) panel).resetStickers();
        } else if (panel != null) {
            backToMainMenu();
        } else if (isSaved || mainBitmap == null) {
            super.onBackPressed();
        } else if (!isDialogShowing) {
            // An unsaved picture: save it, leave without it, or stay.
            isDialogShowing = true;
            CallbackDispatcher2 callback = new CallbackDispatcher2(6, this);
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.leave_editor)
                    .setMessage(R.string.leave_editor_message)
                    .setPositiveButton(R.string.save, (d, which) -> callback.onSave())
                    .setNegativeButton(R.string.discard, (d, which) -> callback.onDiscard())
                    .create();
            dialog.setOnDismissListener(d -> callback.onDialogClosed());
            dialog.show();
        }
    }

    /**
     * Marks the tool in the main menu. A filter shown on the picture becomes the main bitmap
     * before any tool other than the filter itself (1) works on it.
     */
    public void selectTool(int tool) {
        currentMode = tool;
        if (tool != 1) {
            commitFilter();
        }
        MainMenuFragment menu = mainMenuFragment;
        menu.resetSelection();
        View button = tool == 2 ? menu.filterButton : tool == 3 ? menu.textButton
                : tool == 4 ? menu.rotateButton : tool == 5 ? menu.stickerButton : null;
        if (button != null) {
            button.setSelected(true);
        }
    }

    /**
     * Opens the tool's panel; tool 1 applies the filter the filter list chose (selectedItemId) to
     * the picture the filters start from.
     */
    public void showToolPanel(int tool) {
        switch (tool) {
            case 1:
                filterContext = selectedItemId;
                if (bitmapHolder.inputBitmap == null) {
                    bitmapHolder.inputBitmap = mainBitmap.copy(mainBitmap.getConfig(), true);
                }
                new ProcessImageTask(bitmapHolder).execute(new Integer[]{100});
                break;
            case 2:
                CollageView filterList = new CollageView();
                filterList.toolType = 2;
                showPanel(filterList);
                break;
            case 3:
                showPanel(new TextEditFragment());
                break;
            case 4:
                changeBottomLayout(9);
                break;
            case 5:
                stickerFragment = new StickerListFragment();
                showPanel(stickerFragment);
                break;
            default:
                break;
        }
    }

    /**
     * The editing mode of the work space; stickers (7) are placed on a picture that does not zoom.
     */
    public void changeMode(int newMode) {
        if (newMode == 7) {
            mainImage.setScaleEnabled(false);
        }
    }

    /**
     * The layout under the picture: 0 the main menu, 8 the crop panel and 9 the rotate panel, both
     * under the crop and rotate tab bar.
     */
    public void changeBottomLayout(int layout) {
        switch (layout) {
            case 0:
                backToMainMenu();
                break;
            case 8:
                cropFragment = new CropFragment();
                showPanel(cropFragment);
                showCropMenu();
                break;
            case 9:
                rotateFragment = new RotateFragment();
                showPanel(rotateFragment);
                showCropMenu();
                break;
            default:
                break;
        }
    }

    public void changeBottomPanel(int panel) {
        changeBottomLayout(panel);
    }

    /**
     * The main menu's state; 0 shows it with no tool open.
     */
    public void setMenuState(int state) {
        if (state == 0) {
            backToMainMenu();
        }
    }

    /**
     * Puts a tool's result on screen as the picture being edited.
     */
    public void changeMainBitmap(Bitmap bitmap) {
        mainBitmap = bitmap;
        mainImage.setImageBitmap(bitmap);
        mainImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
        isSaved = false;
        // The filter thumbnails showed the old picture; the filter list builds them again.
        CollageView.filterThumbs = null;
    }

    public void onImageLoaded() {
        loadingView.setVisibility(View.GONE);
        CollageView.filterThumbs = null;
        CollageView.selectedPosition = -1;
    }

    public void refreshViews() {
        setMenuState(0);
    }

    public void updatePreview() {
        mainImage.setImageBitmap(mainBitmap);
    }

    public void saveImage() {
        if (mainBitmap == null) {
            return;
        }
        commitFilter();
        new MediaTask(3, this).execute(new Bitmap[]{mainBitmap});
    }

    /**
     * After the picture is saved, the editor asks whether to leave (CallbackDispatcher kind 10);
     * a picture handed on from here is the saved one.
     */
    public void finishSave() {
        imagePath = savePath;
        isProcessing = true;
        new MessageDialog(getString(R.string.image_saved), getString(R.string.image_saved_message), "")
                .create(this, R.string.ok, R.string.keep_editing, false, new CallbackDispatcher(10, this)).show();
    }

    public AdSize getAdSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float width = adContainer.getWidth();
        if (width == 0.0f) {
            width = metrics.widthPixels;
        }
        return AdSize.forWidth(this, (int) (width / metrics.density));
    }

    private void showPanel(Fragment fragment) {
        toolPanel = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.tool_panel_container, fragment).commit();
        mainMenuContainer.setVisibility(View.GONE);
    }

    private void showCropMenu() {
        if (cropMenu.view != null) {
            cropMenu.view.setVisibility(View.VISIBLE);
        }
    }

    private void backToMainMenu() {
        if (toolPanel != null) {
            getSupportFragmentManager().beginTransaction().remove(toolPanel).commit();
            toolPanel = null;
        }
        cropMenu.hide();
        textMenu.hide();
        mainMenuContainer.setVisibility(View.VISIBLE);
    }

    // A filter shown on the picture becomes the main bitmap; the filters' copy is let go.
    private void commitFilter() {
        if (bitmapHolder.outputBitmap != null) {
            changeMainBitmap(bitmapHolder.outputBitmap);
            bitmapHolder.outputBitmap = null;
        }
        if (bitmapHolder.inputBitmap != null) {
            bitmapHolder.inputBitmap.recycle();
            bitmapHolder.inputBitmap = null;
        }
    }
}
