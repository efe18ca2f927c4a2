package app.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;

import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.SelectAudioActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.activity.TextActivity;
import com.solderio.video.maker.other.Application;
import app.ads.AppUtils;
import app.ads2.AdManager;
import I1.ProcessLauncher;
import app.permission.PermissionHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class EditSingleClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final EditSingleActivity activity;

    public EditSingleClickListener(EditSingleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        Intent sticker;
        switch (this.mode) {
            case 0:
                sticker = new Intent(this.activity, StickerStoreActivity.class);
                this.activity.activityLauncher.A(sticker);
                break;
            case 1:
                sticker = new Intent(this.activity, AnimStoreActivity.class);
                this.activity.activityLauncher.A(sticker);
                break;
            case 2:
                final EditSingleActivity editSingleActivity = this.activity;

                if (editSingleActivity.isAutoPlay) {
                    editSingleActivity.gifDrawable.stop();
                    editSingleActivity.playButton.setVisibility(View.VISIBLE);
                    editSingleActivity.isAutoPlay=false;
                    EditSingleActivity.pauseMusic(editSingleActivity);
                } else {
                    editSingleActivity.gifDrawable.start();
                    editSingleActivity.playButton.setVisibility(View.GONE);
                    editSingleActivity.resumeMusic();
                    editSingleActivity.isAutoPlay=true;
                }

                break;
            case 3:
                final EditSingleActivity editSingleActivity2 = this.activity;
                editSingleActivity2.selectTab(editSingleActivity2.toolTabs);
                editSingleActivity2.playButton.setVisibility(View.VISIBLE);
                editSingleActivity2.isAutoPlay=false;
                EditSingleActivity.pauseMusic(activity);
                editSingleActivity2.gifDrawable.stop();
                editSingleActivity2.loadMusic();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionHelper.requestPermissions(editSingleActivity2, new String[]{"android.permission.READ_MEDIA_AUDIO"}, null, new PermissionClickListener(this,1));
                } else {
                    sticker = new Intent(editSingleActivity2, SelectAudioActivity.class);
                    editSingleActivity2.activityLauncher.A(sticker);
                }

                break;
            case 4:
                final EditSingleActivity editSingleActivity3 = this.activity;

                editSingleActivity3.selectTab(editSingleActivity3.effectTab);

                break;
            case 5:
                final EditSingleActivity editSingleActivity4 = this.activity;
                editSingleActivity4.selectTab(editSingleActivity4.stickerTab);
                break;
            case 6:
                final EditSingleActivity editSingleActivity5 = this.activity;
                editSingleActivity5.selectTab(editSingleActivity5.textTab);
                editSingleActivity5.pickerDialog.show();
                break;
            case 7:
                final EditSingleActivity editSingleActivity6 = this.activity;
                editSingleActivity6.selectTab(editSingleActivity6.musicTab);
                editSingleActivity6.startActivity(new Intent(editSingleActivity6, TextActivity.class).putExtra("screen", 1));
                break;
            case 8:
                final EditSingleActivity editSingleActivity7 = this.activity;
                EditSingleActivity.stickerView.setLocked(true);
                editSingleActivity7.effectDir = AppUtils.captureViewToPng(editSingleActivity7.clickFrame);
                editSingleActivity7.stickerDir = AppUtils.captureViewToPng(editSingleActivity7.backgroundImage);
                EditSingleActivity.pauseMusic(editSingleActivity7);

                File outputDir = new File(AppUtils.fallbackPathD);
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
                final File outputFile = new File(AppUtils.fallbackPathD, "Video_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4");
                try {
                    if (!outputFile.exists()) {
                        outputFile.createNewFile();
                    }
                } catch (final IOException e4) {
                    e4.printStackTrace();
                }
                final String absolutePath = outputFile.getAbsolutePath();
                final String audioPath = editSingleActivity7.audioPath;
                long millisecsTotal;
                try (final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever()) {
                    mediaMetadataRetriever.setDataSource(audioPath);
                    millisecsTotal = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                } catch (Exception e7) {
                    e7.printStackTrace();
                    millisecsTotal = 30000L;
                }
                millisecsTotal /= 1000l;

                final String selectedEffect = editSingleActivity7.selectedEffect;
                final File effectDir = new File(AppUtils.fallbackPathB, editSingleActivity7.orientation + File.separator + selectedEffect);
                String pngFolder = null;
                if (effectDir.exists()) {
                    final File[] listFiles = effectDir.listFiles();
                    for (int length = listFiles.length, i = 0; i < length; ++i) {
                        final File child = listFiles[i];
                        if (child.isDirectory() && child.getName().startsWith("png_")) {
                            pngFolder = child.getName();
                        }
                    }
                }
                final StringBuilder sb = new StringBuilder();
                sb.append("-y ");
                sb.append("-i ");
                sb.append(editSingleActivity7.effectDir);
                // A missing png_ folder or one with no rate ("png_") falls back to 20 fps.
                try {
                    sb.append(" -loop 1 -r " + pngFolder.split("_")[1]);
                } catch (Exception e41) {
                    sb.append(" -loop 1 -r ");
                    sb.append(20);
                }
                sb.append(" -i ");
                sb.append(effectDir.getAbsolutePath() + File.separator + pngFolder + File.separator + selectedEffect + "_%03d.png");

                sb.append(" -i ");
                sb.append(editSingleActivity7.stickerDir);
                sb.append(" -filter_complex ");
                sb.append("amovie=");
                sb.append(editSingleActivity7.audioPath);
                sb.append(":loop=0,asetpts=N/SR/TB[a];[0]scale=" + "720" + ":" + Application.videoHeight + ",setsar=1[0_scalled]" + ";[1]scale=" + "720" + ":" + Application.videoHeight + ",setsar=1[1_scalled]" + ";[2]scale=" + "720" + ":" + Application.videoHeight + ",setsar=1[2_scalled]" + ";[0_scalled][1_scalled]overlay=0:0[svideo]" + ";[svideo][2_scalled]overlay=0:0 -strict experimental -map 0:v -map [a] -c:v copy -c:a aac -c:v libx264 -t " + millisecsTotal + " -preset ultrafast -pix_fmt yuv420p ");
                sb.append(absolutePath);
                AdManager.getInstance().showInterstitial(editSingleActivity7, new ProcessLauncher(editSingleActivity7, sb, absolutePath, millisecsTotal, 1));
                break;
            default:
                this.activity.onBackPressed();
                break;
        }
    }
}
