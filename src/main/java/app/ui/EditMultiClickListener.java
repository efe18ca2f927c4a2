package app.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import app.ads.AppUtils;
import app.dispatch.MovieRecorderConfig;
import app.encoder.EncoderTrack;
import app.export.ExportConfig;
import app.export.ExportSettings;
import app.ffmpeg.FfmpegCommandBuilder;
import app.frame.FrameSource;
import app.permission.PermissionHelper;
import app.permission.RecorderCallback;
import app.playback.PlaybackController;
import I1.ExportState;
import I1.ResourceHelper;
import app.uri.UriResolver;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.SelectAudioActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.activity.TextActivity;
import com.solderio.video.maker.other.CircleProgressBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.droidsonroids.gif.GifImageView;

/**
 * The mode picks the action. 0 exports the slideshow to MP4, 1 goes back, 2 and 3 open the sticker
 * and animation stores, 4 toggles playback, 5 opens audio selection, 6-10 open editor panels, and
 * other values open TextActivity.
 */
public final class EditMultiClickListener implements View.OnClickListener {
    public final EditMultiActivity activity;
    public final int mode;

    public EditMultiClickListener(EditMultiActivity editMultiActivity, int mode) {
        this.mode = mode;
        this.activity = editMultiActivity;
    }

    public final void onClick(View view) {
        String mediaPath = null;
        EditMultiActivity editMultiActivity = this.activity;
        switch (mode) {
            case 0:
                EditMultiActivity current = this.activity;
                // Playback is paused and the player animation cancelled before recording starts.
                current.pausePlayback();
                EditMultiActivity.stickerView.setLocked(true);
                ExportState exportState = current.controller;
                ((PlaybackController) exportState.playback).cancelAnimation();

                AppUtils.showProgressDialog((EditMultiActivity) exportState.activity);
                GifImageView gifImageView = AppUtils.progressDialog.findViewById(R.id.gif_view);
                CircleProgressBar circleProgressBar = AppUtils.progressDialog.findViewById(R.id.processing_progress);
                gifImageView.setVisibility(View.GONE);
                // The dialog shows the CircleProgressBar instead of the GIF. The bar is handed to
                // ResourceHelper below.
                circleProgressBar.setVisibility(View.VISIBLE);

                Context recorderContext = (EditMultiActivity) exportState.activity;
                MovieRecorderConfig movieRecorderConfig = new MovieRecorderConfig();
                HandlerThread handlerThread = new HandlerThread("GLMovieRecorder");
                // The width, height, bitRate and keyFrameInterval set here are replaced below from
                // the GL view size. Only frameRate keeps the same 30.
                movieRecorderConfig.width = -1;
                movieRecorderConfig.height = -1;
                movieRecorderConfig.bitRate = -1;
                movieRecorderConfig.frameRate = 30;
                movieRecorderConfig.keyFrameInterval = 10;
                movieRecorderConfig.context = recorderContext.getApplicationContext();
                // The thread must be started before getLooper is called below, since getLooper
                // returns null for a thread that is not alive.
                handlerThread.start();

                File file = new File(AppUtils.fallbackPathF);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The name is photo_slide_ plus yyyy_MM_dd_HH_mm_ss plus .mp4, so two exports
                // within the same second target the same file.
                File outputFile = new File(AppUtils.fallbackPathF, FfmpegCommandBuilder.concat("photo_slide_", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Long.valueOf(System.currentTimeMillis())), ".mp4"));
                View glView = ((EditMultiActivity) exportState.activity).glView;
                int vidWidth = glView.getWidth();
                int vidHeight = glView.getHeight();
                int widthSet = glView.getWidth();
                int newVidSize = glView.getHeight() * widthSet;
                // Bit rate depends on pixel count: above 1,500,000 it is 8,000,000, otherwise
                // 4,000,000. For example, 1080x1920 = 2,073,600 gives 8,000,000, and 720x1280 =
                // 921,600 gives 4,000,000.
                int recordingSize = newVidSize > 1500000 ? 8000000 : 4000000;
                movieRecorderConfig.width = vidWidth;
                movieRecorderConfig.height = vidHeight;
                movieRecorderConfig.bitRate = recordingSize;
                movieRecorderConfig.frameRate = 30;
                movieRecorderConfig.keyFrameInterval = 1;
                movieRecorderConfig.outputPath = outputFile.getAbsolutePath();
                // Without this flag the check below throws "please configOutput first." instead of
                // starting the track.
                movieRecorderConfig.outputConfigured = true;

                FrameSource frameSource = PermissionHelper.buildFrameSource((FrameSource) ((FrameSource) exportState.frameSource).frames, exportState.mode);

                ExportSettings exportSettings = (ExportSettings) exportState.settings;
                ExportConfig exportConfig = new ExportConfig();
                // New lock objects and a false running flag give this export its own state, apart
                // from any earlier ExportConfig.
                exportConfig.renderLock = new Object();
                exportConfig.dataLock = new Object();
                exportConfig.output = exportSettings.output;
                exportConfig.ready = false;
                exportConfig.dirty = new AtomicBoolean(false);
                exportConfig.attach(frameSource);
                // With no media Uri, mediaPath is left unset.
                if (exportState.uri == null) {
                    movieRecorderConfig.exportConfig = exportConfig;
                } else {
                    EditMultiActivity uriContext = (EditMultiActivity) exportState.activity;
                    Uri mediaUri = (Uri) exportState.uri;
                    // Non-document Uris resolve by scheme: content through a query, file through
                    // its path. Any other scheme leaves mediaPath null.
                    if (!DocumentsContract.isDocumentUri(uriContext, mediaUri)) {
                        String authority = mediaUri.getScheme();
                        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(authority)) {
                            mediaPath = UriResolver.queryPath(uriContext, mediaUri, null, null);
                        } else if ("file".equalsIgnoreCase(authority)) {
                            mediaPath = mediaUri.getPath();
                        }
                    } else if ("com.android.externalstorage.documents".equals(mediaUri.getAuthority())) {
                        //noinspection ConstantConditions
                        String documentId = DocumentsContract.getDocumentId(mediaUri);
                        // Ids here have the form volume:relative/path, and only the primary volume
                        // is mapped. For example, primary:Music/a.mp3 becomes the external storage
                        // directory plus /Music/a.mp3.
                        String volume = documentId.split(":")[0];
                        if ("primary".equalsIgnoreCase(volume)) {
                            mediaPath = Environment.getExternalStorageDirectory() + "/" + documentId.split(":")[1];
                        }
                    } else if ("com.android.providers.downloads.documents".equals(mediaUri.getAuthority())) {
                        // Only a numeric downloads document id maps to public_downloads; any other
                        // form (raw:..., msf:...) leaves mediaPath null.
                        if (TextUtils.isDigitsOnly(DocumentsContract.getDocumentId(mediaUri))) {
                            //noinspection ConstantConditions
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(mediaUri)).longValue());
                            mediaPath = UriResolver.queryPath(uriContext, contentUri, null, null);
                        }
                    } else {
                        if ("com.android.providers.media.documents".equals(mediaUri.getAuthority())) {
                            //noinspection ConstantConditions
                            String[] parts = DocumentsContract.getDocumentId(mediaUri).split(":");
                            // Media document ids have the form type:rowId. The type picks the
                            // MediaStore table and rowId is matched against _id. A type other than
                            // image, video or audio leaves contentUri2 null.
                            String type = parts[0];
                            Uri contentUri2 = null;
                            if ("image".equals(type)) {
                                contentUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if ("video".equals(type)) {
                                contentUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(type)) {
                                contentUri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            }
                            mediaPath = UriResolver.queryPath(uriContext, contentUri2, "_id=?", new String[]{parts[1]});
                        }
                    }
                    // A null or empty result leaves mediaPath unset, and the export still goes
                    // ahead.
                    if (!TextUtils.isEmpty(mediaPath)) {
                        movieRecorderConfig.mediaPath = mediaPath;
                    }
                    movieRecorderConfig.exportConfig = exportConfig;
                }
                ResourceHelper resourceHelper = new ResourceHelper(exportState, outputFile, current, movieRecorderConfig, current, circleProgressBar);
                if (movieRecorderConfig.outputConfigured) {
                    Looper looper = handlerThread.getLooper();
                    Handler handler = new Handler(looper);
                    // The handler is bound to the GLMovieRecorder thread's looper. The first
                    // encoder track gets a RecorderCallback built with it before start is called.
                    EncoderTrack trackConfig = (EncoderTrack) ((LinkedList) movieRecorderConfig.exportConfig.encoder.tracks).get(0);
                    trackConfig.callback = new RecorderCallback(movieRecorderConfig, trackConfig, handler, resourceHelper, 16);
                    trackConfig.start();
                    // The sticker layer and topIcon are captured to PNG right after the track
                    // starts and kept in static fields.
                    EditMultiActivity.cachedFolder = AppUtils.captureViewToPng(EditMultiActivity.stickerView);
                    EditMultiActivity.cachedPath = AppUtils.captureViewToPng(current.topIcon);
                    return;
                }
                throw new RuntimeException("please configOutput first.");
            case 1:
                editMultiActivity.onBackPressed();
                return;
            case 2:
                Intent intent = new Intent(editMultiActivity, StickerStoreActivity.class);
                editMultiActivity.launcher.A(intent);
                return;
            case 3:
                Intent intent2 = new Intent(editMultiActivity, AnimStoreActivity.class);
                editMultiActivity.launcher.A(intent2);
                return;
            case 4:
                // While playing, this stops the GIF, the animation and the GL view and shows the
                // play icon; otherwise it does the reverse. isPlaying is updated last in both
                // branches.
                boolean playing = editMultiActivity.isPlaying;
                ExportState exportState2 = editMultiActivity.controller;
                if (playing) {
                    editMultiActivity.gifDrawable.stop();
                    ((PlaybackController) exportState2.playback).cancelAnimation();
                    editMultiActivity.glView.onPause();
                    editMultiActivity.playIcon.setVisibility(View.VISIBLE);
                    editMultiActivity.isPlaying = false;
                    return;
                }
                editMultiActivity.gifDrawable.start();
                ((PlaybackController) exportState2.playback).startAnimation();
                editMultiActivity.glView.onResume();
                editMultiActivity.playIcon.setVisibility(View.GONE);
                editMultiActivity.isPlaying = true;
                return;
            case 5:
                editMultiActivity.pausePlayback();
                editMultiActivity.showPanel(editMultiActivity.frameButton);
                // On API 33 and above, READ_MEDIA_AUDIO is requested first and the result goes to
                // PermissionClickListener mode 0. This branch does not start SelectAudioActivity
                // itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionHelper.requestPermissions(editMultiActivity, new String[]{"android.permission.READ_MEDIA_AUDIO"}, null, new PermissionClickListener(this, 0));
                    return;
                }
                Intent intent3 = new Intent(editMultiActivity, SelectAudioActivity.class);
                editMultiActivity.launcher.A(intent3);
                return;
            case 6:
                editMultiActivity.showPanel(editMultiActivity.textButton);
                return;
            case 7:
                editMultiActivity.showPanel(editMultiActivity.transitionButton);
                return;
            case 8:
                editMultiActivity.showPanel(editMultiActivity.filterButton);
                return;
            case 9:
                editMultiActivity.showPanel(editMultiActivity.stickerButton);
                return;
            case 10:
                editMultiActivity.pausePlayback();
                editMultiActivity.showPanel(editMultiActivity.ratioButton);
                editMultiActivity.pickerDialog.show();
                return;
            default:
                editMultiActivity.pausePlayback();
                editMultiActivity.showPanel(editMultiActivity.musicButton);
                // The default branch starts TextActivity with screen extra 2 through startActivity
                // rather than launcher, after showPanel(musicButton).
                editMultiActivity.startActivity(new Intent(editMultiActivity, TextActivity.class).putExtra("screen", 2));
                return;
        }
    }
}
