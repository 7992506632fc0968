/*
 * Declares the abstract binding for the LPG pay-code form. It holds final references to the form's
 * inputs, option buttons, terms check box, bottom-sheet icons, content frame and a nested header
 * binding, plus one bindable LpgPlaceholder. A concrete subclass passes every view into the
 * constructor and implements setViewModel. This class adds only the getter and a static bind that
 * attaches a view already inflated from fragment_lpg_paycode, using the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.payBypayCode.LpgPayCodeFragment;

/**
 * Subclasses must supply setViewModel. Every view field is final, so it is set once in the
 * constructor and never reassigned.
 */
public abstract class PayBypayCodeFormBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText displaySelectedNumber;

  @NonNull
  public final AppCompatEditText etConsumerNo;

  @NonNull
  public final AppCompatTextView etDistributor;

  @NonNull
  public final AppCompatTextView etDistrict;

  @NonNull
  public final AppCompatTextView etState;

  @NonNull
  public final ConstraintLayout lLConsumerNoLayout;

  @NonNull
  public final ConstraintLayout lLLPGIdLayout;

  @NonNull
  public final ConstraintLayout lLMobileNoLayout;

  @NonNull
  public final ConstraintLayout distributorLayout;

  @NonNull
  public final ConstraintLayout districtLayout;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final AppCompatImageView bottomSheetTwoLayout;

  @NonNull
  public final AppCompatImageView bottomSheetOneLayout;

  @NonNull
  public final AppCompatImageView bottomSheetThreeLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton consumerOption;

  @NonNull
  public final AppCompatRadioButton lpgOption;

  @NonNull
  public final AppCompatRadioButton mobileOption;

  @NonNull
  public final AppCompatTextView termsLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  @NonNull
  public final TopHeaderBinding topHeaderBinding;

  @NonNull
  public final AppCompatTextView tvDealerCode;

  @NonNull
  public final AppCompatTextView tvLeftBracsee;

  @NonNull
  public final AppCompatTextView tvRightBracsee;

  @NonNull
  public final FrameLayout contentFrameLpgPaycode;

  @Bindable
  public LpgPayCodeFragment.LpgPlaceholder mViewModel;

  public PayBypayCodeFormBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, AppCompatEditText displaySelectedNumber,
      AppCompatEditText etConsumerNo, AppCompatTextView etDistributor,
      AppCompatTextView etDistrict, AppCompatTextView etState,
      ConstraintLayout lLConsumerNoLayout, ConstraintLayout lLLPGIdLayout,
      ConstraintLayout lLMobileNoLayout, ConstraintLayout distributorLayout,
      ConstraintLayout districtLayout, ConstraintLayout stateLayout,
      AppCompatImageView bottomSheetTwoLayout, AppCompatImageView bottomSheetOneLayout,
      AppCompatImageView bottomSheetThreeLayout, RadioGroup radioGroup, AppCompatRadioButton consumerOption,
      AppCompatRadioButton lpgOption, AppCompatRadioButton mobileOption,
      AppCompatTextView termsLayout, AppCompatCheckBox termsCheckbox,
      TopHeaderBinding topHeaderBinding, AppCompatTextView tvDealerCode,
      AppCompatTextView tvLeftBracsee, AppCompatTextView tvRightBracsee,
      FrameLayout contentFrameLpgPaycode) {
    // 1 is the number of observed local fields, namely the nested topHeaderBinding binding. The
    // constructor only stores the views it is given, so their non-null status depends on the
    // caller.
    super(_bindingComponent, _root, 1);
    // Each field is assigned in parameter order. Swapping two arguments of the same type, such as
    // two of the six ConstraintLayouts or two of the three image views, would still compile but
    // attach the wrong view.
    this.submitButton = submitButton;
    this.displaySelectedNumber = displaySelectedNumber;
    this.etConsumerNo = etConsumerNo;
    this.etDistributor = etDistributor;
    this.etDistrict = etDistrict;
    this.etState = etState;
    this.lLConsumerNoLayout = lLConsumerNoLayout;
    this.lLLPGIdLayout = lLLPGIdLayout;
    this.lLMobileNoLayout = lLMobileNoLayout;
    this.distributorLayout = distributorLayout;
    this.districtLayout = districtLayout;
    this.stateLayout = stateLayout;
    this.bottomSheetTwoLayout = bottomSheetTwoLayout;
    this.bottomSheetOneLayout = bottomSheetOneLayout;
    this.bottomSheetThreeLayout = bottomSheetThreeLayout;
    this.radioGroup = radioGroup;
    this.consumerOption = consumerOption;
    this.lpgOption = lpgOption;
    this.mobileOption = mobileOption;
    this.termsLayout = termsLayout;
    this.termsCheckbox = termsCheckbox;
    // The header binding is stored exactly as given.
    this.topHeaderBinding = topHeaderBinding;
    this.tvDealerCode = tvDealerCode;
    this.tvLeftBracsee = tvLeftBracsee;
    this.tvRightBracsee = tvRightBracsee;
    this.contentFrameLpgPaycode = contentFrameLpgPaycode;
  }

  /**
   * Abstract, so the concrete binding decides how the placeholder is stored and whether a rebind
   * is requested.
   */
  public abstract void setViewModel(@Nullable LpgPayCodeFragment.LpgPlaceholder viewModel);

  public LpgPayCodeFragment.LpgPlaceholder getViewModel() {
    return mViewModel;
  }

    // the screens bind their view through the layout's binding (fragment_lpg_paycode.xml)
    public static PayBypayCodeFormBinding bind(android.view.View view) {
        // Uses DataBindingUtil's default component, whereas the leakage form's bind passes null.
        // The cast requires the binding created for fragment_lpg_paycode to extend this class, and
        // fails with a ClassCastException otherwise.
        return (PayBypayCodeFormBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lpg_paycode);
    }
}
