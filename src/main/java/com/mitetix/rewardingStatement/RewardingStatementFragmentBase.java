/*
 * Hilt base for the rewarding statement fragment, inflated from fragment_rewarding_statement.
 * Attaching builds a context wrapper through FragmentComponentManager and performs a single
 * injection by casting the lazily created generated component to RewardingStatementComponent. The
 * overridden getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route the
 * fragment's context, views and view models through the same component.
 */
package com.mitetix.rewardingStatement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class RewardingStatementFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once by initializeComponentContext. Every later getContext call returns this wrapper
     * instead of the raw host context.
     */
    public android.content.ContextWrapper componentManager;

    public boolean disableGetContextFix;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public RewardingStatementFragmentBase() {
        super(R.layout.fragment_rewarding_statement);
    }

    @Override
    public final Context getContext() {
        // A null super context means the fragment is detached. This returns null unless the flag
        // read at first initialization is true, in which case the earlier wrapper is handed back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    /**
     * Runs only while no wrapper exists, so the flag keeps the value read on the first attach.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists, and the second null check
        // under componentLock ensures only one manager is ever assigned.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // Stops reuse of a retained fragment under another activity: an existing wrapper must
        // belong to the same activity that is attaching now.
        dagger.hilt.internal.Preconditions.checkState(
                        componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Injects this fragment only once through the generated component
    private void inject() {
        // Both onAttach overloads reach here during one attach, and setting the flag first makes
        // the second call a no-op.
        if (!injected) {
            injected = true;
            ((RewardingStatementComponent) generatedComponent()).injectRewardingStatement((RewardingStatementFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory are built through Hilt's fragment
        // factory wrapped around the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
