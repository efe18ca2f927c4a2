/*
 * Handles the buttons of the share screen. Actions 0 and 1 go back, and the rest send the finished
 * video at ShareActivity.videoPath through an ACTION_SEND intent. That intent carries a
 * FileProvider content URI and a text line built from the app's package name. Actions 2 to 4 each
 * restrict the intent to one app and show a toast if it is missing; any other action lets the
 * system pick any handler.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.solderio.video.maker.activity.ShareActivity;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Fixed per button when ShareActivity creates the listener. Values above 4, and negative
     * values, share to any app.
     */
    public final int action;
    public final ShareActivity shareActivity;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // Back
                shareActivity.onBackPressed();
                break;
            case 1: // Same as back
                shareActivity.onBackPressed();
                break;
            case 2: // WhatsApp
                ShareActivity activity = shareActivity;
                // The authority must be the package name plus ".provider", matching the provider
                // declared for the app. getUriForFile throws IllegalArgumentException if the file
                // lies outside that provider's configured paths.
                Uri uriWa = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                        new File(activity.videoPath));
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("video/*");
                waIntent.putExtra(Intent.EXTRA_TEXT, "Make your own video using https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                waIntent.putExtra(Intent.EXTRA_STREAM, uriWa);
                // Without read permission the receiving app cannot open the content URI.
                waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // setPackage limits the intent to this one app, so startActivity throws
                // ActivityNotFoundException when that app is not installed.
                waIntent.setPackage("com.whatsapp");
                try {
                    activity.startActivity(waIntent);
                    // Both the try and the catch return, and that is what keeps this case from
                    // running into the next one. Code added after the try would fall through.
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3: // Facebook
                ShareActivity activity2 = shareActivity;
                Uri uriFb = FileProvider.getUriForFile(activity2, activity2.getPackageName() + ".provider",
                        new File(activity2.videoPath));
                Intent fbIntent = new Intent(Intent.ACTION_SEND);
                fbIntent.setType("video/*");
                fbIntent.putExtra(Intent.EXTRA_TEXT, "Make your own video using \nhttps://play.google.com/store/apps/details?id=" + activity2.getPackageName());
                fbIntent.putExtra(Intent.EXTRA_STREAM, uriFb);
                fbIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fbIntent.setPackage("com.facebook.katana");
                try {
                    activity2.startActivity(fbIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity2, "FB have not been installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Same steps as the previous share cases, aimed at a third package.
            case 4: // Instagram
                ShareActivity activity3 = shareActivity;
                Uri uriIg = FileProvider.getUriForFile(activity3, activity3.getPackageName() + ".provider",
                        new File(activity3.videoPath));
                Intent igIntent = new Intent(Intent.ACTION_SEND);
                igIntent.setType("video/*");
                igIntent.putExtra(Intent.EXTRA_TEXT, "Make your own video using \nhttps://play.google.com/store/apps/details?id=" + activity3.getPackageName());
                igIntent.putExtra(Intent.EXTRA_STREAM, uriIg);
                igIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                igIntent.setPackage("com.instagram.android");
                try {
                    activity3.startActivity(igIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity3, "instagram have not been installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            // No package is set here, so any app that accepts ACTION_SEND with a video can receive
            // it. The toast appears only when no such app exists.
            default: // Any app
                ShareActivity activity4 = shareActivity;
                Uri uriMore = FileProvider.getUriForFile(activity4, activity4.getPackageName() + ".provider",
                        new File(activity4.videoPath));
                Intent moreIntent = new Intent(Intent.ACTION_SEND);
                moreIntent.setType("video/*");
                moreIntent.putExtra(Intent.EXTRA_TEXT, "Make your own video using \nhttps://play.google.com/store/apps/details?id=" + activity4.getPackageName());
                moreIntent.putExtra(Intent.EXTRA_STREAM, uriMore);
                moreIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity4.startActivity(moreIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity4, "try again", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    public ShareClickListener(ShareActivity activity, int value) {
        this.action = value;
        this.shareActivity = activity;
    }
}
