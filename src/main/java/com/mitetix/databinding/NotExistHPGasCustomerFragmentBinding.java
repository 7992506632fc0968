/*
 * Binds a customer registration form and wires clicks on its fields and buttons to a
 * VerifyClickHandler view model. setViewModel or setVariable stores the handler and flags a
 * rebind. executeBindings then hands the handler to three reusable listener objects, and on a full
 * invalidation attaches two ClickCallbacks whose source ids route back through onViewClicked. The
 * proceed click checks the terms box, runs an ordered chain of field checks, and posts one result
 * code to a new LiveData that a RegistrationResultHandler observes along with the encrypted DOB.
 * mDirtyFlags, guarded by a lock on this, uses 0x1 for a new view model and 0x2 for a full
 * invalidation.
 */
package com.mitetix.databinding;

import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.encription.AesEncryptor;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.register.NotExistHPGasCustomerFragment;
import com.mitetix.register.RegistrationResultHandler;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class NotExistHPGasCustomerFragmentBinding extends NotExistHpGasCustomerBinding implements ClickCallback.ClickListener2 {
  
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots in the bindings array. Slots 0 to 5 are the tagged views handled in
    // the constructor, and the highest slot is 29, so mapBindings is given 30.
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.back_Layout, 6);
    viewIdValues.put(R.id.titleView, 7);
    viewIdValues.put(R.id.progressBar, 8);
    viewIdValues.put(R.id.tv_title, 9);
    viewIdValues.put(R.id.salutationDropdown, 10);
    viewIdValues.put(R.id.view_One, 11);
    viewIdValues.put(R.id.firstName_layout, 12);
    viewIdValues.put(R.id.show_Name, 13);
    viewIdValues.put(R.id.lastName_layout, 14);
    viewIdValues.put(R.id.et_Lastname, 15);
    viewIdValues.put(R.id.layout_MobileVerificationHolder, 16);
    viewIdValues.put(R.id.guideline, 17);
    viewIdValues.put(R.id.view_VerifyMOBNo, 18);
    viewIdValues.put(R.id.mobNo_InputLayout, 19);
    viewIdValues.put(R.id.mobNo_Layout, 20);
    viewIdValues.put(R.id.layout_DOB_Holder, 21);
    viewIdValues.put(R.id.et_pincode, 22);
    viewIdValues.put(R.id.pincode_layout, 23);
    viewIdValues.put(R.id.email_layout, 24);
    viewIdValues.put(R.id.et_email, 25);
    viewIdValues.put(R.id.termsCheckbox, 26);
    viewIdValues.put(R.id.termsCheckboxText, 27);
    viewIdValues.put(R.id.fragmentFrameRegister, 28);
    viewIdValues.put(R.id.et_middleName, 29);
    sViewsWithIds = viewIdValues;
  }

  /**
   * Source id 2 runs the form validation, and mCallback1's id 1 runs the back action.
   */
  public final ClickCallback mCallback2;
  public final ClickCallback mCallback1;

  // listeners
  public KeyboardDismissClickListener keyboardDismissListener;
  public DirectClickListener directClickListener;
  public VerifyMobileClickListener verifyMobileListener;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1L;

  public NotExistHPGasCustomerFragmentBinding(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    // Null for the included layouts, because no slot holds a nested binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }
  private NotExistHPGasCustomerFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextInputEditText) bindings[13]
        , (TextInputEditText) bindings[15]
        , (TextInputEditText) bindings[25]
        , (TextInputEditText) bindings[20]
        , (TextInputLayout) bindings[19]
        , (AppCompatImageView) bindings[1]
        , (TextInputLayout) bindings[24]
        , (TextInputLayout) bindings[21]
        , (TextInputEditText) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatButton) bindings[5]
        , (AppCompatSpinner) bindings[10]
        , (TextInputEditText) bindings[22]
        , (AppCompatCheckBox) bindings[26]
        , (AppCompatTextView) bindings[27]
        , (TextInputEditText) bindings[29]
        , (ProgressBar) bindings[8]
        , (ConstraintLayout) bindings[3]
        );
    // The location tags are cleared once each tagged view sits in its field.
    this.addressField.setTag(null);
    this.fragmentFrameRegisterValues.setTag(null);
    this.contentLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.verifyStatusText.setTag(null);
    this.proceedButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 2);
    mCallback1 = new ClickCallback(this, 1);
    // Sets 0x2, so the first pass attaches both callbacks and, if a view model is already set, the
    // three listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, because 0x2 already triggers every block in executeBindings.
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
    // 4 is the only variable id accepted. Any other id returns false and changes nothing.
    if (4 == variableId) {
      setViewModel((com.mitetix.register.NotExistHPGasCustomerFragment.VerifyClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable com.mitetix.register.NotExistHPGasCustomerFragment.VerifyClickHandler ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x1 makes the next pass re-point or clear the three view-model listeners. The two
        // callbacks read mViewModel at click time and need no rebind.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, and every id returns false.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mitetix.register.NotExistHPGasCustomerFragment.VerifyClickHandler viewModel = mViewModel;
    KeyboardDismissClickListener viewModelKeyboardDismissKotlinJvmFunctionsFunction0 = null;
    DirectClickListener viewModelDirectKotlinJvmFunctionsFunction0 = null;
    VerifyMobileClickListener viewModelVerifyMobileKotlinJvmFunctionsFunction0 = null;

    // A new view model or a full invalidation refreshes the three listeners. With a null view
    // model all three locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
          if (this.keyboardDismissListener == null) {
            this.keyboardDismissListener = new KeyboardDismissClickListener();
          }
          this.keyboardDismissListener.value = viewModel;
          if (this.directClickListener == null) {
            this.directClickListener = new DirectClickListener();
          }
          this.directClickListener.value = viewModel;
          if (this.verifyMobileListener == null) {
            this.verifyMobileListener = new VerifyMobileClickListener();
          }
          this.verifyMobileListener.value = viewModel;
          viewModelKeyboardDismissKotlinJvmFunctionsFunction0 = keyboardDismissListener;
          viewModelDirectKotlinJvmFunctionsFunction0 = directClickListener;
          viewModelVerifyMobileKotlinJvmFunctionsFunction0 = verifyMobileListener;
      }
    }
    // A null argument removes the listener, so clearing the view model also disables these three
    // clicks.
    if ((dirtyFlags & 0x3L) != 0) {
      this.addressField.setOnClickListener(viewModelVerifyMobileKotlinJvmFunctionsFunction0);
      this.contentLayout.setOnClickListener(viewModelKeyboardDismissKotlinJvmFunctionsFunction0);
      this.verifyStatusText.setOnClickListener(viewModelDirectKotlinJvmFunctionsFunction0);
    }
    // The callbacks are fixed objects, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.fragmentFrameRegisterValues.setOnClickListener(mCallback1);
      this.proceedButton.setOnClickListener(mCallback2);
    }
  }

  private void onBackClick(int sourceId , android.view.View callbackArg_0) {
    com.mitetix.register.NotExistHPGasCustomerFragment.VerifyClickHandler viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // Without a view model the back click does nothing. Otherwise navigateBack is called with 1.
    if (viewModelJavaLangObjectNull) {
      viewModel.getFragment().navigateBack(1);
    }
  }

  // Validates the registration form and posts either an error message id or 1000 on success
  private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
    com.mitetix.register.NotExistHPGasCustomerFragment.VerifyClickHandler viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull_1 = (viewModel) != (null);
    if (viewModelJavaLangObjectNull_1) {
      NotExistHPGasCustomerFragment fragment = viewModel.getFragment();
      // When the box is unchecked, a message is shown and no field is read, encrypted or
      // validated.
      if (!fragment.getBinding().termsCheckBox.isChecked()) {
        DialogHelpersKt.showMessage(fragment.requireActivity(),
                fragment.getString(R.string.check_tandc));
      } else {
        // The DOB is trimmed and encrypted before any field is checked, so that happens even when
        // validation then fails.
        String dob = StringsKt.trim(String.valueOf(fragment.getBinding().addressField.getText())).toString();
        String encryptedDob = AesEncryptor.encrypt(dob);
        // The pincode is read from otpField; the DOB comes from addressField.
        String pincode = StringsKt.trim(String.valueOf(fragment.getBinding().otpField.getText())).toString();
        String firstName = StringsKt.trim(String.valueOf(fragment.getBinding().firstNameField.getText())).toString();
        String lastName = StringsKt.trim(String.valueOf(fragment.getBinding().lastNameField.getText())).toString();
        String mobile = StringsKt.trim(String.valueOf(fragment.getBinding().mobileNumberField.getText())).toString();
        String email = StringsKt.trim(String.valueOf(fragment.getBinding().emailInput.getText())).toString();
        // Each click gets its own LiveData and its own handler, so one click's result never
        // reaches another's observer.
        MutableLiveData<Integer> result = new MutableLiveData<>();
        // Checks run in this order and only the first failure posts its message id. For example,
        // an empty first name posts err_first_name even if every other field is also wrong.
        if (firstName.length() == 0) {
          result.postValue(R.string.err_first_name);
        } else if (firstName.length() > 40) {
          result.postValue(R.string.first_name_length_should_not_exceed_40);
        } else if (!Pattern.matches("[a-zA-Z][a-zA-Z ]*", firstName)) {
          result.postValue(R.string.please_enter_a_valid_first_name);
        } else if (lastName.length() == 0) {
          result.postValue(R.string.err_last_name);
        } else if (lastName.length() > 40) {
          result.postValue(R.string.last_name_length_should_not_exceed_40);
        } else if (!Pattern.matches("[a-zA-Z][a-zA-Z ]*", lastName)) {
          result.postValue(R.string.please_enter_a_valid_last_name);
        } else if (mobile.length() != 10) {
          result.postValue(R.string.enter_valid_mob);
        } else if (!Pattern.matches("^[6789]{1}\\d{9}$", StringsKt.trim(mobile).toString())) {
          result.postValue(R.string.enter_valid_mob);
        } else if (dob.length() == 0) {
          result.postValue(R.string.err_dob);
        } else if (!Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(dob).matches()) {
          result.postValue(R.string.err_dob);
        } else if (StringsKt.isBlank(pincode)) {
          result.postValue(R.string.err_pincode);
        } else if (pincode.length() < 6) {
          result.postValue(R.string.err_valid_pincode);
        } else if (!Pattern.matches("([1-9]{1}[0-9]{5}|[1-9]{1}[0-9]{3}\\s[0-9]{3})", pincode)) {
          result.postValue(R.string.please_enter_a_valid_pincode);
        } else if (email.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
          result.postValue(R.string.please_enter_a_valid_email);
        } else {
          // 1000 is posted only when every earlier branch was skipped.
          result.postValue(1000);
        }
        // Every branch above posts exactly one value. The handler receives it together with the
        // DOB ciphertext computed before validation.
        ObserverExtensionsKt.observe(fragment, result,
                new RegistrationResultHandler(fragment, encryptedDob));
      }
    }
  }

    /**
     * Hides the soft keyboard for the clicked view's window.
     */
    public static final class KeyboardDismissClickListener
            implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached. The listener is attached only
         * while a view model is present.
         */
        public com.mitetix.register.NotExistHPGasCustomerFragment.VerifyClickHandler value;
        @Override
        public final void onClick(View arg0) {
            // The matching call in finally runs even if the body throws, so the pair always
            // completes.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                NotExistHPGasCustomerFragment fragment = this.value.getFragment();
                fragment.requireActivity();
                ((InputMethodManager) arg0.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(arg0.getWindowToken(), 0);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
    public static final class DirectClickListener
            implements View.OnClickListener {
        public com.mitetix.register.NotExistHPGasCustomerFragment.VerifyClickHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                // Forwards the click and its view to the view model's own onClick.
                this.value.onClick(arg0);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
    public static final class VerifyMobileClickListener
            implements View.OnClickListener {
        public com.mitetix.register.NotExistHPGasCustomerFragment.VerifyClickHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                NotExistHPGasCustomerFragment fragment = this.value.getFragment();
                // If getSecond() is false, the not-verified message is shown. If it is true, the
                // click does nothing here.
                if (!fragment.getMobileVerification().getSecond()) {
                    DialogHelpersKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.err_mobile_no_verification));
                }
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Ids come from the ClickCallback constructors: 2 is the proceed button and 1 the back
        // view. Any other id is ignored.
        switch(sourceId) {
            case 2: {
            _internalCallbackOnClick_1(sourceId , callbackArg_0); 
                break;
            }
            case 1: {
            onBackClick(sourceId , callbackArg_0); 
                break;
            }
        } 
    }
}
