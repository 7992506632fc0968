/*
 * Binds a near-pumps screen with three tappable panels, an included top_header, a ViewPager and a
 * fragment container, and turns panel taps into page changes. mapBindings fills a 20-slot array
 * once, and the constructor hands most views to NearMeBinding3. It also creates one ClickCallback
 * per panel, each tagged with the id that onViewClicked switches on. setViewModel stores the
 * NearPumpsFragment.BindingListener that onViewClicked reads at tap time. executeBindings attaches
 * the callbacks only on a pass that carries the invalidate-all bit, while invalidation, pending
 * checks and the lifecycle owner are forwarded to the header include.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.nearme.NearPumpsFragment;

public final class DistributorPagerBinding extends NearMeBinding3 implements ClickCallback.ClickListener2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final ClickCallback tab1Callback;
    public final ClickCallback tab3Callback;
    public final ClickCallback tab2Callback;

    static {
        // Twenty slots: 0 is the root, and 1 to 3 are views the layout tags for binding, which is
        // why their tags are cleared later. Slot 4 is the top_header include, and 5 to 19 are the
        // ids below.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"top_header"}, new int[]{4}, new int[]{R.layout.top_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPagerLpgConnection, 5);
        viewsWithIds.put(R.id.constraintLayout5, 6);
        viewsWithIds.put(R.id.linearLayoutCompat3, 7);
        viewsWithIds.put(R.id.pumpHeaderIcon, 8);
        viewsWithIds.put(R.id.newConnection, 9);
        viewsWithIds.put(R.id.newConnectionView, 10);
        viewsWithIds.put(R.id.guideline, 11);
        viewsWithIds.put(R.id.distributorHeaderIcon, 12);
        viewsWithIds.put(R.id.checkStatus, 13);
        viewsWithIds.put(R.id.checkStatusView, 14);
        viewsWithIds.put(R.id.guideline2, 15);
        viewsWithIds.put(R.id.tapNPayHeaderIcon, 16);
        viewsWithIds.put(R.id.checkTapNPayStatus, 17);
        viewsWithIds.put(R.id.checkTapNPayStatusView, 18);
        viewsWithIds.put(R.id.content_frame_near_pumps_distributor_fragment, 19);
    }

    public DistributorPagerBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 20, includes, viewsWithIds));
    }

    // The views are mapped once and passed on to the superclass constructor.
    private DistributorPagerBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (View) bindings[14], (View) bindings[18], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (View) bindings[10], (TopHeaderBinding) bindings[4], (ViewPager) bindings[5]);
        AppCompatTextView checkStatus = (AppCompatTextView) bindings[13];
        AppCompatTextView checkTapNPayStatus = (AppCompatTextView) bindings[17];
        FragmentContainerView nearPumpsDistributorFrame = (FragmentContainerView) bindings[19];
        AppCompatImageView distributorHeaderIcon = (AppCompatImageView) bindings[12];
        Guideline guideline = (Guideline) bindings[11];
        Guideline guideline2 = (Guideline) bindings[15];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[7];
        AppCompatTextView newConnection = (AppCompatTextView) bindings[9];
        AppCompatImageView pumpHeaderIcon = (AppCompatImageView) bindings[8];
        AppCompatImageView tapNPayHeaderIcon = (AppCompatImageView) bindings[16];
        // These panels were found through their binding tags; like the root's tag, each is cleared
        // once mapping has used it.
        this.rightPanel.setTag(null);
        this.cardLayout.setTag(null);
        this.bottomLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.headerInclude);
        setRootTag(rootView);
        // Each callback forwards its view's click to onViewClicked with the id given here: 1
        // selects page 0, 2 selects page 1 and 3 selects page 2.
        this.tab1Callback = new ClickCallback(this, 1);
        this.tab3Callback = new ClickCallback(this, 3);
        this.tab2Callback = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void onViewClicked(int listenerId, android.view.View view) {
        switch (listenerId) {
            case 1:
                // A null listener means no view model has been set yet, so the tap is dropped.
                NearPumpsFragment.BindingListener bindingListener = this.viewModel;
                if (!(bindingListener != null)) {
                    return;
                }
                bindingListener.getFragment().getBinding().pager.setCurrentItem(0, true);
                return;
            case 2:
                NearPumpsFragment.BindingListener bindingListener2 = this.viewModel;
                if (!(bindingListener2 != null)) {
                    return;
                }
                // Example: a tap on rightPanel, which executeBindings wires to tab2Callback,
                // arrives here as id 2. It ends in setCurrentItem(1, true), a smooth scroll to the
                // second page of the fragment's own pager.
                bindingListener2.getFragment().getBinding().pager.setCurrentItem(1, true);
                return;
            case 3:
                NearPumpsFragment.BindingListener bindingListener3 = this.viewModel;
                if (!(bindingListener3 != null)) {
                    return;
                }
                bindingListener3.getFragment().getBinding().pager.setCurrentItem(2, true);
                return;
            default:
                return;
        }
    }

    @Override // com.mitetix.databinding.NearMeBinding3
    public final void setViewModel(NearPumpsFragment.BindingListener bindingListener) {
        this.viewModel = bindingListener;
        synchronized (this) {
            // Bit 2 marks the view model as changed. notifyPropertyChanged(4) uses the same id
            // that setVariable accepts, so observers of that property hear about the new listener.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are wired only when bit 4 is set, and invalidateAll sets it. A pass caused
        // only by setViewModel (flags 2) skips this block. The callbacks still work because
        // onViewClicked reads viewModel at click time instead of capturing it.
        if ((dirtyFlags2 & 4) != 0) {
            // Through the callback ids, rightPanel leads to page 1, cardLayout to page 0 and
            // bottomLayout to page 2.
            this.rightPanel.setOnClickListener(this.tab2Callback);
            this.cardLayout.setOnClickListener(this.tab1Callback);
            this.bottomLayout.setOnClickListener(this.tab3Callback);
        }
        // The header's bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header include also counts as pending for this binding.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings tests this bit before wiring the panel listeners, so each
            // invalidateAll, including the constructor's, re-attaches them.
            this.dirtyFlags = 4;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderInclude((TopHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderInclude(TopHeaderBinding topHeaderBinding, int fieldId) {
        // Only the whole-object change id 0 marks bit 1; any other header property id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header include shares this binding's lifecycle owner.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled, and it goes through setViewModel so the dirty bit and
        // notification happen. Any other id returns false to show it was not consumed.
        if (4 != variableId) {
            return false;
        }
        setViewModel((NearPumpsFragment.BindingListener) variable);
        return true;
    }
}
