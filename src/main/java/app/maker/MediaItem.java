/*
 * Holds the file path of one audio entry for the picker.
 */
package app.maker;

public final class MediaItem {
   public String path;
}
