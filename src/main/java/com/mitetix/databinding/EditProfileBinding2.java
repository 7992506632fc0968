/*
 * Holds typed references to the save button and the nine text inputs of the
 * fragment_edit_profile_constraint layout, plus a bindable profile-actions object. The static bind
 * and inflate methods get an instance through ViewDataBinding for that layout, and the constructor
 * only stores the views it is handed. The actions object is assigned through the abstract
 * setProfileModel and read back through getProfileModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.editprofile.MyProfileFragment;

public abstract class EditProfileBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  public MyProfileFragment.ProfileActions mProfileModel;

  public final AppCompatButton saveButton;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText emailInput;

  public final AppCompatEditText phoneInput;

  public final AppCompatEditText addressInput;

  public final AppCompatEditText cityInput;

  public final AppCompatEditText stateInput;

  public final AppCompatEditText pinInput;

  public final AppCompatEditText countryInput;

  public final AppCompatEditText landmarkInput;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The views arrive in a fixed order and are stored one to one, so swapping two arguments of the
   * same type would still compile but would fill the wrong field.
   */
  public EditProfileBinding2(Object _bindingComponent, View _root,
      AppCompatButton saveButton, AppCompatEditText nameInput, AppCompatEditText emailInput,
      AppCompatEditText phoneInput, AppCompatEditText addressInput, AppCompatEditText cityInput,
      AppCompatEditText stateInput, AppCompatEditText pinInput, AppCompatEditText countryInput,
      AppCompatEditText landmarkInput) {
    // Passing zero registers no observable local fields, so the base class watches nothing here
    // for changes.
    super(_bindingComponent, _root, 0);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.pinInput = pinInput;
    this.countryInput = countryInput;
    this.landmarkInput = landmarkInput;
  }

  public abstract void setProfileModel(MyProfileFragment.ProfileActions profileModel);

    /** The binding of an inflated fragment_edit_profile_constraint layout. */
    public static EditProfileBinding2 bind(android.view.View view) {
        return (EditProfileBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_edit_profile_constraint);
    }

    /**
     * Inflates the layout into parent and attaches it only when attachToParent is true; the
     * generic return type is inferred, so no cast is needed.
     */
    public static EditProfileBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_edit_profile_constraint, parent, attachToParent, null);
    }

    public MyProfileFragment.ProfileActions getProfileModel() {
        return mProfileModel;
    }
}
