/*
 * Backs two RecyclerView lists, selected by viewType. The two-argument constructor sets mode 1,
 * where each TemplateItem's thumbnailUrl goes through Glide into a TemplateViewHolder, which
 * forwards taps to listener. The no-argument constructor sets mode 0, where each PromoApp fills a
 * CardViewHolder with its name, image and banner. In mode 0, context and items have to be assigned
 * afterwards, and context must then be a StartActivity.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderio.video.maker.activity.StartActivity;
import com.google.android.gms.internal.ads.U6_2;

import java.util.ArrayList;

import model.PromoApp;
import model.TemplateItem;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class TemplateAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList items;
    /**
     * Typed as Object. TemplateViewHolder casts it to TemplateSelectionListener on a click, so it
     * must be set before any tap in mode 1.
     */
    public Object listener;
    public final int viewType;
    
    public TemplateAdapter() {
        this.viewType = 0;
    }
    
    public TemplateAdapter(final Context context, final ArrayList items) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
    }
    
    @Override
    public final int a() {
        switch (this.viewType) {
            default: {
                return this.items.size();
            }
            case 0: {
                return this.items.size();
            }
        }
    }
    
    @Override
    public final void f(final RecyclerView.ViewHolder baseHolder, final int n) {
        switch (this.viewType) {
            default: {
                com.bumptech.glide.b_2.e(this.context).m(((TemplateItem) this.items.get(n)).thumbnailUrl).z(((TemplateViewHolder)baseHolder).thumbnail);
                return;
            }
            case 0: {
                final CardViewHolder cardViewHolder = (CardViewHolder)baseHolder;
                cardViewHolder.title.setText(((PromoApp) this.items.get(n)).name);
                // Selecting the title is what lets a TextView scroll it as a marquee when its
                // layout uses that ellipsize mode.
                cardViewHolder.title.setSelected(true);
                final BaseRequestOptions baseOptions = new RequestOptions();
                // One options object, with CenterCrop and a DiskCacheStrategy, is built on each
                // bind and shared by both image requests below.
                final RequestOptions options = (RequestOptions)((RequestOptions)((RequestOptions)((RequestOptions)baseOptions.s(new CenterCrop())).j(2131689472)).e()).d(DiskCacheStrategy.b);
                // Mode 0 depends on context being a StartActivity; any other Context fails here
                // with a ClassCastException.
                final StartActivity activity = (StartActivity)this.context;
                com.bumptech.glide.b_2.e(activity).m(((PromoApp) this.items.get(n)).imageUrl).a(options).z(cardViewHolder.primaryImage);
                com.bumptech.glide.b_2.b(activity).b(activity).m(((PromoApp) this.items.get(n)).bannerUrl).a(options).z(cardViewHolder.secondaryImage);
                // A new click listener carrying position n replaces the previous one on every
                // bind.
                cardViewHolder.a.setOnClickListener(new app.maker.ItemClickListener(this, n, 3));
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder g(final ViewGroup viewGroup, final int n) {
        switch (this.viewType) {
            default: {
                return new TemplateViewHolder(this, U6_2.l(viewGroup, 2131558516, viewGroup, false));
            }
            case 0: {
                final View l = U6_2.l(viewGroup, 2131558557, viewGroup, false);
                final CardViewHolder cardViewHolder = new CardViewHolder(l);
                cardViewHolder.primaryImage = (ImageView)l.findViewById(2131362344);
                cardViewHolder.secondaryImage = (ImageView)l.findViewById(2131362341);
                cardViewHolder.title = (TextView)l.findViewById(2131362691);
                return cardViewHolder;
            }
        }
    }
}
