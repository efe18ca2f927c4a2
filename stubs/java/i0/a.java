// Stand-in for LoaderManagerImpl.LoaderInfo (androidx.loader), a LiveData of its loader's results:
// m the loader, n the lifecycle owner, o the observer. d = observe(owner, observer): the loader
// starts when the owner is started and each result reaches the observer; h = removeObserver.
package i0;

import android.database.Cursor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import Q.f_2;
import j0.b_2;

public class a implements b_2.OnLoadCompleteListener {
    public final b_2 m;
    public LifecycleOwner n;
    public f_2 o;
    public f_2 observer;
    public LifecycleEventObserver lifecycleObserver;
    public boolean active;
    public Cursor value;
    public boolean hasValue;

    public a(b_2 loader) {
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
    public void onLoadComplete(b_2 loader, Cursor data) {
        value = data;
        hasValue = true;
        if (active && observer != null) observer.onChanged(data);
    }
}
