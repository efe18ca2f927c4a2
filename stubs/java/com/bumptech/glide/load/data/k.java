// Stand-in for Glide's AssetPathFetcher (com.bumptech.glide.load.data): an asset path to fetch.
// Compile-level only; no app job reaches it.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k implements e_2 {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public k(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
