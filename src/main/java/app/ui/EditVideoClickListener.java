/*
 * Serves every clickable control of EditVideoActivity, with the action code fixed at construction
 * picking the behaviour. Store screens are opened through the activity's result launcher, and tab
 * buttons call selectTab, sometimes followed by a dialog or another screen. Action 6 renders the
 * overlay views to PNG files and builds an ffmpeg command that stacks them over the video. It then
 * passes the command to ProcessLauncher through the interstitial ad call and stops the player.
 * Action 7 toggles playback through isAutoPlay.
 */
package app.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;

import app.ads.AppUtils;
import app.ads2.AdManager;
import app.ffmpeg.FfmpegCommandBuilder;
import I1.ProcessLauncher;
import videoplayer.VideoController;
import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.activity.TextActivity;
import com.solderio.video.maker.other.Application;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class EditVideoClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select a branch; any other value behaves as back.
     */
    public final int action;
    public final EditVideoActivity activity;

    public EditVideoClickListener(EditVideoActivity editVideoActivity, int i) {
        this.action = i;
        this.activity = editVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EditVideoActivity editVideoActivity = activity;
                // Opened through the result launcher rather than startActivity, so the chosen item
                // comes back as an activity result.
                editVideoActivity.activityLauncher.launch(new Intent(editVideoActivity, StickerStoreActivity.class));
                return;
            case 1:
                EditVideoActivity editVideoActivity2 = activity;
                Intent intent = new Intent(editVideoActivity2, AnimStoreActivity.class);
                // The current orientation goes to the store as "videoFormat".
                intent.putExtra("videoFormat", editVideoActivity2.orientation);
                editVideoActivity2.activityLauncher.launch(intent);
                return;
            case 2:
                EditVideoActivity editVideoActivity3 = activity;
                editVideoActivity3.selectTab(editVideoActivity3.effectTab);
                return;
            case 3:
                EditVideoActivity editVideoActivity4 = activity;
                editVideoActivity4.selectTab(editVideoActivity4.stickerTab);
                return;
            case 4:
                EditVideoActivity editVideoActivity5 = activity;
                editVideoActivity5.selectTab(editVideoActivity5.textTab);
                editVideoActivity5.pickerDialog.show();
                return;
            case 5:
                EditVideoActivity editVideoActivity6 = activity;
                editVideoActivity6.selectTab(editVideoActivity6.musicTab);
                editVideoActivity6.startActivity(new Intent(editVideoActivity6, TextActivity.class).putExtra("screen", 3));
                return;
            case 6:
                EditVideoActivity.stickerView.setLocked(true);
                String stickerPng = AppUtils.captureViewToPng(EditVideoActivity.stickerView);
                EditVideoActivity editVideoActivity7 = activity;
                editVideoActivity7.stickerPath = stickerPng;
                // effectPath now holds a PNG capture of backgroundImage, which becomes the fourth
                // ffmpeg input.
                editVideoActivity7.effectPath = AppUtils.captureViewToPng(editVideoActivity7.backgroundImage);
                File file = new File(AppUtils.fallbackPathD);
                if (!file.exists()) {
                    file.mkdirs();
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                // The name has one-second resolution, so two exports within the same second share
                // a file, and the "-y" flag overwrites it.
                File file2 = new File(AppUtils.fallbackPathD, "Video_" + simpleDateFormat.format(new Date()) + ".mp4");
                String absolutePath = file2.getAbsolutePath();
                String videoPath = editVideoActivity7.videoPath;
                long durationMs = 0;
                try (MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever()) {
                    mediaMetadataRetriever.setDataSource(videoPath);
                    // If reading the duration fails, durationMs stays 0.
                    durationMs = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                } catch (Exception e) {
                    e.getMessage();
                }
                // Whole seconds, truncated: 12,700 ms gives 12. If reading the metadata failed,
                // this is 0. The value is passed to -t.
                long duration = durationMs / 1000;
                File effectDir = new File(AppUtils.fallbackPathB, editVideoActivity7.orientation + File.separator + editVideoActivity7.selectedEffect);
                String name = null;
                if (effectDir.exists()) {
                    // If several "png_" folders exist, the last one returned by listFiles is kept.
                    for (File child : effectDir.listFiles()) {
                        if (child.isDirectory() && child.getName().startsWith("png_")) {
                            name = child.getName();
                        }
                    }
                }
                StringBuilder command = FfmpegCommandBuilder.create("-y -i ");
                command.append(editVideoActivity7.videoPath);
                command.append(" -i ");
                command.append(editVideoActivity7.stickerPath);
                try {
                    // A folder named "png_25" gives a frame rate of 25. If there is no folder
                    // (name is null) or nothing follows the underscore ("png_" splits to one
                    // element), the exception path uses 20.
                    command.append(" -r " + name.split("_")[1]);
                } catch (Exception unused) {
                    command.append(" -r 20");
                }
                command.append(" -loop 1 -i ");
                // The frame sequence is matched by pattern: effect "rain" expects rain_001.png,
                // rain_002.png and so on inside the png_ folder.
                command.append(effectDir.getAbsolutePath() + File.separator + name + File.separator + editVideoActivity7.selectedEffect + "_%03d.png");
                command.append(" -i ");
                command.append(editVideoActivity7.effectPath);
                // Each of the four inputs is scaled to 720 wide by Application.videoHeight with
                // square pixels. They are then overlaid at 0:0 in input order: video, sticker
                // capture, effect frames, background capture, so the last input is on top.
                command.append(" -filter_complex [0]scale=720:");
                command.append(Application.videoHeight);
                command.append(",setsar=1[0_scalled];[1]scale=720:");
                command.append(Application.videoHeight);
                command.append(",setsar=1[1_scalled];[2]scale=720:");
                command.append(Application.videoHeight);
                command.append(",setsar=1[2_scalled];[3]scale=720:");
                command.append(Application.videoHeight);
                // The effect frames loop because of -loop 1, so -t is what bounds the output
                // length.
                command.append(",setsar=1[3_scalled];[0_scalled][1_scalled]overlay=0:0[a1];[a1][2_scalled]overlay=0:0[a2];[a2][3_scalled]overlay=0:0 -c:v libx264 -t ");
                command.append(duration);
                command.append(" -preset ultrafast -pix_fmt yuv420p ");
                command.append(absolutePath);
                // The command and output path are wrapped in ProcessLauncher and handed to
                // showInterstitial, and the player is stopped afterwards.
                AdManager.getInstance().showInterstitial(editVideoActivity7, new ProcessLauncher(editVideoActivity7, command, absolutePath, duration, 2));
                VideoController videoController = editVideoActivity7.player;
                if (videoController != null) {
                    videoController.setPlaying(false);
                    editVideoActivity7.player.stop();
                    return;
                }
                return;
            case 7:
                EditVideoActivity editVideoActivity8 = activity;
                // With autoplay on, a click pauses and shows the loading image. Otherwise the
                // click hides it and resumes.
                if (editVideoActivity8.isAutoPlay) {
                    editVideoActivity8.playButton.setVisibility(View.VISIBLE);
                    editVideoActivity8.isAutoPlay = false;
                    VideoController videoController2 = editVideoActivity8.player;
                    if (videoController2 != null) {
                        videoController2.setPlaying(false);
                        return;
                    }
                    return;
                }
                editVideoActivity8.playButton.setVisibility(View.GONE);
                VideoController videoController3 = editVideoActivity8.player;
                if (videoController3 != null) {
                    videoController3.setPlaying(true);
                }
                editVideoActivity8.isAutoPlay = true;
                return;
            default:
                // Any action code not matched above closes the screen as back.
                activity.onBackPressed();
                return;
        }
    }
}
