package app.activityresult;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Pairs a registered callback with the contract used for its result.
 */
public final class CallbackRecord {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    /**
     * Takes the contract first. ON_START stores the record in keyToCallback under the launcher
     * key.
     */
    public CallbackRecord(ActivityResultContract contract, ActivityResultCallback callback) {
        this.callback = callback;
        this.contract = contract;
    }

}
