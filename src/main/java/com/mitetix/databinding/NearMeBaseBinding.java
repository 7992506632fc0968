/*
 * Abstract base binding that holds seven views of the fragment_near_hp_tap_pay layout as final
 * fields: a pincode input, search and current-location buttons, a list with its card container,
 * and an empty-state image and text. It also holds a bindable PincodeClickHandler that subclasses
 * store through setViewModel. bind casts the binding that the library creates for a view of that
 * layout with the default component.
 */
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


public abstract class NearMeBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatEditText pincodeInput;

  @NonNull
  public final AppCompatImageView emptyStateImage;

  @NonNull
  public final RecyclerView pumpsRecycler;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final CardView listContainer;

  @NonNull
  public final AppCompatButton currentLocationButton;

  @NonNull
  public final AppCompatTextView emptyStateText;

  @Bindable
  public com.mitetix.nearme.NearMeTapPayFragment.PincodeClickHandler mViewModel;

  /**
   * The parameters come in a different order from the fields, with the binding component last, so
   * callers must follow this order and not the field order.
   */
  public NearMeBaseBinding(View _root, AppCompatButton searchButton, AppCompatButton currentLocationButton,
      AppCompatEditText pincodeInput, AppCompatImageView emptyStateImage, AppCompatTextView emptyStateText,
      CardView listContainer, RecyclerView pumpsRecycler, Object _bindingComponent) {
    // Asks the base for zero local field slots.
    super(_bindingComponent, _root, 0);
    this.pincodeInput = pincodeInput;
    this.emptyStateImage = emptyStateImage;
    this.pumpsRecycler = pumpsRecycler;
    this.searchButton = searchButton;
    this.listContainer = listContainer;
    this.currentLocationButton = currentLocationButton;
    this.emptyStateText = emptyStateText;
  }

  public abstract void setViewModel(@Nullable com.mitetix.nearme.NearMeTapPayFragment.PincodeClickHandler viewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static NearMeBaseBinding bind(android.view.View view) {
        // The cast holds only for views inflated from this layout.
        return (NearMeBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_near_hp_tap_pay);
    }
}
