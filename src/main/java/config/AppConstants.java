package config;

/**
 * Constants shared by the app's screens.
 */
public final class AppConstants {
    /**
     * Theme of the progress dialogs the photo editor shows while it works.
     */
    public static final int dialogTheme = android.R.style.Theme_DeviceDefault_Dialog_Alert;
}
