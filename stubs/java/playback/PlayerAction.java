// Stand-in for the AudioWife-style player's click listeners: kind 0 plays, kind 1 runs the play
// view's listeners, kind 2 pauses, kind 3 runs the pause view's listeners.
package playback;

import android.view.View;

import java.util.ArrayList;

import audio.AudioPlayer;

public class PlayerAction implements View.OnClickListener {
    public final AudioPlayer player;
    public final int kind;

    public PlayerAction(AudioPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                player.start();
                break;
            case 1:
                for (View.OnClickListener listener : new ArrayList<>(player.playListeners)) {
                    listener.onClick(view);
                }
                break;
            case 2:
                player.pause();
                break;
            default:
                for (View.OnClickListener listener : new ArrayList<>(player.pauseListeners)) {
                    listener.onClick(view);
                }
                break;
        }
    }
}
