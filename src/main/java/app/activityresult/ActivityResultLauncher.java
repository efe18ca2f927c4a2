/*
 * Starts the activity flow registered under a key. launch looks up the key's request code in the
 * shared registry, adds the key to the registry's launchedKeys, and passes the request code,
 * contract and input to dispatchLaunch.
 */
package app.activityresult;

import android.content.Intent;

import app.loader.BaseRegistration;
import app.registry.ActivityResultRegistry;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * A launcher that starts the activity flow registered under a key
 * in an {@link ActivityResultRegistry}.
 */
public final class ActivityResultLauncher
        extends BaseRegistration
{
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ActivityResultLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract)
    {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Launch the activity flow represented by this launcher.
     *
     * @param intent the input required to execute this contract.
     */
    public final void launch(Intent intent)
    {
        final ActivityResultRegistry registry = this.registry;
        // A null request code means the key has no registration in keyToRequestCode, so launch
        // throws IllegalStateException instead of dispatching.
        final Integer requestCode = (Integer) registry.keyToRequestCode.get(this.key);

        if (requestCode != null)
        {
            registry.launchedKeys.add(this.key);

            try
            {
                registry.dispatchLaunch(requestCode, this.contract, intent);
                return;
            }
            catch (Exception e)
            {
                // Remove the key again before rethrowing, so launchedKeys does not keep a key
                // whose dispatch failed.
                registry.launchedKeys.remove(this.key);
                throw e;
            }
        }
        else
        {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + intent
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
    }
}
