// Stand-in for the Ringdroid-style waveform view: draws the frame gains of an AudioFileLoader at
// one of several zoom levels (half, whole, double and triple the frame count in pixels), with the
// selection, the play position and a seconds scale, and converts between pixels, milliseconds,
// seconds and frames. Touches and flings go to its WaveformListener.
package com.solderio.video.maker.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.audio.AudioFileLoader;
import listener.WaveformListener;

public class WaveformView extends View {
    public static final double[] ZOOM_FACTORS = {0.5, 1.0, 2.0, 3.0};

    public WaveformListener listener;
    public AudioFileLoader soundFile;
    /** Line heights for the current zoom level and view height; null means recompute. */
    public int[] cachedData;
    /** Waveform length in pixels at each zoom level. */
    public int[] levelLengths;
    /** Gains scaled to 0..1 at each zoom level. */
    public double[][] levelValues;
    public int zoomLevel;
    public float density = 1.0f;
    public int sampleRate;
    public int samplesPerFrame;
    public int selectionStart;
    public int selectionEnd;
    public int offset;
    public int playbackPos = -1;
    public boolean initialized;
    public final Paint gridPaint = new Paint();
    public final Paint selectedPaint = new Paint();
    public final Paint unselectedPaint = new Paint();
    public final Paint backgroundPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint playbackPaint = new Paint();
    public final Paint textPaint = new Paint();
    public final GestureDetector gestureDetector;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        gridPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        selectedPaint.setColor(Color.rgb(0x4F, 0xC3, 0xF7));
        unselectedPaint.setColor(Color.rgb(0x90, 0x90, 0x90));
        backgroundPaint.setColor(Color.rgb(0x20, 0x20, 0x20));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(1.5f);
        playbackPaint.setColor(Color.rgb(0xFF, 0x98, 0x00));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(12);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (listener != null) {
                    listener.onWaveformFling(velocityX);
                }
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public void setSoundFile(AudioFileLoader soundFile) {
        this.soundFile = soundFile;
        sampleRate = soundFile.getSampleRate();
        samplesPerFrame = soundFile.getSamplesPerFrame();
        int[] gains = soundFile.getFrameGains();
        int frames = soundFile.getFrameCount();
        // Each gain is averaged with its neighbours and scaled by the loudest result to 0..1.
        double[] smoothed = new double[frames];
        double max = 1.0;
        for (int i = 0; i < frames; i++) {
            double sum = gains[i];
            int n = 1;
            if (i > 0) {
                sum += gains[i - 1];
                n++;
            }
            if (i < frames - 1) {
                sum += gains[i + 1];
                n++;
            }
            smoothed[i] = sum / n;
            max = Math.max(max, smoothed[i]);
        }
        levelLengths = new int[ZOOM_FACTORS.length];
        levelValues = new double[ZOOM_FACTORS.length][];
        for (int level = 0; level < ZOOM_FACTORS.length; level++) {
            int length = (int) (frames * ZOOM_FACTORS[level]);
            double[] values = new double[length];
            for (int px = 0; px < length; px++) {
                // The frame range this pixel covers; its loudest frame is drawn.
                int from = (int) (px / ZOOM_FACTORS[level]);
                int to = Math.max(from + 1, (int) ((px + 1) / ZOOM_FACTORS[level]));
                double value = 0;
                for (int f = from; f < to && f < frames; f++) {
                    value = Math.max(value, smoothed[f]);
                }
                values[px] = value / max;
            }
            levelLengths[level] = length;
            levelValues[level] = values;
        }
        // The first zoom level whose waveform is wider than the view, else the widest.
        zoomLevel = ZOOM_FACTORS.length - 1;
        for (int level = 0; level < ZOOM_FACTORS.length; level++) {
            if (levelLengths[level] > getMeasuredWidth()) {
                zoomLevel = level;
                break;
            }
        }
        cachedData = null;
        initialized = true;
    }

    public int secondsToFrames(double seconds) {
        return (int) (seconds * sampleRate / samplesPerFrame + 0.5);
    }

    public int secondsToPixels(double seconds) {
        return (int) (ZOOM_FACTORS[zoomLevel] * seconds * sampleRate / samplesPerFrame + 0.5);
    }

    public double pixelsToSeconds(int pixels) {
        return pixels * (double) samplesPerFrame / (sampleRate * ZOOM_FACTORS[zoomLevel]);
    }

    public int millisecsToPixels(int msecs) {
        return (int) (msecs * 1.0 * sampleRate * ZOOM_FACTORS[zoomLevel] / (1000.0 * samplesPerFrame) + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixels * (1000.0 * samplesPerFrame) / (sampleRate * ZOOM_FACTORS[zoomLevel]) + 0.5);
    }

    public void setPlayback(int pos) {
        playbackPos = pos;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cachedData = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.onWaveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onWaveformTouchMove(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onWaveformTouchEnd();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        if (!initialized) {
            return;
        }
        int ctr = height / 2;
        if (cachedData == null) {
            double[] values = levelValues[zoomLevel];
            cachedData = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                cachedData[i] = (int) (values[i] * (ctr - 1));
            }
        }
        int start = offset;
        int count = Math.max(0, Math.min(cachedData.length - start, width));
        // One vertical line per second, with its time under the waveform.
        double onePixelSeconds = pixelsToSeconds(1);
        double seconds = start * onePixelSeconds;
        int lastSecond = (int) seconds;
        for (int i = 0; i < count; i++) {
            seconds += onePixelSeconds;
            if ((int) seconds != lastSecond) {
                lastSecond = (int) seconds;
                canvas.drawLine(i, 0, i, height, gridPaint);
                if (lastSecond % 5 == 0) {
                    String label = lastSecond / 60 + ":" + String.format(java.util.Locale.US, "%02d", lastSecond % 60);
                    canvas.drawText(label, i - textPaint.measureText(label) / 2, height - textPaint.getTextSize() / 2, textPaint);
                }
            }
            int x = start + i;
            Paint paint = x >= selectionStart && x < selectionEnd ? selectedPaint : unselectedPaint;
            canvas.drawLine(i, ctr - cachedData[x], i, ctr + 1 + cachedData[x], paint);
            if (x == playbackPos) {
                canvas.drawLine(i, 0, i, height, playbackPaint);
            }
        }
        canvas.drawLine(selectionStart - offset + 0.5f, 0, selectionStart - offset + 0.5f, height, borderPaint);
        canvas.drawLine(selectionEnd - offset + 0.5f, 0, selectionEnd - offset + 0.5f, height, borderPaint);
        if (listener != null) {
            listener.onWaveformDraw();
        }
    }
}
