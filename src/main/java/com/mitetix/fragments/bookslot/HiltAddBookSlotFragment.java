/*
 * Connects the add-to-book-slot screen, built on the fragment_add_to_book_slot layout, to Hilt
 * injection. A FragmentComponentManager is created lazily under a lock. The base context is
 * wrapped once into componentManager, and getContext and layout inflation both hand out that
 * wrapper. On attach, the generated component is cast to BookSlotInjector and inject runs once,
 * guarded by the injected flag that both onAttach overloads share.
 */
package com.mitetix.fragments.bookslot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltAddBookSlotFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set from Hilt's flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock make concurrent first calls
        // build only one manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public android.content.ContextWrapper componentManager;

    public final void ensureComponentManager() {
        // The wrapper is built on the first attach or getContext call and then reused. The flag is
        // read in the same step, so both reflect the same base context.
        if (componentManager == null) {

            // using super class context because this class overrides getContext
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);

            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null. In that case this method reports
        // null instead of an old wrapper, unless the Hilt flag turns that check off.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection runs only the first time. The cast fails with ClassCastException unless this
        // instance is a BookSlotFragment, and inject itself takes no argument.
        if (!this.injected) {
            this.injected = true;
            BookSlotInjector injector = (BookSlotInjector) generatedComponent();
            BookSlotFragment bookSlotFragment = (BookSlotFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper so views inflated for this fragment see
        // the fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message if a wrapper already exists for a different activity, so
        // one instance cannot be reattached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            BookSlotInjector injector = (BookSlotInjector) generatedComponent();
            BookSlotFragment bookSlotFragment = (BookSlotFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory in Hilt's, so Hilt view models can be created
        // through it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public HiltAddBookSlotFragment() {
        // Passes the add-to-book-slot layout id to BaseFragment's constructor.
        super(R.layout.fragment_add_to_book_slot);
    }
}
