// Stand-in for the ads SDK (Google Mobile Ads) internals: the remote ad-manager creator.
package ads;

import android.content.Context;
import android.os.Bundle;

public final class AdLoader {
    public Context adContext;

    public Result requestAd(Context context, Object adSize, String format, Object adapterCreator, Object unused,
            int version, Object options, Bundle extras, Object listener) {
        return new Result();
    }

    public static final class Result {
        public final Wrapper wrapper = new Wrapper();
    }

    public static final class Wrapper {
        public Object unwrap() {
            return null;
        }
    }
}
