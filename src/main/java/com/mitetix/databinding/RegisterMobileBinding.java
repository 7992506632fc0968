/*
 * Binds the existing-customer lookup screen, where the user enters either a mobile number or a
 * consumer number. Two ClickCallback listeners route taps into onViewClicked: id 1 pops the back
 * stack, and id 2 hides the keyboard, validates the inputs and starts a lookup coroutine whose
 * result arrives through a fresh LiveData observed with the fragment as owner. The model is read
 * at click time, so the invalidateAll pass attaches the listeners once and setViewModel only
 * records the new model.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.login.viewmodel.MainConsumerDataByMobileNumber;
import com.mitetix.login.viewmodel.MainConsumerDataRegistration;
import com.mitetix.login.viewmodel.MainViewModel;
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.register.ConsumerDataHandler;
import com.mitetix.register.ConsumerLookupHandler;
import com.mitetix.register.ExistingHPGasCustomerFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;

public final class RegisterMobileBinding extends RegisterBinding implements ClickCallback.ClickListener {
    public static final SparseIntArray sViewsWithIds;

    /**
     * The root-level layout from slot 1; tapping it triggers the back action.
     */
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public final ClickCallback submitClickCallback;

    public final ClickCallback backClickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.back_Layout, 3);
        sparseIntArray.put(R.id.goTOBack, 4);
        sparseIntArray.put(R.id.iv_EnrollmentLPG, 5);
        sparseIntArray.put(R.id.tv_Lpg_Enrollment, 6);
        sparseIntArray.put(R.id.layout_MobileNumber, 7);
        sparseIntArray.put(R.id.et_MobileNo, 8);
        sparseIntArray.put(R.id.or, 9);
        sparseIntArray.put(R.id.layout_ConsumerNumber, 10);
        sparseIntArray.put(R.id.et_ConsumerNo, 11);
        sparseIntArray.put(R.id.content_frame_hp_customer, 12);

        sViewsWithIds = sparseIntArray;
    }

    public RegisterMobileBinding(View root, DataBindingComponent component) {
        // 13 slots: 0 is the root, 1 is rootLayout, 2 is submitButton, and 3 to 12 are the id-only
        // views listed above.
        this(root, component, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private RegisterMobileBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, ((AppCompatButton)bindings[2]), ((TextInputEditText)bindings[11]), ((TextInputEditText)bindings[8]), ((com.google.android.material.textfield.TextInputLayout)bindings[7]));

        // All bits are set until invalidateAll in this constructor replaces them with bit 2.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        this.submitButton.setTag(null);

        ((ConstraintLayout)bindings[0]).setTag(null);

        this.rootLayout = (ConstraintLayout)bindings[1];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.submitClickCallback = new ClickCallback(this, 2);
        this.backClickCallback = new ClickCallback(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onViewClicked(int clicked, View view) {
        ExistingHPGasCustomerFragment.ExistingCustomerPlaceholder handler;

        switch (clicked) {
            case 1:
                handler = this.mViewModel;

                // With no model set, both cases do nothing.
                if (handler != null) {
                    handler.getFragment().popBackStack(1);
                }

                break;

            case 2:
                handler = this.mViewModel;

                if (handler != null) {
                    ExistingHPGasCustomerFragment fragment = handler.getFragment();

                    FragmentActivity activity = fragment.requireActivity();

                    // Hides the keyboard from the focused view; with nothing focused, a null token
                    // is passed.
                    InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");

                    View currentFocus = activity.getCurrentFocus();

                    inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);

                    // Both values are trimmed first, so input of only spaces counts as empty.
                    // mobileNo is read from passwordInput and consumerNo from nameInput.
                    String mobileNo = kotlin.text.StringsKt.trim(String.valueOf(fragment.binding.passwordInput.getText())).toString();

                    String consumerNo = kotlin.text.StringsKt.trim(String.valueOf(fragment.binding.nameInput.getText())).toString();

                    // Validation order: both empty gives one error, both filled gives another, and
                    // otherwise exactly one is non-empty and the matching lookup runs. Example:
                    // mobile "9876543210" with an empty consumer number goes to the mobile branch.
                    if (mobileNo.length() == 0 && consumerNo.length() == 0) {
                        DialogHelpersKt.showErrorDialog(fragment.requireActivity(), "Please enter mobile number");
                    } else if (!kotlin.text.StringsKt.isBlank(mobileNo) && !kotlin.text.StringsKt.isBlank(consumerNo)) {
                        DialogHelpersKt.showErrorDialog(fragment.requireActivity(), "Please enter any one of the number");
                    } else {

                        if (mobileNo.length() > 0) {
                            // Accepts exactly ten digits starting with 6, 7, 8 or 9: "9876543210"
                            // passes, while "5876543210" and "98765" fail.
                            if (!Pattern.matches("^[6789]{1}\\d{9}$", mobileNo)) {
                                DialogHelpersKt.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.invalid_mobile_number));

                                // Dismisses the loading dialog so none stays visible behind the
                                // error.
                                fragment.dismissLoadingDialog();
                            } else {
                                fragment.showLoadingDialog();

                                MainViewModel vm1 = fragment.getMainViewModel();

                                // A new LiveData per click means the observer below sees only this
                                // request's result, not one from an earlier tap.
                                androidx.lifecycle.MutableLiveData<Result2<Response<Data>>> liveData = new androidx.lifecycle.MutableLiveData<>();

                                // Starts MainConsumerDataByMobileNumber in the scope obtained from
                                // the view model with the default start, handing it liveData, the
                                // view model and the trimmed number.
                                kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(vm1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainConsumerDataByMobileNumber(liveData, vm1, mobileNo, null));

                                // ConsumerDataHandler receives the result with the fragment as
                                // lifecycle owner.
                                ObserverExtensionsKt.observeInOwner(fragment, liveData, new ConsumerDataHandler(fragment));
                            }
                        } else if (consumerNo.length() > 0) {
                            fragment.showLoadingDialog();

                            MainViewModel vm2 = fragment.getMainViewModel();

                            androidx.lifecycle.MutableLiveData<Result2<Response<Data>>> liveData = new androidx.lifecycle.MutableLiveData<>();

                            kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(vm2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainConsumerDataRegistration(liveData, vm2, consumerNo, null));

                            ObserverExtensionsKt.observeInOwner(fragment, liveData, new ConsumerLookupHandler(fragment));
                        }
                    }
                }
        }
    }

    @Override
    public final void setViewModel(ExistingHPGasCustomerFragment.ExistingCustomerPlaceholder model) {
        this.mViewModel = model;

        synchronized (this) {
            // Bit 1 does not match the mask in executeBindings. The listeners already read
            // mViewModel at click time, so no re-wiring is needed.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }

        notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        // Only bit 2 from invalidateAll attaches the listeners; the callbacks are final, so they
        // are attached once.
        long dirtyFlags2 = dirtyFlags & 2L;

        if (dirtyFlags2 != 0L) {
            this.submitButton.setOnClickListener(this.submitClickCallback);
            this.rootLayout.setOnClickListener(this.backClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 2, which forces the listener pass on the next bind.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 4 is the view-model variable; other ids return false.
        if (4 == variableId) {
            this.setViewModel((ExistingHPGasCustomerFragment.ExistingCustomerPlaceholder)value);

            return true;
        }

        return false;
    }
}
