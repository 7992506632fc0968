/*
 * Binds the UPI account selection bottom sheet and handles its action button. The constructor maps
 * eight slots, hands the account list, action button and amount text to the superclass, and
 * creates one click callback. executeBindings attaches that callback on a full invalidation. A
 * click checks the sheet's selected account and shows a message if none is chosen; otherwise it
 * passes the account to the sheet's listener and dismisses the sheet. The bottomSheet variable,
 * supplied through setVariable or setBottomSheet, is what the click reads.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.bottomsheetdialog.SelectBankAccountBottomSheet;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.tpap.merchantpayment.communication.UpiAccountListener;
import com.mitetix.tpap.model.UpiAccountDetails;
import com.mitetix.utility.DialogHelpersKt;

public final class UpiAccountListBinding extends BottomSheetBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener {

    /**
     * Id-to-slot table; slot 1, the action button, is not listed here, and the constructor untags
     * it after reading it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 2);
        sViewsWithIds.put(R.id.tvTotalPayable, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.viewTotalPayable, 5);
        sViewsWithIds.put(R.id.rvUpiAccountList, 6);
        sViewsWithIds.put(R.id.submitBottomSpace, 7);
    }
    public final ClickCallback mCallback4;

    public UpiAccountListBinding(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings are mapped before the superclass receives the bound views
    private UpiAccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[6],
                (AppCompatButton) bindings[1],
                (AppCompatTextView) bindings[4]);
        // The spacers, the heading and the divider are held only as locals; this class keeps no
        // field for them.
        Space submitBottomSpace = (Space) bindings[7];
        Space topSpace = (Space) bindings[2];
        AppCompatTextView tvTotalPayable = (AppCompatTextView) bindings[3];
        View viewTotalPayable = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source id 1 reaches onViewClicked, which serves only this callback and ignores the id.
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that attaches the click listener; 0x1 marks a
                // bottomSheet change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false.
        if (4 == variableId) {
            setBottomSheet((com.mitetix.bottomsheetdialog.SelectBankAccountBottomSheet.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBottomSheet(@Nullable com.mitetix.bottomsheetdialog.SelectBankAccountBottomSheet.ClickListener BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            // Sets only the variable bit; the click reads mBottomSheet when it happens, so the
            // listener needs no re-attach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs on the first pass after construction, because invalidateAll set 0x2.
            this.actionButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Read once so the click uses one consistent value; a null value means the click is
        // ignored.
        com.mitetix.bottomsheetdialog.SelectBankAccountBottomSheet.ClickListener bottomSheet = mBottomSheet;
        boolean bottomSheetNull = false;


        bottomSheetNull = (bottomSheet) != (null);
        if (bottomSheetNull) {
            SelectBankAccountBottomSheet sheet = bottomSheet.getSheet();
            UpiAccountDetails selectedAccount = sheet.getAccountDetails();
            // No account chosen yet: the prompt is shown and the sheet stays open.
            if (selectedAccount == null) {
                DialogHelpersKt.showMessage(sheet.requireActivity(),
                        sheet.getString(R.string.please_select_bank_account));
            } else {
                UpiAccountListener listener = sheet.getCommunicator();
                // The listener is given the selected account before the sheet is dismissed.
                listener.onUpiAccountSelected(selectedAccount);
                sheet.dismiss();
            }
        }
    }

    /**
     * Initialised before the constructor body runs, so the constructor's invalidateAll replaces
     * the -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
}
