package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.nearme.NearMeFragment;

/**
 * Base binding for the pincode search layout: an edit text, an image, a list, two buttons, a card
 * and a text view, plus a PincodeClickHandler variable.
 */
public abstract class NearMeBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  public NearMeFragment.PincodeClickHandler mViewModel;

  /**
   * The parameter order differs from the field order, and the binding component comes last.
   * Callers must pass the views in exactly this order.
   */
  public NearMeBaseBinding(View _root, AppCompatButton buttonOne, AppCompatButton buttonTwo,
      AppCompatEditText editText, AppCompatImageView imageView, AppCompatTextView textView,
      CardView cardView, RecyclerView recyclerView, Object _bindingComponent) {
    // There are 0 observed local fields because this layout has no included binding.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.buttonOne = buttonOne;
    this.cardView = cardView;
    this.buttonTwo = buttonTwo;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable NearMeFragment.PincodeClickHandler viewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static NearMeBaseBinding bind(android.view.View view) {
        return (NearMeBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_near_hp_tap_pay);
    }
}
