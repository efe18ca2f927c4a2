/*
 * Checks the home screen's buttons. Each test grants or refuses a media permission, clicks a
 * button, and reads the next activity the application was asked to start. openHome sets
 * AdManager.nonPersonalized to "true" before opening HomeActivity. The refusal test sets it to
 * "false" after opening and answers the permission request itself through receiveResult.
 */
package com.solderio.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.solderio.video.maker.activity.HomeActivity;
import com.solderio.video.maker.other.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads2.AdManager;

/** Home's three buttons: the config's interstitial gate, the media permission, then the picker. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Opened fresh before each test by openHome.
     */
    private HomeActivity home;

    @Before
    public void openHome() {
        // The startup config's "isstart": "true" puts the interstitial gate before each button.
        AdManager.nonPersonalized = "true";
        home = TestSupport.open(HomeActivity.class, new Intent());
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns and gives null when
     * nothing was started.
     */
    private Intent tap(int button) {
        home.findViewById(button).performClick();
        return shadowOf(TestSupport.app()).getNextStartedActivity();
    }

    @Test
    public void makeVideoOpensAlbumInSlideshowMode() {
        TestSupport.grant("android.permission.READ_MEDIA_IMAGES");
        // Set to the opposite value first, so the assertion shows the button sets it to TRUE.
        Application.isSquare = Boolean.FALSE;
        assertEquals(AlbumActivity.class.getName(), tap(R.id.btn_make_video).getComponent().getClassName());
        assertEquals(Boolean.TRUE, Application.isSquare);
    }

    @Test
    public void showVideoOpensAlbumInSinglePhotoMode() {
        TestSupport.grant("android.permission.READ_MEDIA_IMAGES");
        // Starts as TRUE so the button's switch to FALSE is visible.
        Application.isSquare = Boolean.TRUE;
        assertEquals(AlbumActivity.class.getName(), tap(R.id.btn_show_video).getComponent().getClassName());
        assertEquals(Boolean.FALSE, Application.isSquare);
    }

    @Test
    public void editVideoOpensVideoAlbum() {
        TestSupport.grant("android.permission.READ_MEDIA_VIDEO");
        assertEquals(AlbumVideoActivity.class.getName(), tap(R.id.btn_edit_video).getComponent().getClassName());
    }

    /** Refused (with no gate configured): the toast, and neither picker opens. */
    @Test
    public void refusedPermissionToastsAndOpensNothing() {
        // Changed after the activity has opened, so only the value read at click time can differ.
        AdManager.nonPersonalized = "false";
        for (int button : new int[] {R.id.btn_make_video, R.id.btn_edit_video}) {
            // With the permission missing, the started intent is the system permission request
            // carrying the requested names.
            Intent request = tap(button);
            // Cleared so the toast checked next can only come from this refusal.
            ShadowToast.reset();
            // The system's answer, as Android delivers it to the activity.
            shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES,
                            request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
            assertEquals("Allow Permission First !", ShadowToast.getTextOfLatestToast());
            // Null means the refusal started nothing, neither picker.
            assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        }
    }
}
