/*
 * Abstract binding for the edit profile pager layout. It keeps references to the header and
 * content layouts, two divider views, an included toolbar binding, the ViewPager and the bindable
 * TabNavigator. A subclass implements setProfile, and getProfile returns whatever mProfile
 * currently holds. Instances come from binding a view inflated from
 * fragment_edit_profile_viewpager or from inflating that layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.editprofile.EditProfilePagerFragment;

public abstract class EditProfileBinding3 extends ViewDataBinding {
  public static final int NONE;

  @Bindable
  public EditProfilePagerFragment.TabNavigator mProfile;

  public final View divider;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final View footerDivider;

  public final TopHeaderBinding includedToolbar;

  public final ViewPager viewPager;

  static {
    NONE = 0;
  }

  public EditProfileBinding3(Object _bindingComponent, View _root,
      View divider, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      View footerDivider, TopHeaderBinding includedToolbar, ViewPager viewPager) {
    // This reserves one observable field slot. CashbackPointsBinding, ImageTextBinding and
    // VoucherFragmentBinding reserve none.
    super(_bindingComponent, _root, 1);
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerDivider = footerDivider;
    this.includedToolbar = includedToolbar;
    this.viewPager = viewPager;
  }

  public abstract void setProfile(EditProfilePagerFragment.TabNavigator profile);

    /** The binding of an inflated fragment_edit_profile_viewpager layout. */
    public static EditProfileBinding3 bind(android.view.View view) {
        // The cast assumes that the binding class registered for fragment_edit_profile_viewpager
        // extends EditProfileBinding3.
        return (EditProfileBinding3) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_edit_profile_viewpager);
    }

    public static EditProfileBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_edit_profile_viewpager, parent, attachToParent, null);
    }

    public EditProfilePagerFragment.TabNavigator getProfile() {
        // Reads the field directly, with no rebind. It is null until something assigns mProfile.
        return mProfile;
    }
}
