// Stand-in for the ads SDK (Google Mobile Ads): AdError given when a full-screen ad fails to show.
// Nothing is ever shown here, so none is made.
package errors;

public final class AdShowError {
}
