// Stand-in for the ads SDK (Google Mobile Ads) internals: an action of the ad debug menu.
package adsutil;

public interface DialogAction {
    void perform();
}
