/*
 * Row buttons of the creations list are handled here. Each listener is bound at construction to
 * one adapter, one action kind and one value, and onClick switches on the kind. Delete changes the
 * file system, then the adapter's list, then the screen's empty-state text. Share turns the stored
 * Uri's path into a content Uri through FileProvider and hands it to a chooser.
 */
package action;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.solderio.video.maker.activity.CreationActivity;

import java.io.File;
import java.util.ArrayList;

import app.maker.PickerAdapter;
import model.FileItem;

/**
 * Buttons of PickerAdapter rows. Kind 3 (creations, value the file path) deletes the video and
 * drops its row; kind 4 (creations, value the file Uri) shares the video with any app. Kind 2
 * belongs to the swipe screen's image rows, which no screen shows, and does nothing.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PickerAdapter adapter;
    /**
     * Kind decides how value is cast: a String path for kind 3 and a Uri for kind 4, so a value of
     * the other type throws ClassCastException.
     */
    public final int kind;
    public final Object value;

    public ActionClickListener(PickerAdapter adapter, int kind, Object value) {
        this.adapter = adapter;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                CreationActivity activity = (CreationActivity) adapter.host;
                new File((String) value).delete();
                ArrayList items = (ArrayList) adapter.data;
                // Only the first row whose path equals value is removed, and the break ends the
                // loop right after removal so no index is read past the shrunken list.
                for (int i = 0; i < items.size(); i++) {
                    if (((FileItem) items.get(i)).path.equals(value)) {
                        items.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                // Checked after the removal, so deleting the last video shows the shared
                // empty-state text.
                if (items.isEmpty()) {
                    CreationActivity.noVideoText.setVisibility(View.VISIBLE);
                }
                Toast.makeText(activity, "Video deleted", Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                CreationActivity activity = (CreationActivity) adapter.host;
                // The authority is the package name plus ".provider"; if no provider with that
                // authority is declared, getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                        new File(((Uri) value).getPath()));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this grant the receiving app could not open the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity.startActivity(Intent.createChooser(intent, "Share video"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "try again", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
