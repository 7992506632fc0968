package com.mitetix.databinding;

import android.view.View;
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
 * Base for the paycode form layout binding. A subclass supplies the bind logic and setViewModel.
 */
public abstract class PayBypayCodeFormBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final AppCompatButton btnSubmitTransaction;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatEditText etPayCode;

  @NonNull
  public final AppCompatTextView lblAmount;

  @NonNull
  public final AppCompatTextView lblDispenserNumber;

  @NonNull
  public final AppCompatTextView lblPayCode;

  @NonNull
  public final ConstraintLayout layoutAmountTransaction;

  @NonNull
  public final ConstraintLayout layoutDispenserNumber;

  @NonNull
  public final ConstraintLayout layoutPayCode;

  @NonNull
  public final ConstraintLayout layoutPaymentMode;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final ConstraintLayout layoutProductType;

  @NonNull
  public final AppCompatImageView modeOfPaymentImage;

  @NonNull
  public final AppCompatImageView paymentImage;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbCash;

  @NonNull
  public final AppCompatRadioButton rbCard;

  @NonNull
  public final AppCompatRadioButton rbUpi;

  @NonNull
  public final AppCompatTextView termsAndConditions;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TopHeaderBinding topHeader;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvPaycodeProcess;

  @NonNull
  public final AppCompatTextView tvReminder;

  /**
   * Written only through setViewModel in a subclass. It stays null until that is called.
   */
  @Bindable
  public LpgPayCodeFragment.ClickHandler mViewModel;

  public PayBypayCodeFormBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSubmitTransaction, AppCompatEditText etAmount,
      AppCompatEditText etPayCode, AppCompatTextView lblAmount,
      AppCompatTextView lblDispenserNumber, AppCompatTextView lblPayCode,
      ConstraintLayout layoutAmountTransaction, ConstraintLayout layoutDispenserNumber,
      ConstraintLayout layoutPayCode, ConstraintLayout layoutPaymentMode,
      ConstraintLayout layoutProduct, ConstraintLayout layoutProductType,
      AppCompatImageView modeOfPaymentImage, AppCompatImageView paymentImage,
      AppCompatImageView productImage, RadioGroup radioGroup, AppCompatRadioButton rbCash,
      AppCompatRadioButton rbCard, AppCompatRadioButton rbUpi,
      AppCompatTextView termsAndConditions, AppCompatCheckBox termsCheckBox,
      TopHeaderBinding topHeader, AppCompatTextView tvNote,
      AppCompatTextView tvPaycodeProcess, AppCompatTextView tvReminder) {
    // 1 is the number of observed local fields, namely the nested topHeader binding. The
    // constructor only stores the views it is given, so their non-null status depends on the
    // caller.
    super(_bindingComponent, _root, 1);
    this.btnSubmitTransaction = btnSubmitTransaction;
    this.etAmount = etAmount;
    this.etPayCode = etPayCode;
    this.lblAmount = lblAmount;
    this.lblDispenserNumber = lblDispenserNumber;
    this.lblPayCode = lblPayCode;
    this.layoutAmountTransaction = layoutAmountTransaction;
    this.layoutDispenserNumber = layoutDispenserNumber;
    this.layoutPayCode = layoutPayCode;
    this.layoutPaymentMode = layoutPaymentMode;
    this.layoutProduct = layoutProduct;
    this.layoutProductType = layoutProductType;
    this.modeOfPaymentImage = modeOfPaymentImage;
    this.paymentImage = paymentImage;
    this.productImage = productImage;
    this.radioGroup = radioGroup;
    this.rbCash = rbCash;
    this.rbCard = rbCard;
    this.rbUpi = rbUpi;
    this.termsAndConditions = termsAndConditions;
    this.termsCheckBox = termsCheckBox;
    this.topHeader = topHeader;
    this.tvNote = tvNote;
    this.tvPaycodeProcess = tvPaycodeProcess;
    this.tvReminder = tvReminder;
  }

  public abstract void setViewModel(@Nullable LpgPayCodeFragment.ClickHandler viewModel);

    // the screens bind their view through the layout's binding (fragment_lpg_paycode.xml)
    public static PayBypayCodeFormBinding bind(android.view.View view) {
        return (PayBypayCodeFormBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lpg_paycode);
    }
}
