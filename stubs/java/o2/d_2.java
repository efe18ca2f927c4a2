// Stand-in for Glide's ObjectKey (com.bumptech.glide.signature): a signature made of one object.
package o2;

public final class d_2 implements T1.e_2 {
    public final Object object;

    public d_2(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).object.equals(object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
