/*
 * Pairs an ActivityResultRegistry with the key of one registration; the constructor takes a
 * contract as well but keeps only the registry and the key.
 */
package app.activityresult;

import app.loader.BaseRegistration;
import app.registry.ActivityResultRegistry;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultUnregistration
        extends BaseRegistration
{
    public final ActivityResultRegistry registry;
    public final String key;

    public ActivityResultUnregistration(ActivityResultRegistry registry, String key, ActivityResultContract contract)
    {
        this.registry = registry;
        this.key = key;
    }
}
