// Stand-in for the consent SDK (Google User Messaging Platform): ConsentDebugSettings and its
// Builder. None are set: no test device and no debug geography, so the consent SDK behaves as in
// production.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
