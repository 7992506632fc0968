/*
 * Sets up Hilt injection for the refer-friend screen. The fragment's context and layout inflater
 * are wrapped in a FragmentContextWrapper, and a FragmentComponentManager is created lazily to
 * supply the component. On first attach, that component is cast to ReferFriendInjector and injects
 * the fragment, which must be a ReferFriendFragment. View models come from Hilt's fragment
 * factory. Each onAttach must call super.onAttach before ensureComponentManager, because the
 * wrapper is built from super.getContext().
 */
package com.mitetix.referfriend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ReferFriendBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextReady;

    /**
     * Both onAttach overloads share this flag, so injection happens once per instance.
     */
    public boolean injected = false;

    public ReferFriendBaseFragment() {
        super(com.mitetix.R.layout.fragment_refer_friend_constraint);
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag false, returns null as an unattached fragment would.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public void ensureComponentManager() {
        if (componentManager == null) {
            // Built once from the host context and reused afterwards, which is what lets
            // onAttach(Activity) compare its activity with a new one.
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field and componentLock, so only one component
        // manager is ever created even if generatedComponent() runs on several threads.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) can dispatch to onAttach(Activity) below, which injects first;
        // the injected flag then skips this block.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ReferFriendInjector) generatedComponent()).inject((ReferFriendFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context rather than the bare
        // activity.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity, as
        // happens when a retained fragment is reattached.
        Preconditions.checkState((componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ReferFriendInjector) generatedComponent()).inject((ReferFriendFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds @HiltViewModel classes, and the default factory is passed in as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
