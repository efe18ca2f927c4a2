package t2;

/**
 * One sample of an mp4 track run ('trun') box: duration, size, flags and composition time offset.
 * Has a string form only, with no equals or hashCode.
 */
public final class TrackRunEntry {
	public long a;
	public long b;
	public com.coremedia.iso.boxes.fragment.SampleFlags c;
	public long d;

    @Override
    public final String toString() {
        return "Entry{duration=" + a + ", size=" + b + ", dlags=" + c + ", compTimeOffset=" + d + '}';
    }
}
