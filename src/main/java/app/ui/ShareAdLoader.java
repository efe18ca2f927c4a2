package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.solderio.video.maker.activity.ShareActivity;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.g7;

import app.editor.EditCallback;
import v3.A0_2;
import v3.W0_2;
import v3.z0_2;

/**
 * Callback for the share screen's ad load. Action 0 starts a native ad load when
 * AdManager.shouldLoadAd is set; with ads off or any other action, the two placeholder views are
 * swapped.
 */
public final class ShareAdLoader extends p3.b_2 {
    public final int action;
    public final ShareActivity shareActivity;

    @Override
    public final void b(p3.j_2 result) {
        final ShareActivity activity = this.shareActivity;
        switch (this.action) {
            case 0 -> {
                if (app.ads2.AdManager.shouldLoadAd) {
                    int status = ShareActivity.status;
                    activity.getClass();
                    p3.c_2 builder = new p3.c_2(activity, app.ads2.AdManager.nativeAdUnit);
                    builder.b(new EditCallback(6, activity));
                    // The new load's listener is an action-1 instance, so its callback lands in
                    // the default branch and never starts another load.
                    builder.c(new ShareAdLoader(activity, 1));
                    p3.d_2 adLoader = builder.a();
                    z0_2 requestBuilder = new z0_2();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    A0_2 request = new A0_2(requestBuilder);
                    Context context = adLoader.a;
                    g7.a(context);
                    // When both flags hold, the request runs on an executor and the direct call
                    // below is skipped.
                    if (((Boolean) G7.c.s()).booleanValue() && ((Boolean) v3.r_2.d.c.a(g7.La)).booleanValue()) {
                        z3.c_2.b.execute(new DispatchRunnable(adLoader, request, 2, false));
                        return;
                    }
                    try {
                        adLoader.b.V0(W0_2.a(context, request));
                    } catch (RemoteException unused) {
                        // A RemoteException drops this load, and the placeholder views are not
                        // swapped on that path.
                        z3.j_2.f();
                    }
                } else {
                    activity.findViewById(2131362151).setVisibility(8);
                    activity.findViewById(2131361994).setVisibility(0);
                }
            }
            default -> {
                activity.findViewById(2131362151).setVisibility(8);
                activity.findViewById(2131361994).setVisibility(0);
            }
        }
    }

    public ShareAdLoader(ShareActivity activity, int value) {
        this.action = value;
        this.shareActivity = activity;
    }
}
