package app.model;

/**
 * One image or video of an AlbumFolder. selectionCount is how many times the image is in the
 * current selection, so the grid can mark it.
 */
public class AlbumImage {
    public String path;
    public int selectionCount;
    public int type;
}
