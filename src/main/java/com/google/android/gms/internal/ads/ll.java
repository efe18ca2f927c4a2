/*
 * Records one integer status per id in a Bundle. A later call for the same id overwrites the
 * earlier value. d, b and c do nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class ll implements li {

    public final Bundle a = new Bundle();

    @Override
    public final void d(String name) {
    }

    @Override
    public final synchronized void H(String id) {
        this.a.putInt(id, 2);
    }

    @Override
    public final synchronized void a(String id, String value) {
        // Only the status code 3 is stored; the value argument is not kept.
        this.a.putInt(id, 3);
    }

    @Override
    public final synchronized void C(String id) {
        this.a.putInt(id, 1);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
