// Stand-in for PhotoMovie's GLMovieRecorder (its configuration and its recording). write(helper)
// renders the movie of exportConfig (its photos in order, each photo segment's duration, the
// transitions between them as ffmpeg xfade transitions, the filter as ffmpeg filters, the music at
// mediaPath when set) into outputPath at width x height with Debian's /usr/bin/ffmpeg, on the
// calling thread, telling helper the progress. When the music cannot be added, the movie is
// written without it and audioError says why.
package app.dispatch;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import I1.ResourceHelper;
import app.encoder.EncoderTrack;
import app.export.ExportConfig;
import app.frame.FrameSource;
import loader.TaskLoader;

public class MovieRecorderConfig {
    public static final String FFMPEG = "/usr/bin/ffmpeg";

    public int width;
    public int height;
    public int bitRate;
    public int frameRate;
    public int keyFrameInterval;
    public Context context;
    public String outputPath;
    public boolean outputConfigured;
    public ExportConfig exportConfig;
    public String mediaPath;
    public Exception audioError;

    public void write(ResourceHelper helper) throws IOException {
        FrameSource movie = exportConfig.encoder;
        List<String> photos = new ArrayList<>();
        List<Integer> shown = new ArrayList<>();
        List<Integer> transitions = new ArrayList<>();
        for (Object item : (List) movie.tracks) {
            EncoderTrack segment = (EncoderTrack) item;
            TaskLoader photo = segment.getPhoto();
            if (photo == null || photo.state < 0) {
                continue;
            }
            if (!segment.transition) {
                photos.add(photo.path);
                shown.add(segment.duration);
            } else if (transitions.size() < photos.size()) {
                transitions.add(segment.duration);
            }
        }
        if (photos.isEmpty()) {
            throw new IOException("no photos to record");
        }
        while (transitions.size() > photos.size() - 1) {
            transitions.remove(transitions.size() - 1);
        }
        while (transitions.size() < photos.size() - 1) {
            transitions.add(0);
        }
        int total = 0;
        for (int ms : shown) {
            total += ms;
        }
        for (int ms : transitions) {
            total += ms;
        }

        if (mediaPath != null) {
            try {
                run(command(photos, shown, transitions, total, true), total, helper);
                return;
            } catch (IOException e) {
                audioError = e;
            }
        }
        try {
            run(command(photos, shown, transitions, total, false), total, helper);
        } catch (IOException e) {
            // the movie itself failed, not its music
            audioError = null;
            throw e;
        }
    }

    List<String> command(List<String> photos, List<Integer> shown, List<Integer> transitions, int total, boolean withAudio) {
        int w = (width > 0 ? width : 720) & ~1;
        int h = (height > 0 ? height : 1280) & ~1;
        int fps = frameRate > 0 ? frameRate : 30;
        int n = photos.size();
        List<String> cmd = new ArrayList<>();
        cmd.add(FFMPEG);
        cmd.add("-nostdin");
        cmd.add("-y");
        StringBuilder graph = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Each photo stays on screen for its own segment and the transitions on both sides.
            int length = shown.get(i) + (i > 0 ? transitions.get(i - 1) : 0) + (i < n - 1 ? transitions.get(i) : 0);
            cmd.add("-loop");
            cmd.add("1");
            cmd.add("-t");
            cmd.add(seconds(length));
            cmd.add("-i");
            cmd.add(photos.get(i));
            graph.append('[').append(i).append(":v]scale=").append(w).append(':').append(h)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=").append(fps).append(",format=yuv420p,settb=AVTB[p")
                    .append(i).append("];");
        }
        if (withAudio) {
            cmd.add("-i");
            cmd.add(mediaPath);
        }
        String last = "p0";
        int offset = 0;
        for (int k = 0; k < n - 1; k++) {
            offset += shown.get(k);
            String next = "x" + (k + 1);
            int duration = transitions.get(k);
            if (duration > 0) {
                graph.append('[').append(last).append("][p").append(k + 1).append("]xfade=transition=")
                        .append(transition(exportConfig.encoder.type)).append(":duration=").append(seconds(duration))
                        .append(":offset=").append(seconds(offset)).append('[').append(next).append("];");
            } else {
                graph.append('[').append(last).append("][p").append(k + 1).append("]concat=n=2:v=1:a=0[")
                        .append(next).append("];");
            }
            offset += duration;
            last = next;
        }
        String filter = filter(exportConfig.output);
        graph.append('[').append(last).append(']').append(filter == null ? "null" : filter).append("[v]");
        cmd.add("-filter_complex");
        cmd.add(graph.toString());
        cmd.add("-map");
        cmd.add("[v]");
        if (withAudio) {
            cmd.add("-map");
            cmd.add(n + ":a:0");
            cmd.add("-c:a");
            cmd.add("aac");
        }
        // The video is encoded with ffmpeg's libx264 here, whereas PhotoMovie's GLMovieRecorder
        // encodes H.264 with Android's MediaCodec and MediaMuxer.
        cmd.add("-c:v");
        cmd.add("libx264");
        if (bitRate > 0) {
            cmd.add("-b:v");
            cmd.add(String.valueOf(bitRate));
        }
        cmd.add("-r");
        cmd.add(String.valueOf(fps));
        cmd.add("-g");
        cmd.add(String.valueOf(Math.max(1, keyFrameInterval) * fps));
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add("-t");
        cmd.add(seconds(total));
        cmd.add(outputPath);
        return cmd;
    }

