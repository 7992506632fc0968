/*
 * Binds a payment screen whose one variable, a pay-click handler, drives two click listeners: the
 * submit button calls the handler's onPayClicked, and the card icon calls onBackPressed on the
 * handler's activity. Setting the variable marks flag 0x1, and invalidateAll marks 0x2. On a pass
 * with either flag set, executeBindings points reusable listener objects at the current handler
 * and attaches them, or attaches null when there is no handler. Each listener brackets its action
 * with Dynatrace Callback enter and exit calls.
 */
package com.mitetix.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentActivity;
import com.dynatrace.android.callback.Callback;

public final class SuvidhaClubPaymentBindingImpl extends SuvidhaClubPaymentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Each of these listener objects is kept across passes; only its value field is rewritten when
     * the handler changes.
     */
    public BackClickListener mBackClickListener;
    public PromoClickListener mPromoClickListener;
    /**
     * -1 sets every bit, so the binding reports pending bindings until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = -1;

    public SuvidhaClubPaymentBindingImpl(android.view.View root, DataBindingComponent bindingComponent) {
        // 20 slots: the root at 0, the card icon at 1, the submit button at 2, and ids 3 to 19
        // from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SuvidhaClubPaymentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slots 1 and 2 have no entry in the id table, so these two views are located by their
        // layout tags, which are cleared once read.
        this.submitButton.setTag(null);
        this.cardIcon.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated property id of the handler; any other id returns false.
        if (4 == variableId) {
            setSelectedItem((SuvidhaClubPaymentActivity.PayClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedItem(@Nullable SuvidhaClubPaymentActivity.PayClickHandler ItemHandler) {
        this.mSelectedItem = ItemHandler;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from construction, so the first pass still sees both
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change during the pass set fresh flags
            // for the next pass.
            mDirtyFlags = 0;
        }
        SuvidhaClubPaymentActivity.PayClickHandler itemHandler = mSelectedItem;
        BackClickListener itemHandlerCallbackActivityKotlinUnitNullItemHandlerBackClickListenerValueOfItemHandler = null;
        PromoClickListener itemHandlerCallbackSuvidhaClubKotlinUnitNullItemHandlerPromoClickListenerValueOfItemHandler = null;

        // The 0x3 mask covers both flags, so either a new handler or a full invalidate rewires the
        // listeners. With a null handler, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && itemHandler != null) {
            // listeners are created once and reused
            if (mBackClickListener == null) {
                mBackClickListener = new BackClickListener();
            }
            itemHandlerCallbackActivityKotlinUnitNullItemHandlerBackClickListenerValueOfItemHandler = mBackClickListener;
            // Because the value field is rewritten on the shared instance, a listener that is
            // already attached acts on the new handler from its next click.
            itemHandlerCallbackActivityKotlinUnitNullItemHandlerBackClickListenerValueOfItemHandler.value = itemHandler;
            if (mPromoClickListener == null) {
                mPromoClickListener = new PromoClickListener();
            }
            itemHandlerCallbackSuvidhaClubKotlinUnitNullItemHandlerPromoClickListenerValueOfItemHandler = mPromoClickListener;
            itemHandlerCallbackSuvidhaClubKotlinUnitNullItemHandlerPromoClickListenerValueOfItemHandler.value = itemHandler;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // This also runs when the handler is null, attaching null and so removing any listener
            // set on an earlier pass.
            this.submitButton.setOnClickListener(itemHandlerCallbackSuvidhaClubKotlinUnitNullItemHandlerPromoClickListenerValueOfItemHandler);
            this.cardIcon.setOnClickListener(itemHandlerCallbackActivityKotlinUnitNullItemHandlerBackClickListenerValueOfItemHandler);
        }
    }

    public static final class BackClickListener implements android.view.View.OnClickListener{
        public SuvidhaClubPaymentActivity.PayClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // Exit is called on both the normal and the throwing path, so each enter is paired;
            // the throwable is rethrown unchanged.
            Callback.onClick_ENTER(arg0);
            try {
                // value is read at click time, so it reflects the handler set on the latest
                // binding pass.
                this.value.activity.onBackPressed();
                Callback.onClick_EXIT();
            } catch (Throwable e) {
                Callback.onClick_EXIT();
                throw e;
            }
        }
    }
    public static final class PromoClickListener implements android.view.View.OnClickListener{
        public SuvidhaClubPaymentActivity.PayClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            Callback.onClick_ENTER(arg0);
            try {
                // Runs the pay action on whichever handler the last binding pass stored in value.
                this.value.onPayClicked();
                Callback.onClick_EXIT();
            } catch (Throwable e) {
                Callback.onClick_EXIT();
                throw e;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): itemHandler
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slot 0 is the root and slots 1 and 2 are the tag-located
        // icon and button.
        sViewsWithIds.put(R.id.appBarLayoutPaymentOptionLpg, 3);
        sViewsWithIds.put(R.id.relativeLayoutPaymentOption, 4);
        sViewsWithIds.put(R.id.tvTitleAll, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.suvidha_club_reg, 7);
        sViewsWithIds.put(R.id.et_Amount, 8);
        sViewsWithIds.put(R.id.tvAmountWord, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.layout_promocodeHolder, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.promocode_InputLayout, 13);
        sViewsWithIds.put(R.id.et_PromoCode, 14);
        sViewsWithIds.put(R.id.apply_PromoCode, 15);
        sViewsWithIds.put(R.id.listOfPaymentModes, 16);
        sViewsWithIds.put(R.id.content_frame_payment_suvidha, 17);
        sViewsWithIds.put(R.id.content_frame_suividha_timer, 18);
        sViewsWithIds.put(R.id.ivHpLogo, 19);
    }
}
