package compat;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements SupportedFeature {
    public static final HashSet allFlags = new HashSet();
    public final String flagKey;
    public final String featureName;

    /**
     * Every flag adds itself to allFlags on construction, and nothing removes one, so
     * the set holds every flag ever created.
     */
    public FeatureFlag(String featureName, String flagKey) {
        this.featureName = featureName;
        this.flagKey = flagKey;
        allFlags.add(this);
    }

    /**
     * A plain flagKey entry enables the flag on any build. The flagKey + ":dev" variant counts
     * only when Build.TYPE is "eng" or "userdebug".
     */
    public boolean isEnabled() {
        HashSet hashSet = FeatureSet.features;
        String str = this.flagKey;
        if (hashSet.contains(str)) {
            return true;
        }
        if ((!"eng".equals(Build.TYPE) && !"userdebug".equals(Build.TYPE)) || !hashSet.contains(str + ":dev")) {
            return false;
        }
        return true;
    }

    public abstract boolean isSupported();
}
