package com.mitetix.sideMenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base for the add-member screen. It inflates fragment_add_member_constraint and injects through
 * AddMemberFragment_GeneratedInjector on first attach.
 */
public abstract class AddMemberBaseFragment
        extends BaseFragment
        implements dagger.hilt.internal.b_2 {

    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean injected;
    /**
     * volatile lets the double-checked locking in n() hand other threads a fully built object, not
     * a half-built one.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public AddMemberBaseFragment() {
        super(R.layout.fragment_add_member_constraint);
    }

    @Override
    public Context getContext() {
        // Returns null only while the base has no context and injected is still false. Otherwise
        // it hands out componentManager, creating it if needed.
        if (super.getContext() == null && !injected) {

            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        // componentManager and injected are set once, together. Later calls keep them even if
        // super.getContext() has changed.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            injected = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    // Lazily creates the Hilt component manager with double-checked locking
    @Override
    public final Object n() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManagerCache.n();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads reach this point. injectionDone makes injection run only once.
        if (!injectionDone) {
            injectionDone = true;
            ((AddMemberFragment_GeneratedInjector) n())
                    .injectAddMemberFragment();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new object built from that inflater and this
        // fragment.
        return inflater.cloneInContext(
                new dagger.hilt.android.internal.managers.g(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g componentManager = this.componentManager;

        // Passes on first attach, when there is no manager yet, or when f_2.b(componentManager) is
        // this activity. The message says such fragments must not be retained.
        dagger.hilt.internal.c_2.a(
                componentManager == null || dagger.hilt.android.internal.managers.f_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ((AddMemberFragment_GeneratedInjector) n())
                    .injectAddMemberFragment();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super; it does not replace it.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

}
