// Stand-in for Glide's BaseRequestOptions (com.bumptech.glide.request): the options a load
// carries. Names the code calls: j = placeholder(resId), d = diskCacheStrategy, p = centerCrop,
// e = dontAnimate, q = theme, o = signature, s = transform, a = apply(other options).
package l2;

import android.content.res.Resources;

public abstract class a<T extends a<T>> {
    public int placeholderId;
    public V1.k diskCacheStrategy = V1.k.e;
    public c2.h transformation;
    public boolean dontAnimate;
    public Resources.Theme theme;
    public T1.e_2 signature;

    @SuppressWarnings("unchecked")
    protected final T self() {
        return (T) this;
    }

    public T j(int resourceId) {
        this.placeholderId = resourceId;
        return self();
    }

    public T d(V1.k strategy) {
        this.diskCacheStrategy = strategy;
        return self();
    }

    public T p() {
        this.transformation = new c2.h();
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

    public T o(T1.e_2 signature) {
        this.signature = signature;
        return self();
    }

    public T s(c2.h transformation) {
        this.transformation = transformation;
        return self();
    }

    public T a(a<?> other) {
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
        this.diskCacheStrategy = other.diskCacheStrategy;
        this.dontAnimate |= other.dontAnimate;
        return self();
    }
}
