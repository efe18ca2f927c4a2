/*
 * Completes the trim step for the TrimEditorListener's activity. Both modes dismiss its progress
 * dialog. Mode 0 then opens EditVideoActivity with the output file path and a "fromactivity"
 * marker, and finishes the trim screen.
 */
package app.ui;

import android.content.Intent;

import com.solderio.video.maker.activity.EditVideoActivity;

public final class EditLaunchRunnable implements Runnable {
    public final int mode;
    public final TrimEditorListener owner;

    @Override
    public final void run() {
        switch (mode){
            case 0:
                this.owner.activity.progressDialog.dismiss();
                try {
                    Intent intent = new Intent(this.owner.activity, EditVideoActivity.class);
                    intent.putExtra("videoPath", this.owner.activity.outputFileName);
                    intent.putExtra("fromactivity", "fromeditVideo");
                    this.owner.activity.startActivity(intent);
                    this.owner.activity.finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:

                this.owner.activity.progressDialog.dismiss();
                return;

        }
    }

    public EditLaunchRunnable(TrimEditorListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
