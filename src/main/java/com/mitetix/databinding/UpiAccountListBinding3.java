/*
 * Binds a bottom-sheet layout with a list and one action button, and turns a tap on that button
 * into handing the sheet's selected product to its listener. setSheetItem stores the sheet item
 * that is read on each click. invalidateAll sets flag 0x2, and executeBindings attaches the single
 * ClickCallback only when that flag is set. The click goes from the ClickCallback to
 * onViewClicked, which reads the current sheet item and checks for a selection. It then either
 * shows a message or notifies the listener and dismisses the sheet.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.bottomsheetdialog.ProductsBottomSheet;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.interfaces.AppuProductsListener;
import com.mitetix.model.apu.AppuProducts;
import com.mitetix.utility.DialogHelpersKt;

public final class UpiAccountListBinding3 extends BottomSheetBinding3 implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topSpace, 2);
        viewIds.put(R.id.ivAppu, 3);
        viewIds.put(R.id.tvTotalPayable, 4);
        viewIds.put(R.id.viewTotalPayable, 5);
        viewIds.put(R.id.rvUpiAccountList, 6);
        viewIds.put(R.id.submitBottomSpace, 7);
    }
    // listeners
    @NonNull
    public final ClickCallback mCallback3;

    public UpiAccountListBinding3(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Size 8: root at slot 0, actionButton at 1, which is not in viewIds, and slots 2 to 7
        // from viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Receives the views mapped once by the public constructor; the unused casts only check the view types.
    private UpiAccountListBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[6]
                , (AppCompatButton) bindings[1]
                );
        AppCompatImageView ivAppu = (AppCompatImageView) bindings[3];
        Space submitBottomSpace = (Space) bindings[7];
        Space topSpace = (Space) bindings[2];
        AppCompatTextView tvTotalPayable = (AppCompatTextView) bindings[4];
        View viewTotalPayable = (View) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The action button has no viewIds entry, so mapBindings found it by this tag, which is
        // cleared once mapping is done.
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // invalidateAll sets flag 0x2, so the first pass attaches mCallback3 with source id 1;
        // onViewClicked ignores the id because this is the only callback.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x1 from setSheetItem does not reattach the listener: the click reads mSheetItem
        // when it fires, so a new item takes effect without a rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback3);
        }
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
        // Id 4 is the only variable, the sheet item; any other id returns false so the caller
        // knows the value was not applied.
        if (4 == variableId) {
            setSheetItem((com.mitetix.bottomsheetdialog.ProductsBottomSheet.BottomSheetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSheetItem(@Nullable com.mitetix.bottomsheetdialog.ProductsBottomSheet.BottomSheetItem SheetItem) {
        this.mSheetItem = SheetItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told of the new item, and a bind pass is then scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // sheetItem
        com.mitetix.bottomsheetdialog.ProductsBottomSheet.BottomSheetItem sheetItem = mSheetItem;
        // sheetItem != null
        boolean sheetItemJavaLangObjectNull = false;

        sheetItemJavaLangObjectNull = (sheetItem) != (null);
        // With no sheet item set, a tap does nothing.
        if (sheetItemJavaLangObjectNull) {
            ProductsBottomSheet bottomSheet = sheetItem.getSheet();
            AppuProducts products = bottomSheet.selectedProduct;
            // With no product selected, the message is shown and the sheet stays open, so a
            // product can still be picked.
            if (products == null) {
                DialogHelpersKt.showMessage(bottomSheet.requireActivity(),
                        bottomSheet.getString(R.string.please_select_atleast_one_product));
            } else {
                AppuProductsListener listener = bottomSheet.listener;
                // The listener receives the product before the sheet is dismissed.
                listener.onAppuProducts(products);
                bottomSheet.dismiss();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sheetItem
        flag 1 (0x2L): null
    flag mapping end*/
}
