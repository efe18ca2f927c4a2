/*
 * Sends an edit screen's prepared command, output path and time on to ProcessActivity once an ad
 * finishes. The ad code calls onFinished, which builds an intent carrying these three values as
 * extras, starts ProcessActivity and finishes the launching activity. variant chooses which
 * activity type the stored activity is cast to. The same extras are sent in every case.
 */
package I1;

import android.app.Activity;
import android.content.Intent;

import app.ads2.AdFinishListener;

import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.ProcessActivity;

/**
 * Fields are captured at construction and read only when onFinished fires. The command builder is
 * turned into a string at that point, so anything appended to it after construction is still sent.
 */
public final class ProcessLauncher implements AdFinishListener {
    public final StringBuilder command;
    public final String absolutePath;
    public final long time;
    public final Activity activity;
    public final int variant;

    public ProcessLauncher(Activity activity, StringBuilder command, String absolutePath, long time, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.command = command;
        this.absolutePath = absolutePath;
        this.time = time;
    }

    @Override
    public final void onFinished() {
        // Variant 1 needs an EditSingleActivity and variant 0 accepts any Activity. Every other
        // value expects an EditVideoActivity. A mismatched activity throws ClassCastException at
        // the cast.
        switch(this.variant) {
            default:
                EditVideoActivity editVideoActivity = (EditVideoActivity)this.activity;
                Intent intent = new Intent(editVideoActivity, ProcessActivity.class);
                intent.putExtra("commandString", this.command.toString());
                intent.putExtra("absolutePath", this.absolutePath);
                // The duration is time times one million, done in long arithmetic: time 12 gives
                // 12,000,000.
                intent.putExtra("duration", this.time * 1000000L);
                editVideoActivity.startActivity(intent);
                // Finishing after startActivity removes the editing screen, so going back does not
                // return to it.
                editVideoActivity.finish();
                return;
            case 1:
                EditSingleActivity editSingleActivity = (EditSingleActivity)this.activity;
                Intent singleIntent = new Intent(editSingleActivity, ProcessActivity.class);
                singleIntent.putExtra("commandString", this.command.toString());
                singleIntent.putExtra("absolutePath", this.absolutePath);
                singleIntent.putExtra("duration", this.time * 1000000L);
                editSingleActivity.startActivity(singleIntent);
                editSingleActivity.finish();
                return;
            case 0:
                Activity host = this.activity;
                Intent processIntent = new Intent(host, ProcessActivity.class);
                processIntent.putExtra("commandString", this.command.toString());
                processIntent.putExtra("absolutePath", this.absolutePath);
                processIntent.putExtra("duration", this.time * 1000000L);
                host.startActivity(processIntent);
                host.finish();
        }
    }
}
