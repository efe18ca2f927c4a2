// Stand-in for the ads SDK (Google Mobile Ads): LoadAdError. The stand-in only ever reports
// "no fill".
package adkit;

public final class AdLoadResult {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;

    public AdLoadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdLoadResult noFill() {
        return new AdLoadResult(ERROR_CODE_NO_FILL, "No fill.");
    }
}
