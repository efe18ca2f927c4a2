// Stand-in for EpMedia (VideoHandle.EpEditor): builds the ffmpeg arguments and hands them to
// Jni.FFmpegCmd, which runs Debian's /usr/bin/ffmpeg on a worker thread.
package VideoHandle;

import Jni.FFmpegCmd;

import java.util.ArrayList;

public class EpEditor {

    /** cmd holds the ffmpeg arguments, separated by single spaces; duration is in microseconds. */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        FFmpegCmd.exec(cmd.split(" "), duration, listener);
    }

    /** Writes the video (cut to its clip range, if any) to the output path. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        ArrayList<String> args = new ArrayList<>();
        args.add("-y");
        long duration = 0;
        if (video.isClip) {
            args.add("-ss");
            args.add(String.valueOf(video.clipStart));
            args.add("-t");
            args.add(String.valueOf(video.clipDuration));
            duration = (long) (video.clipDuration * 1000000L);
        }
        args.add("-i");
        args.add(video.videoPath);
        args.add(output.outPath);
        FFmpegCmd.exec(args.toArray(new String[0]), duration, listener);
    }

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }
}
