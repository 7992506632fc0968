/*
 * Concrete binding for the mobile-number login screen: it wires six listeners to the login button,
 * the remember checkbox and four other views, and routes each tap back to the LoginFragment held
 * in the bound LoginDataModel. Listeners are attached only on a full rebind (bit 0x2), which the
 * constructor triggers through invalidateAll, while setLoginData just stores the model and
 * schedules a rebind. onViewClicked switches on the callback id to open contact us, the MPIN
 * login, an LPG connection request or the near-you screen, or to validate the number and start an
 * OTP request observed by the fragment.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.contact.ContactUsFragment;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.CheckedChangeCallback;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.hpGas.lpg.HpLpgConnectionRequestActivity;
import com.mitetix.login.LoginFragment;
import com.mitetix.login.LoginWithMPINActivity;
import com.mitetix.login.NearYouActivity;
import com.mitetix.login.OtpResponseHandler;
import com.mitetix.login.viewmodel.MainGenerateOtp;
import com.mitetix.login.viewmodel.MainViewModel;
import com.mitetix.modelLiveData.regiserUser.model.generateOtp.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class MobileLoginBindingImpl extends LoginFormBinding implements ClickCallback.ClickListener2, CheckedChangeCallback.CheckedListener {
    /**
     * Maps the IDs of untagged views to slots 7 through 18 of the 19-entry array built by
     * mapBindings; slots 1 to 6 are the tagged views whose tags the constructor clears, and slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and reset under the instance lock, so a bit set by setLoginData on another thread
     * cannot be lost between the copy and the clear in executeBindings.
     */
    public long mDirtyFlags;
    public final ClickCallback mCallback13;
    public final ClickCallback mCallback14;
    public final ClickCallback mCallback15;
    public final ClickCallback mCallback16;
    public final CheckedChangeCallback mCallback17;
    public final ClickCallback mCallback18;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 7);
        sViewsWithIds.put(R.id.mobileNo_layout, 8);
        sViewsWithIds.put(R.id.et_MobileNo, 9);
        sViewsWithIds.put(R.id.button_NearYou_icon, 10);
        sViewsWithIds.put(R.id.button_NearYou_text, 11);
        sViewsWithIds.put(R.id.button_LPGConnectionRequest_icon, 12);
        sViewsWithIds.put(R.id.button_LPGConnectionRequest_text, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.content_frame, 15);
        sViewsWithIds.put(R.id.appCompatImageView, 16);
        sViewsWithIds.put(R.id.bottomHpointertv, 17);
        sViewsWithIds.put(R.id.appVersionTV, 18);
    }

    public MobileLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private MobileLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the ID-mapped views only slots 9, 17 and 18 reach the superclass; the rest, such as
        // the progress bar in slot 14, are located but not kept.
        super(bindingComponent, root, (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (AppCompatButton) bindings[2], (AppCompatCheckBox) bindings[1], (TextInputEditText) bindings[9], (LinearLayoutCompat) bindings[5], (MaterialTextView) bindings[6]);
        this.mDirtyFlags = -1;
        // The binding tags that let mapBindings find views 1 to 6 are no longer needed once the
        // views are in the array.
        this.formLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.loginButton.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.buttonsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.forgotPasswordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 3);
        mCallback17 = new CheckedChangeCallback(this);
        mCallback15 = new ClickCallback(this, 5);
        mCallback18 = new ClickCallback(this, 6);
        mCallback14 = new ClickCallback(this, 4);
        mCallback16 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind, while 0x1 is set by setLoginData.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLoginData(LoginFragment.LoginDataModel dataBinding) {
        // The model is stored before the dirty bit is set, and the click handlers read it at tap
        // time rather than capturing it during a rebind.
        this.mLoginData = dataBinding;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same variable id that setVariable accepts for the login model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (4 == variableId) {
            setLoginData((LoginFragment.LoginDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setLoginData change alone (bit 0x1) skips this block; listeners are set once per full
        // rebind and stay attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // The ids given to the callbacks line up with the cases of onViewClicked: loginButton
            // gets 2 (OTP request), footerLayout 3 (near you), formLayout 4 (LPG request),
            // buttonsLayout 5 (MPIN login) and forgotPasswordText 6 (contact us).
            this.footerLayout.setOnClickListener(mCallback13);
            this.formLayout.setOnClickListener(mCallback14);
            this.loginButton.setOnClickListener(mCallback16);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, mCallback17, null);
            this.buttonsLayout.setOnClickListener(mCallback15);
            this.forgotPasswordText.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg0) {
        // Used only as the value stored in intentData in the OTP case when the remember box is
        // unchecked.
        String title = "";

        // Every case first reads mLoginData and does nothing if setLoginData has not supplied a
        // model yet.
        switch (sourceId) {
            case 6: {
                // contact us
                LoginFragment.LoginDataModel loginData = mLoginData;
                if (loginData != null) {
                    int defaultValue = LoginFragment.DEFAULT_INT;
                    LoginFragment fragment = loginData.getFragment();
                    // The title view is looked up in the host activity, not in this layout, and
                    // made VISIBLE (0) with the contact-us title before the fragment is swapped.
                    TextView titleView = (TextView) ((TextView) fragment.requireActivity().findViewById(R.id.tvTitle1)).findViewById(R.id.tvTitle1);
                    if (titleView != null) {
                        titleView.setVisibility(0);
                    }
                    if (titleView != null) {
                        titleView.setText(fragment.getString(R.string.contact_us));
                    }
                    ContactUsFragment contactUsFragment = new ContactUsFragment();
                    contactUsFragment.setContactSelector(fragment);
                    Pair[] pairs = new Pair[1];
                    // The contact screen receives IS_USER_LOGGED_IN as false through its
                    // arguments.
                    pairs[0] = new Pair<>("IS_USER_LOGGED_IN", Boolean.FALSE);
                    contactUsFragment.setArguments(BundleKt.bundleOf(pairs));
                    fragment.replaceFragment(contactUsFragment, R.id.fragmentLoader, true, "");
                }
                break;
            }
            case 5: {
                // login with MPIN
                LoginFragment.LoginDataModel loginData = mLoginData;
                if (loginData != null) {
                    LoginFragment fragment = loginData.getFragment();
                    Intent intent = new Intent(fragment.getActivity(), LoginWithMPINActivity.class);
                    intent.setFlags(268468224);
                    fragment.requireActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    fragment.requireActivity().startActivity(intent);
                }
                break;
            }
            case 4: {
                // LPG connection request
                LoginFragment.LoginDataModel loginData = mLoginData;
                if (loginData != null) {
                    int defaultValue = LoginFragment.DEFAULT_INT;
                    LoginFragment fragment = loginData.getFragment();
                    // Resets the stored stateCode and selectedState preferences before the LPG
                    // request screen is opened, which also receives IS_USER_LOGGED_IN as false.
                    fragment.getViewModel().repository.prefs.preferences.edit().putString("stateCode", "").apply();
                    fragment.getViewModel().repository.prefs.preferences.edit().putString("selectedState", "").apply();
                    Intent lpgRequestIntent = new Intent(fragment.requireActivity(), HpLpgConnectionRequestActivity.class);
                    Pair[] pairs = new Pair[1];
                    pairs[0] = new Pair<>("IS_USER_LOGGED_IN", Boolean.FALSE);
                    lpgRequestIntent.putExtras(BundleKt.bundleOf(pairs));
                    fragment.startActivity(lpgRequestIntent);
                }
                break;
            }
            case 3: {
                // near you
                LoginFragment.LoginDataModel loginData = mLoginData;
                if (loginData != null) {
                    int defaultValue = LoginFragment.DEFAULT_INT;
                    LoginFragment fragment = loginData.getFragment();
                    fragment.startActivity(new Intent(fragment.requireActivity(), NearYouActivity.class));
                }
                break;
            }
            case 2: {
                // validate the mobile number and request an OTP
                LoginFragment.LoginDataModel loginData = mLoginData;
                if (loginData != null) {
                    LoginFragment fragment = loginData.getFragment();
                    // The loading dialog is shown first, and each failing check below dismisses it
                    // again after showing its error.
                    fragment.showLoadingDialog();
                    FragmentActivity activity = fragment.requireActivity();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    View currentView = activity.getCurrentFocus();
                    // When no view has focus a null window token is passed.
                    inputMethodManager.hideSoftInputFromWindow(currentView != null ? currentView.getWindowToken() : null, 0);
                    // The number is read from the fragment's own binding, its emailInput field,
                    // not from a view of this binding.
                    String mobileNo = String.valueOf(fragment.binding.emailInput.getText());
                    // Checks run in order and stop at the first failure: empty input (ignoring
                    // case), then d_2.q0, then the pattern, each with its own error message.
                    if (StringsKt.equals(mobileNo, "", true)) {
                        DialogHelpersKt.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.please_enter_the_mobile_number));
                        fragment.dismissLoadingDialog();
                    } else if (!com.payu.custombrowser.util.d_2.q0(mobileNo)) {
                        DialogHelpersKt.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.please_enter_the_valid_mobile_number_with_ten_digits));
                        fragment.dismissLoadingDialog();
                    } else if (!Pattern.matches("^[6789]{1}\\d{9}$", mobileNo)) {
                        DialogHelpersKt.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.invalid_mobile_number));
                        fragment.dismissLoadingDialog();
                    } else {
                        // The remember choice is kept on the fragment and saved under the
                        // checkboxcheked preference before the request starts.
                        fragment.showIntroFromArgs = fragment.binding.rememberCheckBox.isChecked();
                        MainViewModel viewModel = fragment.getViewModel();
                        boolean remember = fragment.showIntroFromArgs;
                        unnamed.PreferenceUtils.putBoolean(viewModel.repository.prefs.preferences, "checkboxcheked", remember);
                        // With remember checked intentData holds the number; otherwise it takes
                        // title's value.
                        fragment.intentData = fragment.showIntroFromArgs ? mobileNo : title;
                        // INVISIBLE (4) hides the login button while keeping its space in the
                        // layout.
                        fragment.binding.loginButton.setVisibility(4);
                        MainViewModel otpViewModel = fragment.getViewModel();
                        // A new LiveData is created per tap and shared between the coroutine below
                        // and the observer, so each request has its own result channel.
                        MutableLiveData<Result2<Response<List<Data>>>> result = new MutableLiveData<>();
                        // MainGenerateOtp is given the result holder, the view model and the
                        // number, and runs in a coroutine started with the default start mode.
                        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(otpViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new MainGenerateOtp(result, otpViewModel, mobileNo, null));
                        // observeInOwner attaches OtpResponseHandler, which also receives the
                        // number, to this request's result with the fragment as owner.
                        ObserverExtensionsKt.observeInOwner(fragment, result, new OtpResponseHandler(fragment, mobileNo));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onChecked(boolean isChecked) {
        // The checkbox reached here is the fragment's rememberCheckBox; its background is swapped
        // between the checked and unchecked drawables to match the new state.
        LoginFragment.LoginDataModel loginData = this.mLoginData;
        if (loginData != null) {
            LoginFragment fragment = loginData.getFragment();
            if (isChecked) {
                fragment.binding.rememberCheckBox.setBackgroundResource(R.drawable.checkboxchecked);
            } else {
                fragment.binding.rememberCheckBox.setBackgroundResource(R.drawable.unchecked);
            }
        }
    }
}
