/*
 * Feeds the font picker's list. Count, items and rows are read from the dialog's fontNames and
 * fontPaths on each call, so the two lists must stay the same length and index-aligned. Each row
 * is a TextView that shows a font's name drawn in that font.
 */
package app.fonts;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import base.BaseActivity;

public final class FontAdapter extends BaseAdapter {
    public final BaseActivity context;
    public final FontPickerDialog dialog;

    public FontAdapter(FontPickerDialog dialog, BaseActivity context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.dialog.fontNames.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.dialog.fontNames.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is, and only a null convertView creates a new TextView.
        // The typeface is loaded from its file on every bind, with no cache.
        TextView textView = (TextView) view;
        if (textView == null) {
            textView = new TextView(this.context);
        }
        textView.setPadding(40, 8, 40, 8);
        FontPickerDialog fontPickerDialog = this.dialog;
        textView.setTypeface(Typeface.createFromFile((String) fontPickerDialog.fontPaths.get(i)));
        textView.setText((CharSequence) fontPickerDialog.fontNames.get(i));
        // In scaled pixels, so the size follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        return textView;
    }
}
