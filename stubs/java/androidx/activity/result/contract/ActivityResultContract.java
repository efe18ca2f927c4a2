// Stand-in for ActivityResultContract (androidx.activity.result.contract): turns the launch input
// into an Intent and the returned code and data into the callback's result.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
