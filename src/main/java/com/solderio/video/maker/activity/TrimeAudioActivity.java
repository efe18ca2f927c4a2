/*
 * Lets the user pick a start and end point on a scrolling waveform of an audio file and preview
 * that range through a MediaPlayer. Touch, fling, marker-drag and marker-key callbacks only change
 * pixel fields: startPixel, endPixel, scrollOffset, targetOffset and flingVelocity. updateDisplay
 * reads those fields on each call. It eases the scroll toward its target, applies fling momentum,
 * pushes the selection and offset into the waveform view, and moves both markers. startPlayback
 * turns a waveform pixel into milliseconds and frames and may open only a byte range of the file.
 * When it does, seekCompensation adds the range start back onto every player position. loadAudio
 * reads the track's metadata, shows a cancellable progress dialog and starts two background
 * threads. The activity lifecycle methods forward resume, pause and destroy to the ad view when
 * one exists.
 */
package com.solderio.video.maker.activity;

import listener.WaveformListener;
import listener.MarkerListener;

import watcher.TimeTextWatcher;

import app.ads.DialogClickHandler;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import audio.CompletionListener;

import com.solderio.video.maker.music.MarkerViewCutter;
import com.solderio.video.maker.music.WaveformView;
import com.google.android.gms.internal.ads.U6_2;

import observers.LoadingCancelListener;

import base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;

import app.player.media.ListenerAdapter;

import metadata.MetadataReader;

import app.audio.AudioFileLoader;

import app.ui.TrimAudioTicker;
import app.ui.TrimAudioClickListener;
import app.ui.TaskThread;
import app.ui.TrimAudioWorker;

import admob.AdSize;
import admob.AdView;
import ads.PreviewController;

import app.ffmpeg.FfmpegCommandBuilder;

public class TrimeAudioActivity extends BaseActivity implements WaveformListener, MarkerListener {
   public AdView adView;
   public Handler uiHandler;
   public TrimeAudioActivity activityContext = null;
   public FrameLayout frameContainer;
   public boolean userScrolling;
   /**
    * Created and released only through this class; it stays null until assigned outside the
    * methods shown, and startPlayback does nothing while it is null.
    */
   public MediaPlayer mediaPlayer;
   public boolean isPlaying;
   /**
    * Cleared in loadAudio before the loader threads start; only when it is true does startPlayback
    * try the byte-range data source.
    */
   public boolean useFileDescriptor;
   public AudioFileLoader soundFile;
   public WaveformView waveformView;
   public MarkerViewCutter startMarker;
   public MarkerViewCutter endMarker;
   public boolean startMarkerShown;
   public boolean endMarkerShown;
   public boolean isDragging;
   public int touchOffset;
   public int touchStartPixel;
   public int touchEndPixel;
   /**
    * Scroll position that updateDisplay eases scrollOffset toward; clampScroll keeps it between 0
    * and maxOffset minus half the view width.
    */
   public int targetOffset;
   public int scrollOffset;
   /**
    * Fling speed in pixels per second, negated from the gesture; updateDisplay spends it and
    * decays it to 0.
    */
   public int flingVelocity;
   /**
    * Largest waveform pixel; clampPixel uses it as the upper bound for every marker and scroll
    * value.
    */
   public int maxOffset;
   public float density;
   public int waveformWidth;
   public int markerMargin;
   public TextView positionLabel;
   public TextView selectionDurationView;
   public ImageView playPauseButton;
   public File audioFile;
   public String filePath;
   public String trackTitle;
   public ProgressDialog loadingDialog;
   public ImageView confirmButton;
   public boolean alive;
   /**
    * Selection bounds in waveform pixels, not screen pixels; subtract scrollOffset to get the
    * on-screen x.
    */
   public int startPixel;
   public int endPixel;
   public int pendingStart;
   public int pendingEnd;
   public String posExtra;
   public int playStartMs;
   public int playEndPos;
   public long startTime;
   /**
    * Milliseconds of file time skipped by a byte-range data source; the player's own position plus
    * this value gives the position in the whole file.
    */
   public int seekCompensation;
   public SeekBar playbackSeekBar;
   public final TrimAudioClickListener leftButtonListener = new TrimAudioClickListener(this, 0);
   public final TrimAudioClickListener playListener = new TrimAudioClickListener(this, 1);
   public final TrimAudioClickListener rightButtonListener = new TrimAudioClickListener(this, 2);
   public final TimeTextWatcher textWatcher = new TimeTextWatcher(1, this);
   public final TrimAudioTicker updateRunnable = new TrimAudioTicker(this, 3);
   public long lastUpdateTime;
   public float touchStart;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Setup runs inside one try, so a missing extras bundle or view is printed and the activity
      // stays open, partly initialised.
      this.setContentView(2131558447);
      this.activityContext = this;

