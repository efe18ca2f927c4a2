/*
 * Static string-building helpers, each a thin wrapper over StringBuilder.append or the + operator;
 * the private constructor keeps the class from being instantiated.
 */
package app.ffmpeg;

/**
 * String concatenation helpers: commands, paths and file names are all put together here.
 */
public final class FfmpegCommandBuilder {

    private FfmpegCommandBuilder() {
    }

    public static StringBuilder create(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static StringBuilder forOrientation(String orientation) {
        return create(orientation);
    }

    /**
     * Both parts go onto the caller's builder, which keeps them, so reusing that builder keeps
     * growing its text.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String append(StringBuilder builder, String first, String second) {
        return appendAll(builder, first, second);
    }

    /**
     * The middle object is turned into text by concatenation, so concat("a", 5, "b") gives "a5b"
     * and a null middle gives "anullb".
     */
    public static String concat(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String middle, String last) {
        return first + middle + last;
    }
}
