package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.login.LoginFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the mobile-number login form (fragment_login_constraint_new_updated); the click logic
 * is in MobileLoginBindingImpl, which reads the fragment through the loginData variable.
 */
public abstract class FragmentLoginConstraintNewUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final ConstraintLayout lpgLayout;

  @NonNull
  public final ConstraintLayout nearYouLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final TextInputEditText mobileNoEditText;

  @NonNull
  public final LinearLayoutCompat mpinLoginLayout;

  @NonNull
  public final MaterialTextView contactUsText;

  @Bindable
  protected LoginFragment.LoginDataModel mLoginData;

  protected FragmentLoginConstraintNewUpdatedBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvVersion, AppCompatTextView tvCopyright, ConstraintLayout lpgLayout,
      ConstraintLayout nearYouLayout, AppCompatButton submitButton, AppCompatCheckBox rememberCheckBox,
      TextInputEditText mobileNoEditText, LinearLayoutCompat mpinLoginLayout,
      MaterialTextView contactUsText) {
    super(_bindingComponent, _root, 0);
    this.tvVersion = tvVersion;
    this.tvCopyright = tvCopyright;
    this.lpgLayout = lpgLayout;
    this.nearYouLayout = nearYouLayout;
    this.submitButton = submitButton;
    this.rememberCheckBox = rememberCheckBox;
    this.mobileNoEditText = mobileNoEditText;
    this.mpinLoginLayout = mpinLoginLayout;
    this.contactUsText = contactUsText;
  }

  public abstract void setLoginData(@Nullable LoginFragment.LoginDataModel loginData);

  @Nullable
  public LoginFragment.LoginDataModel getLoginData() {
    return mLoginData;
  }

  @NonNull
  public static FragmentLoginConstraintNewUpdatedBinding bind(@NonNull View view) {
    return (FragmentLoginConstraintNewUpdatedBinding) ViewDataBinding.bind(null, view,
        R.layout.fragment_login_constraint_new_updated);
  }
}
