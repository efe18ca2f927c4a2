package effects;

/**
 * A filter in the slideshow editor's list: its label, preview drawable and filter type (1 none,
 * 2 cameo, 3 black and white, 4 watercolour, 5 snow, 6 to 10 the five LUTs).
 */
public final class FilterItem {
    public final String label;
    public final int icon;
    public final int type;

    public FilterItem(String label, int icon, int type) {
        this.label = label;
        this.icon = icon;
        this.type = type;
    }
}
