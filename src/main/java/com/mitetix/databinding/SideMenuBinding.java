/*
 * Holds the views of the fragment_approve_rqst_constraint layout: two image buttons, header and
 * footer sections, a profile image, a list, the name, email and version texts and the included
 * header. It also carries a bindable sideMenuItem helper. bind maps a view that already exists and
 * inflate creates one, and both pass a null DataBindingComponent.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.sideMenu.ApproveRqstFragment;

public abstract class SideMenuBinding extends ViewDataBinding {
   @Bindable
   public ApproveRqstFragment.ApproveRqstFragmentHelper sideMenuItem;
   public final AppCompatImageButton backButton;
   public final AppCompatImageButton closeButton;
   public final ConstraintLayout headerLayout;
   public final AppCompatImageView profileImage;
   public final RecyclerView menuList;
   public final ConstraintLayout footerLayout;
   public final TopHeaderBinding topHeader;
   public final TextView emailText;
   public final AppCompatTextView versionText;
   public final TextView nameText;

   /**
    * Arguments are positional and don't follow the field order: nameText comes before emailText,
    * and topHeader before versionText, so swapped text views would still compile.
    */
   public SideMenuBinding(Object bindingComponent, View root, AppCompatImageButton backButton, AppCompatImageButton closeButton, ConstraintLayout headerLayout, AppCompatImageView profileImage, ConstraintLayout layout, RecyclerView menuList, ConstraintLayout footerLayout, TextView nameText, TextView emailText, TopHeaderBinding topHeader, AppCompatTextView versionText) {
      // Reserves one observable local field slot in the base class.
      super(bindingComponent, root, 1);
      this.backButton = backButton;
      this.closeButton = closeButton;
      this.headerLayout = headerLayout;
      this.profileImage = profileImage;
      this.menuList = menuList;
      this.footerLayout = footerLayout;
      this.nameText = nameText;
      this.emailText = emailText;
      this.topHeader = topHeader;
      this.versionText = versionText;
   }

    /** The binding of an inflated fragment_approve_rqst_constraint layout. */
    public static SideMenuBinding bind(android.view.View view) {
        return (SideMenuBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_approve_rqst_constraint);
    }

    public static SideMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent still supplies the root's layout params. With true,
        // the root is added to parent right away.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_approve_rqst_constraint, parent, attachToParent, null);
    }
}
