package app.editor.sticker;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.editor.view.CropImageView;

import observers.FragmentManager;

import icons.IconDrawable;
import model.CropOption;
import app.zoom.DisplayType;

import java.util.ArrayList;

/**
 * Crop tool. It builds one icon and one label tab per ratio option and keeps the chosen label and
 * crop rectangle across recreation.
 */
public class CropFragment extends EditBaseFragment {

    public static int selectedColor = -1;

    public static int defaultColor = -1;

    /**
     * The list is static; H refills it with the five options on every call. E reads indices 0 to 4.
     */
    public static final ArrayList stickerOptions = new ArrayList();

    public CropImageView cropView;

    public TextView lastSelectedLabel;

    public TextView selectedLabel;

    public RectF cropRect;

    public final ArrayList labelViews = new ArrayList();

    public View cancelButton;

    public View applyButton;
    public View rootView;
    public LinearLayout toolLayout;
    public LinearLayout ratioLayout;

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        ArrayList arrayList = stickerOptions;
        arrayList.clear();
        String freeLabel = y(R.string.crop_option_free);
        // Insertion order is tab order, and index 0 becomes the initial selection. A ratio of
        // -1.0 or less leaves the frame free.
        Float freeRatio = Float.valueOf(-1.0f);
        Context freeContext = s();
        IconDrawable freeIcon = new IconDrawable(freeContext);
        freeIcon.setIcon(Character.valueOf('\ue3c6').toString());
        freeIcon.setSize(18);
        arrayList.add(new CropOption(freeLabel, freeRatio, freeIcon));
        String canvasLabel = y(R.string.crop_option_canvas);
        Float canvasRatio = Float.valueOf(1.5f);
        Context canvasContext = s();
        IconDrawable canvasIcon = new IconDrawable(canvasContext);
        canvasIcon.setIcon(Character.valueOf('\ue3bd').toString());
        canvasIcon.setSize(18);
        arrayList.add(new CropOption(canvasLabel, canvasRatio, canvasIcon));
        String originalLabel = y(R.string.crop_option_original);
        // -1.0 is the same ratio that exitCropMode passes to setRatioCropRect.
        Float originalRatio = Float.valueOf(-1.0f);
        Context originalContext = s();
        IconDrawable originalIcon = new IconDrawable(originalContext);
        originalIcon.setIcon(Character.valueOf('\ue3c2').toString());
        originalIcon.setSize(18);
        arrayList.add(new CropOption(originalLabel, originalRatio, originalIcon));
        String squareLabel = y(R.string.crop_option_square);
        Float squareRatio = Float.valueOf(1.0f);
        Context squareContext = s();
        IconDrawable squareIcon = new IconDrawable(squareContext);
        squareIcon.setIcon(Character.valueOf('\ue3c0').toString());
        squareIcon.setSize(18);
        arrayList.add(new CropOption(squareLabel, squareRatio, squareIcon));
        String wideLabel = y(R.string.crop_option_16_9);
        // 16 / 9 = 1.7777778.
        Float wideRatio = Float.valueOf(1.7777778f);
        Context wideContext = s();
        IconDrawable wideIcon = new IconDrawable(wideContext);
        wideIcon.setIcon(Character.valueOf('\ue3bc').toString());
        wideIcon.setSize(18);
        arrayList.add(new CropOption(wideLabel, wideRatio, wideIcon));
    }

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.rootView = layoutInflater.inflate(R.layout.edit_image_fragment_crop, (ViewGroup) null);
        return this.rootView;
    }

    @Override
    public final void J() {
        this.O = true;
    }

    @Override
    public final void L() {
        this.O = true;
        EditImageActivity editImageActivity = this.activity;
        if (editImageActivity == null) {
            return;
        }
        View view = this.cropView;
        // Hides the overlay and resets the crop rectangle to the full bitmap bounds, but only when
        // both exist.
        if (view != null && editImageActivity.mainBitmap != null) {
            view.setVisibility(View.GONE);
            this.activity.cropPanel.setCropRect(this.activity.mainImage.getBitmapRect());
        }
    }

    @Override
    public final void Q(Bundle bundle) {
        // "Rect" and "text" are read back in E. selectedLabel is assigned only in the portrait
        // branch of E, so in landscape no text is saved.
        bundle.putParcelable("Rect", this.activity.mainImage.getBitmapRect());
        if (this.selectedLabel != null) {
            bundle.putString("text", this.selectedLabel.getText().toString());
        }
    }

    public final void exitCropMode(EditImageActivity editImageActivity) {
        // Leaving crop mode sets mode 4, turns scaling back on and drops any ratio by passing -1.
        EditImageActivity.mode = 4;
        editImageActivity.setMenuState(0);
        editImageActivity.cropMenu.hide();
        View view = this.cropView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        editImageActivity.mainImage.setScaleEnabled(true);
        TextView label = this.lastSelectedLabel;
        if (label != null) {
            label.setTextColor(defaultColor);
        }
        CropImageView cropImageView = this.cropView;
        if (cropImageView != null) {
            cropImageView.setRatioCropRect(editImageActivity.mainImage.getBitmapRect(), -1.0f);
        }
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        this.cancelButton = this.rootView.findViewById(R.id.crop_btn_rotate);
        this.applyButton = this.rootView.findViewById(R.id.crop_btn_flip);

        // Tabs are built only in portrait. In other orientations the label fields keep whatever
        // they held before.
        if (this.w().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            this.toolLayout = (LinearLayout) this.rootView.findViewById(R.id.cropLabel);
            this.ratioLayout = (LinearLayout) this.rootView.findViewById(R.id.ratioLayout);
            // Cleared first so that running E again does not duplicate tabs.
            this.toolLayout.removeAllViews();
            this.ratioLayout.removeAllViews();

            // Both colours come from the same resource, so selected and default labels look alike.
            selectedColor = this.p().getResources().getColor(R.color.main_color);
            defaultColor = this.p().getResources().getColor(R.color.main_color);

            //build layouts for each object
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconParams.gravity = Gravity.CENTER_VERTICAL;
            // Five items at weight 0.2 each add up to 1.0 and share the row's spare width.
            labelParams.leftMargin = 50;
            iconParams.weight = 0.2f;
            labelParams.weight = 0.2f;

            //build items
            for (int i = 0; i < 5; i++)
                {
                    ImageView dynamicImage = new ImageView(this.activity);
                    TextView dynamicText = new TextView(this.activity);
                    dynamicImage.setImageDrawable(((CropOption) stickerOptions.get(i)).icon);
                    dynamicImage.setTag(stickerOptions.get(i));
                    dynamicImage.setColorFilter(w().getColor(R.color.main_color));

                    dynamicText.setTextColor(defaultColor);
                    dynamicText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    dynamicText.setText(((CropOption) stickerOptions.get(i)).label);
                    dynamicText.setTextColor(w().getColor(R.color.main_color));

                    this.labelViews.add(dynamicText);
                    this.toolLayout.addView(dynamicText, labelParams);
                    this.ratioLayout.addView(dynamicImage, iconParams);
                    dynamicText.setTag(i);

                    // The first tab becomes the selection only when none is kept from earlier.
                    if (i == 0 && this.lastSelectedLabel == null)
                    {
                        this.lastSelectedLabel = dynamicText;
                        this.selectedLabel = dynamicText;
                        this.lastSelectedLabel.setTag(this.lastSelectedLabel.getTag());
                    }
                    // The index tag set above is replaced by the CropOption, which
                    // ItemSelectListener and the restore code below cast to.
                    dynamicText.setTag(stickerOptions.get(i));
                    dynamicImage.setOnClickListener(new ItemSelectListener(this, dynamicText, 0));
                    dynamicText.setOnClickListener(new ItemSelectListener(this, dynamicText, 1));
                }
            this.lastSelectedLabel.setTextColor(selectedColor);
        }
        if (this.activity == null) {
            this.activity = (EditImageActivity) p();
        }
        this.cropView = this.activity.cropPanel;
        this.cancelButton.setOnClickListener(new CropClickListener(this, 0));
        this.applyButton.setOnClickListener(new CropClickListener(this, 1));
        // A restored rectangle overrides the full-bitmap crop below. The restored text is written
        // onto the currently selected label.
        if (bundle != null) {
            this.cropRect = (RectF) bundle.getParcelable("Rect");
            if (selectedLabel != null) {
                selectedLabel.setText(bundle.getString("text"));
            }
        }
        EditImageActivity editImageActivity = this.activity;
        // Without a main bitmap, the fragment runs a transaction on itself and returns before the
        // crop panel is shown.
        if (editImageActivity.mainBitmap == null) {
            FragmentManager fragmentManager = p().w();
            observers.FragmentTransaction transaction = new observers.FragmentTransaction(fragmentManager);
            transaction.g(this);
            transaction.d(false);
            return;
        }
        this.activity.selectTool(8);
        this.activity.cropPanel.setVisibility(View.VISIBLE);
        EditImageActivity editImageActivity2 = this.activity;
        editImageActivity2.mainImage.setImageBitmap(editImageActivity2.mainBitmap);
        this.activity.mainImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Scaling is off while cropping so the bitmap rectangle stays fixed under the crop frame.
        // exitCropMode turns it back on.
        this.activity.mainImage.setScaleEnabled(false);
        RectF bitmapRect = this.activity.mainImage.getBitmapRect();
        RectF rectF = this.cropRect;
        if (rectF != null) {
            this.activity.cropPanel.setCropRect(rectF);
        } else {
            this.activity.cropPanel.setCropRect(bitmapRect);
        }
        if (this.selectedLabel != null) {
            this.lastSelectedLabel.setTextColor(defaultColor);
            CropOption stickerOption = (CropOption) this.selectedLabel.getTag();
            TextView label = this.selectedLabel;
            this.lastSelectedLabel = label;
            label.setTextColor(selectedColor);
            int color = selectedColor;
            this.lastSelectedLabel.setTextColor(color);
            RectF rectF2 = this.cropRect;
            // Without a restored rectangle the ratio is not reapplied, leaving the full-bitmap
            // crop.
            if (rectF2 == null) {
                return;
            }
            this.cropView.setRatioCropRect(rectF2, stickerOption.ratio);
        }
    }
}
