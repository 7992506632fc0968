/*
 * Hilt base for the pay-your-friend screen, using the fragment_pay_ur_friend_constraint layout. It
 * wraps the host context, builds a fragment component lazily under a lock, and runs that
 * component's injection once from whichever onAttach overload comes first. The Activity overload
 * first checks that any earlier wrapper belongs to the same activity. Context lookups, inflated
 * views and default view models all go through the Hilt wrapper or factories.
 */
package com.mitetix.payyourfriend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class PayUrFriendBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Made once from the host context and kept for later getContext calls.
     */
    public android.content.ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so that threads skipping the lock still see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * Hilt's flag, read when the wrapper is built; when true, getContext skips the host-context
     * null check.
     */
    public boolean disableGetContextFix;

    public PayUrFriendBaseFragment() {
        super(R.layout.fragment_pay_ur_friend_constraint);
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no host context, so null is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    public final void initComponentContext() {
        // Builds the wrapper on first use only, and reads the flag at the same time.
        if (componentManager == null) {
          componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Second null check inside the lock so only one thread creates the manager.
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

        initComponentContext();
        if (!injected) {
          injected = true;
          PayYourFriendComponent component = (PayYourFriendComponent) generatedComponent();
          // The cast only checks that this is a PayYourFriendFragment; inject takes no argument,
          // so the instance is not passed to it.
          PayYourFriendFragment fragment = (PayYourFriendFragment) this;
          component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the Hilt wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedActivity = this.componentManager;
        // Throws through checkState only when an earlier wrapper points at a different activity
        // than the one now attaching.
        boolean isNotNullAndDifferent = wrappedActivity != null
            && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) != activity;
        dagger.hilt.internal.Preconditions.checkState(!isNotNullAndDifferent,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
          injected = true;
          PayYourFriendComponent component = (PayYourFriendComponent) generatedComponent();
          PayYourFriendFragment fragment = (PayYourFriendFragment) this;
          component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
