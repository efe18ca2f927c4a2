package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders effect, sticker pack and sticker files oldest first, so a pack or effect just downloaded
 * from a store comes last. The kind (7 to 15) names the list it sorts; all sort alike.
 */
public final class FileSortComparator implements Comparator<File> {
    public final int kind;

    public FileSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