      try {
         Intent intent = this.getIntent();
         // The "pos" extra is the file path later handed to loadAudio.
         String path = intent.getExtras().getString("pos");
         String name = intent.getExtras().getString("name");
         this.confirmButton = (ImageView)this.findViewById(2131361991);
         ((TextView)this.findViewById(2131361989)).setText(name);
         this.playbackSeekBar = (SeekBar)this.findViewById(2131362123);
         ((TextView)this.findViewById(2131362017)).setOnClickListener(new TrimAudioClickListener(this, 3));
         this.confirmButton.setOnClickListener(new TrimAudioClickListener(this, 4));
         this.mediaPlayer = null;
         this.isPlaying = false;
         this.soundFile = null;
         this.isDragging = false;
         this.uiHandler = new Handler();
         // The first update tick runs 100 ms after creation, on the main thread through uiHandler.
         this.uiHandler.postDelayed(this.updateRunnable, 100L);
         ((ImageView)this.findViewById(2131361991)).setOnClickListener(new TrimAudioClickListener(this, 5));
         DisplayMetrics metrics = new DisplayMetrics();
         this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
         this.density = metrics.density;
         // Ten density-independent pixels, used as the start marker's top margin; at density 2.0
         // it comes to 20 px.
         this.markerMargin = (int)(10.0F * this.density);
         this.positionLabel = (TextView)this.findViewById(2131362138);
         TimeTextWatcher watcher = this.textWatcher;
         this.positionLabel.addTextChangedListener(watcher);
         this.selectionDurationView = (TextView)this.findViewById(2131362020);
         this.selectionDurationView.addTextChangedListener(watcher);
         this.playPauseButton = (ImageView)this.findViewById(2131362510);
         this.playPauseButton.setOnClickListener(this.playListener);
         ((ImageView)this.findViewById(2131362109)).setOnClickListener(this.rightButtonListener);
         ((ImageView)this.findViewById(2131362084)).setOnClickListener(this.leftButtonListener);
         this.updatePlayIcon();
         this.waveformView = (WaveformView)this.findViewById(2131362167);
         this.waveformView.setListener(this);
         this.maxOffset = 0;
         // Both pending positions begin at -1.
         this.pendingEnd = -1;
         this.pendingStart = -1;
         AudioFileLoader audioFile;
         if ((audioFile = this.soundFile) != null) {
            this.waveformView.setSoundFile(audioFile);
            WaveformView view = this.waveformView;
            float density = this.density;
            view.cachedData = null;
            view.density = density;
            view.textPaint.setTextSize((int)(density * 12.0F));
            view.invalidate();
            view = this.waveformView;
            this.maxOffset = view.levelLengths[view.zoomLevel];
         }

         this.startMarker = (MarkerViewCutter)this.findViewById(2131362142);
         this.startMarker.setListener(this);
         this.startMarker.setAlpha(255);
         this.startMarker.setFocusable(true);
         this.startMarker.setFocusableInTouchMode(true);
         this.startMarker.setMarkerId(0);
         this.startMarkerShown = true;
         this.endMarker = (MarkerViewCutter)this.findViewById(2131362036);
         this.endMarker.setListener(this);
         this.endMarker.setAlpha(255);
         this.endMarker.setFocusable(true);
         this.endMarker.setFocusableInTouchMode(true);
         this.endMarker.setMarkerId(1);
         this.endMarkerShown = true;
         this.updateDisplay();
         this.posExtra = path;
         // At this point isPlaying is false, so the call only reaches the null and -1 checks.
         this.startPlayback(-1);
         this.loadAudio(path);
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.frameContainer = (FrameLayout)this.findViewById(2131361866);
      // Posting on the container makes the ticker run on the UI thread after the view is attached,
      // when the container can report a width.
      this.frameContainer.post(new TrimAudioTicker(this, 4));
   }

