package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the view references for the email submit form. It declares no bindable
 * variables.
 */
public abstract class SubmitFormBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatButton emailSubmitButton;
   public final AppCompatEditText etCallDriverEmail;
   public final AppCompatEditText etCallDriverEmailConfirm;
   public final AppCompatTextView tvContactMessage;
   public final AppCompatTextView tvContactMessage3;
   public final AppCompatTextView tvContactMessage4;

   static {
      DEFAULT_VALUE = 0;
   }

   public SubmitFormBinding(Object bindingComponent, View root, AppCompatButton emailSubmitButton, AppCompatEditText etCallDriverEmail, AppCompatEditText etCallDriverEmailConfirm, AppCompatTextView tvContactMessage, AppCompatTextView tvContactMessage3, AppCompatTextView tvContactMessage4) {
      // 0 means this binding observes no local fields.
      super(bindingComponent, root, 0);
      this.emailSubmitButton = emailSubmitButton;
      this.etCallDriverEmail = etCallDriverEmail;
      this.etCallDriverEmailConfirm = etCallDriverEmailConfirm;
      this.tvContactMessage = tvContactMessage;
      this.tvContactMessage3 = tvContactMessage3;
      this.tvContactMessage4 = tvContactMessage4;
   }

   /**
    * Subclasses apply their bindings here. Nothing in this base class calls it.
    */
   public abstract void applyBindings();
}
