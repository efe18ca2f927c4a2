// Stand-in for Glide's ApplicationVersionSignature (com.bumptech.glide.signature): the keys per
// package name.
package com.bumptech.glide.signature;

import java.util.concurrent.ConcurrentHashMap;

public final class ApplicationVersionSignature {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    private ApplicationVersionSignature() {
    }
}
