// Stand-in for androidx.webkit internals: ConditionallySupportedFeature.
package compat;

public interface SupportedFeature {
    boolean isSupported();
}
