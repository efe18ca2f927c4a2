/*
 * Mutable playback record. index counts steps, touched notes any forward step or mode change, and
 * mode can be set once, after which it stays fixed unless it is 4.
 */
package app.ads3;

import playback.PlaybackParams;

import app.player.media.Checks;

public final class PlaybackState {
    public Object payload;
    public boolean active;
    public int mode;
    public int index;
    public boolean modeLocked;
    public boolean touched;
    public int level;

    public PlaybackState() {
        this.touched = false;
        this.mode = 0;
        this.index = -1;
        this.modeLocked = false;
        this.level = 1;
        this.active = false;
    }

    public PlaybackState(PlaybackState playbackState) {
        this.touched = playbackState.touched;
        this.mode = playbackState.mode;
        this.index = playbackState.index;
        this.modeLocked = playbackState.modeLocked;
        this.level = playbackState.level;
        this.payload = (PlaybackParams) playbackState.payload;
        this.active = playbackState.active;
    }

    /**
     * Only payload is set here, so index and level start at Java's default 0 instead of -1 and 1
     * as in the no-argument constructor.
     */
    public PlaybackState(PlaybackParams payload) {
        this.payload = payload;
    }

    public void advance(int i) {
        // From the default index -1, advance(1) gives 0. A zero or negative step moves index but
        // leaves touched as it was.
        this.touched = i > 0 | this.touched;
        this.index += i;
    }

    public void setMode(int newMode) {
        if (this.modeLocked && this.mode != 4) {
            Checks.check(newMode == 4);
            return;
        }
        this.touched = true;
        this.modeLocked = true;
        this.mode = newMode;
    }
}
