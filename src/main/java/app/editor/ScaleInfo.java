/*
 * Mutable holder pairing a float scale with an int count, no logic.
 */
package app.editor;

public final class ScaleInfo {

    public float scale;
    public int count;
}
