// Stand-in for Guava's RegularImmutableList (com.google.common.collect, obfuscated): the empty list.
package S4;

public class Q_2 extends F_2 {
    public static final Q_2 o = new Q_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
