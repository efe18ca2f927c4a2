package app.model;

/**
 * An online song of SongActivity's list: its title (name), the file name it is cached under, the
 * URL to download it from and its duration text (info).
 */
public final class SongItem {
    public String name;
    public String fileName;
    public String url;
    public String info;
}
