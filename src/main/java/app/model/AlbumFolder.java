package app.model;

import java.util.ArrayList;

/**
 * One device folder (a MediaStore bucket) with its images or videos, newest first. folderName is
 * the bucket display name.
 */
public class AlbumFolder {
    public String folderName;
    public ArrayList<AlbumImage> images = new ArrayList<>();
}
