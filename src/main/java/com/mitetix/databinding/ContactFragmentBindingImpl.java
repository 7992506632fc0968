/*
 * Connects the contact screen's ten clickable views to numbered ClickCallback listeners, and
 * routes each click by its number to actions on the ContactUsFragment2 that owns the current
 * ClickHandler. The constructor maps the inflated layout into view slots and hands most of them to
 * the ContactBinding2 superclass. It then creates the callbacks and calls invalidateAll, which
 * schedules executeBindings to attach the listeners. mDirtyFlags is guarded by synchronizing on
 * this and is shared by setModel, invalidateAll, hasPendingBindings and executeBindings. Because
 * onViewClicked reads mModel only when a click arrives, setting a new model needs no listener
 * re-attachment.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.bottomsheetdialog.FeedbackBottomSheet;
import com.mitetix.contact.ContactUsFragment2;
import com.mitetix.contact.FaqFeedbackFragment;
import com.mitetix.faq.FaqFragment;
import com.mitetix.generated.callback.ClickCallback;

import kotlin.Pair;
import com.mitetix.utility.DialogHelpersKt;

/**
 * Binds the contact screen's clickable views to ten ClickCallback instances. Each one forwards to
 * ContactUsFragment2 through the ClickHandler stored as mModel.
 */
