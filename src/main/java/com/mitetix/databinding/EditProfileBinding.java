/*
 * Defines an abstract binding for a profile edit form: several text inputs, one plain edit text,
 * four spinners, a circular profile image, a save button and an included top header. Callers get
 * it with inflate, which builds the fragment_edit_and_save_profile_new layout, or with bind on a
 * view already inflated from that layout. Both pass a null binding component. A bindable action
 * handler is stored by the subclass setter and read through getEditProfile. Two helpers look up
 * the gender and title labels by id on each call, because this binding keeps no field for them.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.editprofile.EditProfileFragment;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditProfileBinding extends ViewDataBinding {
    public EditProfileBinding(Object _bindingComponent, View _root, AppCompatSpinner spinnerOne, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText stateInput, TextInputEditText pinInput, TextInputEditText dobInput, AppCompatEditText vehicleInput, TextInputEditText panInput, AppCompatSpinner spinnerTwo, CircleImageView profileImage, AppCompatSpinner spinnerThree, AppCompatButton saveButton, AppCompatSpinner spinnerFour, TopHeaderBinding includedLayout) {
        // Passes 1 as the observable local field count to ViewDataBinding, while VIEW_COUNT stays
        // 0.
        super(_bindingComponent, _root, 1);
        this.spinnerOne = spinnerOne;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.pinInput = pinInput;
        this.dobInput = dobInput;
        this.vehicleInput = vehicleInput;
        this.panInput = panInput;
        this.spinnerTwo = spinnerTwo;
        this.profileImage = profileImage;
        this.spinnerThree = spinnerThree;
        this.saveButton = saveButton;
        this.spinnerFour = spinnerFour;
        this.includedLayout = includedLayout;
    }
    
    public static final int VIEW_COUNT = 0;
    @Bindable
    public EditProfileFragment.ActionHandler mEditProfile;
    public final AppCompatSpinner spinnerOne;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText pinInput;
    public final TextInputEditText dobInput;
    public final AppCompatEditText vehicleInput;
    public final TextInputEditText panInput;
    public final AppCompatSpinner spinnerTwo;
    public final CircleImageView profileImage;
    public final AppCompatSpinner spinnerThree;
    public final AppCompatButton saveButton;
    public final AppCompatSpinner spinnerFour;
    public final TopHeaderBinding includedLayout;
    public abstract void setEditProfile(EditProfileFragment.ActionHandler editProfile);

    public EditProfileFragment.ActionHandler getEditProfile() {
        // Returns null until setEditProfile has stored a handler.
        return mEditProfile;
    }

    /** The binding of an inflated fragment_edit_and_save_profile_new layout. */
    public static EditProfileBinding bind(android.view.View view) {
        // A null component means no custom DataBindingComponent is given, unlike the bind methods
        // here that pass DataBindingUtil.getDefaultComponent().
        return (EditProfileBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_edit_and_save_profile_new);
    }

    public static EditProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent before the binding is
        // returned. When it is false, parent is used only for layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_edit_and_save_profile_new, parent, attachToParent, null);
    }

    /** The gender label (tv_Gender) of the form. */
    public View genderLabel() {
        // Walks the view tree from the root on every call. It returns null if no view in the tree
        // has that id.
        return getRoot().findViewById(com.mitetix.R.id.tv_Gender);
    }

    /** The title (salutation) label (tv_Title) of the form. */
    public View salutationLabel() {
        // Does the same tree lookup as genderLabel, for the tv_Title id.
        return getRoot().findViewById(com.mitetix.R.id.tv_Title);
    }
}
