// Stand-in for LoaderManagerImpl (androidx.loader.app): n = LoaderManager.getInstance(owner); b the
// lifecycle owner, c its LoaderViewModel (kept per owner, as its ViewModelStore would).
package androidx.loader.app;

import android.database.Cursor;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.loader.content.CursorLoader;

import java.util.WeakHashMap;

import Q.f_2;

public class LoaderManagerImpl {
    public static final WeakHashMap<LifecycleOwner, LoaderViewModel> viewModels = new WeakHashMap<>();

    public final LifecycleOwner b;
    public final LoaderViewModel c;

    public LoaderManagerImpl(LifecycleOwner owner, LoaderViewModel viewModel) {
        this.b = owner;
        this.c = viewModel;
    }

    public static LoaderManagerImpl n(LifecycleOwner owner) {
        LoaderViewModel viewModel = viewModels.get(owner);
        if (viewModel == null) {
            viewModel = new LoaderViewModel();
            viewModels.put(owner, viewModel);
        }
        return new LoaderManagerImpl(owner, viewModel);
    }

    // LoaderViewModel: b the loaders by id, c set while a loader is being created.
    public static class LoaderViewModel {
        public final SparseArrayCompat b = new SparseArrayCompat();
        public boolean c;
    }

    // LoaderInfo, a LiveData of its loader's results: m the loader, n the lifecycle owner, o the
    // observer. d = observe(owner, observer): the loader starts when the owner is started and each
    // result reaches the observer; h = removeObserver.
    public static class LoaderInfo implements CursorLoader.OnLoadCompleteListener {
        public final CursorLoader m;
        public LifecycleOwner n;
        public f_2 o;
        public f_2 observer;
        public LifecycleEventObserver lifecycleObserver;
        public boolean active;
        public Cursor value;
        public boolean hasValue;

        public LoaderInfo(CursorLoader loader) {
            this.m = loader;
            loader.registerListener(this);
        }

        public final void d(LifecycleOwner owner, f_2 newObserver) {
            if (lifecycleObserver != null && n != null) {
                n.getLifecycle().removeObserver(lifecycleObserver);
            }
            observer = newObserver;
            lifecycleObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    setActive(true);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    setActive(false);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    h(newObserver);
                }
            };
            owner.getLifecycle().addObserver(lifecycleObserver);
        }

        public final void h(f_2 oldObserver) {
            if (observer != oldObserver) return;
            observer = null;
            if (lifecycleObserver != null && n != null) {
                n.getLifecycle().removeObserver(lifecycleObserver);
            }
            setActive(false);
        }

        public final void setActive(boolean nowActive) {
            if (active == nowActive) return;
            active = nowActive;
            if (active) {
                m.startLoading();
                if (hasValue && observer != null) observer.onChanged(value);
            } else {
                m.stopLoading();
            }
        }

        @Override
        public void onLoadComplete(CursorLoader loader, Cursor data) {
            value = data;
            hasValue = true;
            if (active && observer != null) observer.onChanged(data);
        }
    }
}
