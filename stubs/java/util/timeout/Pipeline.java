// Stand-in for Google Play services internals: AdvertisingIdClient, the client the watchdog
// disconnects.
package util.timeout;

public class Pipeline {
    public void cancel() {
    }
}
