/*
 * Abstract data-binding base for a profile form made of two spinners, email and phone inputs with
 * their layouts, an avatar image, three sections, two lists, an included header and a help text.
 * The constructor stores each view once as a final field and registers one observed local field
 * with the base class. A subclass's setProfile binds an UploadOptionsDialog to the views. The
 * static bind wraps an already inflated fragment_document_upload_appu view using the default
 * binding component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.appu.DocumentUploadFragment.UploadOptionsDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding 
{

  public static final int ZERO = 0;
  /**
   * Starts null and may stay null, since setProfile accepts null.
   */
  @Bindable public UploadOptionsDialog mProfile;


  public ProfileFormBinding(Object dataBindingComponent, View androidRootView, final AppCompatSpinner stateSpinner, final AppCompatButton saveButton, 
    final TextInputLayout emailLayout, final TextInputEditText emailInput, final TextInputEditText
    phoneInput, final AppCompatSpinner countrySpinner, final AppCompatImageView avatarImage,
    final TextInputLayout phoneLayout, final ConstraintLayout firstSection, final ConstraintLayout
    secondSection, final ConstraintLayout thirdSection, final RecyclerView listView, final 
    RecyclerView historyList, final TopHeaderBinding includedHeader, final TextView helpText) {

    // One observed local field, the number of change-listener slots the base class allocates.
    super(dataBindingComponent, androidRootView, 1);
    this.stateSpinner = stateSpinner;
    this.saveButton = saveButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.countrySpinner = countrySpinner;
    this.avatarImage = avatarImage;
    this.phoneLayout = phoneLayout;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.listView = listView;
    this.historyList = historyList;
    this.includedHeader = includedHeader;
    this.helpText = helpText;
  }

  /**
   * Subclasses implement this to store the value and schedule a rebind of the views that read it.
   */
  public abstract void setProfile(@Nullable UploadOptionsDialog profile);

// views
  public final AppCompatSpinner stateSpinner;
  public final AppCompatButton saveButton;
  public final TextInputLayout emailLayout;
  public final TextInputEditText emailInput;
  public final TextInputEditText phoneInput;
  public final AppCompatSpinner countrySpinner;
  public final AppCompatImageView avatarImage;
  public final TextInputLayout phoneLayout;
  public final ConstraintLayout firstSection;
  public final ConstraintLayout secondSection;
  public final ConstraintLayout thirdSection;
  public final RecyclerView listView;
  public final RecyclerView historyList;
  public final TopHeaderBinding includedHeader;
  public final TextView helpText;

    /** The binding of an inflated fragment_document_upload_appu layout. */
    @androidx.annotation.NonNull
    public static ProfileFormBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Returns the binding that the default component maps to this layout. The cast throws
        // ClassCastException if that binding is not a ProfileFormBinding.
        return (ProfileFormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_document_upload_appu);
    }
}
