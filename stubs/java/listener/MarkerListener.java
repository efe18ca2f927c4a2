// Stand-in for the Ringdroid-style marker view's listener: MarkerViewCutter reports touches,
// focus and keys to it.
package listener;

import com.solderio.video.maker.music.MarkerViewCutter;

public interface MarkerListener {
    void onMarkerTouchStart(MarkerViewCutter marker, float x);

    void onMarkerTouchMove(MarkerViewCutter marker, float x);

    /** The finger left the marker. */
    void onMarkerReleased(MarkerViewCutter marker);

    void onMarkerFocus(MarkerViewCutter marker);

    void onMarkerLeft(MarkerViewCutter marker, int velocity);

    void onMarkerRight(MarkerViewCutter marker, int velocity);

    void onMarkerEnter(MarkerViewCutter marker);

    void onMarkerKeyUp();
}
