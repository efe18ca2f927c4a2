/*
 * Cuts a time range out of an MP4 file and reports the written file's path to a reactive observer.
 * subscribe loads the movie, snaps the requested start and end to the sync samples of the track
 * that has them, if any, and caps the range. It then turns the times into sample indices for each
 * track and adds a cropped copy of it. The path goes to onNext and completion follows unless the
 * emitter is disposed; any exception along the way goes to onError instead.
 */
package app.ads2;

import com.solderio.video.maker.utils.VideoUtil;
import com.coremedia.iso.boxes.Container;

import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;

import rxemit.TaskEmitter;
import rxsource.EmitterSource;
import rxsource.ResultObserver;
import rxstate.DisposeState;

import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CropTask implements EmitterSource {

  public final String outputPath;
  public final double startTime;
  public final double endTime;
  public final String inputPath;

  public CropTask(
      final double startTime,
      final double endTime,
      final String inputPath,
      final String outputPath) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.inputPath = inputPath;
    this.outputPath = outputPath;
  }

  @Override
  public final void subscribe(TaskEmitter emitter) {
    ResultObserver observer = emitter.observer;
    DisposeState disposed = DisposeState.DISPOSED;
    try {
      Movie movie = MovieCreator.build(inputPath);
      List<Track> tracks = movie.getTracks();
      // The original tracks are kept aside and the movie emptied, so that only cropped tracks are
      // written.
      movie.setTracks(new ArrayList<>());
      double lastTime = -1;
      double currentTime = 0;
      double startTime1 = startTime;
      double endTime1 = endTime;
      long startSample1 = -1;
      long endSample1 = -1;
      boolean timeCorrected = false;

      // Snap start and end to the sync samples of the one track that has them.
      for (final Track track : tracks) {
        if (track.getSyncSamples() != null) {
          if (track.getSyncSamples().length > 0) {
            if (!timeCorrected) {
              startTime1 = VideoUtil.computeSeekTime(track, startTime1, false);
              endTime1 = VideoUtil.computeSeekTime(track, endTime1, true);
              timeCorrected = true;
            } else {
              // A second track with sync samples is refused; the exception reaches the catch below
              // and then onError.
              throw new RuntimeException(
                  "The startTime has already been corrected by another track with SyncSample. Not Supported.");
            }
          }
        }
      }

      // When snapping widens the range beyond 10 seconds, the end is reset to the start plus the
      // whole seconds of the requested span: asking for 2.5 to 8.9 but snapping to 0 and 12 gives
      // an end of 0 + 6 = 6.
      if (endTime1 - startTime1 > 10f) {
        endTime1 = startTime1 + (int) (endTime - startTime);
      }
      if (endTime1 == 0) {
        endTime1 = startTime1 + (int) (endTime - startTime);
      }
      for (final Track track : tracks) {
        long currentSample = 0;
        long currentTicks = 0;
        currentTime = 0;
        lastTime = -1;
        startSample1 = -1;
        endSample1 = -1;

        for (final long delta : track.getSampleDurations()) {
          // startSample1 ends as the last sample whose start time is at or before startTime1, and
          // the check on lastTime skips zero-length samples. With 1024-unit samples at timescale
          // 44100 and startTime1 0.05, samples start at 0, 0.0232, 0.0464 and 0.0697, so
          // startSample1 is 2.
          if (currentTime > lastTime && currentTime <= startTime1) {
            startSample1 = currentSample;
          }
          if (currentTime > lastTime && currentTime <= endTime1) {
            endSample1 = currentSample;
          }
          lastTime = currentTime;
          // delta is in timescale units: 1024 at a timescale of 44100 is about 0.0232 s. The units
          // are added up whole and divided once, as computeSeekTime does.
          currentTicks += delta;
          currentTime = (double) currentTicks / (double) track.getTrackMetaData().getTimescale();
          currentSample++;
        }

        final CroppedTrack croppedTrack = new CroppedTrack(track, startSample1, endSample1);
        movie.addTrack(croppedTrack);

        // The output file is rewritten after each added track.
        final com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder builder =
            new com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder();
        final Container out = builder.build(movie);
        // outputPath goes through String.format with no arguments, so any '%' in it is read as a
        // format specifier.
        final FileOutputStream stream = new FileOutputStream(String.format(outputPath));
        final FileChannel fc = stream.getChannel();
        try {
          out.writeContainer(fc);
        } finally {
          fc.close();
          stream.close();
        }
      }

      if (outputPath != null) {
        if (emitter.get() != disposed) {
          observer.onNext(outputPath);
        }
      } else {
        emitter.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
      }
    } catch (final Exception e) {
      emitter.onError(e);
    }
    // dispose sits in a finally, so it runs even if onComplete throws.
    if (emitter.get() != disposed) {
      try {
        observer.onComplete();
      } finally {
        DisposeState.dispose(emitter);
      }
    }
  }
}