   @Override
   public final void onDestroy() {
      // Cleared here after loadAudio set it true.
      this.alive = false;
      if (this.loadingDialog != null) {
         // Dismissing before destruction keeps the dialog's window from outliving the activity.
         this.loadingDialog.dismiss();
         this.loadingDialog = null;
      }

      if (this.mediaPlayer != null) {
         if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
         }

         // Releasing frees the player's native resources; the field is then nulled so later
         // playback calls skip it.
         this.mediaPlayer.release();
         this.mediaPlayer = null;
      }

      PreviewController controller;
      // The ad view is optional; resume, pause and destroy are forwarded only when it exists.
      if ((controller = this.adView) != null) {
         controller.destroy();
      }

      super.onDestroy();
   }

   @Override
   public final void onResume() {
      PreviewController controller;
      if ((controller = this.adView) != null) {
         controller.resume();
      }

      super.onResume();
   }

   @Override
   public final void onPause() {
      PreviewController controller;
      if ((controller = this.adView) != null) {
         controller.pause();
      }

      super.onPause();
   }

   /**
    * Acts as a toggle: while playing it only stops. Passing -1 returns without playing.
    */
   public final synchronized void startPlayback(int pixel) {
      if (this.isPlaying) {
         this.stopPlayback();
      } else {
         if (this.mediaPlayer != null) {
            if (pixel == -1) {
               return;
            }

            try {
               // The end point depends on where the tap falls. With the selection at pixels 200 to
               // 600, a tap at 100 plays up to 200, a tap at 700 plays to maxOffset, and a tap at
               // 400 plays to 600.
               this.playStartMs = this.waveformView.pixelsToMillisecs(pixel);
               if (pixel < this.startPixel) {
                  this.playEndPos = this.waveformView.pixelsToMillisecs(this.startPixel);
               } else if (pixel > this.endPixel) {
                  this.playEndPos = this.waveformView.pixelsToMillisecs(this.maxOffset);
               } else {
                  this.playEndPos = this.waveformView.pixelsToMillisecs(this.endPixel);
               }

               this.seekCompensation = 0;
               // Milliseconds are turned into seconds, then into frame indices, then into byte
               // offsets of the sound file, so the player can be given just that slice.
               int startFrame = this.waveformView.secondsToFrames(this.playStartMs * 0.001D);
               int endFrame = this.waveformView.secondsToFrames(this.playEndPos * 0.001D);
               int startByte = this.soundFile.getFrameOffset(startFrame);
               int endByte = this.soundFile.getFrameOffset(endFrame);
               // A negative byte offset means no usable offset was found, so playback stays on the
               // existing data source and seeks instead.
               if (this.useFileDescriptor && startByte >= 0 && endByte >= 0) {
                  try {
                     this.mediaPlayer.reset();
                     this.mediaPlayer.setAudioStreamType(3);
                     try (FileInputStream in = new FileInputStream(this.audioFile.getAbsolutePath())) {
                        // The player now starts at playStartMs, so its position 0 equals that file
                        // time; seekCompensation records the gap.
                        this.mediaPlayer.setDataSource(in.getFD(), (long)startByte, (long)(endByte - startByte));
                     }
                     this.mediaPlayer.prepare();
                     this.seekCompensation = this.playStartMs;
                  } catch (Exception e) {
                     // Fall back to the whole file and seek to the start instead
                     this.mediaPlayer.reset();
                     this.mediaPlayer.setAudioStreamType(3);
                     this.mediaPlayer.setDataSource(this.audioFile.getAbsolutePath());
                     this.mediaPlayer.prepare();
                     this.seekCompensation = 0;
                  }
               }

               // A new completion listener is set on every start, after the data source may have
               // changed.
               this.mediaPlayer.setOnCompletionListener(new CompletionListener(1, this));
               this.isPlaying = true;
               // A seek is needed only when the player holds the whole file; with a byte range,
               // position 0 already is the start.
               if (this.seekCompensation == 0) {
                  this.mediaPlayer.seekTo(this.playStartMs);
               }

               this.mediaPlayer.start();
               this.updateDisplay();
               this.updatePlayIcon();
               return;
            } catch (Exception e) {
               // Any failure while preparing or starting shows the error dialog and leaves
               // isPlaying unchanged.
               this.showErrorDialog(2131886435, e);
               return;
            }
         }

      }
   }

   public final synchronized void stopPlayback() {
      MediaPlayer player;
      if ((player = this.mediaPlayer) != null && player.isPlaying()) {
         // Pausing rather than stopping keeps the player prepared, so startPlayback can restart it
         // without reopening the file.
         this.mediaPlayer.pause();
      }

      // The waveform is handed -1 as its playback pixel once playback ends.
      this.waveformView.setPlayback(-1);
      this.isPlaying = false;
      this.updatePlayIcon();
   }

   @Override
   public final void onWaveformTouchStart(float x) {
      this.userScrolling = true;
      // Records the finger x and the current scroll so moves are measured from touch-down; the
      // timestamp lets onWaveformTouchEnd tell a tap from a drag.
      this.touchStart = x;
      this.touchOffset = this.scrollOffset;
      this.flingVelocity = 0;
      this.lastUpdateTime = System.currentTimeMillis();
   }

   @Override
   public final void onWaveformTouchMove(float x) {
      // Moving the finger left scrolls forward: touchOffset 200, touchStart 150 and x 100 give
      // 250, kept within 0 to maxOffset.
      this.scrollOffset = this.clampPixel((int)(this.touchOffset + (this.touchStart - x)));
      this.updateDisplay();
   }

   /**
    * A short tap (under 300 ms) plays from the tapped point, or while playing seeks there inside
    * the playing range and pauses outside it.
    */
   @Override
   public final void onWaveformTouchEnd() {
      this.userScrolling = false;
      // Matching the target to where the finger left the scroll stops updateDisplay from easing it
      // back.
      this.targetOffset = this.scrollOffset;
      if (System.currentTimeMillis() - this.lastUpdateTime < 300L) {
         if (this.isPlaying) {
            // Adding scrollOffset turns the tapped screen x into a waveform pixel.
            int seekMs = this.waveformView.pixelsToMillisecs((int)(this.touchStart + this.scrollOffset));
            if (seekMs >= this.playStartMs && seekMs < this.playEndPos) {
               // The seek is relative to the player's data source, so the byte-range offset is
               // subtracted.
               this.mediaPlayer.seekTo(seekMs - this.seekCompensation);
            } else {
               this.stopPlayback();
            }
         } else {
            this.startPlayback((int)(this.touchStart + this.scrollOffset));
         }
      }
   }

   @Override
   public final void onWaveformFling(float velocityX) {
      this.userScrolling = false;
      this.targetOffset = this.scrollOffset;
      // The sign is flipped so a leftward swipe, which has negative velocity, scrolls forward,
      // matching drag direction.
      this.flingVelocity = (int)(-velocityX);
      this.updateDisplay();
   }

   @Override
   public final void onWaveformDraw() {
      // The width is refreshed on every draw, since centring and clamping use half of it.
      this.waveformWidth = this.waveformView.getMeasuredWidth();
      // Another update is requested only while something is animating: easing toward the target
      // (not during key moves), playback, or a fling.
      if ((this.targetOffset != this.scrollOffset && !this.isDragging) || this.isPlaying || this.flingVelocity != 0) {
         this.updateDisplay();
      }
   }

   @Override
   public final void onMarkerTouchStart(MarkerViewCutter marker, float x) {
      this.userScrolling = true;
      this.touchStart = x;
      // Snapshots both bounds so every move applies the total delta from touch-down rather than
      // adding up small steps.
      this.touchStartPixel = this.startPixel;
      this.touchEndPixel = this.endPixel;
   }

   /**
    * Dragging the start marker moves the whole selection; the end marker moves alone and stays at
    * or after the start.
    */
   @Override
   public final void onMarkerTouchMove(MarkerViewCutter marker, float x) {
      float delta = x - this.touchStart;
      if (marker == this.startMarker) {
         // The bounds are clamped separately, so at the edge the selection shrinks: with maxOffset
         // 1000, start 700, end 900 and delta 200, the result is start 900 and end 1000.
         this.startPixel = this.clampPixel((int)(this.touchStartPixel + delta));
         this.endPixel = this.clampPixel((int)(this.touchEndPixel + delta));
      } else {
         this.endPixel = this.clampPixel((int)(this.touchEndPixel + delta));
         if (this.endPixel < this.startPixel) {
            this.endPixel = this.startPixel;
         }
      }
      this.updateDisplay();
   }

   @Override
   public final void onMarkerReleased(MarkerViewCutter marker) {
      // Releasing a marker ends the scroll gesture and centres the view on that marker.
      this.userScrolling = false;
      this.scrollToMarker(marker);
   }

   @Override
   public final void onMarkerFocus(MarkerViewCutter marker) {
      this.scrollToMarker(marker);
   }

   @Override
   public final void onMarkerLeft(MarkerViewCutter marker, int velocity) {
      // isDragging stops onWaveformDraw from easing the scroll while key steps keep moving the
      // target.
      this.isDragging = true;
      if (marker == this.startMarker) {
         int oldStart = this.startPixel;
         this.startPixel = this.clampPixel(this.startPixel - velocity);
         // The end moves by the start's actual shift after clamping, so the selection keeps its
         // width unless the end hits a bound.
         this.endPixel = this.clampPixel(this.endPixel - (oldStart - this.startPixel));
         this.clampScroll(this.startPixel - this.waveformWidth / 2);
      } else {
         // When the selection has zero length, the step moves the start and the end takes the same
         // value, so both move left together; otherwise only the end moves.
         this.endPixel = this.endPixel == this.startPixel ? (this.startPixel = this.clampPixel(this.startPixel - velocity)) : this.clampPixel(this.endPixel - velocity);
         this.clampScroll(this.endPixel - this.waveformWidth / 2);
      }
      this.updateDisplay();
   }

   @Override
   public final void onMarkerRight(MarkerViewCutter marker, int velocity) {
      this.isDragging = true;
      if (marker == this.startMarker) {
         int oldStart = this.startPixel;
         this.startPixel = this.clampPixel(this.startPixel + velocity);
         // As with left steps, the end follows the start's clamped shift.
         this.endPixel = this.clampPixel(this.endPixel + (this.startPixel - oldStart));
         this.clampScroll(this.startPixel - this.waveformWidth / 2);
      } else {
         this.endPixel = this.clampPixel(this.endPixel + velocity);
         this.clampScroll(this.endPixel - this.waveformWidth / 2);
      }
      this.updateDisplay();
   }

   @Override
   public final void onMarkerEnter(MarkerViewCutter marker) {
   }

   @Override
   public final void onMarkerKeyUp() {
      // Ends the key-driven move so scroll easing can resume.
      this.isDragging = false;
      this.updateDisplay();
   }

   public final void scrollToMarker(MarkerViewCutter marker) {
      // Clearing isDragging lets updateDisplay ease the scroll to the new target.
      this.isDragging = false;
      if (marker == this.startMarker) {
         // Centres the marker in the view, e.g. startPixel 300 and waveformWidth 400 aim the scroll
         // at 100.
         this.clampScroll(this.startPixel - this.waveformWidth / 2);
      } else {
         this.clampScroll(this.endPixel - this.waveformWidth / 2);
      }

      // A ticker is queued 100 ms later on uiHandler.
      this.uiHandler.postDelayed(new TrimAudioTicker(this, 0), 100L);
   }

   public final void loadAudio(String path) {
      this.filePath = path;
      this.audioFile = new File(this.filePath);
      path = this.filePath;
      // The reader is given the path, and its display name is taken from the path before load; if
      // load throws, the error is printed and those default values are kept.
      MetadataReader reader = new MetadataReader(1);
      reader.contentUri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
      reader.title = "";
      reader.displayName = "";
      reader.activity = this;
      reader.filePath = path;
      reader.displayName = MetadataReader.displayNameOf(path);

      try {
         reader.load();
      } catch (Exception e) {
         e.printStackTrace();
      }

      String label = (String)reader.displayName;
      String title = (String)reader.title;
      this.trackTitle = title;
      if (title != null && title.length() > 0) {
         // A non-empty title is appended, e.g. display name "song" and title "Live" make "song -
         // Live"; an empty or null title leaves the name alone.
         label = label + " - " + this.trackTitle;
      }

      this.setTitle(label);
      // The start time and alive flag are set just before the loader threads start.
      this.startTime = System.currentTimeMillis();
      this.alive = true;
      this.loadingDialog = new ProgressDialog(this);
      this.loadingDialog.setProgressStyle(1);
      this.loadingDialog.setTitle(2131886451);
      this.loadingDialog.setCancelable(true);
      // The dialog can be cancelled by the user; cancellation goes to LoadingCancelListener.
      this.loadingDialog.setOnCancelListener(new LoadingCancelListener(1, this));
      this.loadingDialog.show();
      // This listener is passed to TrimAudioWorker.
      ListenerAdapter progressListener = new ListenerAdapter(11, this);
      this.useFileDescriptor = false;
      (new TaskThread(0, this)).start();
      (new TrimAudioWorker(this, progressListener)).start();
   }

   /**
    * Synchronized with startPlayback and stopPlayback so a tick never reads player state halfway
    * through a start or stop.
    */
   public final synchronized void updateDisplay() {
      try {
         if (this.isPlaying) {
            // Adding the compensation gives the file time even when the player holds only a byte
            // range; the seek bar progress and the label both use this value.
            int position = this.mediaPlayer.getCurrentPosition() + this.seekCompensation;
            int pixel = this.waveformView.millisecsToPixels(position);
            this.playbackSeekBar.setProgress(position);
            this.positionLabel.setText(formatTime(position / 1000));
            this.waveformView.setPlayback(pixel);
            // During playback the scroll target follows the playhead, keeping it centred.
            this.clampScroll(pixel - this.waveformWidth / 2);
            // Reaching the end chosen by startPlayback stops playback here, not through the
            // completion listener.
            if (position >= this.playEndPos) {
               this.stopPlayback();
            }
         }

         int endX = 0;
         // While a finger is down the scroll belongs to the gesture, so momentum and easing are
         // skipped.
         if (!this.userScrolling) {
            int velocity = this.flingVelocity;
            if (velocity != 0) {
               // Scroll by the fling velocity and slow it down on each tick
               int step = velocity / 30;
               if (velocity > 80) {
                  this.flingVelocity = velocity - 80;
               } else if (velocity < -80) {
                  this.flingVelocity = velocity + 80;
               } else {
                  this.flingVelocity = 0;
               }

               int offset = this.scrollOffset += step;
               int width = this.waveformWidth;
               // Hitting either end stops the fling, keeping scrollOffset + waveformWidth / 2 within
               // maxOffset and scrollOffset at or above 0.
               if (offset + width / 2 > this.maxOffset) {
                  this.scrollOffset = this.maxOffset - width / 2;
                  this.flingVelocity = 0;
               }

               if (this.scrollOffset < 0) {
                  this.scrollOffset = 0;
                  this.flingVelocity = 0;
               }

               // The target follows the fling so easing does not pull the view back once the fling
               // stops.
               this.targetOffset = this.scrollOffset;
            } else {
               // Move the scroll offset gradually toward the target offset
               int diff = this.targetOffset - this.scrollOffset;
               int step;
               // Easing moves a tenth of the remaining distance, but never less than 1 px, so the
               // offset always arrives. A gap of 95 steps 9; a gap of 5 steps 1.
               if (diff > 10) {
                  step = diff / 10;
               } else if (diff > 0) {
                  step = 1;
               } else if (diff < -10) {
                  step = diff / 10;
               } else if (diff < 0) {
                  step = -1;
               } else {
                  step = 0;
               }

               this.scrollOffset += step;
            }
         }

         // The waveform receives the selection and offset on every call and is invalidated to
         // redraw.
         WaveformView view = this.waveformView;
         view.selectionStart = this.startPixel;
         view.selectionEnd = this.endPixel;
         view.offset = this.scrollOffset;
         view.invalidate();
         // The content descriptions hold each marker's time in seconds for accessibility.
         this.startMarker.setContentDescription(this.getResources().getText(2131886475) + " " + this.formatDecimalTime(this.startPixel));
         this.endMarker.setContentDescription(this.getResources().getText(2131886190) + " " + this.formatDecimalTime(this.endPixel));
         int startX = this.startPixel - this.scrollOffset;
         // A start marker wholly left of the view is hidden and pinned at x 0; once it comes back
         // a ticker is queued.
         if (this.startMarker.getWidth() + startX < 0) {
            if (this.startMarkerShown) {
               this.startMarker.setAlpha(0);
               this.startMarkerShown = false;
            }

            startX = 0;
         } else if (!this.startMarkerShown) {
            this.uiHandler.postDelayed(new TrimAudioTicker(this, 1), 0L);
         }

         // The end marker is placed with its right edge at the end pixel, so its width is
         // subtracted.
         int endPos = this.endPixel - this.scrollOffset - this.endMarker.getWidth();
         if (this.endMarker.getWidth() + endPos >= 0) {
            if (!this.endMarkerShown) {
               this.uiHandler.postDelayed(new TrimAudioTicker(this, 2), 0L);
            }

            endX = endPos;
         } else if (this.endMarkerShown) {
            this.endMarker.setAlpha(0);
            this.endMarkerShown = false;
         }

         WaveformView durationView = this.waveformView;
         // The label shows the selection length as minutes and seconds, and stays empty until the
         // waveform is initialised.
         this.selectionDurationView.setText(durationView != null && durationView.initialized ? formatTime((int)durationView.pixelsToSeconds(this.endPixel - this.startPixel)) : "");

         RelativeLayout.LayoutParams startParams = new RelativeLayout.LayoutParams(-2, -2);
         // Both markers get a fixed 45 px horizontal shift, in opposite directions.
         startX -= 45;
         startParams.setMargins(startX, this.markerMargin, -this.startMarker.getWidth(), -this.startMarker.getHeight());
         this.startMarker.setLayoutParams(startParams);
         RelativeLayout.LayoutParams endParams = new RelativeLayout.LayoutParams(-2, -2);
         endX += 45;
         // The end marker sits at the bottom of the waveform, 2 px above its measured height.
         endParams.setMargins(endX, this.waveformView.getMeasuredHeight() - this.endMarker.getHeight() - 2, -this.startMarker.getWidth(), -this.startMarker.getHeight());
         this.endMarker.setLayoutParams(endParams);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Only sets the target; updateDisplay then moves scrollOffset toward it. Calls made while the
    * user scrolls are ignored so they cannot fight the finger.
    */
   public final void clampScroll(int offset) {
      if (!this.userScrolling) {
         this.targetOffset = offset;
         int half = this.waveformWidth / 2;
         int target = this.targetOffset;
         int max = this.maxOffset;
         // The upper clamp runs before the lower one, so when maxOffset is below half the waveform
         // width the target ends at 0. E.g. maxOffset 1000 and waveformWidth 400 cap the target at
         // 800.
         if (target + half > max) {
            this.targetOffset = max - half;
         }

         if (this.targetOffset < 0) {
            this.targetOffset = 0;
         }

      }
   }

   /**
    * Returns seconds rounded to hundredths, or an empty string before the waveform is initialised.
    */
   public final String formatDecimalTime(int pixels) {
      WaveformView view = this.waveformView;
      String text;
      if (view != null && view.initialized) {
         double seconds = view.pixelsToSeconds(pixels);
         int whole = (int)seconds;
         // Adding 0.5 rounds to the nearest hundredth: 12.346 s gives 35 and "12.35", and 3.05 s
         // gives 5 and "3.05".
         int hundredths = (int)((seconds - (double)whole) * 100.0D + 0.5D);
         // Rounding can reach 100: 2.996 s carries into whole 3 with 0 hundredths, giving "3.00".
         if (hundredths >= 100) {
            whole++;
            hundredths -= 100;
            if (hundredths < 10) {
               hundredths *= 10;
            }
         }

         text = hundredths < 10 ? whole + ".0" + hundredths : whole + "." + hundredths;
      } else {
         text = "";
      }

      return text;
   }

   public static String formatTime(int seconds) {
      // Whole seconds are split into minutes and remaining seconds, e.g. 125 gives 2 and 5. Each
      // part below 10 is built with a "0" argument, and the parts are joined around a colon.
      int minutes = seconds / 60;
      int secs = seconds % 60;
      return FfmpegCommandBuilder.join(minutes < 10 ? U6_2.m(minutes, "0") : U6_2.m(minutes, ""), ":", secs < 10 ? U6_2.m(secs, "0") : U6_2.m(secs, ""));
   }

   public final void showErrorDialog(int messageId, Exception error) {
      CharSequence message = this.getResources().getText(messageId);
      CharSequence title = this.getResources().getText(2131886110);
      // The activity result is set before the dialog is shown. The dialog cannot be cancelled, so
      // only its button closes it.
      this.setResult(0, new Intent());
      new AlertDialog.Builder(this.activityContext).setTitle(title).setMessage(message).setPositiveButton(2131886109, new DialogClickHandler(1, this))
            .setCancelable(false).show();
   }

   // Size for the container's current width in density-independent pixels
   public final AdSize getAdSize() {
      Display display = this.getWindowManager().getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      float density = metrics.density;
      float width = (float)this.frameContainer.getWidth();
      // A container that has not been laid out reports width 0, so the screen width is used
      // instead.
      if (width == 0.0F) {
         width = (float)metrics.widthPixels;
      }

      // Pixels are converted to density-independent width: 1080 px at density 2.75 gives 392.
      return AdSize.forWidth(this, (int)(width / density));
   }

   /**
    * Clamps a waveform pixel into the range 0 to maxOffset.
    */
   public final int clampPixel(int pixel) {
      if (pixel < 0) {
         pixel = 0;
      } else {
         int max = this.maxOffset;
         if (pixel > max) {
            pixel = max;
         }
      }

      return pixel;
   }

   /**
    * Called after every play-state change, so the icon and its accessibility description always
    * match isPlaying.
    */
   public final void updatePlayIcon() {
      if (this.isPlaying) {
         this.playPauseButton.setImageResource(2131231207);
         this.playPauseButton.setContentDescription(this.getResources().getText(2131886478));
      } else {
         this.playPauseButton.setImageResource(2131231230);
         this.playPauseButton.setContentDescription(this.getResources().getText(2131886434));
      }
   }
}
