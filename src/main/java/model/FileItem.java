package model;

/**
 * One saved video in the creations list.
 */
public class FileItem {
    public String path;
}
