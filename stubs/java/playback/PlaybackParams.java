// Stand-in for ExoPlayer 2's PlaybackInfo (also player.PlaybackPayload in the code): compile-level
// only.
package playback;

public class PlaybackParams {
}
