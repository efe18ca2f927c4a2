/*
 * Called when an interstitial closes, fails to show, or none is loaded.
 */
package app.ads2;

public interface AdFinishListener {
  void onFinished();
}
