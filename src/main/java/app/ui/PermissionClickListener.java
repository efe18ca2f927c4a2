/*
 * Handles the result of a permission request for three screens, where mode says which click
 * listener is wrapped. In modes 0 and 1, a grant opens SelectAudioActivity through the multi
 * editor's or the single editor's launcher. Any other mode starts CreationActivity from the screen
 * held by a StartActivityClickListener. A denial shows the same short toast whatever the mode.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.permission.PermissionCallback;
import com.solderio.video.maker.activity.CreationActivity;
import com.solderio.video.maker.activity.SelectAudioActivity;

public final class PermissionClickListener extends PermissionCallback {

    public final int mode;
    /**
     * Cast in onGranted to the listener type that mode implies. A mismatched pair throws
     * ClassCastException.
     */
    public final View.OnClickListener listener;

    public PermissionClickListener(View.OnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
  public void onDenied(Context context) {
      // All three branches show the same toast, so mode makes no difference on denial.
      switch (mode){
          case 0:
              Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
              break;
          case 1:
              Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
              break;
          default:
              Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
              break;

      }

  }

    @Override
  public void onGranted() {
      switch (mode) {
          case 0:
              // Mode 0 expects an EditMultiClickListener and launches through its activity's
              // launcher field.
              EditMultiClickListener editMultiClickListener = (EditMultiClickListener) listener;

              Intent intent = new Intent(editMultiClickListener.activity, SelectAudioActivity.class);

              editMultiClickListener.activity.launcher.launch(intent);
              break;
          case 1:
              // Mode 1 expects an EditSingleClickListener, whose activity names the field
              // activityLauncher.
              EditSingleClickListener edit_single_activity = (EditSingleClickListener) listener;

              Intent intents = new Intent(edit_single_activity.activity, SelectAudioActivity.class);

              edit_single_activity.activity.activityLauncher.launch(intents);
              break;
          default:

              // Every mode other than 0 and 1, not only 2, lands here.
              StartActivityClickListener startActivityClickListener = (StartActivityClickListener) listener;
              startActivityClickListener.activity.isNetworkAvailable();
              startActivityClickListener.activity.startActivity(new Intent(startActivityClickListener.activity, CreationActivity.class));
              break;

      }
  }
}
