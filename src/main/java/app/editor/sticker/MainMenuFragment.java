package app.editor.sticker;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.video.maker.R;

public class MainMenuFragment extends EditBaseFragment implements View.OnClickListener {

    public View filterButton;

    public View textButton;

    public View rotateButton;

    public View stickerButton;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids other than these four are ignored.
        switch (view.getId()) {
            case R.id.ef_main_menu_btn_text /* 2131362039 */:
                this.activity.selectTool(3);
                BitmapHolder holder = this.activity.bitmapHolder;
                Bitmap bitmap2 = holder.outputBitmap;
                if (bitmap2 != null) {
                    // Recycling frees the pixels at once; nulling the field afterwards keeps later
                    // code from reaching a recycled bitmap, which cannot be drawn.
                    bitmap2.recycle();
                }
                holder.outputBitmap = null;
                Bitmap bitmap3 = holder.inputBitmap;
                if (bitmap3 != null) {
                    bitmap3.recycle();
                }
                holder.inputBitmap = null;
                this.activity.showToolPanel(3);
                return;
            case R.id.ef_main_menu_btn_tool_rotate /* 2131361985 */:
                this.activity.selectTool(4);
                this.activity.showToolPanel(4);
                return;
            case R.id.ef_main_menu_btn_tool_sticker /* 2131362145 */:
                this.activity.selectTool(5);
                this.activity.showToolPanel(5);
                return;

            case R.id.ef_main_menu_btn_tool_filter /* 2131362041 */:
                this.activity.selectTool(2);
                // The same clearing as on the text path, done before the filter panel opens.
                BitmapHolder holder2 = this.activity.bitmapHolder;
                Bitmap bitmap4 = holder2.outputBitmap;
                if (bitmap4 != null) {
                    bitmap4.recycle();
                }
                holder2.outputBitmap = null;
                Bitmap bitmap5 = holder2.inputBitmap;
                if (bitmap5 != null) {
                    bitmap5.recycle();
                }
                holder2.inputBitmap = null;
                this.activity.showToolPanel(2);
                return;
            default:
                return;
        }
    }

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false: the container supplies layout parameters only, and the caller
        // attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.edit_image_fragment_main_menu, viewGroup, false);
        this.filterButton = inflate.findViewById(R.id.ef_main_menu_btn_tool_filter);
        this.textButton = inflate.findViewById(R.id.ef_main_menu_btn_text);
        this.rotateButton = inflate.findViewById(R.id.ef_main_menu_btn_tool_rotate);
        this.stickerButton = inflate.findViewById(R.id.ef_main_menu_btn_tool_sticker);

        this.filterButton.setOnClickListener(this);
        this.textButton.setOnClickListener(this);
        this.rotateButton.setOnClickListener(this);
        this.stickerButton.setOnClickListener(this);

        return inflate;
    }

    /**
     * Clears the highlight of the tool buttons.
     */
    public final void resetSelection() {
        View[] buttons = {filterButton, textButton, rotateButton, stickerButton};
        for (View button : buttons) {
            if (button != null) {
                button.setSelected(false);
            }
        }
    }

    /**
     * Back from a tool: the menu shows again with no tool highlighted.
     */
    public final void backToMain() {
        resetSelection();
        this.activity.setMenuState(0);
    }

    @Override
    public final void J() {
        this.O = true;
    }

    @Override
    public final void L() {
        this.O = true;
    }
}
