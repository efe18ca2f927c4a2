// Stand-in for ExoPlayer 2's Player (obfuscated), the members the analytics period tracker reads:
// x() timeline, o() current period index, f() playing an ad, q()/t() ad group and index.
// Compile-level only.
package w2;

public interface X_2 {
    i0_2 x();

    int o();

    boolean f();

    long getCurrentPosition();

    int q();

    int t();
}
