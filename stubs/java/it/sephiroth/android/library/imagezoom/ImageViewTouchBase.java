// Stand-in for ImageViewTouch's DisplayType (it.sephiroth.android.library.imagezoom
// ImageViewTouchBase.DisplayType): FIT_TO_SCREEN fits the whole image into the view.
// The code also names it imagezoom.DisplayType and zoom.DisplayType; those callers use this name.
package app.zoom;

public enum DisplayType {
    FIT_TO_SCREEN
}
