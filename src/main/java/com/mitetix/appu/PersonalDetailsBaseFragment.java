package com.mitetix.appu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.v0;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Injection base for PersonalDetailFragment only. onAttach casts this to that class, so any other
 * subclass fails with ClassCastException.
 */
public abstract class PersonalDetailsBaseFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentContextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hiltContextReady;

    public PersonalDetailsBaseFragment() {
        super(R.layout.fragment_personal_details_appu);
    }

    /**
     * Returns null before attach unless hiltContextReady is set. Otherwise it returns the wrapper,
     * so lookups go through it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and reused, and hiltContextReady is recorded at the same
        // moment.
        if (componentContextWrapper == null) {
            componentContextWrapper = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            hiltContextReady = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager
        // without taking the lock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return generatedComponentManager.n();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach. The flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            PersonalDetailFragment fragment = (PersonalDetailFragment) this;
            ((FragmentInjector) n()).inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapping context, so views this fragment inflates see the
        // same context chain.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(layoutInflater, this));
    }

    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g wrapper = componentContextWrapper;
        // A second attach to a different activity fails this check. A retained fragment would keep
        // a wrapper bound to the old activity.
        boolean valid = wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity;
        dagger.hilt.internal.c_2.a(valid, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PersonalDetailFragment fragment = (PersonalDetailFragment) this;
            ((FragmentInjector) n()).inject();
        }
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is passed in and wrapped, not replaced.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
