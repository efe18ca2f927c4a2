package app.editor.sticker;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.editor.view.RotateImageView;
import com.github.shchurov.horizontalwheelview.HorizontalWheelView;

import app.zoom.DisplayType;
import observers.FragmentManager;
import observers.FragmentTransaction;

import java.util.Locale;

/**
 * Rotation panel. The chosen angle lives in a static field, so reopening the panel restores it.
 */
public class RotateFragment extends EditBaseFragment {
    // Sentinel value meaning no angle has been chosen yet
    public static double lastAngle = Integer.MIN_VALUE;

    public View rootView;
    public HorizontalWheelView angleWheel;
    public TextView angleText;
    public RotateImageView rotateImage;
    public View cancelButton;
    public View applyButton;


    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup) {
        rootView = layoutinflater.inflate(com.solderio.video.maker.R.layout.fragment_edit_rotate, null);
        cancelButton = rootView.findViewById(com.solderio.video.maker.R.id.button_close);
        applyButton = rootView.findViewById(com.solderio.video.maker.R.id.button_done);
        angleWheel = (HorizontalWheelView) rootView.findViewById(com.solderio.video.maker.R.id.rotate_wheel);
        // The wheel must be restored before updateAngle runs below. That method copies the wheel's
        // angle back into lastAngle, which would otherwise overwrite the stored value.
        if (lastAngle != Integer.MIN_VALUE) {
            angleWheel.setDegreesAngle(lastAngle);
        }
        angleText = (TextView) rootView.findViewById(com.solderio.video.maker.R.id.rotate_angle);
        // Falls back to the host activity when the field is not yet set. Everything below
        // dereferences it.
        if (activity == null)
            activity = (EditImageActivity) getActivity();
        rotateImage = activity.rotateImageView;
        if (lastAngle != Integer.MIN_VALUE) {
            RectF bitmapRect = activity.mainImage.getBitmapRect();
            rotateImage.rotateAngle = (int) lastAngle;
            rotateImage.dstRect = bitmapRect;
            rotateImage.originRect = bitmapRect;
            rotateImage.invalidate();
        }
        cancelButton.setOnClickListener(new ClickHandler(this, 1));
        applyButton.setOnClickListener(new ClickHandler(this, 0));
        angleWheel.setListener(new WheelListener(this));
        // Needs angleText, rotateImage and activity already assigned.
        updateAngle();

        // With no bitmap, the fragment removes itself but still returns its view.
        if (activity.mainBitmap == null) {
            FragmentManager fragmentmanager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = new FragmentTransaction(fragmentmanager);
            transaction.remove(this);
            transaction.commit(false);

        } else {
            activity.changeMode(9);
            activity.mainImage.setImageBitmap(activity.mainBitmap);
            activity.mainImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
            // The rotate view is shown in place of mainImage. showMainMenu reverses both
            // visibilities.
            activity.mainImage.setVisibility(View.GONE);

            RotateImageView rotateimageview = activity.rotateImageView;
            Bitmap bitmap = activity.mainBitmap;
            RectF bitmapRect = activity.mainImage.getBitmapRect();
            rotateimageview.bitmap = bitmap;
            rotateimageview.srcRect.set(0, 0, rotateimageview.bitmap.getWidth(), rotateimageview.bitmap.getHeight());
            rotateimageview.dstRect = bitmapRect;
            rotateimageview.originRect = rotateimageview.dstRect;
            rotateimageview.imageRect.set(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
            rotateimageview.invalidate();

            // Runs after updateAngle: the preview starts at the angle the wheel shows, at scale 1.
            activity.rotateImageView.rotateAngle = (int) Math.round(angleWheel.getDegreesAngle());
            activity.rotateImageView.scale = 1.0F;
            activity.rotateImageView.invalidate();
            activity.rotateImageView.setVisibility(View.VISIBLE);

        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        called = true;
    }

    @Override
    public final void onPause() {
        called = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    public final void showMainMenu(EditImageActivity editimageactivity) {
        // Static mode, shared with every EditImageActivity instance.
        EditImageActivity.currentMode = 4;
        editimageactivity.changeBottomPanel(0);
        editimageactivity.mainMenuFragment.backToMain();
        editimageactivity.mainImage.setVisibility(View.VISIBLE);
        // Null when onCreateView has not run.
        View view = rotateImage;
        if (view != null)
        {
            view.setVisibility(View.GONE);
        }
    }

    public final void updateAngle() {
        // The turn is the shown angle, rounded as %.0f rounds it. Locale.US keeps the digits ASCII.
        angleText.setText(String.format(Locale.US, "%.0f\u00B0", Double.valueOf(angleWheel.getDegreesAngle())));
        lastAngle = angleWheel.getDegreesAngle();
        RotateImageView rotateimageview = rotateImage;
        int i = (int) Math.round(angleWheel.getDegreesAngle());
        RectF bitmapRect = activity.mainImage.getBitmapRect();
        rotateimageview.rotateAngle = i;
        rotateimageview.dstRect = bitmapRect;
        rotateimageview.originRect = rotateimageview.dstRect;
        rotateimageview.invalidate();
    }
}
