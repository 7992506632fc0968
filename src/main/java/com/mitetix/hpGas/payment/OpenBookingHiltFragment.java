/*
 * A fragment base that, on attach, builds a component-aware context wrapper and then calls
 * onPaymentRetry() once on the object returned by generatedComponent(). Both onAttach overloads
 * call ensureComponentContext() and share the injected flag, so whichever runs first does that
 * call and the other skips it. Afterwards getContext() and onGetLayoutInflater() expose the
 * wrapper instead of the host context. The component manager is created lazily under
 * componentLock, and the ViewModel factory is routed through Hilt's DefaultViewModelFactories. The
 * casts in onAttach require the concrete subclass to be LpgBookingFragment.
 */
package com.mitetix.hpGas.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class OpenBookingHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Created once by ensureComponentContext() and never reset in this class, so it stays bound to
     * the first host; onAttach(Activity) uses it to reject a later attachment to another activity.
     */
    public android.content.ContextWrapper componentContextManager;
    /**
     * Read from the host context when the wrapper is created; when true, getContext() keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Needed because AndroidX's onAttach(Context) also calls onAttach(Activity) when the host has
     * an activity, which would otherwise run the component call twice.
     */
    public boolean injected = false;

    public OpenBookingHiltFragment() {
        super(R.layout.fragment_open_booking);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContextManager;
        // Throws IllegalStateException when a wrapper from an earlier attachment belongs to a
        // different activity, as happens when a retained fragment is reattached after its activity
        // is recreated.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // generatedComponent() must yield an OpenBookingCallback_GeneratedInjector, or the cast throws.
            OpenBookingCallback_GeneratedInjector injector = (OpenBookingCallback_GeneratedInjector) this.generatedComponent();
            // Throws ClassCastException if the instance is not an LpgBookingFragment.
            LpgBookingFragment fragment = (LpgBookingFragment) this;
            injector.onPaymentRetry();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            OpenBookingCallback_GeneratedInjector injector = (OpenBookingCallback_GeneratedInjector) this.generatedComponent();
            LpgBookingFragment fragment = (LpgBookingFragment) this;
            injector.onPaymentRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
        Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated for this fragment see the
        // component-aware context instead of the plain host context.
        return result
            .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, as the base Fragment does, unless the flag read at
        // wrapper creation disables that.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContextManager;
    }

    public final void ensureComponentContext() {
        if (componentContextManager == null) {
            componentContextManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
            .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
