/*
 * Binds the LPG booking-mode screen. The constructor maps 23 view slots (the root at 0, the
 * included top_header at 6, and id-bearing views at 7–22), passes the typed views to
 * HpGasFormBinding2 and creates five ClickCallback objects. A full invalidate sets dirty bit 0x4,
 * and the next executeBindings attaches those callbacks as click listeners and rebinds the header.
 * Clicks come back through onViewClicked with the callback's id. It reads the handler stored by
 * setHpGasViewModel at that moment and drives the fragment: switching booking mode, opening the
 * terms screen, or gating and showing a booking confirmation dialog.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.hpGas.BookingLauncher;
import com.mitetix.hpGas.ChooseLpgBookingModeFragment;
import com.mitetix.hpGas.DismissDialogAction;
import com.mitetix.hpGas.DismissDialogAction2;
import com.mitetix.hpGas.PaymentConfirmAction;
import com.mitetix.termsncondition.TermsConditionFragment;
import com.mitetix.utility.DialogHelpersKt;
import unnamed.StringUtils;

/**
 * Implementing ClickListener2 lets each ClickCallback created below report its click to
 * onViewClicked along with the id it was built with.
 */
public final class ChooseLpgBookingBinding extends HpGasFormBinding2
        implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    /**
     * Describes which layouts are included inside this one, so mapBindings can inflate-bind them
     * into their slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The count of 23 must match the slot count passed to mapBindings and cover the highest
        // slot used (22).
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root, at index 0, includes top_header, whose binding lands in slot 6 of the bindings
        // array.
        sIncludes.setIncludes
                (0, new String[]{"top_header"}, new int[]{6}, new int[]{R.layout.top_header});
        // Maps view ids to array slots 7–22, so mapBindings can place each found view where the
        // constructor casts it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.coc, 8);
        sViewsWithIds.put(R.id.tv_consumerdetail_heading, 9);
        sViewsWithIds.put(R.id.textView102, 10);
        sViewsWithIds.put(R.id.txtOpteddistributor, 11);
        sViewsWithIds.put(R.id.tv_amountheading, 12);
        sViewsWithIds.put(R.id.tv_amount, 13);
        sViewsWithIds.put(R.id.tv_ChooseOption, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
        sViewsWithIds.put(R.id.radiobtn_BookandPaynow, 16);
        sViewsWithIds.put(R.id.rl_bookandpaynow, 17);
        sViewsWithIds.put(R.id.check_bookandpaynow, 18);
        sViewsWithIds.put(R.id.content_frame_choose_lpg_booking, 19);
        sViewsWithIds.put(R.id.radiobtn_BookNow, 20);
        sViewsWithIds.put(R.id.rl_booknow, 21);
        sViewsWithIds.put(R.id.booknow_tosCheckBox, 22);
    }

    public final ClickCallback bookAndPayCallback;
    public final ClickCallback bookNowCallback;
    public final ClickCallback radioBookAndPayCallback;
    public final ClickCallback radioBookNowCallback;
    public final ClickCallback termsCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4. Bit 0x1
     * means the header changed, 0x2 means a new handler was set, and 0x4 means a full rebind.
     */
    public long mDirtyFlags = -1;

    public ChooseLpgBookingBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns an Object[23] indexed by the slots
        // declared above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChooseLpgBookingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are handed over in the superclass constructor's parameter order, not in slot
        // order. Each cast must match the view type at that slot in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4], (AppCompatCheckBox) bindings[22], (AppCompatButton) bindings[5],
                (AppCompatCheckBox) bindings[18], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[1], (RadioGroup)
                        bindings[15], (AppCompatRadioButton) bindings[20], (AppCompatRadioButton) bindings[16],
                (RelativeLayout) bindings[17], (RelativeLayout) bindings[21], (TopHeaderBinding) bindings[6],
                (AppCompatEditText) bindings[13], (AppCompatTextView) bindings[11]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        FragmentContainerView frameLayout = (FragmentContainerView) bindings[19];
        ProgressBar progressBar = (ProgressBar) bindings[7];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[10];
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[12];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[14];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[9];
        // Clears the tags that data binding placed on these views to locate them, now that the
        // references are held in fields.
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.payButton.setTag(null);
        this.gasTypeLayout.setTag(null);
        this.fuelLayout.setTag(null);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
        constraintLayout1.setTag(null);
        // Registers the included header as contained in this binding, so the header's rebind
        // requests are routed through this binding.
        setContainedBinding(this.inclusionHeader);
        setRootTag(root);
        // The integer ids decide the branch in onViewClicked: 1 selects book-now mode, 2 and 4
        // open the terms screen, 3 selects book-and-pay mode, and 5 runs the booking confirmation.
        this.bookAndPayCallback = new ClickCallback(this, 4);
        this.termsCallback = new ClickCallback(this, 2);
        this.bookNowCallback = new ClickCallback(this, 5);
        this.radioBookAndPayCallback = new ClickCallback(this, 3);
        this.radioBookNowCallback = new ClickCallback(this, 1);
        // Sets the 0x4 bit so the first executeBindings pass wires all the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending 0x1 or 0x2 bits are dropped, because 0x4
            // alone already forces the full rebind.
            mDirtyFlags = 0x4l;
        }
        // The included header is invalidated as well, since it keeps its own dirty state.
        inclusionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has dirty bits or if the included header has
            // unbound changes, checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclusionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the booking-mode handler; any other id is rejected with false, so the
        // caller knows the variable does not belong to this layout.
        if (4 == variableId) {
            setHpGasViewModel((ChooseLpgBookingModeFragment.BookingModeHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; changes to any other field are not handled here.
        switch (localFieldId) {
            case 0:
                return onChangeInclusionHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclusionHeader(TopHeaderBinding InclusionHeader, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as bit 0x1. Returning true tells the
        // caller the change affects this binding; changes to specific header properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means any bit set while this pass runs
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Each callback reads mHpGasViewModel at
        // click time, so setting a new handler (bit 0x2) needs no rewiring.
        if ((dirtyFlags & 0x4l) != 0) {
            // titleText and amountText both open the terms screen (ids 2 and 4); payButton runs
            // the confirmation (id 5).
            this.titleText.setOnClickListener(this.termsCallback);
            this.amountText.setOnClickListener(this.bookAndPayCallback);
            this.payButton.setOnClickListener(this.bookNowCallback);
            // gasTypeLayout switches to book-now mode (id 1) and fuelLayout switches to
            // book-and-pay mode (id 3).
            this.gasTypeLayout.setOnClickListener(this.radioBookNowCallback);
            this.fuelLayout.setOnClickListener(this.radioBookAndPayCallback);
        }
        // The header is rebound on every pass, whatever the dirty bits hold.
        ViewDataBinding.executeBindingsOn(inclusionHeader);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner, so any LiveData inside it is observed for
        // the same lifetime as this screen.
        inclusionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHpGasViewModel(ChooseLpgBookingModeFragment.BookingModeHandler HpGasViewModel) {
        // The field is written before the dirty bit and rebind request, so a rebind triggered by
        // them already sees the new handler.
        this.mHpGasViewModel = HpGasViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        // Property id 4 matches the id accepted by setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        ChooseLpgBookingModeFragment.BookingModeHandler hpGasViewModel;
        switch (sourceId) {
            case 2: {
                ChooseLpgBookingModeFragment.BookingModeHandler hpGasViewModel1 = mHpGasViewModel;
                boolean hpGasViewModelJavaLangObjectNull = false;
                hpGasViewModelJavaLangObjectNull = (hpGasViewModel1) != (null);
                if (hpGasViewModelJavaLangObjectNull) {
                    // Replaces the content of R.id.content_frame with a new terms screen.
                    hpGasViewModel1.getFragment().showFragment(new TermsConditionFragment(), R.id.content_frame, true, "", false);
                }
                break;
            }
            case 3: {
                hpGasViewModel = mHpGasViewModel;
                boolean hpGasViewModelJavaLangObjectNull = false;
                hpGasViewModelJavaLangObjectNull = (hpGasViewModel) != (null);
                if (hpGasViewModelJavaLangObjectNull) {
                    // Select "book and pay now" and show its section
                    ChooseLpgBookingModeFragment fragment = hpGasViewModel.getFragment();
                    // The two radio buttons are kept mutually exclusive by hand: checking one
                    // always unchecks the other in the same step.
                    fragment.getBinding().secondRadioButton.setChecked(true);
                    fragment.getBinding().firstRadioButton.setChecked(false);
                    fragment.getBinding().firstContainer.setVisibility(View.VISIBLE);
                    fragment.getBinding().secondContainer.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                hpGasViewModel = mHpGasViewModel;
                boolean hpGasViewModelJavaLangObjectNull = false;
                hpGasViewModelJavaLangObjectNull = (hpGasViewModel) != (null);
                if (hpGasViewModelJavaLangObjectNull) {
                    // Select "book now" and show its section
                    ChooseLpgBookingModeFragment fragment = hpGasViewModel.getFragment();
                    // This is the mirror of id 3: the radio checks are swapped, and the first
                    // container is hidden while the second is shown.
                    fragment.getBinding().secondRadioButton.setChecked(false);
                    fragment.getBinding().firstRadioButton.setChecked(true);
                    fragment.getBinding().firstContainer.setVisibility(View.GONE);
                    fragment.getBinding().secondContainer.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 5: {
                hpGasViewModel = mHpGasViewModel;
                boolean hpGasViewModelJavaLangObjectNull = false;
                hpGasViewModelJavaLangObjectNull = (hpGasViewModel) != (null);
                if (hpGasViewModelJavaLangObjectNull) {
                    ChooseLpgBookingModeFragment fragment = hpGasViewModel.getFragment();
                    String details;
                    // Builds the detail text from two values. For example, "A" and "B" give "A,
                    // B", "A" and "" give "A", and two empty strings give "".
                    if (fragment.getIntentData7().length() > 0 && fragment.getIntentData8().length() > 0) {
                        details = StringUtils.concat(fragment.getIntentData7(), ", ", fragment.getIntentData8());
                    } else if (fragment.getIntentData7().length() > 0) {
                        details = fragment.getIntentData7();
                    } else if (fragment.getIntentData8().length() > 0) {
                        details = fragment.getIntentData8();
                    } else {
                        details = "";
                    }
                    // Empty details fall back to the generic cylinder question; otherwise the
                    // details are formatted into the confirm_booking_for_ string.
                    String message = details.length() > 0
                            ? fragment.getString(R.string.confirm_booking_for_, details)
                            : fragment.getString(R.string.do_you_want_to_book_this_cylinder);
                    // The checked radio button selects both the checkbox that gates the booking
                    // and the action run on Yes. If neither button is checked, the click does
                    // nothing.
                    if (fragment.getBinding().firstRadioButton.isChecked()) {
                        // In the first mode, termsCheckBox must be ticked; otherwise only the
                        // check_tandc alert is shown and no dialog opens.
                        if (!fragment.getBinding().termsCheckBox.isChecked()) {
                            DialogHelpersKt.showAlert(fragment.requireActivity(),
                                    fragment.getResources().getString(R.string.check_tandc));
                        } else {
                            // Yes runs PaymentConfirmAction for this fragment, and No runs the
                            // shared DismissDialogAction instance.
                            DialogHelpersKt.showYesNoDialogLabeled(fragment.requireActivity(), message,
                                    new PaymentConfirmAction(fragment), DismissDialogAction.INSTANCE, "Yes", "No");
                        }
                    } else if (fragment.getBinding().secondRadioButton.isChecked()) {
                        // In the second mode, rememberCheckBox is the gate, with the same
                        // check_tandc alert when it is unticked.
                        if (!fragment.getBinding().rememberCheckBox.isChecked()) {
                            DialogHelpersKt.showAlert(fragment.requireActivity(),
                                    fragment.getResources().getString(R.string.check_tandc));
                        } else {
                            // Yes here runs BookingLauncher instead, and No runs
                            // DismissDialogAction2.
                            DialogHelpersKt.showYesNoDialogLabeled(fragment.requireActivity(), message,
                                    new BookingLauncher(fragment), DismissDialogAction2.INSTANCE, "Yes", "No");
                        }
                    }
                }
                break;
            }
            case 4: {
                hpGasViewModel = mHpGasViewModel;
                boolean hpGasViewModelJavaLangObjectNull = false;
                hpGasViewModelJavaLangObjectNull = (hpGasViewModel) != (null);
                if (hpGasViewModelJavaLangObjectNull) {
                    // Id 4 behaves the same as id 2: it opens a new terms screen in
                    // R.id.content_frame.
                    hpGasViewModel.getFragment().showFragment(new TermsConditionFragment(), R.id.content_frame, true, "", false);
                }
                break;
            }
        }
    }
}
