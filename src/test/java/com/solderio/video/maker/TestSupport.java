package com.solderio.video.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

/** What the tests share: the content server, running the app's looper, following its screens. */
public final class TestSupport {
    private static ContentServer server;

    private TestSupport() {
    }

    /** Starts the content server stand-in once and points the app at it. */
    public static synchronized ContentServer server() throws Exception {
        if (server == null) {
            server = ContentServer.start(0);
        }
        System.setProperty("app.server", server.address);
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Runs the main looper for about ms of the app's clock, letting worker threads go on too. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until the value is there, for at most timeoutMs of real time. */
    public static <T> T until(Supplier<T> value, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /** The next activity the app started, waiting for it. */
    public static Intent nextStarted(long timeoutMs) {
        return until(() -> shadowOf(app()).getNextStartedActivity(), timeoutMs);
    }

    /** Creates, starts and resumes the activity the intent names, as Android does. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs /usr/bin/ffmpeg with the arguments (to make test media) and waits for it. */
    public static void ffmpeg(String... args) throws Exception {
        String[] command = new String[args.length + 4];
        command[0] = "ffmpeg";
        command[1] = "-y";
        command[2] = "-loglevel";
        command[3] = "error";
        System.arraycopy(args, 0, command, 4, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg failed: " + out);
        }
    }

    /** One ffprobe entry as csv (of the stream selected, if any), or null when it cannot be read. */
    public static String ffprobe(String path, String entries, String stream) throws Exception {
        String[] command = {"ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path};
        if (stream != null) {
            command = java.util.Arrays.copyOf(command, command.length + 2);
            command[command.length - 2] = "-select_streams";
            command[command.length - 1] = stream;
        }
        Process process = new ProcessBuilder(command).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        return process.waitFor() == 0 && !out.isEmpty() ? out : null;
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
    }
}
