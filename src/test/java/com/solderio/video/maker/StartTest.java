/*
 * Covers the launch path in Robolectric: MainActivity as a splash loading config from the content
 * server, its retry dialog when the server or network fails, and StartActivity's buttons. Between
 * steps, server addresses are swapped through the app.server system property. Waits poll the main
 * looper with real-time limits because loading runs on worker threads.
 */
package com.solderio.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.activity.CreationActivity;
import com.solderio.video.maker.activity.HomeActivity;
import com.solderio.video.maker.activity.MainActivity;
import com.solderio.video.maker.activity.StartActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ads2.AdManager;
import server.ContentServer;

/** The start: splash, consent, startup config, app-open gate, StartActivity and its ways on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The splash stores the config and the promos (not the app's own), leaves after 4.5 s with the
     * delay frozen while paused; StartActivity lists the promos, and each of its ways on opens.
     */
    @Test
    public void startReachesStartActivityWithPromos() throws Exception {
        // Starts the shared content server if needed and points app.server at it before the splash
        // is built.
        TestSupport.server();
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = splash.get();
        // Waits up to 20 s of real time for two stored promo entries; by then consent is gathered
        // and the ad fields are set.
        assertNotNull(TestSupport.until(() -> MainActivity.listDataArrayListMain.size() == 2, 20000));
        assertTrue(main.consentGathered.get());
        assertEquals("true", AdManager.nonPersonalized);
        assertEquals("unit-appopen", AdManager.adUnitId);
        // Timing trace: 3 s running, then 5 s paused with no launch, then 1 s running (4 s in all)
        // still with no launch. The next 3 s must bring StartActivity, so the 4.5 s delay counts
        // only resumed time.
        TestSupport.run(3000);
        splash.pause();
        TestSupport.run(5000);
        assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        splash.resume();
        TestSupport.run(1000);
        assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        Intent next = TestSupport.nextStarted(3000);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Robolectric only recorded the intent, so the test creates and resumes StartActivity from
        // it.
        StartActivity start = (StartActivity) TestSupport.open(next);
        RecyclerView promos = start.findViewById(R.id.promo_list);
        assertEquals(2, promos.getChildCount());
        assertEquals("Photo Frames", ((TextView) promos.getChildAt(0).findViewById(R.id.promo_title)).getText().toString());
        assertEquals("Music Player", ((TextView) promos.getChildAt(1).findViewById(R.id.promo_title)).getText().toString());
        // Tapping the second promo opens its Play Store page through ACTION_VIEW.
        promos.getChildAt(1).performClick();
        next = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.musicplayer", next.getDataString());

        // "My creations" asks for the storage permission first.
        start.findViewById(R.id.btn_creations).performClick();
        // The button first starts a permission request. The shadow grants the named permissions
        // and a granted result is returned; only then is CreationActivity started.
        Intent request = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        TestSupport.grant(permissions);
        shadowOf(start).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_GRANTED}));
        assertEquals(CreationActivity.class.getName(),
                shadowOf(TestSupport.app()).getNextStartedActivity().getComponent().getClassName());

        start.findViewById(R.id.btn_start).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(TestSupport.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The server down gives the retry dialog, and so does a config without its list; retry once it
     * is up loads the config and goes on.
     */
    @Test
    public void serverDownShowsRetryDialogAndRetryGoesOn() throws Exception {
        // The working server is started first so it can be restored at the end.
        ContentServer server = TestSupport.server();
        // Starting a server and stopping it at once leaves an address where nothing listens, so
        // the splash's load fails to connect.
        ContentServer down = ContentServer.start(0);
        down.stop();
        System.setProperty("app.server", down.address);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = TestSupport.until(() -> main.dialog, 20000);
        assertTrue(dialog.isShowing());
        // Nothing is stored from the failed load.
        assertTrue(MainActivity.listDataArrayListMain.isEmpty());

        // A config without its "data" list gives the dialog again.
        File data = Files.createTempDirectory("config").toFile();
        new File(data, "photoeffect").mkdir();
        Files.write(new File(data, "photoeffect/photoeffectvideomaker.php").toPath(), "{}".getBytes());
        System.setProperty("server.data", data.getPath());
        ContentServer broken = ContentServer.start(0);
        // Cleared right after this server starts, so later servers use their default data.
        System.clearProperty("server.data");
        System.setProperty("app.server", broken.address);
        // Retry hides the first dialog. The failed reload must then show a new dialog instance,
        // which until finds by comparing it with the old one.
        dialog.findViewById(R.id.btn_retry).performClick();
        assertFalse(dialog.isShowing());
        Dialog again = TestSupport.until(() -> main.dialog != dialog ? main.dialog : null, 20000);
        assertTrue(again.isShowing());
        broken.stop();

        // With the working server back, retry reaches StartActivity with both entries loaded.
        System.setProperty("app.server", server.address);
        again.findViewById(R.id.btn_retry).performClick();
        assertFalse(again.isShowing());
        Intent next = TestSupport.nextStarted(20000);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, MainActivity.listDataArrayListMain.size());
    }

    /** Offline: the dialog at once and nothing requested; retry toasts and stays, exit closes. */
    @Test
    public void offlineRetryToastsAndExitCloses() {
        // With no active network, the splash treats the device as offline and shows the dialog
        // straight away.
        shadowOf(TestSupport.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = TestSupport.until(() -> main.dialog, 5000);
        dialog.findViewById(R.id.btn_retry).performClick();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Five seconds of app clock after the offline retry, no screen has been started.
        TestSupport.run(5000);
        assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        // Exit both closes the dialog and finishes the splash.
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
