/*
 * Binds a terms screen with a top_header include, a web view and a back button whose click handler
 * comes from a bindable click marker. setVariable or setViewModel stores the marker and raises bit
 * 0x2, invalidateAll raises 0x4, and header changes raise 0x1. executeBindings reads and clears
 * these bits under the lock; on 0x2 or 0x4 it points one reused TermsClickListener at the current
 * marker and attaches it to the back button, then rebinds the header. A click calls
 * handleBackClick(1) on the marker's fragment.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.termsncondition.TermsConditionFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class TermsAndConditionBinding extends com.mitetix.databinding.TermsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Created on the first bind with a non-null marker, then reused; later binds only update its
     * value.
     */
    public TermsClickListener viewModelTermsClickListener;
    public long pendingFlags = -1L;

    static {
        // Ten slots: 0 the root, 1 the back button, 2 the header binding, 3 to 9 from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appBarLayoutTermNCondition, 3);
        viewIdMap.put(R.id.relativeLayoutTermNCondition, 4);
        viewIdMap.put(R.id.tvTitleAll, 5);
        viewIdMap.put(R.id.tnc, 6);
        viewIdMap.put(R.id.progressBar, 7);
        viewIdMap.put(R.id.termsAndConditionWebView, 8);
        viewIdMap.put(R.id.content_frame_terms_n_condition, 9);
    }

    public TermsAndConditionBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private TermsAndConditionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarLayout) bindings[3],
                (AppCompatImageView) bindings[1],
                (WebView) bindings[8],
                (TopHeaderBinding) bindings[2],
                (AppCompatTextView) bindings[5]);
        FragmentContainerView contentFrameTermsNCondition = (FragmentContainerView) bindings[9];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[7];
        RelativeLayout relativeLayoutTermNCondition = (RelativeLayout) bindings[4];
        AppCompatTextView tnc = (AppCompatTextView) bindings[6];
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings, so the first bind
                // attaches the back listener.
                pendingFlags = 0x4;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Id 4 is routed through setViewModel so the dirty bit and change notice are raised; other
        // ids return false.
        if (4 == variableId) {
            setViewModel((TermsConditionFragment.ClickMarker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TermsConditionFragment.ClickMarker ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in the 0x6 mask, so a new marker rebinds the back button on the next
            // pass.
            pendingFlags |= 0x2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        TopHeaderBinding changedHeader = (TopHeaderBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Stays null unless a marker is present, so a null marker leaves the back button with no
        // listener.
        TermsClickListener viewModelClickAndroidViewViewKtOnClickAndroidViewViewOnClickListenerNull = null;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        TermsConditionFragment.ClickMarker viewModel = mViewModel;
    
        // 0x6 covers a full invalidate (0x4) and a new marker (0x2); a header-only change, flags
        // 0x1, skips both blocks. Example: setViewModel(m) sets 0x2, 0x2 & 0x6 = 0x2, and the
        // listener's value becomes m.
        if ((dirtyFlags & 0x6) != 0) {
                if (viewModel != null) {
                        if (viewModelTermsClickListener == null) {
                                viewModelTermsClickListener = new TermsClickListener();
                                }
                            // Updating the shared listener's value lets the same object serve the
                            // new marker when it is attached again.
                            viewModelTermsClickListener.value = viewModel;
                            viewModelClickAndroidViewViewKtOnClickAndroidViewViewOnClickListenerNull = viewModelTermsClickListener;
                    }
        }
        if ((dirtyFlags & 0x6) != 0) {
                // Passing null here removes an earlier listener when the marker is null.
                this.backButton.setOnClickListener(viewModelClickAndroidViewViewKtOnClickAndroidViewViewOnClickListenerNull);
            }
        executeBindingsOn(topHeader);
    }

    /**
     * Reads value at click time; executeBindings attaches it only after assigning a non-null
     * marker.
     */
    public static final class TermsClickListener implements View.OnClickListener {
        public TermsConditionFragment.ClickMarker value;

        @Override
        public final void onClick(View arg0) {
            // Dynatrace click instrumentation around the handler
            com.dynatrace.android.callback.a_2.p(arg0);
            // The try/finally makes the closing call run even if handleBackClick throws, so the
            // calls around the handler stay paired.
            try {
                this.value.getFragment().handleBackClick(1);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
}
