// Stand-in for JiaoZi video player (cn.jzvd.JZUserAction): told of the user's actions on a player.
package cn.jzvd;

public interface JZUserAction {
    int ON_CLICK_START_ICON = 0;
    int ON_CLICK_PAUSE = 3;
    int ON_CLICK_RESUME = 4;
    int ON_AUTO_COMPLETE = 6;

    void onEvent(int type, Object url, int screen, Object... objects);
}
