/*
 * Binds a pay-code form's views and routes clicks on eleven of them through one numbered
 * dispatcher. The constructor fills 52 view slots, including the included top header, hands them
 * to PayBypayCodeFormBinding, and creates the callbacks. executeBindings attaches the callbacks
 * once the 0x4 dirty bit set by invalidateAll is present. onViewClicked reaches the
 * LpgPayCodeFragment through the bound LpgPlaceholder, then switches which of three lookup inputs
 * is shown, opens bottom sheets or picker screens, or validates the form and submits it.
 * Submitting starts a consumer-details request on LPGViewModel and passes the resulting LiveData
 * to LpgPaymentResponseHandler, while mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.bottomsheetdialog.BottomSheetOptionOne;
import com.mitetix.bottomsheetdialog.BottomSheetOptionThree;
import com.mitetix.bottomsheetdialog.BottomSheetOptionTwo;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.fragments.payBypayCode.LpgPayCodeFragment;
import com.mitetix.fragments.payBypayCode.LpgPaymentResponseHandler;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.hpGas.DistributorFragment;
import com.mitetix.hpGas.DistrictFragment;
import com.mitetix.hpGas.SelectStateFragment;
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.termsncondition.TermsConditionFragment;
import com.mitetix.ui.viewmodels.LPGConsumerDetailsSelfCoroutine;
import com.mitetix.ui.viewmodels.LPGViewModel;
import com.mitetix.utility.DialogHelpersKt;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Binding for the pay-code form. Indices 0..11 are views tagged in the layout, 12 is the included
 * top header, and 13..51 are found by id. All clicks go to onViewClicked through
 * numbered ClickCallbacks.
 */
