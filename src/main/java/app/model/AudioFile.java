package app.model;

/**
 * A song file on the device, listed by SongListAdapter mode 0.
 */
public final class AudioFile {
    public String path;
}
