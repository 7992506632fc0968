/*
 * Abstract data-binding base for the login form layout: it holds nine views taken from the
 * inflated layout and one bindable login data model. The constructor only stores the views.
 * setLoginData is left abstract for a concrete subclass, and getLoginData reads back whatever the
 * field holds, null until something assigns it. bind turns an inflated root view into this type
 * through the library's layout lookup.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.login.LoginFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginFormBinding extends ViewDataBinding {
  public static final int NO_VARIABLE;

  static {
    NO_VARIABLE = 0;
  }

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout formLayout;

  public final ConstraintLayout footerLayout;

  public final AppCompatButton loginButton;

  public final AppCompatCheckBox rememberCheckBox;

  public final TextInputEditText emailInput;

  public final LinearLayoutCompat buttonsLayout;

  public final MaterialTextView forgotPasswordText;

  @Bindable
  public LoginFragment.LoginDataModel mLoginData;

  public LoginFormBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout formLayout,
      ConstraintLayout footerLayout, AppCompatButton loginButton,
      AppCompatCheckBox rememberCheckBox, TextInputEditText emailInput,
      LinearLayoutCompat buttonsLayout, MaterialTextView forgotPasswordText) {
    // Zero observed local fields: the form tracks no nested binding or observable of its own.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.loginButton = loginButton;
    this.rememberCheckBox = rememberCheckBox;
    this.emailInput = emailInput;
    this.buttonsLayout = buttonsLayout;
    this.forgotPasswordText = forgotPasswordText;
  }

  public abstract void setLoginData(LoginFragment.LoginDataModel loginData);

  public LoginFragment.LoginDataModel getLoginData() {
    return mLoginData;
  }

  /** The binding of an inflated fragment_login_constraint_new_updated layout. */
  public static LoginFormBinding bind(android.view.View view) {
    // Passes null as the binding component, so no component-supplied binding adapters take part in
    // this bind; the cast assumes that layout maps to a LoginFormBinding.
    return (LoginFormBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_login_constraint_new_updated);
  }
}
