/*
 * Declares the abstract binding for a promo screen with a bindable model; of the eleven views its
 * constructor receives, it keeps only the button and the included top_header binding as fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.mitetix.fragments.revyoursoul.RevYourSoulModel;

public abstract class RevYourSoulBinding extends ViewDataBinding {
  public final AppCompatButton btHp;

  public final TopHeaderBinding toolbarRevSireya;

  @Bindable
  public RevYourSoulModel model;

  public RevYourSoulBinding(Object _bindingComponent, View _root,
      AppCompatTextView hpCashTitle, AppCompatTextView hpCashValue, AppCompatTextView fuelCashTitle,
      AppCompatTextView fuelCashValue, ImageSlider imageSlider, AppCompatTextView promoTitle,
      AppCompatTextView promoValue, AppCompatTextView tvOffer, AppCompatButton btHp,
      TopHeaderBinding toolbarRevSireya, AppCompatTextView btFuel) {
    // Passes 1 as the local field count for the base binding to track.
    super(_bindingComponent, _root, 1);
    this.btHp = btHp;
    this.toolbarRevSireya = toolbarRevSireya;
  }
}
