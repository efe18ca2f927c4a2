/*
 * Builds one of two results, chosen by which constructor ran. The constructors take the same four
 * providers and differ only in the order of the jh and Ue parameters. The (WC, jh, Ue, WC) form
 * sets a to 1, so d() falls through to a() and builds an lo. The (WC, Ue, jh, WC) form sets a to
 * 0, so d() submits an Hl task to the ld.a executor and returns its pending result.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Il implements XC {
    // selects what d() provides
    public final int a;
    public final WC b;
    public final Ue d;
    public final jh c;
    public final WC e;

    /**
     * Sets a to 1, which makes d() take its default branch and return a().
     */
    public Il(WC sourceProvider, jh paramsProvider, Ue contextProvider, WC extraProvider) {
        this.a = 1;
        this.b = sourceProvider;
        this.c = paramsProvider;
        this.d = contextProvider;
        this.e = extraProvider;
    }

    @Override
    public final Object d() {
        switch (this.a) {
            case 0: {
                u4_2 future = (u4_2) this.b.d();
                Context context = this.d.a();
                qq params = this.c.a();
                long timestamp = ((Long) this.e.d()).longValue();
                kd executor = ld.a;
                Ss.F(executor);
                // A flag of -1 skips the key match. Otherwise its decimal text must equal the key
                // formatted from params.d: flag 7 against key "8" goes straight to mode 1.
                int intValue = ((Integer) adrequest.FlagRegistry.instance.store.read(g7.F2)).intValue();
                futures.PendingResult result;
                if (intValue == -1 || Integer.toString(intValue).equals(requests.RequestKeys.format(requests.RequestKeys.extract(params.d)))) {
                    // Mode 0 is chosen only while the timestamp is younger than the H2 flag in
                    // milliseconds. For example, a timestamp 1000 ms old with H2 at 5000 gives
                    // 1000 < 5000, so mode 0.
                    if (System.currentTimeMillis() - timestamp < ((long) ((Integer) adrequest.FlagRegistry.instance.store.read(g7.H2)).intValue())) {
                        result = executor.b(new Hl(future, context, 0));
                        Ss.F(result);
                        return result;
                    }
                }
                // Either the key did not match or the timestamp was too old, so mode 1 is used.
                result = executor.b(new Hl(future, context, 1));
                Ss.F(result);
                return result;
            }
            default:
                return a();
        }
    }

    /**
     * Sets a to 0, so d() takes the flag-checked branch that submits an Hl task.
     */
    public Il(WC sourceProvider, Ue contextProvider, jh paramsProvider, WC extraProvider) {
        this.a = 0;
        this.b = sourceProvider;
        this.d = contextProvider;
        this.c = paramsProvider;
        this.e = extraProvider;
    }

    public lo a() {
        return new lo((Lo) this.b.d(), this.c.a(), this.d.a(), (gd) this.e.d(), 1);
    }
}
