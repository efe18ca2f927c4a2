// Stand-in for Glide's AndroidResourceSignature (com.bumptech.glide.signature): night mode plus
// the application version key.
package o2;

public final class a implements T1.e_2 {
    public final int nightMode;
    public final T1.e_2 applicationVersion;

    public a(int nightMode, T1.e_2 applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && ((a) o).nightMode == nightMode && ((a) o).applicationVersion.equals(applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
