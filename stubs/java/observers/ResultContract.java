// Stand-in for the ActivityResultContracts (androidx.activity.result.contract), one class by kind.
// Kind 2, the only one the app builds, is StartActivityForResult: the input is the Intent itself and
// the result is an ActivityResult with the code and data.
package observers;

import android.content.Context;
import android.content.Intent;

import app.activityresult.ActivityResult;

import androidx.activity.result.contract.ActivityResultContract;

public final class ResultContract extends ActivityResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
