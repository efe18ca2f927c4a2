// Stand-in for Glide's RequestManagerRetriever (com.bumptech.glide.manager): hands out the
// request manager for a context. c = get(Activity or Context), b = get(FragmentActivity). The
// stand-in keeps no lifecycle binding, so every call gives a manager for that context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;

public final class RequestManagerRetriever {
    public final b_2 glide;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    public l_2 c(Context context) {
        return new l_2(glide, context);
    }

    public l_2 b(Context context) {
        return new l_2(glide, context);
    }
}
