// Stand-in for PhotoMovie's MovieTimer.MovieListener, as the code names its methods: stop() =
// movie started, halt() = movie resumed, seekTo(ms) = movie time update, pause2() = movie paused,
// restart() = movie ended.
package app.player;

public interface PlayerListener {
    void seekTo(int timestampMsec);

    void stop();

    void halt();

    void pause2();

    void restart();
}
