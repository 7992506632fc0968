/*
 * Abstract binding that holds a submit button, two edit texts and three text views for the
 * coins-to-wallet form, with an applyBindings hook that subclasses implement. bind returns the
 * binding of a view that was already inflated.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SubmitFormBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatButton submitButton;
   public final AppCompatEditText amountInput;
   public final AppCompatEditText emailConfirmInput;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView footerText;

   static {
      DEFAULT_VALUE = 0;
   }

   public SubmitFormBinding(Object bindingComponent, View root, AppCompatButton submitButton, AppCompatEditText amountInput, AppCompatEditText emailConfirmInput, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
      // A local field count of 0 means nothing is observed here, and this class declares no
      // bindable variable.
      super(bindingComponent, root, 0);
      this.submitButton = submitButton;
      this.amountInput = amountInput;
      this.emailConfirmInput = emailConfirmInput;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }

   /**
    * Subclasses decide what this applies; this class never calls it.
    */
   public abstract void applyBindings();

   // LUBES: the static bind of the generated binding (the coins-to-wallet screen binds its view)
   public static SubmitFormBinding bind(View view) {
      // The cast only holds for a view inflated from fragment_lubes_coins_to_wallet, because the
      // layout id chooses the binding class.
      return (SubmitFormBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lubes_coins_to_wallet);
   }
}
