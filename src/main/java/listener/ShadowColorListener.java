package listener;

import com.solderio.video.maker.activity.TextActivity;

/**
 * Kind 18: a tap on TextActivity's shadow colour grid gives the text a shadow of that colour.
 */
public final class ShadowColorListener implements app.ads.ItemClickListener {
    public final TextActivity activity;
    public final int kind;
    public final int[] colors;

    public ShadowColorListener(TextActivity activity, int kind, int[] colors) {
        this.activity = activity;
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final void onItemClick(int position) {
        activity.mEtAddText.setShadowLayer(4f, 2f, 2f, colors[position]);
    }
}