public final class ContactFragmentBindingImpl extends ContactBinding2 implements ClickCallback.ClickListener {

    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array, 10 to 25; slots 0 to 9 are filled from the tags the data binding library puts on
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fuelPurchaseLimitHeading, 10);
        sViewsWithIds.put(R.id.topView, 11);
        sViewsWithIds.put(R.id.constraintLayout5, 12);
        sViewsWithIds.put(R.id.newConnection, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.appCompatTextView, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.serviceList, 18);
        sViewsWithIds.put(R.id.kycReachOutToUsOn, 19);
        sViewsWithIds.put(R.id.kycReachOutToUsOnList, 20);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 21);
        sViewsWithIds.put(R.id.feedbackListDropDown, 22);
        sViewsWithIds.put(R.id.feedbackList, 23);
        sViewsWithIds.put(R.id.fragmentContainerFaqFeedback, 24);
        sViewsWithIds.put(R.id.fragmentContainerForFeedback, 25);
    }


    /**
     * Bit 0x1 marks a changed model and bit 0x2 a full rebind; the initial -1 sets every bit until
     * the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView callSupportButton;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback9;
    public final ClickCallback mCallback7;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback10;
    public final ClickCallback mCallback8;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback4;

    public ContactFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 26 is the size of the slot array, one past the highest slot, 25, used in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ContactFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[22]
                , (AppCompatTextView) bindings[10]
                , (RecyclerView) bindings[20]
                , (LinearLayoutCompat) bindings[6]
                , (RecyclerView) bindings[18]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatButton) bindings[8]
        );
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        callButton.setTag(null);
        emailText.setTag(null);
        progressView.setTag(null);
        emailLayout.setTag(null);
        tabsLayout.setTag(null);
        // Slots 0 and 9 are kept in this class instead of being passed to the superclass; slot 0
        // is the layout's root.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        callSupportButton = (AppCompatTextView) bindings[9];
        callSupportButton.setTag(null);
        footerLayout.setTag(null);
        footerText.setTag(null);
        submitButton.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        setRootTag(root);
        // Each callback's number is the case that onViewClicked switches on, so the numbers must stay
        // unique. All callbacks are created before invalidateAll because executeBindings attaches
        // them.
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 9);
        mCallback7 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 5);
        mCallback2 = new ClickCallback(this, 2);
        mCallback10 = new ClickCallback(this, 10);
        mCallback8 = new ClickCallback(this, 8);
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        // Sets mDirtyFlags to 0x2 and schedules the first executeBindings, which attaches all ten
        // listeners.
        invalidateAll();
    }

    @Override
    public final void setModel(ContactUsFragment2.ClickHandler viewModel) {
        // The model is stored before the dirty bit is set, so any binding pass started by the flag
        // already sees it.
        this.mModel = viewModel;
        // Uses the same lock as executeBindings, so the bit cannot be lost between that method's
        // read and clear.
        synchronized (this) {
            mDirtyFlags |= 0b1;
        }
        // 4 is the same variable id that setVariable accepts; observers of that property are told
        // it changed.
        notifyPropertyChanged(4);
        // Schedules a binding pass; with only bit 0x1 set, executeBindings clears the flags but
        // re-attaches nothing.
        super.requestRebind();
    }

    /**
     * Every branch does nothing while mModel is null. Ids: 1 rootLayout, 2 footerLayout, 3
     * progressView, 4 emailLayout, 5 emailText, 6 footerText, 7 tabsLayout, 8
     * callButton, 9 submitButton, 10 callSupportButton.
     */
    @Override
    public final void onViewClicked(int value, View sender) {
        boolean viewModelLocal;
        // Cases 1, 2, 5, 6 and 7 only hide the fragment's progress; cases 3, 8 and 10 also hide it
        // alongside other work, while cases 4 and 9 leave it as it is.
        switch (value) {
            case 10:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    // this$0 is the ContactUsFragment2 that the handler belongs to.
                    ContactUsFragment2 fragment = this.mModel.this$0;
                    fragment.hideProgress();
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:1906"));
                    fragment.startActivity(intent);
                }
                break;
            case 9:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    Fragment fragment = this.mModel.this$0;
                    // getActivity returns null when the fragment is not attached, and in that case
                    // the toast is skipped.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        DialogHelpersKt.showToast(activity, fragment.getString(R.string.development_in_progress));
                    }
                }
                break;
            case 8:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    this.mModel.this$0.hideProgress();
                    // the last three arguments at showFragment's defaults
                    this.mModel.this$0.showFragment(new FaqFeedbackFragment(),
                            R.id.fragmentContainerForFeedback, true, "", false);
                }
                break;
            case 7:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    this.mModel.this$0.hideProgress();
                }
                break;
            case 6:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    this.mModel.this$0.hideProgress();
                }
                break;
            case 5:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    this.mModel.this$0.hideProgress();
                }
                break;
            case 4:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    ContactUsFragment2 fragment = this.mModel.this$0;
                    // The fragment is set as the sheet's positionListener before show;
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    FeedbackBottomSheet bottomSheet = new FeedbackBottomSheet();
                    bottomSheet.positionListener = fragment;
                    bottomSheet.show(fragment.requireActivity().getSupportFragmentManager(), "FeedbackBottomSheet");
                }
                break;
            case 3:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    ContactUsFragment2 fragment = this.mModel.this$0;
                    // The header is retitled before the FAQ fragment is shown.
                    fragment.binding.headerText.setText(fragment.getString(R.string.title_faqs));
                    FaqFragment faqFragment = new FaqFragment();
                    faqFragment.listener = fragment;
                    // The bundle carries one pair: key INTENT_DATA_1 with the value
                    // "ContactUsFragment2", the simple name of the calling class.
                    Pair[] arguments = new Pair[1];
                    arguments[0] = new Pair<>("INTENT_DATA_1", ContactUsFragment2.class.getSimpleName());
                    faqFragment.setArguments(BundleKt.bundleOf(arguments));
                    // the last three arguments at showFragment's defaults
                    fragment.showFragment(faqFragment, R.id.fragmentContainerFaqFeedback, true, "", false);
                    // Unlike cases 8 and 10, progress is hidden only after the new fragment has
                    // been shown.
                    fragment.hideProgress();
                }
                break;
            case 2:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    this.mModel.this$0.hideProgress();
                }
                break;
            case 1:
                viewModelLocal = (mModel) != (null);
                if (viewModelLocal) {
                    this.mModel.this$0.hideProgress();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending 0x1 bit, because the full pass that
            // 0x2 requests covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setModel or invalidateAll until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 4 is handled; any other id returns false and changes nothing, and a value of the
        // wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 4:
                setModel((ContactUsFragment2.ClickHandler) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means that a setModel running during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached; a later
        // setModel leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                // These pairings decide which onViewClicked case each view triggers; moving a
                // callback to another view changes that view's action.
                this.callButton.setOnClickListener(this.mCallback8);
                this.emailText.setOnClickListener(this.mCallback5);
                this.progressView.setOnClickListener(this.mCallback3);
                this.emailLayout.setOnClickListener(this.mCallback4);
                this.tabsLayout.setOnClickListener(this.mCallback7);
                this.rootLayout.setOnClickListener(this.mCallback1);
                this.callSupportButton.setOnClickListener(this.mCallback10);
                this.footerLayout.setOnClickListener(this.mCallback2);
                this.footerText.setOnClickListener(this.mCallback6);
                this.submitButton.setOnClickListener(this.mCallback9);
            }
        }
    }
}
