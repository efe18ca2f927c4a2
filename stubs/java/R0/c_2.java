// Stand-in for LoaderManagerImpl (androidx.loader): n = LoaderManager.getInstance(owner); b the
// lifecycle owner, c its LoaderViewModel (kept per owner, as its ViewModelStore would).
package R0;

import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

import i0.b_2;

public class c_2 {
    public static final WeakHashMap<LifecycleOwner, b_2> viewModels = new WeakHashMap<>();

    public final LifecycleOwner b;
    public final b_2 c;

    public c_2(LifecycleOwner owner, b_2 viewModel) {
        this.b = owner;
        this.c = viewModel;
    }

    public static c_2 n(LifecycleOwner owner) {
        b_2 viewModel = viewModels.get(owner);
        if (viewModel == null) {
            viewModel = new b_2();
            viewModels.put(owner, viewModel);
        }
        return new c_2(owner, viewModel);
    }
}
