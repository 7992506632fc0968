/*
 * Sets up Hilt injection for the document upload fragment, which inflates
 * fragment_document_upload_appu. On attach it wraps the base context once and builds the fragment
 * component lazily. It then injects this instance, cast to DocumentUploadFragment, through
 * DocumentUploadInjector a single time. getContext, the layout inflater and the default ViewModel
 * factory all go through that component.
 */
package com.mitetix.appu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class DocumentUploadBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hiltContextReady;

    public DocumentUploadBaseFragment() {
        super(R.layout.fragment_document_upload_appu);
    }

    @Override
    public final Context getContext() {
        // After detach, null is returned if hiltContextReady is false. If it is true, the wrapper
        // built earlier is still returned.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is set only together with the wrapper and records whether the library's
            // getContext fix is disabled, so it can be true only once a wrapper exists.
            hiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the component manager once, even if
        // several threads ask at the same time.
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
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run during one attach. The injected flag limits injection to
        // a single run, and the cast fails unless the subclass is DocumentUploadFragment.
        if (!injected) {
            injected = true;
            DocumentUploadFragment fragment = (DocumentUploadFragment) this;
            ((DocumentUploadInjector) generatedComponent()).inject((fragment));
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContextWrapper;
        // Reattaching to a different activity fails the state check, because the existing wrapper
        // belongs to the first activity.
        boolean valid = wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(valid, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DocumentUploadFragment fragment = (DocumentUploadFragment) this;
            ((DocumentUploadInjector) generatedComponent()).inject(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
