package tracking;

import android.util.Log;

import cn.jzvd.JZUserAction;

/**
 * The share screen's player action listener: logs what the user does with the player.
 */
public final class VideoUserAction implements JZUserAction {
    @Override
    public void onEvent(int type, Object url, int screen, Object... objects) {
        Log.i("VideoUserAction", "action " + type + " on " + url + " (screen " + screen + ")");
    }
}
