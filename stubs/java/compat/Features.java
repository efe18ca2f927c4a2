// Stand-in for androidx.webkit internals: WebViewFeatureInternal (the features this code queries)
// and WebViewFeature.isFeatureSupported.
package compat;

public final class Features {
    public static final ApiLevelFeature MULTI_PROCESS_QUERY = new ApiLevelFeature("MULTI_PROCESS", Integer.MAX_VALUE, "MULTI_PROCESS_QUERY");
    public static final ApiLevelFeature MESSAGE_PAYLOAD = new ApiLevelFeature("WEB_MESSAGE_ARRAY_BUFFER", Integer.MAX_VALUE, "WEB_MESSAGE_ARRAY_BUFFER");

    private Features() {
    }

    public static boolean isFeatureSupported(String featureName) {
        for (Object flag : FeatureFlag.allFlags) {
            FeatureFlag feature = (FeatureFlag) flag;
            if (feature.featureName.equals(featureName) && (feature.isSupported() || feature.isEnabled())) {
                return true;
            }
        }
        // An unknown name gives false here, unlike androidx.webkit, which throws.
        return false;
    }
}
