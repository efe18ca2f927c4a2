// Stand-in for the ads SDK (Google Mobile Ads) internals: the content prefetch switch (off).
package com.google.android.gms.internal.ads;

public final class B7 {
    public static final G7.Switch b = new G7.Switch();

    private B7() {
    }
}
