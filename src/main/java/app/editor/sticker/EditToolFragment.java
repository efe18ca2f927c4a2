/*
 * Builds a two-tab tool bar for the editor: mode 6 gives draw and erase labels, any other mode
 * gives crop and rotate icons and labels. Both tabs report to one click handler. It repaints both
 * tabs white through tintIcons, highlights the pressed tab and, in modes 4 and 6, switches the
 * activity's mode and bottom layout. mode must be set before the view is built, since the layout
 * branch reads it once.
 */
package app.editor.sticker;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.video.maker.R;

public class EditToolFragment extends EditBaseFragment implements View.OnClickListener {
    public int mode;
    public TextView firstLabel;
    public LinearLayout firstTab;
    public ImageView firstIcon;
    public TextView secondLabel;
    public LinearLayout secondTab;
    public ImageView secondIcon;

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_edit_tool, container, false);
        firstTab = rootView.findViewById(R.id.tab_first);
        secondTab = rootView.findViewById(R.id.tab_second);
		firstIcon = rootView.findViewById(R.id.tab_first_icon);
		secondIcon = rootView.findViewById(R.id.tab_second_icon);
        firstLabel = rootView.findViewById(R.id.tab_first_label);
        secondLabel = rootView.findViewById(R.id.tab_second_label);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        // In mode 6 only the labels change, and the icons keep whatever the layout supplies.
        if (mode == 6) {
            firstLabel.setText(y(R.string.tool_draw));
            secondLabel.setText(y(R.string.tool_erase));
        } else {
            firstIcon.setImageResource(R.drawable.ic_tool_crop);
            secondIcon.setImageResource(R.drawable.ic_tool_rotate);
            firstLabel.setText(y(R.string.tool_crop));
            secondLabel.setText(y(R.string.tool_rotate));
        } 
        // Both tabs start white, so neither is highlighted until one is pressed.
        tintIcons();
        return rootView;
    }

    @Override
    public final void J() {
        O = true;
    }

    /**
     * Hides the tab bar; the editor shows it again with the tool it belongs to.
     */
    public final void hide() {
        // The null check lets hide run before any view exists; GONE also frees the space the bar
        // took.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the view built first, since it uses the looked-up icons and labels; it resets both
     * tabs, so callers highlight one afterwards.
     */
    public final void tintIcons() {
        firstIcon.setColorFilter(p().getResources().getColor(R.color.md_white_1000), PorterDuff.Mode.SRC_ATOP);
        firstLabel.setTextColor(p().getResources().getColor(R.color.md_white_1000));
        secondIcon.setColorFilter(p().getResources().getColor(R.color.md_white_1000), PorterDuff.Mode.SRC_ATOP);
        secondLabel.setTextColor(p().getResources().getColor(R.color.md_white_1000));
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_second:
                // Paint both tabs white, then clear only the pressed icon's filter so it shows its
                // own drawable colors, which keeps exactly one tab highlighted.
                tintIcons();
                secondIcon.clearColorFilter();
                secondLabel.setTextColor(p().getResources().getColor(R.color.tab_selected));
                // Mode 4 maps this tab to 9 and mode 6 maps it to 11. The break inside the mode 4
                // branch keeps the mode 6 check from running, and other modes only change the
                // highlight.
                if (mode == 4) {
                    if (activity.cropFragment != null) {
                        activity.cropFragment.exitCropMode(activity);
                    } 
                    activity.changeMode(9);
                    activity.changeBottomLayout(9);
                    break;
                } 
                if (mode == 6) {
                    activity.changeMode(11);
                    activity.changeBottomLayout(11);
                } 
                break;
            case R.id.tab_first:
                tintIcons();
                firstIcon.clearColorFilter();
                firstLabel.setTextColor(p().getResources().getColor(R.color.tab_selected));
                // The rotate preview is closed before switching to mode 8.
                if (mode == 4) {
                    if (activity.rotateFragment != null) {
						activity.rotateFragment.showMainMenu(activity);
					} 
                    activity.changeMode(8);
                    activity.changeBottomLayout(8);
                    break;
                } 
                // The activity's mode and its bottom layout always get the same number, here 10
                // for the first tab in mode 6.
                if (mode == 6) {
                    activity.changeMode(10);
                    activity.changeBottomLayout(10);
                } 
                break;
        } 
    }
}
