/*
 * Relays animation callbacks in one of two modes, picked by the constructor used. In mode 0 the
 * owner is an AnimationSet: the first c() is passed on to the set's listener, and each a() is
 * counted until the count reaches the number of animators. At that point it passes a() on and
 * resets its own state and the set's running flag. In mode 1 the owner is a V0_2 whose view is
 * given a stored visibility in a(), unless b() came first.
 */
package app.anim;

import S.O_2;

import android.view.View;

import p.V0_2;

/**
 * Mode 0 counts finished animators of an {@link AnimationSet}; mode 1 applies a visibility
 * to a view once its animation ends without being cancelled.
 */
public final class AnimationSequenceListener implements O_2 {
    /**
     * 0 comes from the AnimationSet constructor and 1 from the V0_2 constructor; a() and c() send
     * every non-zero mode to the default branch.
     */
    public final int mode;
    public final Object owner;
    /**
     * Mode 0: marks that c() was already passed on in this run. Mode 1: set by b() and never
     * cleared, so once b() runs, this instance no longer changes visibility.
     */
    public boolean started;
    /**
     * Mode 0: the number of a() calls since the last reset. Mode 1: the visibility value passed to
     * setVisibility.
     */
    public int step;

    public AnimationSequenceListener(AnimationSet animationSet) {
        this.mode = 0;
        this.owner = animationSet;
        this.started = false;
        this.step = 0;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                int i = this.step + 1;
                this.step = i;
                AnimationSet animationSet = (AnimationSet) owner;
                // With 3 animators, the third a() makes i equal to 3 and completes the set; the
                // first two only count.
                if (i == animationSet.animators.size()) {
                    O_2 listener = animationSet.listener;
                    if (listener != null) {
                        listener.a();
                    }
                    // Resetting the count, the flag and running lets the set's single reused
                    // listener count a later start() from zero.
                    this.step = 0;
                    this.started = false;
                    animationSet.running = false;
                    break;
                }
                break;
            default:
                if (!this.started) {
                    ((V0_2) this.owner).a.setVisibility(this.step);
                    break;
                }
                break;
        }
    }

    @Override
    public void b() {
        switch (mode) {
            case 1:
                this.started = true;
                break;
        }
    }

    @Override
    public final void c() {
        switch (mode) {
            case 0:
                // Every animator shares this listener, so only the first c() after a reset reaches
                // the set's listener.
                if (!this.started) {
                    this.started = true;
                    O_2 listener = ((AnimationSet) this.owner).listener;
                    if (listener != null) {
                        listener.c();
                        break;
                    }
                }
                break;
            // The view is shown as soon as c() runs.
            default:
                ((V0_2) this.owner).a.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * i is stored in step and used as the visibility that a() applies.
     */
    public AnimationSequenceListener(V0_2 target, int i) {
        this.mode = 1;
        this.owner = target;
        this.step = i;
        this.started = false;
    }
}
