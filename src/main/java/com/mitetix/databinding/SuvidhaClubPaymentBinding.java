/*
 * Holds the submit button, amount and status texts, two icons, the item list, a content-loading
 * progress bar and an info text of the activity_suvidha_club_payment layout, along with a bindable
 * pay-click handler. The one factory, inflate, creates the whole layout without a parent, and the
 * constructor only stores the views. The handler is assigned through the abstract setSelectedItem.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.suvidhaclub.SuvidhaClubPaymentActivity;

public abstract class SuvidhaClubPaymentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  public SuvidhaClubPaymentActivity.PayClickHandler mSelectedItem;

  public final AppCompatButton submitButton;

  public final TextView amountText;

  public final AppCompatImageView cardIcon;

  public final AppCompatImageView secondIcon;

  public final RecyclerView itemList;

  public final ContentLoadingProgressBar loadingBar;

  public final TextView statusText;

  public final AppCompatTextView infoText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Eight views in a fixed order; amountText and statusText share a type, as do the two icons, so
   * swapping them would compile but bind the wrong views.
   */
  public SuvidhaClubPaymentBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, TextView amountText, AppCompatImageView cardIcon,
      AppCompatImageView secondIcon, RecyclerView itemList,
      ContentLoadingProgressBar loadingBar, TextView statusText, AppCompatTextView infoText) {
    // Zero observable local fields, since nothing here is an included binding.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.amountText = amountText;
    this.cardIcon = cardIcon;
    this.secondIcon = secondIcon;
    this.itemList = itemList;
    this.loadingBar = loadingBar;
    this.statusText = statusText;
    this.infoText = infoText;
  }

  public abstract void setSelectedItem(SuvidhaClubPaymentActivity.PayClickHandler selectedItem);

    /** The binding of a newly inflated activity_suvidha_club_payment layout. */
    public static SuvidhaClubPaymentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout parameters take effect
        // only once the caller adds it to a container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.activity_suvidha_club_payment, null, false, null);
    }
}
