// Stand-in for the colour picker's theme helper (R8-merged under this name; library not
// identified): j(context) is the picker dialog's theme for the context, dark in night mode.
package observers;

import android.content.Context;
import android.content.res.Configuration;

public final class E_2 {
    public static int j(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }
}
