package model;

/**
 * One picked image or video: its path and where it sits in the picker's folder list, so removing
 * it can find the source item again.
 */
public class VideoItem {
    public final String path;
    public final int folderIndex;
    public final int imageIndex;

    public VideoItem(String path, int folderIndex, int imageIndex) {
        this.path = path;
        this.folderIndex = folderIndex;
        this.imageIndex = imageIndex;
    }
}
