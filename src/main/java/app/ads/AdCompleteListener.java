/*
 * Signals that an app-open ad flow has finished, whether an ad was shown or not.
 */
package app.ads;

public interface AdCompleteListener {
    public void onComplete();
}
