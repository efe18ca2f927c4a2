// Stand-in for the Ringdroid-style waveform view's listener: WaveformView reports touches,
// flings and each drawn frame to it.
package listener;

public interface WaveformListener {
    void onWaveformTouchStart(float x);

    void onWaveformTouchMove(float x);

    void onWaveformTouchEnd();

    void onWaveformFling(float velocityX);

    void onWaveformDraw();
}
