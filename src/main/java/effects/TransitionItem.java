package effects;

/**
 * A transition in the slideshow editor's list: its label, preview drawable and movie type (1 thaw,
 * 2 scale, 3 translation, 4 window, 5 left-right, 6 up-down, 7 gradient).
 */
public final class TransitionItem {
    public final String label;
    public final int icon;
    public final int type;

    public TransitionItem(String label, int icon, int type) {
        this.label = label;
        this.icon = icon;
        this.type = type;
    }
}
