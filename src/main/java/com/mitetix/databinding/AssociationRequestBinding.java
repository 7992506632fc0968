/*
 * Connects the views of the association-request screen to click handling that works through a
 * FilterHolder's fragment. The constructor maps 27 view slots once, registers the top_header
 * include and creates four click callbacks numbered 1 to 4, and then calls invalidateAll so the
 * first executeBindings attaches them. onViewClicked turns ids 1 and 2 into "from" and "to" date
 * pickers that are capped at the current time. Ids 3 and 4 switch visibility between the slot 3
 * view and the fragment's main and footer layouts. mDirtyFlags is a bit set guarded by
 * synchronized(this): 0x1 means the header changed, 0x2 means a new menu item and 0x4 means a full
 * rebind.
 */
package com.mitetix.databinding;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.fasTag.DatePickerListener;
import com.mitetix.fasTag.BankDatePickerListener;
import com.mitetix.generated.callback.OnClickListener2;
import com.mitetix.sideMenu.ChildAssociationRequestFragment;

import java.util.Calendar;

public final class AssociationRequestBinding extends SideMenuBinding2 implements OnClickListener2.Listener {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    private final View mboundView6;

    static {
        // There are 27 slots in total; slot 0 is the root, and the top_header include goes into
        // slot 5 under it.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{5}, new int[]{R.layout.top_header});
        // Each resource id here is tied to a fixed slot from 6 to 26, so mapBindings can put each
        // view found by that id at the index the constructor later reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.ll_Filter, 7);
        sViewsWithIds.put(R.id.tv_FromDate, 8);
        sViewsWithIds.put(R.id.layout_FromDate, 9);
        sViewsWithIds.put(R.id.tVFromDate, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tv_Todate, 12);
        sViewsWithIds.put(R.id.layout_ToDate, 13);
        sViewsWithIds.put(R.id.tVToDate, 14);
        sViewsWithIds.put(R.id.guidelineTwo, 15);
        sViewsWithIds.put(R.id.tv_Status, 16);
        sViewsWithIds.put(R.id.statusDropdown, 17);
        sViewsWithIds.put(R.id.layout_BtnView, 18);
        sViewsWithIds.put(R.id.tv_Add, 19);
        sViewsWithIds.put(R.id.layout_Text_ViewAssiciationRqst, 20);
        sViewsWithIds.put(R.id.tv_ViewAssociationRqst, 21);
        sViewsWithIds.put(R.id.tv_Filter, 22);
        sViewsWithIds.put(R.id.tv_FilterTwo, 23);
        sViewsWithIds.put(R.id.rv_Association_Rqst_Details, 24);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 25);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 26);
    }

    public AssociationRequestBinding(View root, DataBindingComponent bindingComponent) {
        // The layout tree is walked once, and the resulting 27-entry array feeds the private
        // constructor, so each view is looked up only one time.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // the bound views are mapped once and handed over here
    private AssociationRequestBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast has to match the type of the view that mapBindings placed in that slot; a
        // wrong index fails with a ClassCastException during construction.
        super(bindingComponent, root,
                (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2],
                (ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[25],
                (ConstraintLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[24],
                (ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatSpinner) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14], (com.mitetix.databinding.TopHeaderBinding) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[26]);

        // The binding tag used to find these views during mapping is cleared, so the tags are free
        // for other use later.
        leftButton.setTag(null);

        rightButton.setTag(null);

        mainLayout.setTag(null);

        // The slot 3 view is kept here because click cases 3 and 4 toggle its visibility, and
        // executeBindings gives it the id 3 listener.
        mboundView6 = (View) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);

        mboundView6.setTag(null);

        // Once registered, the header's changes reach onFieldChange as local field 0.
        setContainedBinding(includedHeader);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener2(this, 3);
        mCallback2 = new OnClickListener2(this, 1);
        mCallback5 = new OnClickListener2(this, 4);
        mCallback3 = new OnClickListener2(this, 2);
        // This sets bit 0x4, which is the only bit that makes executeBindings attach the four
        // listeners.
        invalidateAll();
    }

    @Override
    public void onViewClicked(int sourceId, View callbackArg_0) {
        // mMenuItem is read at click time, so a holder set after the listeners were attached still
        // takes effect without a rebind.
        switch (sourceId) {
            case 1: {

                // localize variables for thread safety
                // menuItem
                ChildAssociationRequestFragment.FilterHolder menuItem = mMenuItem;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;


                // If no FilterHolder has been set, the click is ignored and no picker opens.
                menuItemJavaLangObjectNull = (menuItem) != (null);
                if (menuItemJavaLangObjectNull) {
                    // from date: the picker opens one month back
                    ChildAssociationRequestFragment fragment = menuItem.fragment;
                    Calendar calendar = Calendar.getInstance();
                    // Rolling back one month also crosses a year: month index 0 becomes index 11
                    // of the previous year. Calendar clamps the day, so day 31 becomes 30 when the
                    // earlier month has 30 days.
                    calendar.add(Calendar.MONTH, -1);
                    // The start date is written to the fragment's fields and also passed to the
                    // dialog as its initial selection; the month is zero-based.
                    fragment.year = calendar.get(Calendar.YEAR);
                    fragment.month = calendar.get(Calendar.MONTH);
                    fragment.day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                            new DatePickerListener(fragment, 3), fragment.year, fragment.month, fragment.day);
                    // Capping the maximum at the current instant blocks any future date from being
                    // picked.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // menuItem
                ChildAssociationRequestFragment.FilterHolder menuItem = mMenuItem;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;


                menuItemJavaLangObjectNull = (menuItem) != (null);
                if (menuItemJavaLangObjectNull) {
                    // to date: the picker opens on today
                    ChildAssociationRequestFragment fragment = menuItem.fragment;
                    Calendar calendar = Calendar.getInstance();
                    // Unlike case 1 there is no month shift here, so the "to" picker opens on the
                    // current day.
                    fragment.year = calendar.get(Calendar.YEAR);
                    fragment.month = calendar.get(Calendar.MONTH);
                    fragment.day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                            new BankDatePickerListener(fragment, 2), fragment.year, fragment.month, fragment.day);
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            }
            case 3: {

                // localize variables for thread safety
                // menuItem
                ChildAssociationRequestFragment.FilterHolder menuItem = mMenuItem;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;


                menuItemJavaLangObjectNull = (menuItem) != (null);
                if (menuItemJavaLangObjectNull) {
                    ChildAssociationRequestFragment fragment = menuItem.fragment;
                    // Id 3 comes from the slot 3 view: the fragment's footer and main layouts are
                    // shown and this view is hidden.
                    fragment.getBinding().footerLayout.setVisibility(View.VISIBLE);
                    mboundView6.setVisibility(View.GONE);
                    fragment.getBinding().mainLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 4: {

                // localize variables for thread safety
                // menuItem
                ChildAssociationRequestFragment.FilterHolder menuItem = mMenuItem;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;


                menuItemJavaLangObjectNull = (menuItem) != (null);
                if (menuItemJavaLangObjectNull) {
                    ChildAssociationRequestFragment fragment = menuItem.fragment;
                    // Id 4 comes from mainLayout and reverses case 3: footer and main are hidden
                    // and the slot 3 view is shown.
                    fragment.getBinding().footerLayout.setVisibility(View.GONE);
                    fragment.getBinding().mainLayout.setVisibility(View.GONE);
                    mboundView6.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Field id 0 from the header marks bit 0x1 and returns true so a rebind is requested; any
     * other id returns false.
     */
    private boolean onChangeIncludeLayout(TopHeaderBinding includedHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included header observes with the same lifecycle as
        // this binding.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; bits 0x1 and 0x2 alone just pass through to
        // the header's own bindings.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftButton.setOnClickListener(mCallback2);
            this.rightButton.setOnClickListener(mCallback3);
            this.mainLayout.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported while this binding has any dirty bit or the header still has
        // its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any 0x1 or 0x2 bits, since a 0x4 pass already covers them.
            mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLayout((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted here; any other id returns false so the caller knows it
        // was not applied.
        if (4 == variableId) {
            setMenuItem((ChildAssociationRequestFragment.FilterHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuItem(ChildAssociationRequestFragment.FilterHolder MenuItem) {
        // The holder is stored before bit 0x2 is set and property 4 is notified, so observers and
        // the next click read the new value.
        this.mMenuItem = MenuItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final OnClickListener2 mCallback4;
    public final OnClickListener2 mCallback3;
    public final OnClickListener2 mCallback5;
    public final OnClickListener2 mCallback2;
}
