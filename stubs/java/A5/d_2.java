// Stand-in for Universal-Image-Loader's ImageLoader (com.nostra13.universalimageloader.core):
// A = getInstance; init(configuration) sets b_3 = the configuration, c = the engine and n = the
// default loading listener. PickerAdapter inlines displayImage and needs init to have run first.
package A5;

import android.content.Context;

public final class d_2 {
    private static volatile d_2 instance;

    public f_2 b_3;
    public h c;
    public O3.i_2 n;

    public static d_2 A() {
        if (instance == null) {
            synchronized (d_2.class) {
                if (instance == null) {
                    instance = new d_2();
                }
            }
        }
        return instance;
    }

    public synchronized void init(f_2 configuration) {
        if (b_3 == null) {
            b_3 = configuration;
            c = new h(configuration);
            n = new O3.i_2();
        }
    }

    /** init with the default configuration for this context, once. */
    public void init(Context context) {
        if (b_3 == null) {
            init(new f_2(context));
        }
    }
}
