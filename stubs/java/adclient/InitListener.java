// Stand-in for the ads SDK (Google Mobile Ads): OnInitializationCompleteListener.
package adclient;

public interface InitListener {
    void onInitializationComplete(InitStatus status);
}
