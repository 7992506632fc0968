/*
 * Declares the views of a form layout (two text inputs, a button, a container, two text views and
 * the included top header) plus a bindable click-listener item, leaving setItem to a concrete
 * subclass. bind() attaches an existing fragment_map_fastag_constraint view using the default
 * binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fasTag.MapFastagFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FasTagFormBinding extends ViewDataBinding {
   /**
    * Fixed at 0 here; bind() passes the layout resource id directly instead.
    */
   public static final int layoutId = 0;
   public final AppCompatButton button;
   public final TextInputEditText editFirst;
   public final TextInputEditText editSecond;
   /**
    * Holds the click listener that concrete bindings read, assigned through setItem.
    */
   @Bindable
   public MapFastagFragment.MapFastagClickListener item;
   public final LinearLayoutCompat layout;
   public final TopHeaderBinding includedHeader;
   public final AppCompatTextView textTitle;
   public final AppCompatTextView textValue;

   public FasTagFormBinding(Object bindingComponent, View root, TextInputEditText editFirst, TextInputEditText editSecond, AppCompatButton button, LinearLayoutCompat layout, TopHeaderBinding includedHeader, AppCompatTextView textTitle, AppCompatTextView textValue) {
      // The last argument reserves one observable local field slot.
      super(bindingComponent, root, 1);
      this.editFirst = editFirst;
      this.editSecond = editSecond;
      this.button = button;
      this.layout = layout;
      this.includedHeader = includedHeader;
      this.textTitle = textTitle;
      this.textValue = textValue;
   }

   public abstract void setItem(MapFastagFragment.MapFastagClickListener item);

    // FUEL: the static bind/inflate of the generated binding
    public static FasTagFormBinding bind(android.view.View view) {
        // The view must be the root of fragment_map_fastag_constraint, and the result is cast to
        // this abstract type.
        return (FasTagFormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_map_fastag_constraint);
    }
}
