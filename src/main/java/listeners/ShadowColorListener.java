package listeners;

import android.content.Context;

import config.ConfigTask;

/**
 * Kind 7 builds the consent debug settings for the splash screen's consent request.
 */
public final class ShadowColorListener {
    public final Context context;
    public final int kind;

    public ShadowColorListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final ConfigTask createConfigTask() {
        return new ConfigTask();
    }
}
