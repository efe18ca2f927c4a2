/*
 * Loads once, when the class initialises, the feature names the WebView provider reports, for flag
 * lookups.
 */
package compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSet {
    public static final HashSet features = new HashSet(Arrays.asList(DialogListener.providerFactory.getFeatures()));
}
