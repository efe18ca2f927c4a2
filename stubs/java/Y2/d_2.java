// Stand-in for ExoPlayer 2's SimpleDecoder (obfuscated): h() decodes one queued buffer and says
// whether to go on; compile-level only, no decoder reaches it here.
package Y2;

public abstract class d_2 {
    public abstract boolean h() throws InterruptedException;
}
