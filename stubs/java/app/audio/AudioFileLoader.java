// Stand-in for the Ringdroid-style SoundFile: decodes an audio file with Debian's /usr/bin/ffmpeg
// to 16-bit mono PCM at a fixed rate, cut into frames of SAMPLES_PER_FRAME samples; each frame's
// gain is the square root of its peak sample. writeFile cuts a frame range into a playable file
// through ffmpeg.
package app.audio;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AudioFileLoader {
    public static final String FFMPEG = "/usr/bin/ffmpeg";
    /**
     * This rate is fixed, whereas Ringdroid's SoundFile keeps the file's own sample rate and
     * channel count.
     */
    public static final int SAMPLE_RATE = 44100;
    public static final int SAMPLES_PER_FRAME = 1024;

    /** Told the fraction loaded; returning false stops the loading. */
    public interface ProgressListener {
        boolean updateProgress(double fraction);
    }

    public File inputFile;
    public int numFrames;
    public int[] frameGains;

    /**
     * Returns null when ffmpeg decodes no audio from the file.
     */
    public static AudioFileLoader create(String path, ProgressListener listener) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        AudioFileLoader soundFile = new AudioFileLoader();
        soundFile.inputFile = file;
        // Any file extension is tried here, unlike Ringdroid's SoundFile, which returns null for
        // an extension outside its supported list.
        if (!soundFile.readFile(listener)) {
            return null;
        }
        return soundFile;
    }

    boolean readFile(ProgressListener listener) throws IOException {
        Process process = new ProcessBuilder(FFMPEG, "-nostdin", "-i", inputFile.getAbsolutePath(), "-vn",
                "-ac", "1", "-ar", String.valueOf(SAMPLE_RATE), "-f", "s16le", "-").start();
        process.getOutputStream().close();
        final double[] durationSec = {0};
        final InputStream err = process.getErrorStream();
        Thread errReader = new Thread(() -> {
            Pattern duration = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(\\.\\d+)?)");
            try {
                StringBuilder line = new StringBuilder();
                int c;
                while ((c = err.read()) != -1) {
                    if (c != '\n' && c != '\r') {
                        line.append((char) c);
                        continue;
                    }
                    Matcher m = duration.matcher(line);
                    if (durationSec[0] == 0 && m.find()) {
                        durationSec[0] = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Double.parseDouble(m.group(3));
                    }
                    line.setLength(0);
                }
            } catch (IOException e) {
                // the process ended
            }
        });
        errReader.start();

        ArrayList<Integer> gains = new ArrayList<>();
        InputStream pcm = new BufferedInputStream(process.getInputStream());
        byte[] frame = new byte[SAMPLES_PER_FRAME * 2];
        boolean stopped = false;
        while (true) {
            int read = 0;
            int n;
            while (read < frame.length && (n = pcm.read(frame, read, frame.length - read)) > 0) {
                read += n;
            }
            if (read < 2) {
                break;
            }
            int peak = 0;
            for (int i = 0; i + 1 < read; i += 2) {
                int sample = Math.abs((short) ((frame[i] & 0xFF) | (frame[i + 1] << 8)));
                if (sample > peak) {
                    peak = sample;
                }
            }
            gains.add((int) Math.sqrt(peak));
            if (listener != null && durationSec[0] > 0) {
                double fraction = gains.size() * (double) SAMPLES_PER_FRAME / SAMPLE_RATE / durationSec[0];
                if (!listener.updateProgress(Math.min(1.0, fraction))) {
                    stopped = true;
                    break;
                }
            }
            if (read < frame.length) {
                break;
            }
        }
        if (stopped) {
            process.destroy();
        }
        try {
            process.waitFor();
            errReader.join();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        numFrames = gains.size();
        frameGains = new int[numFrames];
        for (int i = 0; i < numFrames; i++) {
            frameGains[i] = gains.get(i);
        }
        return numFrames > 0;
    }

    public int getFrameCount() {
        return numFrames;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    /**
     * Byte offset of a frame in the original file. The file is decoded by ffmpeg, so compressed
     * byte positions are not known: -1, which makes callers seek instead of playing a byte range.
     */
    public int getFrameOffset(int frame) {
        return -1;
    }

    /** Writes numFrames frames from startFrame to outputFile, encoded after its extension. */
    public void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
        double start = startFrame * (double) SAMPLES_PER_FRAME / SAMPLE_RATE;
        double length = numFrames * (double) SAMPLES_PER_FRAME / SAMPLE_RATE;
        Process process = new ProcessBuilder(FFMPEG, "-nostdin", "-y", "-v", "error",
                "-ss", String.format(Locale.US, "%.3f", start), "-t", String.format(Locale.US, "%.3f", length),
                "-i", inputFile.getAbsolutePath(), "-vn", outputFile.getAbsolutePath())
                .redirectErrorStream(true).start();
        process.getOutputStream().close();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        process.getInputStream().transferTo(log);
        int exit;
        try {
            exit = process.waitFor();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (exit != 0) {
            String message = log.toString().trim();
            if (message.contains("No space left on device")) {
                message = "No space left on device";
            }
            throw new IOException(message);
        }
    }
}
