// Stand-in for an R8-merged utility class that the shrinker filed under Glide's package; it is no
// Glide code. Its members as the code calls them: w = zip4j's isStringNotNullAndNotEmpty
// (ObjectWrapper.ensureOutputDirectory), C = the Kotlin stdlib's CoroutineContext.plus, which
// context/CombinedContext.kt delegates to.
package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;

public final class c_2 {
    private c_2() {
    }

    public static boolean w(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static CoroutineContext C(CoroutineContext left, CoroutineContext right) {
        return CoroutineContext.DefaultImpls.plus(left, right);
    }
}
