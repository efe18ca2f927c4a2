// Stand-in for the ads SDK's native templates (TemplateView of the Google native-templates sample):
// an empty view that takes the calls.
package com.solderio.video.maker.nativetempltegoogle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.nativead.TemplateStyle;
import com.google.android.gms.internal.ads.gb;

public final class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle styles) {
    }

    public void setNativeAd(gb nativeAd) {
    }
}
