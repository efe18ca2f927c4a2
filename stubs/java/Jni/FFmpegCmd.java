// Stand-in for EpMedia (Jni.FFmpegCmd): runs Debian's /usr/bin/ffmpeg with the given arguments
// on a worker thread. Progress is ffmpeg's "time=" as a fraction of the given duration (in
// microseconds); exit code 0 is success, anything else failure. The callbacks come from the
// worker thread.
package Jni;

import VideoHandle.OnEditorListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class FFmpegCmd {
    public static final String FFMPEG = "/usr/bin/ffmpeg";

    /** cmds are the ffmpeg options as given, without the program name. */
    public static void exec(String[] cmds, long duration, OnEditorListener listener) {
        final ArrayList<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.addAll(Arrays.asList(cmds));
        new Thread(() -> run(command, duration, listener), "FFmpegCmd").start();
    }

    static void run(ArrayList<String> command, long duration, OnEditorListener listener) {
        int exit;
        try {
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
            Process process = builder.start();
            process.getOutputStream().close();
            InputStream err = process.getErrorStream();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = err.read()) != -1) {
                if (c == '\r' || c == '\n') {
                    report(line.toString(), duration, listener);
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            report(line.toString(), duration, listener);
            exit = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            exit = -1;
        }
        if (exit == 0) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    /** Reads "time=HH:MM:SS.xx" from a progress line. */
    static void report(String line, long duration, OnEditorListener listener) {
        int at = line.lastIndexOf("time=");
        if (at < 0 || duration <= 0) {
            return;
        }
        String[] parts = line.substring(at + 5).trim().split("\\s+")[0].split(":");
        if (parts.length != 3) {
            return;
        }
        try {
            double seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Double.parseDouble(parts[2]);
            listener.onProgress((float) Math.min(1.0, seconds * 1000000.0 / duration));
        } catch (NumberFormatException e) {
            // "time=N/A" and the like carry no progress
        }
    }
}
