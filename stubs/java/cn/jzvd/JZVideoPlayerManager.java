// Stand-in for JiaoZi video player (cn.jzvd.JZVideoPlayerManager): the player that plays now.
package cn.jzvd;

public class JZVideoPlayerManager {
    public static JZVideoPlayer currentJzvd;

    public static JZVideoPlayer getCurrentJzvd() {
        return currentJzvd;
    }

    public static void setCurrentJzvd(JZVideoPlayer player) {
        currentJzvd = player;
    }
}
