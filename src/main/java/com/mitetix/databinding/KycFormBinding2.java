/*
 * Holds the views of the fragment_address_proof_kyc layout: two spinners, two text inputs, two
 * input layouts, two images, three constraint layouts, two lists, eight text views, a submit
 * button and an included header binding. It also carries a bindable ProofPickerDialog whose setter
 * a concrete subclass supplies. Callers obtain it through bind on an inflated view or through
 * inflate, and both pass a null component and cast or infer the result to this type. No view logic
 * lives here; the class only stores the references it is given.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment.ProofPickerDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class KycFormBinding2 extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final AppCompatSpinner spinnerPrimary;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputLayout inputLayoutFirst;

  @NonNull
  public final TextInputEditText inputFieldFirst;

  @NonNull
  public final TextInputEditText inputFieldSecond;

  @NonNull
  public final AppCompatSpinner spinnerSecondary;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final TextInputLayout inputLayoutSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  @NonNull
  public final AppCompatTextView textSeventh;

  @NonNull
  public final AppCompatTextView textEighth;

  @NonNull
  public final TopHeaderBinding includedBinding;

  /**
   * Starts null, and only the concrete subclass setter can assign it.
   */
  @Bindable
  public ProofPickerDialog mKycItem;

  /**
   * Parameter order differs from field order: includedBinding comes after recyclerSecond and
   * before the eight text views, so a subclass must pass arguments in this order, not in
   * declaration order. Swapping two views of the same type, such as textFirst and textSecond,
   * still compiles but binds the wrong view.
   */
  public KycFormBinding2(Object _bindingComponent, View _root,
      AppCompatSpinner spinnerPrimary, AppCompatButton submitButton,
      TextInputLayout inputLayoutFirst, TextInputEditText inputFieldFirst,
      TextInputEditText inputFieldSecond, AppCompatSpinner spinnerSecondary,
      ImageView imageViewFirst, ImageView imageViewSecond, TextInputLayout inputLayoutSecond,
      ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, TopHeaderBinding includedBinding,
      AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird,
      AppCompatTextView textFourth, AppCompatTextView textFifth, AppCompatTextView textSixth,
      AppCompatTextView textSeventh, AppCompatTextView textEighth) {
    // The count of 1 reserves one observed local field for change tracking, as in the other
    // bindings that include a header.
    super(_bindingComponent, _root, 1);
    this.spinnerPrimary = spinnerPrimary;
    this.submitButton = submitButton;
    this.inputLayoutFirst = inputLayoutFirst;
    this.inputFieldFirst = inputFieldFirst;
    this.inputFieldSecond = inputFieldSecond;
    this.spinnerSecondary = spinnerSecondary;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.inputLayoutSecond = inputLayoutSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.includedBinding = includedBinding;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
  }

  public abstract void setKycItem(@Nullable ProofPickerDialog kycItem);

    /** The binding of an inflated fragment_address_proof_kyc layout. */
    public static KycFormBinding2 bind(android.view.View view) {
        // Throws ClassCastException if the view was inflated from a layout bound to another class.
        return (KycFormBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_address_proof_kyc);
    }

    public static KycFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result type is inferred from the return type; with attachToParent false, parent only
        // lends layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_address_proof_kyc, parent, attachToParent, null);
    }
}
