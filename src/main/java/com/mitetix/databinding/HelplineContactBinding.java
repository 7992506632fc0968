/*
 * Binds the helpline contact layout to a LubesContactFragment.WebsiteOpener variable. The
 * constructor maps 18 views through VIEW_ID_MAP and the parent constructor, and each binding pass
 * sets click listeners based on that one variable. Setting the variable or invalidating marks
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears the flags under the
 * object lock and wires two text views to a dialer listener and one to a website listener. Both
 * listener objects are created on first need, kept in public fields and reused, and later passes
 * only swap their value field.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetix.R;
import com.mitetix.lubes.LubesContactFragment;
import com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails.Data;

public final class HelplineContactBinding extends LubesSummaryBinding2{

    /**
     * Maps layout view ids to slots in the 18-entry array that mapBindings builds. Slots 0 to 3
     * have no entry here, so those views are filled in without this map.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    public DialSupportClickListener dialListener;
    public ActionClickListener actionListener;
    // bit 0: lubes variable changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.tv_helpline_email_title, 4);
        VIEW_ID_MAP.put(R.id.iv_helpline_email_icon, 5);
        VIEW_ID_MAP.put(R.id.tv_helpline_email, 6);
        VIEW_ID_MAP.put(R.id.line_separator1, 7);
        VIEW_ID_MAP.put(R.id.tv_customer_support_number_title, 8);
        VIEW_ID_MAP.put(R.id.iv_customer_support_icon, 9);
        VIEW_ID_MAP.put(R.id.line_separator2, 10);
        VIEW_ID_MAP.put(R.id.tv_website_title, 11);
        VIEW_ID_MAP.put(R.id.iv_website_icon, 12);
        VIEW_ID_MAP.put(R.id.line_separator3, 13);
        VIEW_ID_MAP.put(R.id.v_corporate_office_background, 14);
        VIEW_ID_MAP.put(R.id.tv_corporate_office_title, 15);
        VIEW_ID_MAP.put(R.id.tv_corporate_office, 16);
        VIEW_ID_MAP.put(R.id.iv_co_phone_number_icon, 17);
    }

    public HelplineContactBinding(@NonNull android.view.View rootView, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is the size of the bindings array, one past the highest slot (17) in VIEW_ID_MAP.
        this(bindingComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, rootView, 18, null, VIEW_ID_MAP));
    }
    private HelplineContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2]
        );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags on the root and on the three listener targets are cleared once the views have been
        // mapped.
        this.stockText.setTag(null);
        this.titleText.setTag(null);
        this.viscosityText.setTag(null);
        setRootTag(root);
        // The first pass is requested here, so listeners are set even if setLubes is never called;
        // with no variable they are set to null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bit 0, which loses nothing, because executeBindings tests
                // both bits together through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 value that exists before the
            // constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted, and other ids return false. A non-null value of
            // another type fails the cast with ClassCastException.
            if (4 == variableId) {
                setLubes((LubesContactFragment.WebsiteOpener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setLubes(@Nullable LubesContactFragment.WebsiteOpener Lubes) {
        this.mLubes = Lubes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding reacts to no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one step under the lock. A setLubes call during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LubesContactFragment.WebsiteOpener Lubes = mLubes;
        DialSupportClickListener DialClickCallback = null;
        ActionClickListener LubesActionCallback = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null variable both callbacks stay null, so the setOnClickListener calls
                // below remove any earlier listeners. For example, setLubes(null) sets bit 0, 0x1
                // & 0x3 is nonzero, and all three views lose their click handlers.
                if (Lubes != null) {
                    DialClickCallback = dialListener;
                    if (DialClickCallback == null) {
                        DialClickCallback = new DialSupportClickListener();
                        dialListener = DialClickCallback;
                    }
                    // The cached listener is reused and only its target changes, so each view
                    // keeps the same listener object across passes.
                    DialClickCallback.value = Lubes;
                    LubesActionCallback = actionListener;
                    if (LubesActionCallback == null) {
                        LubesActionCallback = new ActionClickListener();
                        actionListener = LubesActionCallback;
                    }
                    LubesActionCallback.value = Lubes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // stockText and titleText both open the dialer, and viscosityText opens the website.
            this.stockText.setOnClickListener(DialClickCallback);
            this.titleText.setOnClickListener(DialClickCallback);
            this.viscosityText.setOnClickListener(LubesActionCallback);
        }
    }
    // Listener Stub Implementations
    public static final class DialSupportClickListener implements android.view.View.OnClickListener{
        public LubesContactFragment.WebsiteOpener value;
        @Override
        public final void onClick(android.view.View arg0) {
            // The paired q call runs on both the normal path and the throwing path, and the
            // throwable is rethrown unchanged.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                LubesContactFragment fragment = this.value.getFragment();
                Data contactDetails = fragment.getViewModel().getContactDetails();
                String supportNumber = null;
                // Nothing happens when the view model has no contact details or the details hold
                // no support number.
                if (contactDetails != null) {
                    supportNumber = contactDetails.getCustomerSupportNumber();
                }
                // open the dialer with the customer support number
                if (supportNumber != null) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // ACTION_DIAL only fills in the dialer, and the user still places the call.
                    // For a number 12345 the data URI is tel:12345.
                    intent.setData(Uri.parse("tel:".concat(supportNumber)));
                    fragment.startActivity(intent);
                }
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
    public static final class ActionClickListener implements android.view.View.OnClickListener{
        public LubesContactFragment.WebsiteOpener value;
        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                // All behaviour for this view lives in WebsiteOpener.openWebsite. value is set in
                // executeBindings before this listener is attached.
                this.value.openWebsite();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
}
