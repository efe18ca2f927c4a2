package frames;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import adapter.ItemClickListener;
import adapter.ItemViewHolder;

import com.google.android.gms.internal.ads.U6_2;
import com.solderio.video.maker.R;

import java.io.File;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists the GIF effect folders of an editor. Each folder <name> holds <name>.gif, whose first
 * frame is the thumbnail; the selected row shows its frame. Taps go to clickListener.
 */
public final class FrameAdapter extends RecyclerView.Adapter {
    public final File[] files;
    public final base.BaseActivity activity;
    public int selectedPosition;
    public ItemClickListener clickListener;

    public FrameAdapter(File[] files, base.BaseActivity activity) {
        this.files = files;
        this.activity = activity;
    }

    /**
     * Marks the row at position as the chosen effect.
     */
    public final void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        return files.length;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        File folder = files[position];
        itemHolder.thumbnail.setImageBitmap(BitmapFactory.decodeFile(folder.getAbsolutePath() + File.separator + folder.getName() + ".gif"));
        itemHolder.frame.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder g(ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(this, U6_2.l(viewGroup, R.layout.item_frame, viewGroup, false));
    }
}
