/*
 * Reports whether WebView multi-process mode is on. It first needs the API-level check to pass and
 * MULTI_PROCESS to be supported, then asks the provider's statics. If the feature is supported but
 * the query flag is not enabled, it throws instead of answering.
 */
package compat;

public final class MultiProcessFeature extends ApiLevelFeature {
    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        if (Features.isFeatureSupported("MULTI_PROCESS")) {
            if (!Features.MULTI_PROCESS_QUERY.isEnabled()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return DialogListener.providerFactory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }

    public MultiProcessFeature(String featureName, int apiLevel, String flagKey) {
        super(featureName, apiLevel, flagKey);
    }
}
