package t2;

/**
 * One entry of an mp4 track fragment random access ('tfra') box: time, moof offset, and the
 * numbers of the traf, trun and sample.
 */
public final class RandomAccessEntry {
	public long a;
	public long b;
	public long c;
	public long d;
	public long e;

    /**
     * Equal only when all five fields match and the other object's class is exactly this one.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || RandomAccessEntry.class != object.getClass())
            return false;
        RandomAccessEntry other = (RandomAccessEntry) object;
        if (b != other.b)
            return false;
        if (e != other.e)
            return false;
        if (a != other.a)
            return false;
        if (c != other.c)
            return false;
        if (d != other.d)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XORing its high and low halves. The fields are
        // combined with 31, using the same fields as equals.
        int i = ((int) (a ^ (a >>> 32)));
        i = 31 * i + ((int) (b ^ (b >>> 32)));
        i = 31 * i + ((int) (c ^ (c >>> 32)));
        i = 31 * i + ((int) (d ^ (d >>> 32)));
        i = 31 * i + ((int) (e ^ (e >>> 32)));
        return i;
    }

    @Override
    public final String toString() {
        return "Entry{time=" + a + ", moofOffset=" + b + ", trafNumber=" + c + ", trunNumber=" + d + ", sampleNumber=" + e + '}';
    }
}
