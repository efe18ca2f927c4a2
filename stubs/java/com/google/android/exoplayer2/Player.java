// Stand-in for ExoPlayer 2's Player (obfuscated members), the members the analytics period tracker reads:
// x() timeline, o() current period index, f() playing an ad, q()/t() ad group and index.
// Compile-level only.
package com.google.android.exoplayer2;

public interface Player {
    Timeline x();

    int o();

    boolean f();

    long getCurrentPosition();

    int q();

    int t();
}
