// Stand-in for ActivityResultRegistry (androidx.activity.result) as the activity base holds it:
// register gives each key a request code and a launcher, a launch starts the activity for result,
// and dispatchResult hands the returned code and data to the key's callback (or keeps it until the
// owner starts again).
package app.registry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;

import app.activityresult.ActivityResult;
import app.activityresult.ActivityResultCallback;
import app.activityresult.ActivityResultLauncher;
import app.activityresult.ActivityResultRegistrationObserver;
import app.activityresult.CallbackRecord;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultRegistry {
    public final Activity activity;
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, CallbackRecord> keyToCallback = new HashMap<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    public final Bundle savedResults = new Bundle();
    public final HashMap<String, ActivityResultRegistrationObserver> keyToObserver = new HashMap<>();
    public int nextRequestCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike androidx, no exception is thrown when the owner is already started, and request codes
     * count up from 0x10000 instead of being random.
     */
    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        if (!keyToRequestCode.containsKey(key)) {
            int requestCode = nextRequestCode++;
            keyToRequestCode.put(key, requestCode);
            requestCodeToKey.put(requestCode, key);
        }
        ActivityResultRegistrationObserver observer = new ActivityResultRegistrationObserver(this, key, callback, contract);
        keyToObserver.put(key, observer);
        owner.getLifecycle().addObserver(observer);
        return new ActivityResultLauncher(this, key, contract);
    }

    /**
     * Always starts the activity for result, whereas ComponentActivity's registry also routes
     * permission and intent-sender contracts and synchronous results.
     */
    public void dispatchLaunch(int requestCode, ActivityResultContract contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) return false;
        CallbackRecord record = keyToCallback.get(key);
        if (record != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            record.callback.g(record.contract.parseResult(resultCode, data));
        } else {
            // No started owner: kept until ON_START delivers it.
            pendingResults.remove(key);
            savedResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = keyToRequestCode.remove(key);
            if (requestCode != null) requestCodeToKey.remove(requestCode);
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        savedResults.remove(key);
        keyToObserver.remove(key);
    }
}
