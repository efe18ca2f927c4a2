/*
 * Sends each home button's click to HomeActivity.requestWithAd with a request code. Action 0 maps
 * to 1 and action 1 maps to 0.
 */
package app.ui;

import android.view.View;

import com.solderio.video.maker.activity.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HomeActivity.requestWithAd(activity, 1);
                break;
            case 1:
                HomeActivity.requestWithAd(activity, 0);
                break;
            // Any action other than 0 or 1 uses request code 2.
            default:
                HomeActivity.requestWithAd(activity, 2);
                break;
        }
    }
}
