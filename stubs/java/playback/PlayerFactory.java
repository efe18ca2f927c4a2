// Stand-in for ExoPlayer 2's player builder (SimpleExoPlayer): makes a VideoController, which
// plays through android.media.MediaPlayer.
package playback;

import android.content.Context;

import cache.CacheSourceFactory;
import videoplayer.VideoController;

public class PlayerFactory {
    public static VideoController create(Context context, CacheSourceFactory factory) {
        return new VideoController(context);
    }
}
