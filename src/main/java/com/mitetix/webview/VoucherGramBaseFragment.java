package com.mitetix.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base for VoucherGramWebFragment. It wraps the host context, builds its component lazily and runs
 * injection once on attach.
 */
public abstract class VoucherGramBaseFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean contextChecked;
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Inflates fragment_voucher_gram_webview as this fragment's view.
     */
    public VoucherGramBaseFragment() {
        super(R.layout.fragment_voucher_gram_webview);
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and contextChecked is false. Otherwise the
        // wrapped context is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    public final void createComponentManager() {
        // Only the first call builds the wrapper. Later calls keep it, even if the host context
        // changes.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // Double-checked locking on the volatile field, so concurrent callers share one instance.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        // When an activity hosts the fragment, super.onAttach(context) also reaches
        // onAttach(Activity). The flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            AttachCallback attachCallback = (AttachCallback) n();
            // This cast throws unless the instance is a VoucherGramWebFragment.
            VoucherGramWebFragment fragment = ((VoucherGramWebFragment) this);
            attachCallback.onInjectionReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapper as their context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.g(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g wrappedContext = componentManager;
        // Fails with the shown message if the fragment is attached again under a different
        // activity.
        dagger.hilt.internal.c_2.a(wrappedContext == null || dagger.hilt.android.internal.managers.f_2.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        if (!injected) {
            injected = true;
            AttachCallback attachCallback = (AttachCallback) n();
            VoucherGramWebFragment fragment = ((VoucherGramWebFragment) this);
            attachCallback.onInjectionReady();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
