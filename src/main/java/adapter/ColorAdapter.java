package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.video.maker.activity.TextActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorAdapter extends RecyclerView.Adapter
{
    public TextActivity activity;
    public int[] colors;
    /**
     * Fixed by the constructor. Every overridden method switches on it, and mode 1 always falls
     * into the default branches.
     */
    public final int viewType;
    
    public ColorAdapter() {
        this.viewType = 0;
    }
    
    public ColorAdapter(final TextActivity activity, final int[] colors) {
        this.viewType = 1;
        this.colors = colors;
        this.activity = activity;
    }
    
    @Override
    public final int a() {
        switch (this.viewType) {
            default: {
                return this.colors.length;
            }
            case 0: {
                return this.colors.length;
            }
        }
    }
    
    @Override
    public final long b(final int n) {
        switch (this.viewType) {
            default: {
                return (long)n;
            }
            case 0: {
                return (long)n;
            }
        }
    }
    
    @Override
    public final int c(final int n) {
        switch (this.viewType) {
            default: {
                return n;
            }
            case 0: {
                return n;
            }
        }
    }
    
    @Override
    public final void f(final RecyclerView.ViewHolder baseHolder, final int n) {
        switch (this.viewType) {
            default: {
                final ColorViewHolder colorViewHolder = (ColorViewHolder)baseHolder;
                // Position 0 is reserved for the fixed drawable, so colors[0] is never used as a
                // tint in this mode.
                if (n == 0) {
                    colorViewHolder.colorCircle.setImageResource(2131231061);
                    return;
                }
                colorViewHolder.colorCircle.setColorFilter(this.colors[n]);
                return;
            }
            case 0: {
                final SwatchViewHolder swatchViewHolder = (SwatchViewHolder)baseHolder;
                swatchViewHolder.colorCircle.setColorFilter(this.colors[n]);
                if (n == 0) {
                    swatchViewHolder.colorCircle.setImageResource(2131231061);
                }
                else {
                    swatchViewHolder.colorCircle.setColorFilter(this.colors[n]);
                }
                swatchViewHolder.colorCircle.requestLayout();
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder g(final ViewGroup viewGroup, final int n) {
        switch (this.viewType) {
            default: {
                // Inflates without attaching to the parent, because the RecyclerView adds the
                // returned holder's view itself.
                final View inflate = LayoutInflater.from(this.activity).inflate(2131558526, viewGroup, false);
                final ColorViewHolder colorViewHolder = new ColorViewHolder(inflate);
                colorViewHolder.colorCircle = (CircleImageView)inflate.findViewById(2131362342);
                return colorViewHolder;
            }
            case 0: {
                final View inflate2 = LayoutInflater.from(this.activity).inflate(2131558526, viewGroup, false);
                final SwatchViewHolder swatchViewHolder = new SwatchViewHolder(inflate2);
                swatchViewHolder.colorCircle = (CircleImageView)inflate2.findViewById(2131362342);
                return swatchViewHolder;
            }
        }
    }
}
