// Stand-in for the consent SDK (Google User Messaging Platform): ConsentRequestParameters and its
// Builder, the parameters of the consent update. The stand-in's consent update succeeds whatever
// they say, so nothing keeps them.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
