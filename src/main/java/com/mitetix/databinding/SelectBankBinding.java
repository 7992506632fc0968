/*
 * Binds the bank selection screen: two clickable option layouts, two labels and an included top
 * header. The constructor maps the views, links the header as a contained binding and creates one
 * click callback per option. invalidateAll then sets bit 0x4, so the first executeBindings
 * attaches both listeners. A click reaches onViewClicked with source id 1 or 2, which reads the
 * current view model and either opens a map fragment or shows a bottom sheet. The header's
 * bindings run inside each pass.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fasTag.FastagBottomSheetFragment;
import com.mitetix.fasTag.MapFastagFragment;
import com.mitetix.fasTag.SelectBankFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.ui.viewmodels.FasttagViewModel;

import kotlin.Pair;

public final class SelectBankBinding extends FasTagDetailsBinding implements ClickCallback.ClickListener2 {

    /**
     * Nine slots in all. The root at slot 0 includes top_header, whose binding is stored at slot
     * 3.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Fixes slots 4 to 8 for views found by id. Slots 1 and 2 are filled from tags in the layout
     * and become the two option layouts.
     */
    public static final SparseIntArray viewIds;
    public final ClickCallback iciciClickListener;
    public final ClickCallback idfcClickListener;
    /**
     * Bit 0x1 marks a header change, 0x2 a new view model and 0x4 a full invalidate. Only 0x4
     * makes executeBindings touch this layout's own views.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_ICICI, 4);
        viewIds.put(R.id.tv_ICICI, 5);
        viewIds.put(R.id.iv_IDFC, 6);
        viewIds.put(R.id.tv_IDFC, 7);
        viewIds.put(R.id.content_frame_select_bank, 8);
    }

    public SelectBankBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, viewIds));
    }

    // Receives the views mapped from the layout and hands the bound ones to the base binding.
    private SelectBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6 and 8 are mapped but not passed on. Slots 5 and 7 are the two label text
        // views.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
                (TopHeaderBinding) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);
        dirtyFlags = -1L;
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the header's parent, so the header's changes and rebinds go through
        // this one.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in onViewClicked and must match its branches.
        iciciClickListener = new ClickCallback(this, 1);
        idfcClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A dirty header counts as pending even when this binding's own
        // flags are zero.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id reports no change.
     */
    private boolean onChangeHeaderInclude(final TopHeaderBinding HeaderInclude, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int localFieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onChangeHeaderInclude((TopHeaderBinding) object, localFieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the same id that setViewModel passes to notifyPropertyChanged. A value of another
        // type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.mitetix.fasTag.SelectBankFragment.PlaceholderHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.mitetix.fasTag.SelectBankFragment.PlaceholderHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 records a new view model. The callbacks read viewModel at click time, so no
            // listener needs re-attaching.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4 rather than adding it, because a full pass covers every
            // other change.
            dirtyFlags = 4;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works outside it. A change that arrives
        // meanwhile sets new bits and schedules another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x4, so both listeners are set. After only
        // setViewModel they are 0x2, and 0x2 & 0x4 is 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstLayout.setOnClickListener(iciciClickListener);
            this.secondLayout.setOnClickListener(idfcClickListener);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(headerInclude);
    }

    // Source 1 is the ICICI option, source 2 the IDFC option.
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 fall through both branches and do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                com.mitetix.fasTag.SelectBankFragment.PlaceholderHolder viewModel = this.viewModel;
                // A click before any view model is set is ignored.
                if (viewModel != null) {
                    SelectBankFragment fragment = viewModel.fragment;
                    FasttagViewModel fasttagViewModel = fragment.viewModel;
                    // When getIsIdfcFasttag() is zero, the bank fragment replaces this one.
                    // Otherwise the dialog is shown over the activity. Both get the IDFC_FASTAG
                    // tag under "INTENT_DATA_1".
                    if (fasttagViewModel.getIsIdfcFasttag() == 0) {
                        Fragment bankFragment = new MapFastagFragment();
                        bankFragment.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", "IDFC_FASTAG")));
                        viewModel.fragment.showFragment(bankFragment, com.mitetix.R.id.content_frame, true, MapFastagFragment.class.getName(), false);
                    } else {
                        FastagBottomSheetFragment dialog = new FastagBottomSheetFragment();
                        dialog.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", "IDFC_FASTAG")));
                        dialog.show(fragment.requireActivity().getSupportFragmentManager(),
                                FastagBottomSheetFragment.class.getName());
                    }
                }
            }
        } else {
            com.mitetix.fasTag.SelectBankFragment.PlaceholderHolder viewModel = this.viewModel;
            if (viewModel != null) {
                SelectBankFragment fragment = viewModel.fragment;
                FasttagViewModel fasttagViewModel = fragment.viewModel;
                // The same branching for the ICICI option, using getIsIciciFasttag() and the
                // ICICI_FASTAG tag.
                if (fasttagViewModel.getIsIciciFasttag() == 0) {
                    Fragment bankFragment = new MapFastagFragment();
                    bankFragment.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", "ICICI_FASTAG")));
                    viewModel.fragment.showFragment(bankFragment, com.mitetix.R.id.content_frame, true, MapFastagFragment.class.getName(), false);
                } else {
                    FastagBottomSheetFragment dialog = new FastagBottomSheetFragment();
                    dialog.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", "ICICI_FASTAG")));
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(),
                            FastagBottomSheetFragment.class.getName());
                }
            }
        }
    }

}