public final class LpgPayCodeBinding extends PayBypayCodeFormBinding
        implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    /**
     * Describes the single included layout: top_header sits inside the root view (slot 0) and its
     * binding is stored at slot 12; the size 52 matches the bindings array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot here must match the index the private constructor casts from bindings; for
     * example, R.id.et_ConsumerNo goes to 27, which becomes the consumer number field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback carries the source id that onViewClicked switches on; all are created in the
     * constructor and attached only in executeBindings.
     */
    public final ClickCallback clickCallback3;
    public final ClickCallback clickCallback1;
    public final ClickCallback clickCallback9;
    public final ClickCallback clickCallback7;
    public final ClickCallback clickCallback4;
    public final ClickCallback clickCallback11;
    public final ClickCallback clickCallback5;
    public final ClickCallback clickCallback8;
    public final ClickCallback clickCallback6;
    public final ClickCallback clickCallback2;
    public final ClickCallback clickCallback10;
    /**
     * Pending-work bits: 0x1 means the header changed, 0x2 means a view model was set, and 0x4
     * means full invalidation. They are read and cleared under synchronized(this), and only 0x4
     * causes listeners to be attached.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0,
                new String[]{"top_header"},
                new int[]{12},
                new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_TransactionSteps, 13);
        sViewsWithIds.put(R.id.tv_Paycode_transaction_steps, 14);
        sViewsWithIds.put(R.id.stepsForTransactions, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.tv_ChooseOption, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.layout_AllOptionsContainer, 19);
        sViewsWithIds.put(R.id.lLMobileNoLayout, 20);
        sViewsWithIds.put(R.id.tv_LinkedMob_No, 21);
        sViewsWithIds.put(R.id.displaySelectedNumber, 22);
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.lLConsumerNoLayout, 24);
        sViewsWithIds.put(R.id.tv_LinkedConsumer_No, 25);
        sViewsWithIds.put(R.id.layout_ContainerConsumerNo, 26);
        sViewsWithIds.put(R.id.et_ConsumerNo, 27);
        sViewsWithIds.put(R.id.guidelineTwo, 28);
        sViewsWithIds.put(R.id.etState, 29);
        sViewsWithIds.put(R.id.guidelineFour, 30);
        sViewsWithIds.put(R.id.viewOne, 31);
        sViewsWithIds.put(R.id.etDistrict, 32);
        sViewsWithIds.put(R.id.guidelineFive, 33);
        sViewsWithIds.put(R.id.viewTwo, 34);
        sViewsWithIds.put(R.id.etDistributor, 35);
        sViewsWithIds.put(R.id.tv_leftBracsee, 36);
        sViewsWithIds.put(R.id.tv_DealerCode, 37);
        sViewsWithIds.put(R.id.tv_rightBracsee, 38);
        sViewsWithIds.put(R.id.guidelineSix, 39);
        sViewsWithIds.put(R.id.viewThree, 40);
        sViewsWithIds.put(R.id.dealerAddress_Layout, 41);
        sViewsWithIds.put(R.id.tv_Distributor_address, 42);
        sViewsWithIds.put(R.id.tv_DistributorAddress, 43);
        sViewsWithIds.put(R.id.lL_Next, 44);
        sViewsWithIds.put(R.id.lLLPGIdLayout, 45);
        sViewsWithIds.put(R.id.tv_LinkedLPG_Id, 46);
        sViewsWithIds.put(R.id.eTLPGID, 47);
        sViewsWithIds.put(R.id.guidelineThree, 48);
        sViewsWithIds.put(R.id.container_TermsCondition, 49);
        sViewsWithIds.put(R.id.termsCheckbox, 50);
        sViewsWithIds.put(R.id.content_frame_lpg_paycode, 51);
    }


    public LpgPayCodeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and fills all 52 slots before the private constructor
        // casts them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private LpgPayCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout for that slot; a mismatch
        // fails with ClassCastException while the binding is being built.
        super(bindingComponent, root, (AppCompatButton) bindings[11],
                (AppCompatEditText) bindings[22], (AppCompatEditText) bindings[27],
                (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[29], (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[9],
                (RadioGroup) bindings[18], (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[1],
                (AppCompatTextView) bindings[10], (AppCompatCheckBox) bindings[50],
                (TopHeaderBinding) bindings[12]
                , (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[38], (FrameLayout) bindings[51]);
        // -1 sets every bit, but invalidateAll at the end of the constructor then assigns 4, so 4
        // is the value left.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that let mapBindings find the tagged views, now that those views
        // are held in fields.
        this.submitButton.setTag(null);
        this.distributorLayout.setTag(null);
        this.districtLayout.setTag(null);
        this.stateLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bottomSheetTwoLayout.setTag(null);
        this.bottomSheetOneLayout.setTag(null);
        this.bottomSheetThreeLayout.setTag(null);
        this.consumerOption.setTag(null);
        this.lpgOption.setTag(null);
        this.mobileOption.setTag(null);
        this.termsLayout.setTag(null);
        // Registers the header as part of this binding; its changes are handled in onFieldChange
        // as local field 0.
        setContainedBinding(topHeaderBinding);
        setRootTag(root);

        // The second argument is the source id switched on in onViewClicked.
        // executeBindings decides which view gets which id.
        clickCallback3 = new ClickCallback(this, 3);
        clickCallback1 = new ClickCallback(this, 1);
        clickCallback9 = new ClickCallback(this, 9);
        clickCallback7 = new ClickCallback(this, 7);
        clickCallback4 = new ClickCallback(this, 4);
        clickCallback11 = new ClickCallback(this, 11);
        clickCallback5 = new ClickCallback(this, 5);
        clickCallback8 = new ClickCallback(this, 8);
        clickCallback6 = new ClickCallback(this, 6);
        clickCallback2 = new ClickCallback(this, 2);
        clickCallback10 = new ClickCallback(this, 10);
        // Needed so the first executeBindings attaches the listeners, because that happens only
        // while bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are read under the lock and the header is asked outside it;
        // work pending in either one reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any 0x1 or 0x2 bits are dropped;
            // executeBindings acts on 0x4 alone, so nothing is lost.
            mDirtyFlags = 4L;
        }
        // Also marks the header dirty, so the later executeBindingsOn call rebinds it as well.
        topHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((LpgPayCodeFragment.LpgPlaceholder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable LpgPayCodeFragment.LpgPlaceholder viewModel) {
        // The 0x2 bit set here is not acted on by executeBindings. onViewClicked reads mViewModel
        // at click time, so a new model takes effect on the next tap.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; every other field reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopHeader(TopHeaderBinding topHeader, int fieldId) {
        // Only a whole-object change marks bit 0x1; a specific field id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the header so its observations follow the same lifecycle.
        topHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a flag set while binding runs
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks are final fields, so attaching them once is enough. Pairing: submit 11,
        // distributor 8, district 7, state 6, sheet layouts two/one/three 5/4/9, consumer option
        // 2, LPG option 3, mobile option 1, terms 10.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(clickCallback11);
            this.distributorLayout.setOnClickListener(clickCallback8);
            this.districtLayout.setOnClickListener(clickCallback7);
            this.stateLayout.setOnClickListener(clickCallback6);
            this.bottomSheetTwoLayout.setOnClickListener(clickCallback5);
            this.bottomSheetOneLayout.setOnClickListener(clickCallback4);
            this.bottomSheetThreeLayout.setOnClickListener(clickCallback9);
            this.consumerOption.setOnClickListener(clickCallback2);
            this.lpgOption.setOnClickListener(clickCallback3);
            this.mobileOption.setOnClickListener(clickCallback1);
            this.termsLayout.setOnClickListener(clickCallback10);
        }
        // Runs whatever this binding's flags hold, so header changes apply even in a pass without
        // bit 0x4.
        executeBindingsOn(topHeaderBinding);
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Read once so that every branch below uses the same model for the whole click.
        LpgPayCodeFragment.LpgPlaceholder viewModel = this.mViewModel;


        // True when a model is bound; with none bound, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            switch (sourceId) {
                case 3: {
                    // LPG id option: show only the LPG id input
                    LpgPayCodeFragment fragment = viewModel.getFragment();
                    // The other two options are always unchecked first, but the panels switch only
                    // if this option is checked. A tap that leaves it unchecked clears the other
                    // options and changes no visibility.
                    fragment.binding.mobileOption.setChecked(false);
                    fragment.binding.consumerOption.setChecked(false);
                    // After a switch, exactly one of the three input panels is VISIBLE; the submit
                    // branch relies on that visibility to choose its lookup.
                    if (fragment.binding.lpgOption.isChecked()) {
                        fragment.binding.lLLPGIdLayout.setVisibility(View.VISIBLE);
                        fragment.binding.lLMobileNoLayout.setVisibility(View.GONE);
                        fragment.binding.lLConsumerNoLayout.setVisibility(View.GONE);
                        fragment.binding.mobileOption.setBackgroundResource(R.drawable.button_unselected);
                        fragment.binding.consumerOption.setBackgroundResource(R.drawable.button_unselected);
                        fragment.binding.lpgOption.setBackgroundResource(R.drawable.button_selected);
                    }
                    break;
                }
                case 1: {
                    // Mobile number option: show only the mobile number input
                    LpgPayCodeFragment fragment = viewModel.getFragment();
                    fragment.binding.consumerOption.setChecked(false);
                    fragment.binding.lpgOption.setChecked(false);
                    if (fragment.binding.mobileOption.isChecked()) {
                        fragment.binding.lLMobileNoLayout.setVisibility(View.VISIBLE);
                        fragment.binding.lLConsumerNoLayout.setVisibility(View.GONE);
                        fragment.binding.lLLPGIdLayout.setVisibility(View.GONE);
                        fragment.binding.mobileOption.setBackgroundResource(R.drawable.button_selected);
                        fragment.binding.consumerOption.setBackgroundResource(R.drawable.button_unselected);
                        fragment.binding.lpgOption.setBackgroundResource(R.drawable.button_unselected);
                    }
                    break;
                }
                // Each tap shows a new bottom sheet instance on the activity's fragment manager
                // under the tag "ModalBottomSheet", as cases 4 and 5 also do.
                case 9: {
                    new BottomSheetOptionThree()
                            .show(viewModel.getFragment().requireActivity().getSupportFragmentManager(), "ModalBottomSheet");
                    break;
                }
                case 7: {
                    // District list needs a selected state
                    LpgPayCodeFragment fragment = viewModel.getFragment();
                    // Compares case-insensitively with an empty string, so this goes ahead only
                    // when some state text is present; an empty field makes the tap do nothing.
                    if (!StringsKt.equals(fragment.binding.etState.getText().toString(), "", true)) {
                        DistrictFragment districtFragment = new DistrictFragment();
                        // The district screen receives the fragment's getStatusValue() under the
                        // key INTENT_DATA_1.
                        districtFragment.setArguments(
                                BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", fragment.getStatusValue())));
                        // The target is this form's own content_frame_lpg_paycode container, the
                        // same one used by the state and distributor pickers.
                        viewModel.getFragment().replaceFragment(districtFragment,
                                R.id.content_frame_lpg_paycode, true, "");
                    }
                    break;
                }
                case 4: {
                    new BottomSheetOptionOne()
                            .show(viewModel.getFragment().requireActivity().getSupportFragmentManager(), "ModalBottomSheet");
                    break;
                }
                case 11: {
                    LpgPayCodeFragment fragment = viewModel.getFragment();
                    // The checks run in order, and each failure shows a message and breaks before
                    // any request starts: terms first, then the mobile field, then the consumer
                    // field.
                    if (!fragment.binding.termsCheckbox.isChecked()) {
                        DialogHelpersKt.showAlert(fragment.requireActivity(),
                                fragment.getString(R.string.please_accept_the_terms_and_conditions_to_proceed_further));
                        break;
                    }
                    // Read before the visibility checks because the fallback lookup below also
                    // uses it as its key.
                    String mobileNumber = String.valueOf(fragment.binding.displaySelectedNumber.getText());
                    // Only the visible input is validated; for example, with the consumer option
                    // chosen, an empty mobile field passes.
                    if (fragment.binding.lLMobileNoLayout.getVisibility() == View.VISIBLE) {
                        if (mobileNumber.length() == 0) {
                            com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                    "Linked Mobile Number cannot be empty");
                            break;
                        }
                        // After the length check the text must parse as a long. "000" parses to 0
                        // and is rejected, while non-digit text or a value beyond long range makes
                        // parseLong throw NumberFormatException.
                        if (Long.parseLong(mobileNumber) == 0L) {
                            com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                    "Linked Mobile Number cannot be 0");
                            break;
                        }
                    }
                    // Runs the same two checks on the consumer number, read fresh from
                    // etConsumerNo.
                    if (fragment.binding.lLConsumerNoLayout.getVisibility() == View.VISIBLE) {
                        String consumerNumber = String.valueOf(fragment.binding.etConsumerNo.getText());
                        if (consumerNumber.length() == 0) {
                            com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                    "Linked Consumer Number cannot be empty");
                            break;
                        }
                        if (Long.parseLong(consumerNumber) == 0L) {
                            com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                    "Linked Consumer Number cannot be 0");
                            break;
                        }
                    }
                    // The loading dialog appears only after every check has passed, just before
                    // the request starts.
                    fragment.showLoadingDialog();
                    LPGViewModel lpgViewModel = fragment.getViewModel();
                    // A new LiveData for each submit means an earlier submit's result is never
                    // delivered to this observer. The chosen option decides the lookup.
                    MutableLiveData<Result2<Response<Data>>> consumerDetails;
                    // The consumer panel is tried first, then LPG id, and the mobile lookup is the
                    // fallback. For example, with the mobile option chosen the other two panels
                    // are GONE, so the else branch runs with mobileNumber.
                    if (fragment.binding.lLConsumerNoLayout.getVisibility() == View.VISIBLE) {
                        // The consumer-number lookup also sends the current text of tvDealerCode.
                        consumerDetails = lpgViewModel.doGetConsumerDetailsByConsumerNo(String.valueOf(fragment.binding.etConsumerNo.getText()),
                                String.valueOf(fragment.binding.tvDealerCode.getText()));
                    } else if (fragment.binding.lLLPGIdLayout.getVisibility() == View.VISIBLE) {
                        // The LPG id field is found on the root view by R.id.eTLPGID rather than
                        // through a binding field.
                        consumerDetails = lpgViewModel.doGetConsumerDetailsByLpgId(
                                String.valueOf(((TextView) fragment.binding.getRoot().findViewById(R.id.eTLPGID)).getText()));
                    } else {
                        consumerDetails = lpgViewModel.getLpgConsumerDetails(mobileNumber);
                    }
                    // Results from whichever LiveData was chosen go to LpgPaymentResponseHandler,
                    // which is given this fragment.
                    ObserverExtensionsKt.observe(fragment, consumerDetails,
                            new LpgPaymentResponseHandler(fragment));
                    break;
                }
                case 5: {
                    new BottomSheetOptionTwo()
                            .show(viewModel.getFragment().requireActivity().getSupportFragmentManager(), "ModalBottomSheet");
                    break;
                }
                case 8: {
                    // Distributor list needs a selected district
                    LpgPayCodeFragment fragment = viewModel.getFragment();
                    if (!StringsKt.equals(fragment.binding.etDistrict.getText().toString(), "", true)) {
                        DistributorFragment distributorFragment = new DistributorFragment();
                        // Works like case 7 one step down: it needs district text and passes
                        // getPaycodeValue() under INTENT_DATA_1.
                        distributorFragment.setArguments(
                                BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", fragment.getPaycodeValue())));
                        viewModel.getFragment().replaceFragment(distributorFragment,
                                R.id.content_frame_lpg_paycode, true, "");
                    }
                    break;
                }
                case 6: {
                    // Choosing a state has no precondition; it starts the state, district,
                    // distributor chain that cases 7 and 8 guard on non-empty text.
                    viewModel.getFragment().replaceFragment(new SelectStateFragment(),
                            R.id.content_frame_lpg_paycode, true, "");
                    break;
                }
                case 2: {
                    // Consumer number option: show only the consumer number input
                    LpgPayCodeFragment fragment = viewModel.getFragment();
                    fragment.binding.mobileOption.setChecked(false);
                    fragment.binding.lpgOption.setChecked(false);
                    if (fragment.binding.consumerOption.isChecked()) {
                        fragment.binding.lLConsumerNoLayout.setVisibility(View.VISIBLE);
                        fragment.binding.lLMobileNoLayout.setVisibility(View.GONE);
                        fragment.binding.lLLPGIdLayout.setVisibility(View.GONE);
                        fragment.binding.mobileOption.setBackgroundResource(R.drawable.button_unselected);
                        fragment.binding.consumerOption.setBackgroundResource(R.drawable.button_selected);
                        fragment.binding.lpgOption.setBackgroundResource(R.drawable.button_unselected);
                    }
                    break;
                }
                case 10: {
                    TermsConditionFragment termsFragment = new TermsConditionFragment();
                    FragmentManager supportFragmentManager = viewModel.getFragment().requireActivity()
                            .getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // Unlike the pickers, the terms screen replaces the contents of the
                    // activity-level R.id.content_frame, tagged with the class's simple name.
                    transaction.replace(R.id.content_frame, termsFragment,
                            TermsConditionFragment.class.getSimpleName());
                    // Because the transaction is on the back stack, pressing Back returns to this
                    // form.
                    transaction.addToBackStack(null);
                    transaction.commit();
                    break;
                }
            }
        }
    }

}
