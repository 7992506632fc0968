/*
 * Binds the profile header shown in the drawer. mapBindings fills a 4-slot array, and the profile
 * image, mobile number and name views go to ProfileHeaderBinding. One ClickCallback sends image
 * taps to onViewClicked. Bit 1 marks a new profile listener and bit 2 a full invalidate; only bit
 * 2 makes executeBindings attach the callback. On a tap, the listener's activity closes its drawer
 * and adds the profile editor fragment.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.editprofile.EditProfilePagerFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding extends ProfileHeaderBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final com.mitetix.generated.callback.ClickCallback mCallback10;

   static {
      // Only the two text views are listed; slot 0 is the root and slot 1 the profile image, which
      // is filled in without an entry here.
      sViewsWithIds.put(R.id.userName, 2);
      sViewsWithIds.put(R.id.userMobNo, 3);
   }

   public UserProfileBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CircleImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
      this.profileImage.setTag((Object)null);
      LinearLayoutCompat ll = (LinearLayoutCompat)bindings[0];
      ll.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback10 = new com.mitetix.generated.callback.ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so only the full-invalidate bit remains, which is the one
         // executeBindings tests.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 8 is the profile listener; other ids return false.
      if (8 == variableId) {
         this.setProfile((HomePageActivity.LocationPermissionChecker)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setProfile(HomePageActivity.LocationPermissionChecker profile) {
      this.mProfile = profile;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(8);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The callback instance never changes, so it is attached only on a full invalidate; the
      // listener it calls is looked up at click time.
      if ((dirtyFlags & 2L) != 0L) {
         this.profileImage.setOnClickListener(this.mCallback10);
      }

   }

   @Override
   public final void onViewClicked(int viewId, View view) {
      HomePageActivity.LocationPermissionChecker viewModel = this.mProfile;
      boolean viewModelJavaLangObjectNull = (viewModel != null ? 1 : 0) != 0;
      // A tap before setProfile has run does nothing.
      if (viewModelJavaLangObjectNull) {
         HomePageActivity activity = viewModel.getActivity();
         HomePageBinding binding = activity.binding;
         // close the drawer before opening the profile editor
         binding.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START, false);
         // Shows the profile editor in the activity's content_frame container.
         activity.addFragment(new EditProfilePagerFragment(), R.id.content_frame, null, false);
      }

   }
}
