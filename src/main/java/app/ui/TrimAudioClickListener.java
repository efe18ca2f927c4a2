/*
 * Handles clicks on the audio trim screen, with mode naming the button. 0 skips ahead 5 s, or
 * releases the end marker when nothing is playing. 1 plays from the start marker. 2 skips back 5
 * s, or releases the start marker. 3 saves the selection, 4 finishes the activity, and any other
 * value goes back. Saving turns the marker pixels into whole-second times, reloads the chosen file
 * into soundFile, and hands frame positions to an AudioCutThread, which writes the cut and reports
 * back.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import app.audio.AudioFileLoader;
import app.progress.LoadProgressListener;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.TrimeAudioActivity;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public final class TrimAudioClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final TrimeAudioActivity activity;

    public TrimAudioClickListener(TrimeAudioActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
  public void onClick(View view) {
    TrimeAudioActivity activity=this.activity;
      switch (mode){
          case 0:

              if (activity.isPlaying) {

                  // The forward skip is clamped to playEndPos. At 58000 ms with playEndPos 60000
                  // it seeks to 60000, not 63000.
                  int playPos=activity.mediaPlayer.getCurrentPosition() + 5000;

                  if (playPos > activity.playEndPos) {
                      playPos= activity.playEndPos;
                  }

                  activity.mediaPlayer.seekTo(playPos);
              } else {
                  activity.endMarker.requestFocus();
                  activity.onMarkerReleased(activity.endMarker);
              }

              break;
          case 1:
              activity.startPlayback(activity.startPixel);
              break;
          case 2:

              if (activity.isPlaying) {

                  // The backward skip is clamped to playStartMs. At 3000 ms with playStartMs 1000
                  // it seeks to 1000, not -2000.
                  int playPos=activity.mediaPlayer.getCurrentPosition() - 5000;

                  if (playPos < activity.playStartMs) {
                      playPos= activity.playStartMs;
                  }

                  activity.mediaPlayer.seekTo(playPos);
              } else {
                  activity.startMarker.requestFocus();
                  activity.onMarkerReleased(activity.startMarker);
              }

              break;
          case 3:



              // Playback is stopped before anything else, even when no audio turns out to be
              // selected.
              if (activity.isPlaying) {
                  activity.stopPlayback();
              }


              // Without posExtra nothing is loaded or cut; only the toast shows.
              if (activity.posExtra==null)
              {
                  Toast.makeText(activity.activityContext, "Please Select Audio", Toast.LENGTH_SHORT).show();
                  return;
              }

              double startTime = activity.waveformView.pixelsToSeconds(activity.startPixel);
              double endTime = activity.waveformView.pixelsToSeconds(activity.endPixel);

              // Fixed locale so the value can be parsed back as a double
              String valStrart = String.format(Locale.US, "%.2f", startTime);
              String valEnd = String.format(Locale.US, "%.2f", endTime);
              double parseStart = Double.parseDouble(valStrart);
              double parseEnd = Double.parseDouble(valEnd);
              // Rounding to two places and then flooring gives whole seconds. 12.996 s formats as
              // 13.00 and becomes 13000 ms, while 12.994 s gives 12.99 and 12000 ms.
              double timeToSavedInMsStart = Math.floor(parseStart) * 1000;
              double timeToSavedInMsEnd = Math.floor(parseEnd) * 1000;
              final int starTimeMs = Double.valueOf(timeToSavedInMsStart).intValue();
              final int endTimeMs = Double.valueOf(timeToSavedInMsEnd).intValue();



              // filePath and audioFile are replaced with posExtra on every save.
              activity.filePath = activity.posExtra;
              activity.audioFile = new File(activity.filePath);

              try {
                  activity.soundFile = AudioFileLoader.create(activity.audioFile.getAbsolutePath(), new LoadProgressListener());
              } catch (IOException e) {
                  e.printStackTrace();
              }

              if (activity.soundFile != null) {
                  activity.waveformView.setSoundFile(activity.soundFile);
              }

              File dir = new File(AppUtils.fallbackPathC);
              // Whatever the track's format, the cut is written as the temp.mp3 that the editors
              // reload; the writer converts by the output's extension.
              File tempfile = new File(dir, activity.getString(R.string.trimmed_mp3));
              // An earlier cut is removed so the cut writes a fresh one.
              if (tempfile.exists()) {
                  // deleteTree is applied to the single temp file.
                  AppUtils.deleteTree(tempfile);
              }

              final String targetPath = tempfile.getAbsolutePath();
              if (targetPath == null) {

                  activity.showErrorDialog(R.string.error_during_saving_ringtone, new Exception());

              } else {
                  // The whole-second times make a round trip through waveform pixels back to
                  // seconds, so both ends land on pixel positions before secondsToFrames turns
                  // them into frames.
                  int startPixelA = activity.waveformView.millisecsToPixels(starTimeMs);
                  int endPixelA = activity.waveformView.millisecsToPixels(endTimeMs);
                  double startTimeB = activity.waveformView.pixelsToSeconds(startPixelA);
                  double endTimeB = activity.waveformView.pixelsToSeconds(endPixelA);
                  final int startFrameA = activity.waveformView.secondsToFrames(startTimeB);
                  final int endFrameA = activity.waveformView.secondsToFrames(endTimeB);
                  // The last argument is the length in milliseconds, so a cut from 13000 to 20000
                  // passes 7000.
                  new AudioCutThread(activity, targetPath, startFrameA, endFrameA, endTimeMs - starTimeMs).start();
              }

              break;
          case 4:
              activity.finish();
              break;
          default:
              activity.onBackPressed();
              break;

      }

  }
}
