// Stand-in for the ads SDK (Google Mobile Ads) internals: the threading switches (all off).
package com.google.android.gms.internal.ads;

public final class G7 {
    public static final Switch a = new Switch();
    public static final Switch b = new Switch();
    public static final Switch c = new Switch();

    private G7() {
    }

    public static final class Switch {
        public Object s() {
            return Boolean.FALSE;
        }
    }
}
