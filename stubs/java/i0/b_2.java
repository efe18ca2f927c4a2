// Stand-in for LoaderManagerImpl.LoaderViewModel (androidx.loader): b the loaders by id, c set
// while a loader is being created.
package i0;

import v.j_2;

public class b_2 {
    public final j_2 b = new j_2();
    public boolean c;
}
