// Stand-in for JiaoZi video player (cn.jzvd.JZVideoPlayerStandard): the player with a small back
// button (shown only outside the normal screen), which returns the player to the normal screen.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

public class JZVideoPlayerStandard extends JZVideoPlayer {
    public final ImageView tinyBackImageView;

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        tinyBackImageView = new ImageView(context);
        tinyBackImageView.setImageResource(android.R.drawable.ic_menu_revert);
        tinyBackImageView.setVisibility(GONE);
        addView(tinyBackImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        tinyBackImageView.setOnClickListener(v -> {
            currentScreen = SCREEN_WINDOW_NORMAL;
            tinyBackImageView.setVisibility(GONE);
        });
    }
}
