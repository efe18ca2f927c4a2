package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.registry.ActivityResultRegistry;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;

/**
 * Lifecycle observer that registers the callback with its registry on start,
 * delivers any pending results, detaches it on stop and unregisters it on destroy.
 */
public final class ActivityResultRegistrationObserver
        implements LifecycleEventObserver
{
    // The callback that receives the results
    public final ActivityResultCallback callback;
    // The key the callback is registered under
    public final String key;
    // The contract associated with this launcher
    public final ActivityResultContract contract;
    // The registry that holds the callback
    public final ActivityResultRegistry registry;

    public ActivityResultRegistrationObserver(
            ActivityResultRegistry registry, String key,
            ActivityResultCallback callback, ActivityResultContract contract)
    {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event)
    {
        // Events other than start, stop and destroy are ignored.
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String localKey = key;
        final ActivityResultRegistry localRegistry = registry;

        if (equals)
        {
            // The callback is registered before results are delivered. A result can come from both
            // the pending map and the saved bundle, in that order.
            localRegistry.keyToCallback
                    .put(localKey,
                            new CallbackRecord(contract, callback));

            HashMap<String, Object> pendingResults = localRegistry.pendingResults;
            if (pendingResults.containsKey(localKey))
            {
                final Object pendingResultValue = pendingResults.get(localKey);
                // The entry is removed before the callback runs, so it is delivered only once.
                pendingResults.remove(localKey);

                callback.g(pendingResultValue);
            }

            final Bundle bundle2 = localRegistry.savedResults;
            ActivityResult parceledResult = (ActivityResult) bundle2.getParcelable(localKey);

            if (parceledResult != null)
            {
                bundle2.remove(localKey);

                // The contract parses the parcelled code and data, as for a result delivered live.
                callback.g(contract.parseResult(parceledResult.resultCode,
                                parceledResult.data));
            }

            return;
        }
        else if (Lifecycle.Event.ON_STOP.equals(event))
        {
            // On stop only the callback is dropped and the key stays registered. Only ON_DESTROY
            // unregisters it.
            localRegistry.keyToCallback.remove(localKey);
            return;
        }
        else if (Lifecycle.Event.ON_DESTROY.equals(event))
            localRegistry.unregister(localKey);
    }
}
