// Stand-in for androidx.webkit internals: ApiFeature supported by the framework from an API level.
package compat;

import android.os.Build;

public class ApiLevelFeature extends FeatureFlag {
    public final int apiLevel;

    public ApiLevelFeature(String featureName, int apiLevel, String flagKey) {
        super(featureName, flagKey);
        this.apiLevel = apiLevel;
    }

    @Override
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
