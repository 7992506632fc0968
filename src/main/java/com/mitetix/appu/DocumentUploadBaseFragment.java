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
 * Injection base for DocumentUploadFragment. onAttach casts this to that class and passes it to
 * DocumentUploadInjector.inject.
 */
public abstract class DocumentUploadBaseFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentContextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hiltContextReady;

    public DocumentUploadBaseFragment() {
        super(R.layout.fragment_document_upload_appu);
    }

    /**
     * Gives null while unattached unless hiltContextReady. After that it gives the single cached
     * wrapper.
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
        // Created lazily on first need. Later calls keep the first wrapper and flag.
        if (componentContextWrapper == null) {
            componentContextWrapper = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            hiltContextReady = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // The lock is taken only while the manager is unset. The volatile read makes the fast path
        // see a finished object.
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
        // Guards against injecting twice when both attach callbacks fire.
        if (!injected) {
            injected = true;
            DocumentUploadFragment fragment = (DocumentUploadFragment) this;
            ((DocumentUploadInjector) n()).inject((fragment));
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapping context rather than the bare one.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(layoutInflater, this));
    }

    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g wrapper = componentContextWrapper;
        // Only the first activity is accepted. Attaching to another one trips this check with the
        // message shown.
        boolean valid = wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity;
        dagger.hilt.internal.c_2.a(valid, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DocumentUploadFragment fragment = (DocumentUploadFragment) this;
            ((DocumentUploadInjector) n()).inject(fragment);
        }
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the factory that the superclass provides.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
