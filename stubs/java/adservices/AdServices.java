// Stand-in for the ads SDK (Google Mobile Ads) internals: the SDK's service registry (its exception reporter).
package adservices;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Object j = new Object();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void reportException(String where, Throwable error) {
        }
    }
}
