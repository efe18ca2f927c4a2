// Stand-in for Fragment (androidx.fragment.app), under both naming sets the code uses:
// H onCreate, I onCreateView, E onActivityCreated, L onPause, J onDestroy, Q onSaveInstanceState,
// O / called mCalled, p() / getActivity() the host, s() the context, w() the resources,
// y(id) getString, q() / C the FragmentManager. The obfuscated hooks are the ones the manager
// calls; by default each runs its real-named counterpart. Its lifecycle follows the host's while
// it is added.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import base.BaseActivity;

public class Fragment implements LifecycleOwner {
    public final Lifecycle lifecycle = new Lifecycle(this);
    public boolean O;
    public boolean called;
    public FragmentManager C;
    public BaseActivity host;
    public View view;
    public int containerId;
    public String tag;

    public void H(Bundle savedInstanceState) {
        O = true;
    }

    public View I(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void E(Bundle savedInstanceState) {
        O = true;
    }

    public void L() {
        onPause();
    }

    public void onPause() {
        called = true;
    }

    public void J() {
        onDestroy();
    }

    public void onDestroy() {
        called = true;
    }

    public void Q(Bundle outState) {
        onSaveInstanceState(outState);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public final BaseActivity p() {
        return host;
    }

    public final BaseActivity getActivity() {
        return host;
    }

    public final Context s() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Resources w() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.getResources();
    }

    public final Resources getResources() {
        return w();
    }

    public final String y(int resId) {
        return w().getString(resId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final FragmentManager q() {
        return C;
    }
}
