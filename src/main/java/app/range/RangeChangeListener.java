package app.range;

/**
 * Told when a RangeSeekBar thumb is pressed (eventType 0), released (1) or dragged (2). whichHandle
 * is 1 for the start thumb and 2 for the end thumb; the values are in ms.
 */
public interface RangeChangeListener {
    void onRangeChanged(int eventType, int whichHandle, long leftMs, long rightMs);
}