    void run(List<String> cmd, int total, ResourceHelper helper) throws IOException {
        Process process = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        process.getOutputStream().close();
        InputStream err = process.getErrorStream();
        StringBuilder line = new StringBuilder();
        String lastLine = "";
        int c;
        while ((c = err.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            String text = line.toString();
            line.setLength(0);
            if (text.isEmpty()) {
                continue;
            }
            lastLine = text;
            int at = text.lastIndexOf("time=");
            if (at >= 0 && helper != null) {
                String[] parts = text.substring(at + 5).trim().split("\\s+")[0].split(":");
                try {
                    if (parts.length == 3) {
                        double time = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Double.parseDouble(parts[2]);
                        helper.onRecordProgress((int) Math.min(total, Math.max(0, time * 1000)), total);
                    }
                } catch (NumberFormatException e) {
                    // "time=N/A" carries no progress
                }
            }
        }
        int exit;
        try {
            exit = process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException(e);
        }
        if (exit != 0) {
            throw new IOException("ffmpeg failed (" + exit + "): " + lastLine);
        }
        if (helper != null) {
            helper.onRecordProgress(total, total);
        }
    }

    static String seconds(int ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    /** The editor's TransitionItem numbers as ffmpeg xfade transitions. */
    static String transition(int type) {
        switch (type) {
            case 1:
                return "dissolve";
            case 2:
                return "zoomin";
            case 3:
                return "smoothleft";
            case 4:
                return "horzopen";
            case 5:
                return "slideleft";
            case 6:
                return "slideup";
            default:
                return "fade";
        }
    }

    /** The editor's FilterItem numbers as ffmpeg filters; null for none. */
    static String filter(int type) {
        switch (type) {
            case 2: // cameo
                return "hue=s=0,convolution=-2 -1 0 -1 1 1 0 1 2:-2 -1 0 -1 1 1 0 1 2:-2 -1 0 -1 1 1 0 1 2:-2 -1 0 -1 1 1 0 1 2";
            case 3: // black and white
                return "hue=s=0";
            case 4: // watercolour
                return "gblur=sigma=2,eq=saturation=1.4";
            case 5: // snow
                return "eq=brightness=0.12:saturation=0.6";
            case 6:
                return "curves=preset=vintage";
            case 7:
                return "curves=preset=cross_process";
            case 8:
                return "curves=preset=strong_contrast";
            case 9:
                return "curves=preset=lighter";
            case 10:
                return "curves=preset=darker";
            default:
                return null;
        }
    }
}
