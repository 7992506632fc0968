/*
 * Declares the views and the handler variable that a loyalty-type layout binding exposes, and
 * leaves setViewModel to a concrete subclass. The constructor only stores the view references
 * passed in, and bind wraps an already inflated view in this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.lubes.LoyaltyTypeFragment;

public abstract class LubesItemBinding extends ViewDataBinding  {
  public static final int NO_FLAGS;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  /**
   * Handler that the subclass reads when binding; it is changed through setViewModel.
   */
  @Bindable
  public LoyaltyTypeFragment.ClickHandler mViewModel;

  static {
    NO_FLAGS = 0;
  }

  public LubesItemBinding(Object _bindingComponent, View _root,
      CardView topCard, CardView bottomCard, AppCompatImageView editIcon,
      AppCompatImageView deleteIcon, ImageView logoImage, TextView nameText) {
    // Zero observed local fields, so nothing in this binding is watched for changes.
    super(_bindingComponent, _root, 0);
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.logoImage = logoImage;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable LoyaltyTypeFragment.ClickHandler viewModel);

  // LUBES: the static bind of the generated binding (the loyalty type screen binds its view)
  public static LubesItemBinding bind(View view) {
    // Uses the default binding component and the fragment_loyalty_type layout id. The cast assumes
    // that layout's binding extends LubesItemBinding.
    return (LubesItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_loyalty_type);
  }
}
