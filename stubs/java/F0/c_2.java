// Stand-in for the ads SDK (Google Mobile Ads) internals: the follow-up task posted 40 s after an
// interstitial is dismissed. No interstitial is ever shown here, so it is never posted.
package F0;

public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
