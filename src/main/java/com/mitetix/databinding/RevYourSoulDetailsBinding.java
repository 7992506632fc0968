/*
 * Binds a details screen holding an included top header and a button, btHp, whose click starts an
 * ACTION_VIEW intent for a fixed URI. The included binding toolbarRevSireya is driven along with
 * this one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward
 * to it. Flags 0x1 (header changed), 0x2 (view model set) and 0x4 (invalidate all) share
 * mDirtyFlags under the object lock. executeBindings acts only on 0x4, when it attaches the click
 * callback. The view model matters only at click time: onViewClicked starts the intent when
 * mViewModel is non-null.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.generated.callback.ClickCallback;

public final class RevYourSoulDetailsBinding extends RevYourSoulBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 21 slots, matching the array given to mapBindings. The root layout at index 0
        // includes top_header into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {com.mitetix.R.layout.top_header});
        // View ids take slots 3 to 20, after the root at 0, the button at 1 and the include at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.eventPosterImage, 3);
        sViewsWithIds.put(com.mitetix.R.id.rideDetailsLL, 4);
        sViewsWithIds.put(com.mitetix.R.id.eventName, 5);
        sViewsWithIds.put(com.mitetix.R.id.eventdescriptionTV, 6);
        sViewsWithIds.put(com.mitetix.R.id.locationImage, 7);
        sViewsWithIds.put(com.mitetix.R.id.venueLabel, 8);
        sViewsWithIds.put(com.mitetix.R.id.venueLabelTV, 9);
        sViewsWithIds.put(com.mitetix.R.id.calenderImage, 10);
        sViewsWithIds.put(com.mitetix.R.id.calenderLabel, 11);
        sViewsWithIds.put(com.mitetix.R.id.calenderTV, 12);
        sViewsWithIds.put(com.mitetix.R.id.hostedbyImage, 13);
        sViewsWithIds.put(com.mitetix.R.id.hostedbyLabel, 14);
        sViewsWithIds.put(com.mitetix.R.id.hostedbyTV, 15);
        sViewsWithIds.put(com.mitetix.R.id.contactImage, 16);
        sViewsWithIds.put(com.mitetix.R.id.contactLabel, 17);
        sViewsWithIds.put(com.mitetix.R.id.contactTV, 18);
        sViewsWithIds.put(com.mitetix.R.id.goingLabel, 19);
        sViewsWithIds.put(com.mitetix.R.id.content_frame_rev_your_soul_details, 20);
    }
    /**
     * Routes btHp clicks back to onViewClicked with source id 1. It is built once and reused on
     * every pass that attaches it.
     */
    public final ClickCallback mCallback1;
    public com.mitetix.fragments.revyoursoul.RevYourSoulPlaceholderB mViewModel;

    public RevYourSoulDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 21 slots: the highest index, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RevYourSoulDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.btHp.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.toolbarRevSireya);
        setRootTag(root);
        // Built before invalidateAll queues the first pass, so that pass has a listener to attach.
        mCallback1 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment. 0x4 is the flag executeBindings tests, so this reattaches the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags and must be invalidated separately.
        toolbarRevSireya.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here.
        if (toolbarRevSireya.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the id of the view model variable
            if (4 == variableId) {
                // An object of the wrong type for id 4 throws ClassCastException from this cast.
                setViewModel((com.mitetix.fragments.revyoursoul.RevYourSoulPlaceholderB) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public final void setViewModel(@Nullable com.mitetix.fragments.revyoursoul.RevYourSoulPlaceholderB ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new model takes effect when btHp is clicked, because onViewClicked reads
            // mViewModel then; no view needs updating now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.mitetix.databinding.TopHeaderBinding HeaderInclude, int fieldId) {
        // Only fieldId 0 marks flag 0x1; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner.
        toolbarRevSireya.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidate-all attaches the listener; setting a view model alone does not touch the
        // button.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btHp.setOnClickListener(mCallback1);
        }
        // Hands off to the header on every pass; its own flags decide what it rebinds.
        executeBindingsOn(toolbarRevSireya);
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mitetix.fragments.revyoursoul.RevYourSoulPlaceholderB viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because btHp is the only view given mCallback1.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            // Starts the activity from the clicked view's context. If no app can handle the
            // intent, startActivity throws ActivityNotFoundException.
            callbackArg_0.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en_IN&gl=US")));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarRevSireya
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
