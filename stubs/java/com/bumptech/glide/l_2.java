// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager): a = the Glide
// instance, b = the context; m = load(model) starts a request builder for a drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class l_2 {
    public final b_2 a;
    public final Context b;

    public l_2(b_2 glide, Context context) {
        this.a = glide;
        this.b = context;
    }

    public j_2<Drawable> m(Object model) {
        return new j_2<Drawable>(a, this, Drawable.class, b).B(model);
    }
}
