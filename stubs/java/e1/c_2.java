// Stand-in for two classes R8 merged under one name:
// - Universal-Image-Loader's ImageViewAware (com.nostra13.universalimageloader.core.imageaware)
//   as PickerAdapter uses it: b = a weak reference to the ImageView, w = getId (the view's
//   identity), y = getWrappedView, D = setImageDrawable, E = setImageBitmap (both on the main
//   thread), x = read an int field of ImageView by reflection (mMaxWidth / mMaxHeight);
// - Dagger's InstanceFactory as I1/ResourceHelper reads it: b = the instance it provides.
package e1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

public final class c_2 {
    public final int kind;
    public final boolean checkActualViewSize;
    public Object b;

    public c_2(int kind, boolean checkActualViewSize) {
        this.kind = kind;
        this.checkActualViewSize = checkActualViewSize;
    }

    public View y() {
        return b instanceof Reference ? (View) ((Reference) b).get() : null;
    }

    public Integer w() {
        View view = y();
        return view == null ? super.hashCode() : view.hashCode();
    }

    public boolean D(Drawable drawable) {
        ImageView view = (ImageView) y();
        if (view == null || Looper.myLooper() != Looper.getMainLooper()) {
            return false;
        }
        view.setImageDrawable(drawable);
        return true;
    }

    public boolean E(Bitmap bitmap) {
        ImageView view = (ImageView) y();
        if (view == null || Looper.myLooper() != Looper.getMainLooper()) {
            return false;
        }
        view.setImageBitmap(bitmap);
        return true;
    }

    public static int x(Object object, String fieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = (Integer) field.get(object);
            if (value > 0 && value < Integer.MAX_VALUE) {
                return value;
            }
        } catch (Exception e) {
            // An unreadable field counts as no limit.
        }
        return 0;
    }
}
