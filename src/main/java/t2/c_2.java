package t2;

/**
 * Has a string form only, with no equals or hashCode.
 */
public final class c_2 {
	public long a;
	public long b;
	public com.coremedia.iso.boxes.fragment.SampleFlags c;
	public long d;

    @Override
    public final String toString() {
        return "Entry{duration=" + a + ", size=" + b + ", dlags=" + c + ", compTimeOffset=" + d + '}';
    }
}
