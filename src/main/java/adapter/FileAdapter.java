/*
 * Shows one decoded image per entry of a File array. In viewType 0 each entry is treated as a
 * directory, and the file inside it named by a string resource is decoded. Any other viewType
 * decodes the entry itself. Both modes inflate the same layout and image view and differ only in
 * the holder class.
 */
package adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

import androidx.recyclerview.widget.RecyclerView;

public final class FileAdapter extends RecyclerView.Adapter
{
    public final base.BaseActivity context;
    public final File[] files;
    public final int viewType;
    
    public FileAdapter(final File[] files, final base.BaseActivity context, final int viewType) {
        this.viewType = viewType;
        this.files = files;
        this.context = context;
    }
    
    @Override
    public final int a() {
        switch (this.viewType) {
            default: {
                return this.files.length;
            }
            case 0: {
                return this.files.length;
            }
        }
    }
    
    @Override
    public final void f(final RecyclerView.ViewHolder baseHolder, final int n) {
        switch (this.viewType) {
            // Decodes the full bitmap synchronously on every bind. BitmapFactory.decodeFile
            // returns null when the file cannot be decoded, which leaves the view without an
            // image.
            default: {
                ((FileImageViewHolder)baseHolder).image.setImageBitmap(BitmapFactory.decodeFile(this.files[n].getAbsolutePath(), new BitmapFactory.Options()));
                return;
            }
            // The path is the entry, then File.separator, then the resource string; for example,
            // an entry /p/one and a value of name.png give /p/one/name.png.
            case 0: {
                ((ImageViewHolder)baseHolder).image.setImageBitmap(BitmapFactory.decodeFile(this.files[n].getAbsolutePath() + File.separator + this.context.getResources().getString(2131886189), new BitmapFactory.Options()));
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder g(final ViewGroup viewGroup, final int n) {
        switch (this.viewType) {
            default: {
                final View inflate = LayoutInflater.from(this.context).inflate(2131558525, viewGroup, false);
                final FileImageViewHolder fileImageViewHolder = new FileImageViewHolder(inflate);
                fileImageViewHolder.image = (ImageView)inflate.findViewById(2131362148);
                return fileImageViewHolder;
            }
            case 0: {
                final View inflate2 = LayoutInflater.from(this.context).inflate(2131558525, viewGroup, false);
                final ImageViewHolder imageViewHolder = new ImageViewHolder(inflate2);
                imageViewHolder.image = (ImageView)inflate2.findViewById(2131362148);
                return imageViewHolder;
            }
        }
    }
}
