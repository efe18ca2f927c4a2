// Stand-in for zip4j's FileHeader (net.lingala.zip4j.model): compile-level only.
package archive;

public class EntryHeader {
    // file name inside the archive
    public String name;
}
