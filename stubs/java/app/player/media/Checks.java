// Stand-in for ExoPlayer 2's Assertions.checkArgument.
package app.player.media;

public final class Checks {
    private Checks() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
