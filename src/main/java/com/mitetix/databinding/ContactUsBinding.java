/*
 * Connects a contact layout to a FaqFeedbackBindingCallback, so tapping its button asks the
 * callback's fragment to show page 1. The constructor maps the view tree into seven slots, passes
 * three views to the parent binding, and calls invalidateAll to mark the binding dirty and
 * schedule a rebind. executeBindings then attaches the single ClickCallback to the button. Each
 * click returns through onViewClicked, which reads the current handler at that moment, so a later
 * handler needs no rebind.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

@SuppressWarnings("unchecked")
public final class ContactUsBinding extends ContactPagerBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {
    
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1, the root and the button,
     * are not listed here and are located by their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Bit 0x1 records a new contact item and bit 0x2 a full invalidation. Any nonzero value means
     * a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    
    public final com.mitetix.generated.callback.ClickCallback mCallback7;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 2);
        sViewsWithIds.put(R.id.contactUsHeading, 3);
        sViewsWithIds.put(R.id.contactUsRecyclerView, 4);
        sViewsWithIds.put(R.id.contactUsImageSlider, 5);
        sViewsWithIds.put(R.id.fragmentContainerFaqFeedbackContactUs, 6);
    }
    
    public ContactUsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.button.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Id 1 comes back as viewClickedId; onViewClicked ignores it because this is the only
        // callback.
        mCallback7 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 4 is the id of the handler variable
        if (4 == variableId) {
            setContactItem((com.mitetix.contact.FaqFeedbackFragment.FaqFeedbackBindingCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setContactItem(@Nullable com.mitetix.contact.FaqFeedbackFragment.FaqFeedbackBindingCallback ContactItem) {
        this.mContactItem = ContactItem;
        synchronized(this) {
            // executeBindings never reads 0x1, so the listener attached earlier stays in place and
            // uses this item at the next click.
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
            // Flags are copied and cleared under the lock, so a change made during binding
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void onViewClicked(int viewClickedId, View callbackArg_0) {
        com.mitetix.contact.FaqFeedbackFragment.FaqFeedbackBindingCallback contactItem = mContactItem;
        if (contactItem != null) {
            // With no handler set, the click does nothing.
            contactItem.fragment().showPage(1);
        }
    }
}
