package app.model;

/**
 * One entry of CoverActivity's start or end cover list: the cover number (-1 for "no cover"),
 * its image file (thumbPath in the start list, path in the end list) and whether the image is
 * there to show.
 */
public class CoverItem {
    public int index;
    public String thumbPath;
    public String path;
    public boolean downloaded;
}
