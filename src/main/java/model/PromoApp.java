package model;

/**
 * One entry of the startup config's "data" list: the app name, its icon and banner images and the
 * link a tap opens.
 */
public class PromoApp {
    public String name;
    public String imageUrl;
    public String bannerUrl;
    public String linkUrl;
}
