// Stand-in for ExoPlayer 2's DefaultAudioSink (obfuscated): h is opened when a released
// AudioTrack is gone; compile-level only.
package y2;

import android.os.ConditionVariable;

public class v_2 {
    public final ConditionVariable h = new ConditionVariable(true);
}
