// Stand-in for PhotoMovie's MovieTimer: a ValueAnimator runs the movie clock. Its start tells the
// owner the movie started (stop()) or, after a pause, resumed (halt()) from the saved play time;
// each frame passes the movie time (seekTo) until the movie's duration, where it ends the clock
// and tells the owner (restart()); a cancel while paused tells pause2().
package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.frame.FrameSource;

public class AnimationHolder {
    public final FrameSource movie;
    public PlayerListener owner;
    public boolean paused;
    public long savedPlayTime;
    public final ValueAnimator animator;

    public AnimationHolder(FrameSource movie) {
        this.movie = movie;
        animator = ValueAnimator.ofInt(0, 1);
        animator.setDuration(Integer.MAX_VALUE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            if (paused || owner == null) {
                return;
            }
            long time = animator.getCurrentPlayTime();
            if (time >= movie.duration) {
                animator.cancel();
                owner.restart();
            } else {
                owner.seekTo((int) time);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (owner == null) {
                    return;
                }
                if (paused) {
                    paused = false;
                    animator.setCurrentPlayTime(savedPlayTime);
                    owner.halt();
                } else {
                    owner.stop();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (paused && owner != null) {
                    owner.pause2();
                }
            }
        });
    }
}
