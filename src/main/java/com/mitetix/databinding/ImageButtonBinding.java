/*
 * Abstract binding for a layout holding an image view and a button, plus a bindable
 * SuccessActionHandler variable that subclasses set through setData. bind returns the binding of a
 * view that was already inflated.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.AddMoneySuccessFragment;

public abstract class ImageButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   @Bindable
   public AddMoneySuccessFragment.SuccessActionHandler data;
   public final AppCompatImageView imageView;
   public final AppCompatButton button;

   static {
      DEFAULT_VALUE = 0;
   }

   public ImageButtonBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatButton button) {
      // Passing 0 as the local field count means this base class observes no fields.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.button = button;
   }

   public abstract void setData(AddMoneySuccessFragment.SuccessActionHandler data);

    // the screens bind their view through the layout's binding (fragment_money_add_successfully.xml)
    public static ImageButtonBinding bind(android.view.View view) {
        // The cast only holds for a view inflated from fragment_money_add_successfully, because
        // ViewDataBinding.bind chooses the binding class by that layout id.
        return (ImageButtonBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_money_add_successfully);
    }
}
