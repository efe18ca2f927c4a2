package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solderio.video.maker.activity.SelectAudioActivity;
import com.solderio.video.maker.activity.TrimeAudioActivity;
import com.solderio.video.maker.other.Application;

import app.maker.AudioPickerFragment;
import app.maker.MediaItem;
import audio.AudioPlayer;

/**
 * A which of 0 cancels, 1 selects the next item, 2 the previous one, and any other value opens the
 * trim screen.
 */
public final class AudioSelectClickListener implements View.OnClickListener {
    public final int which;
    public final SelectAudioActivity activity;

    public AudioSelectClickListener(SelectAudioActivity selectAudioActivity, int which) {
        this.which = which;
        this.activity = selectAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectAudioActivity selectAudioActivity = this.activity;
        switch (this.which) {
            case 0:
                // The result is RESULT_OK with "result" set to false.
                Intent intent = new Intent();
                intent.putExtra("result", false);
                selectAudioActivity.setResult(Activity.RESULT_OK, intent);
                selectAudioActivity.finish();
                break;
            case 1:
                // At the last item pendingPath is cleared and currentIndex stays put.
                if (Application.currentIndex == Application.mediaItems.size() - 1) {
                    selectAudioActivity.pendingPath = "";
                    break;
                } else {
                    selectAudioActivity.pendingPath = ((MediaItem) Application.mediaItems.get(Application.currentIndex + 1)).path;
                    // A neighbour with an empty path is skipped by looking one item further, if
                    // there is one, and the index then moves by two. If that path is also empty or
                    // missing, the index is unchanged and nothing plays.
                    int step = 1;
                    if (selectAudioActivity.pendingPath.equalsIgnoreCase("") && Application.currentIndex + 2 < Application.mediaItems.size()) {
                        selectAudioActivity.pendingPath = ((MediaItem) Application.mediaItems.get(Application.currentIndex + 2)).path;
                        step = 2;
                    }
                    if (!selectAudioActivity.pendingPath.equalsIgnoreCase("")) {
                        Application.currentIndex += step;
                        // Autoplay happens only when selectedIndex is 0. The list is refreshed
                        // either way, so the highlight follows currentIndex.
                        if (selectAudioActivity.selectedIndex == 0) {
                            selectAudioActivity.playPath(selectAudioActivity.pendingPath);
                        }
                        AudioPickerFragment.adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case 2:
                // This mirrors the next branch: at the first item lastPath is cleared and the
                // index is kept.
                if (Application.currentIndex == 0) {
                    selectAudioActivity.lastPath = "";
                    break;
                } else {
                    selectAudioActivity.lastPath = ((MediaItem) Application.mediaItems.get(Application.currentIndex - 1)).path;
                    int step = 1;
                    if (selectAudioActivity.lastPath.equalsIgnoreCase("") && Application.currentIndex >= 2) {
                        selectAudioActivity.lastPath = ((MediaItem) Application.mediaItems.get(Application.currentIndex - 2)).path;
                        step = 2;
                    }
                    if (!selectAudioActivity.lastPath.equalsIgnoreCase("")) {
                        Application.currentIndex -= step;
                        if (selectAudioActivity.selectedIndex == 0) {
                            selectAudioActivity.playPath(selectAudioActivity.lastPath);
                        }
                        AudioPickerFragment.adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            default:
                // The trim screen needs a selected path. Playback stops before it opens, and
                // "name" is the text after the last '/': "/sdcard/a/song.mp3" gives "song.mp3",
                // and a path with no '/' is passed whole.
                if (selectAudioActivity.currentPath != null) {
                    AudioPlayer.getInstance().stop();
                    String path = selectAudioActivity.currentPath;
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    Intent intent2 = new Intent(selectAudioActivity, TrimeAudioActivity.class);
                    intent2.putExtra("pos", selectAudioActivity.currentPath);
                    intent2.putExtra("name", fileName);
                    selectAudioActivity.pickAudioLauncher.A(intent2);
                    break;
                } else {
                    Toast.makeText(selectAudioActivity.selfActivity, "Please Select Audio File", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}
