/*
 * Binds the contact screen layout to a ContactUsBindingCallback. Each of the three cards starts an
 * intent from the callback's fragment: one card opens a web address with ACTION_VIEW, and two
 * cards open the dialer with a phone number through ACTION_DIAL. setContactInfo, or setVariable
 * with id 4, stores the callback and sets bit 0x2. invalidateAll sets 0x4 and a header field
 * change sets 0x1. executeBindings rewires the card listeners only when 0x2 or 0x4 is set, and
 * always executes the included top header, which also shares invalidation and the lifecycle owner.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.contact.ContactUsFragment;

public final class ContactBinding extends ContactOptionsBinding {

    /**
     * Slot 0, the root, includes top_header, and its binding goes to slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots 5 to 14 are found by view id; slots 0 to 3 are found by tag.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * The three listener fields stay null until the first bind with a non-null callback, and are
     * reused afterwards.
     */
    public WebsiteListener mWebsiteListener;
    public CallCenterListener mCallCenterListener;
    public HelplineListener mHelplineListener;
    /**
     * Dirty bits guarded by synchronizing on this binding; the constructor's invalidateAll
     * replaces the start value with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[]{"top_header"}, new int[]{4}, new int[]{R.layout.top_header});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivHpLogo, 5);
        VIEW_IDS.put(R.id.nestedScrollView3, 6);
        VIEW_IDS.put(R.id.img_connect, 7);
        VIEW_IDS.put(R.id.appCompatImageView3, 8);
        VIEW_IDS.put(R.id.tv_lpgHelpline, 9);
        VIEW_IDS.put(R.id.tv_EmergencyHelpLineNo, 10);
        VIEW_IDS.put(R.id.tv_customer_call, 11);
        VIEW_IDS.put(R.id.tv_CallcenterNo, 12);
        VIEW_IDS.put(R.id.tv_website, 13);
        VIEW_IDS.put(R.id.tv_WebsiteLink, 14);
    }

    public ContactBinding(View root, DataBindingComponent bindingComponent) {
        // Fills 15 slots, indices 0 to 14, whose order must agree with INCLUDES and VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    /**
     * Each slot is cast to its expected type, so a mismatched layout fails here with
     * ClassCastException; slot 4 is the header binding.
     */
    private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[2], (CardView) bindings[1], (CardView) bindings[3],
                (TopHeaderBinding) bindings[4]);
        // views without a field in the base binding, only cast to check their types
        AppCompatImageView headerImage = (AppCompatImageView) bindings[8];
        AppCompatImageView connectImage = (AppCompatImageView) bindings[7];
        AppCompatImageView logoImage = (AppCompatImageView) bindings[5];
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        AppCompatTextView callCenterNumberView = (AppCompatTextView) bindings[12];
        AppCompatTextView customerCallView = (AppCompatTextView) bindings[11];
        AppCompatTextView emergencyNumberView = (AppCompatTextView) bindings[10];
        AppCompatTextView lpgHelplineView = (AppCompatTextView) bindings[9];
        AppCompatTextView websiteLabelView = (AppCompatTextView) bindings[13];
        AppCompatTextView websiteLinkView = (AppCompatTextView) bindings[14];
        // Clears the tags on the three cards and the root, which are the views found by tag and
        // the only ones given listeners.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the header to this binding before invalidateAll below also invalidates it.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setContactInfo((com.mitetix.contact.ContactUsFragment.ContactUsBindingCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContactInfo(com.mitetix.contact.ContactUsFragment.ContactUsBindingCallback ContactInfo) {
        this.mContactInfo = ContactInfo;
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside the 0x6 mask, so a header change only re-executes the header.
     */
    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.contact.ContactUsFragment.ContactUsBindingCallback ContactInfo = mContactInfo;
        // Example: a header-only change gives 0x1 & 0x6 = 0, and the cards keep their listeners.
        long contactInfoDirtyFlags = dirtyFlags & 0x6L;
        WebsiteListener websiteListener;
        CallCenterListener callCenterListener;
        HelplineListener helplineListener;
        // With a null callback the cards get null listeners, while the cached listeners keep their
        // last callback.
        if (contactInfoDirtyFlags != 0 && ContactInfo != null) {
            // the listeners are created once and then only get the current callback
            websiteListener = mWebsiteListener;
            if (websiteListener == null) {
                websiteListener = new WebsiteListener();
                mWebsiteListener = websiteListener;
            }
            websiteListener.value = ContactInfo;
            callCenterListener = mCallCenterListener;
            if (callCenterListener == null) {
                callCenterListener = new CallCenterListener();
                mCallCenterListener = callCenterListener;
            }
            callCenterListener.value = ContactInfo;
            helplineListener = mHelplineListener;
            if (helplineListener == null) {
                helplineListener = new HelplineListener();
                mHelplineListener = helplineListener;
            }
            helplineListener.value = ContactInfo;
        } else {
            websiteListener = null;
            callCenterListener = null;
            helplineListener = null;
        }
        if (contactInfoDirtyFlags != 0) {
            // The same listener instances are set again on each dirty pass; only their value field
            // changes.
            this.firstCard.setOnClickListener(websiteListener);
            this.secondCard.setOnClickListener(callCenterListener);
            this.thirdCard.setOnClickListener(helplineListener);
        }
        executeBindingsOn(headerBinding);
    }
    // Listener Stubs
    public static final class WebsiteListener implements android.view.View.OnClickListener {
        /**
         * Its fragment is used to start the intent. It is set to a non-null callback before the
         * listener is attached.
         */
        public com.mitetix.contact.ContactUsFragment.ContactUsBindingCallback value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                // startActivity runs on the callback's fragment. If no app handles the intent, the
                // exception passes through the catch, which runs q and rethrows it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.fuelpay.example"));
                this.value.fragment.startActivity(intent);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Same shape as the website listener, but ACTION_DIAL only opens the dialer with the number
     * filled in and does not place the call.
     */
    public static final class CallCenterListener implements android.view.View.OnClickListener {
        public com.mitetix.contact.ContactUsFragment.ContactUsBindingCallback value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:18005550100"));
                this.value.fragment.startActivity(intent);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Same as the call center listener, with another number.
     */
    public static final class HelplineListener implements android.view.View.OnClickListener {
        public com.mitetix.contact.ContactUsFragment.ContactUsBindingCallback value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:1906"));
                this.value.fragment.startActivity(intent);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
}
