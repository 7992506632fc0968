/*
 * Binds a three-tile dashboard panel. The three ConstraintLayouts passed to ListTabsBinding get
 * ClickCallback listeners whose ids 1, 2 and 3 route back into onViewClicked. Clicks read the
 * HppayCoinsCallback item at click time, so the listeners are attached once and a later setItem
 * needs no re-attaching.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.fragments.HappyCoinsToZillionFragment;
import com.mitetix.fragments.HppayCoinsFragment;
import com.mitetix.fragments.HppayCoinsResultHandler;
import com.mitetix.fragments.RedeemHappyCoinsFragment;
import com.mitetix.generated.callback.ClickCallback;

public final class DashboardPaybackBinding extends ListTabsBinding implements ClickCallback.ClickListener {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    /**
     * Callback ids are 1 for layoutFirst, 2 for layoutSecond and 3 for layoutThird; each id
     * selects a case in onViewClicked.
     */
    public final ClickCallback walletClickCallback;

    public final ClickCallback instaVoucherCallback;

    public final ClickCallback paybackCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.guidelineInstaVoucher, 4);
        sparseIntArray.put(R.id.tv_Display_Payback_Point, 5);
        sparseIntArray.put(R.id.guideline, 6);
        sparseIntArray.put(R.id.guidelineWalletRecharge, 7);

        sViewsWithIds = sparseIntArray;
    }

    public DashboardPaybackBinding(View root, DataBindingComponent component) {
        // Eight slots: 0 is the root, 1 to 3 are the tiles and 4 to 7 are the id-only views; there
        // are no includes.
        this(root, component, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private DashboardPaybackBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, ((ConstraintLayout)bindings[1]), ((ConstraintLayout)bindings[2]), ((ConstraintLayout)bindings[3]));

        // All bits are set until invalidateAll below replaces them with bit 2.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);

        ((ConstraintLayout)bindings[0]).setTag(null);

        this.setRootTag(root);

        this.walletClickCallback = new ClickCallback(this, 2);
        this.instaVoucherCallback = new ClickCallback(this, 3);
        this.paybackCallback = new ClickCallback(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onViewClicked(int clicked, View view) {
        // A null item makes every case a no-op, so clicks before setItem are ignored.
        switch (clicked) {
            case 1:
                HppayCoinsFragment.HppayCoinsCallback placeholder = this.item;

                if (placeholder != null) {
                    HppayCoinsFragment fragment = placeholder.fragment;
                    // The loading dialog is shown before observing the token LiveData, and
                    // HppayCoinsResultHandler receives the result with the fragment as owner.
                    fragment.showLoadingDialog();

                    ObserverExtensionsKt.observeInOwner(fragment, fragment.getHomeVM().getGyftrToken(), new HppayCoinsResultHandler(fragment));
                }
                break;

            case 2:
                placeholder = this.item;

                if (placeholder != null) {
                    // Case 2 and case 3 differ only in the fragment pushed into
                    // R.id.content_frame.
                    placeholder.fragment.showFragment(new HappyCoinsToZillionFragment(), R.id.content_frame, true, "", false);
                }
                break;

            case 3:
                placeholder = this.item;

                if (placeholder != null) {
                    placeholder.fragment.showFragment(new RedeemHappyCoinsFragment(), R.id.content_frame, true, "", false);
                }
        }
    }

    @Override
    public final void setItem(HppayCoinsFragment.HppayCoinsCallback item) {
        this.item = item;

        synchronized (this) {
            // Bit 1 is not in the mask executeBindings checks, so the rebind it requests clears
            // the flag without re-wiring. That is enough because the clicks look up item directly.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }

        notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        // Only bit 2, set by invalidateAll, attaches the listeners; the callbacks are final, so
        // attaching them once is enough.
        long dirtyFlags2 = dirtyFlags & 2L;

        if (dirtyFlags2 != 0L) {
            this.layoutFirst.setOnClickListener(this.paybackCallback);
            this.layoutSecond.setOnClickListener(this.walletClickCallback);
            this.layoutThird.setOnClickListener(this.instaVoucherCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which forces the listener pass.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes are never reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 4 is the item variable; other ids return false.
        if (4 == variableId) {
            this.setItem((HppayCoinsFragment.HppayCoinsCallback)value);

            return true;
        }

        return false;
    }
}
