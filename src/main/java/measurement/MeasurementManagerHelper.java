/*
 * Wraps Android's MeasurementManager so its callback-based calls can be used from coroutines.
 * getStatus, registerSource and registerTrigger each build an f_2 around the caller's
 * continuation. Each starts the platform call with an O.d_2 callback and a DirectOrMainExecutor in
 * mode 0, which runs the callback on whichever thread calls execute. Each then returns the outcome
 * of p().
 */
package measurement;

import Y5.i_2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import l6.h;

import t6.f_2;

public final class MeasurementManagerHelper {
    public final MeasurementManager manager;

    /**
     * Fetches the service by class once at construction, so every later call reuses the same
     * manager.
     */
    public MeasurementManagerHelper(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        h.d("context.getSystemService…:class.java\n            )", systemService);
        this.manager = (MeasurementManager) systemService;
    }

    public Object deleteRegistrations(a deletionRequest, c6.d_2 continuation) {
        new f_2(1, W3.a.A(continuation)).q();
        M0.a.n();
        throw null;
    }

    public Object getStatus(c6.d_2 continuation) {
        f_2 f_2 = new f_2(1, W3.a.A(continuation));
        f_2.q();
        // getStatus returns p() unchanged, unlike the two register methods, which map it.
        this.manager.getMeasurementApiStatus(new DirectOrMainExecutor(0), new O.d_2(f_2));
        return f_2.p();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, c6.d_2 continuation) {
        f_2 f_2 = new f_2(1, W3.a.A(continuation));
        f_2.q();
        this.manager.registerSource(uri, inputEvent, new DirectOrMainExecutor(0), new O.d_2(f_2));
        Object p = f_2.p();
        // When p() yields COROUTINE_SUSPENDED, that marker goes back to the caller unchanged; any
        // other value is replaced by i_2.a.
        if (p == d6.a.COROUTINE_SUSPENDED) {
            return p;
        }
        return i_2.a;
    }

    public Object registerTrigger(Uri uri, c6.d_2 continuation) {
        f_2 f_2 = new f_2(1, W3.a.A(continuation));
        f_2.q();
        this.manager.registerTrigger(uri, new DirectOrMainExecutor(0), new O.d_2(f_2));
        Object p = f_2.p();
        if (p == d6.a.COROUTINE_SUSPENDED) {
            return p;
        }
        return i_2.a;
    }

    public Object registerWebSource(d_2 webSourceRequest, c6.d_2 continuation) {
        new f_2(1, W3.a.A(continuation)).q();
        M0.a.v();
        throw null;
    }

    public Object registerWebTrigger(e_2 webTriggerRequest, c6.d_2 continuation) {
        new f_2(1, W3.a.A(continuation)).q();
        M0.a.w();
        throw null;
    }
}
