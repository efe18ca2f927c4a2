// Stand-in for AppCompatActivity (androidx.appcompat, with FragmentActivity and ComponentActivity
// under it): a plain Activity that owns a lifecycle, a FragmentManager for its fragments and an
// activity-result registry. Obfuscated names the code calls: t = registerForActivityResult,
// w = getSupportFragmentManager.
package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.activityresult.ActivityResultCallback;
import app.activityresult.ActivityResultLauncher;
import app.registry.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity implements LifecycleOwner {
    public final Lifecycle lifecycle = new Lifecycle(this);
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    public final FragmentManager fragmentManager = new FragmentManager(this);
    public int nextLocalKey;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public final FragmentManager w() {
        return getSupportFragmentManager();
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return activityResultRegistry.register("activity_rq#" + nextLocalKey++, this, contract, callback);
    }

    public final ActivityResultLauncher t(ActivityResultContract contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }

    public final ActivityResultLauncher registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lifecycle observers get ON_CREATE here, inside a subclass's super.onCreate and before
        // the rest of its onCreate runs. AndroidX sends ON_CREATE, ON_START and ON_RESUME only
        // after the activity's own callback returns.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permissions helper's pending request (if this is one) gets its answer.
        app.permission.PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // A fragment back stack is popped first; with none the activity finishes.
        if (fragmentManager.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }
}
