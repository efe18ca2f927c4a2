// Stand-in for Glide's BaseRequestOptions (com.bumptech.glide.request): the options a load
// carries. Names the code calls: j = placeholder(resId), d = diskCacheStrategy, p = centerCrop,
// e = dontAnimate, q = theme, o = signature, s = transform, a = apply(other options).
package com.bumptech.glide.request;

import android.content.res.Resources;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public int placeholderId;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.e;
    public CenterCrop transformation;
    public boolean dontAnimate;
    public Resources.Theme theme;
    public Key signature;

    @SuppressWarnings("unchecked")
    protected final T self() {
        return (T) this;
    }

    public T j(int resourceId) {
        this.placeholderId = resourceId;
        return self();
    }

    public T d(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return self();
    }

    /**
     * Glide's centerCrop also picks CENTER_OUTSIDE downsampling; here only the transformation is
     * stored.
     */
    public T p() {
        this.transformation = new CenterCrop();
        return self();
    }

    public T e() {
        this.dontAnimate = true;
        return self();
    }

    public T q(Resources.Theme theme) {
        this.theme = theme;
        return self();
    }

    public T o(Key signature) {
        this.signature = signature;
        return self();
    }

    public T s(CenterCrop transformation) {
        this.transformation = transformation;
        return self();
    }

    public T a(BaseRequestOptions<?> other) {
        if (other.placeholderId != 0) {
            this.placeholderId = other.placeholderId;
        }
        if (other.transformation != null) {
            this.transformation = other.transformation;
        }
        if (other.theme != null) {
            this.theme = other.theme;
        }
        if (other.signature != null) {
            this.signature = other.signature;
        }
        // Always overwritten: applying options that set no strategy resets it to AUTOMATIC, where
        // Glide copies only a set strategy.
        this.diskCacheStrategy = other.diskCacheStrategy;
        this.dontAnimate |= other.dontAnimate;
        return self();
    }
}
