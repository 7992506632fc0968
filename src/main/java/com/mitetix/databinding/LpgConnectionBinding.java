/*
 * Binds the LPG connection screen layout, which includes a top header layout, to a TabNavigator so
 * that two layouts act as tab controls. Setting the profile marks a dirty bit and requests a
 * rebind. executeBindings later reads and clears the dirty flags under the object's lock, attaches
 * two reused click listeners that carry the navigator, and then binds the included header. Changes
 * in the included header are tracked through their own bit and pending check, and lifecycle owner
 * and invalidation are forwarded to it, so the outer binding and the header stay in step.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.editprofile.EditProfilePagerFragment;
import com.dynatrace.android.callback.Callback;

public final class LpgConnectionBinding extends EditProfileBinding3 {
   /**
    * Declares one include on the root (slot 0): a top_header layout placed at binding slot 3, with
    * 11 slots in all.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids to binding slots 4 to 10, so mapBindings puts the views found by these ids at
    * those indices.
    */
   public static final SparseIntArray sViewsWithIds;
   public LpgConnectionBinding.ProfileActionListener actionListener;
   public LpgConnectionBinding.ProfileTabListener tabListener;
   /**
    * Dirty bits are 1 for an included header change, 2 for a new profile and 4 for full
    * invalidation, and they are only touched inside synchronized(this).
    */
   public long dirtyFlags;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.viewPagerLPGConnectionRqst, 4);
      sViewsWithIds.put(R.id.constraintLayout10, 5);
      sViewsWithIds.put(R.id.newConnection, 6);
      sViewsWithIds.put(R.id.customerView, 7);
      sViewsWithIds.put(R.id.guidelineOne, 8);
      sViewsWithIds.put(R.id.checkStatus, 9);
      sViewsWithIds.put(R.id.lpgView, 10);
   }

   public LpgConnectionBinding(View view, DataBindingComponent component) {
      this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
   }

   private LpgConnectionBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots 1 and 2 become headerLayout and contentLayout, slot 3 is the included header
      // binding, slot 4 the pager and slot 7 the customer view, while slot 0 is the root
      // container.
      super(component, view, (View)bindings[7], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[2], (View)bindings[10], (TopHeaderBinding)bindings[3], (ViewPager)bindings[4]);
      this.dirtyFlags = -1L;
      // Tags are reset to null after mapping, and only then does the root get its binding tag.
      this.headerLayout.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setContainedBinding(this.includedToolbar);
      this.setRootTag(view);
      // invalidateAll replaces the initial -1 with 4 and schedules the first bind.
      this.invalidateAll();
   }

   private boolean onChangeIncludedToolbar(TopHeaderBinding includedToolbar, int fieldId) {
      boolean changed = false;
      // Only fieldId 0 from the header counts; any other id leaves the flags untouched and returns
      // false.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The header is asked only after the own flags are found clear, so pending work on either
      // side reports true.
      if (this.includedToolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This is an assignment, not an OR: earlier bits are folded into the full-invalidation
         // bit 4, which the mask 6 in executeBindings covers.
         this.dirtyFlags = 4L;
      }

      this.includedToolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the included header; any other local field yields false.
      return localFieldId != 0 ? false : this.onChangeIncludedToolbar((TopHeaderBinding)object, fieldId);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.includedToolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Variable id 4 is the only one accepted, and setProfile notifies with the same id.
      if (4 == variableId) {
         this.setProfile((EditProfilePagerFragment.TabNavigator)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setProfile(EditProfilePagerFragment.TabNavigator profile) {
      this.mProfile = profile;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EditProfilePagerFragment.TabNavigator profile = this.mProfile;
      // Mask 6 keeps bits 2 and 4. For example, flags 1 (only the header changed) gives 0, so the
      // listeners stay as they are and only the header is rebound.
      long changed = flags & 6L;
      LpgConnectionBinding.ProfileTabListener tabClick = null;
      LpgConnectionBinding.ProfileActionListener actionClick = null;
      // With a null profile both listeners stay null, so the two layouts lose their click handlers
      // on that rebind.
      if (changed != 0L && profile != null) {
         // Listener instances are created once and reused; each rebind only replaces their value
         // field.
         LpgConnectionBinding.ProfileTabListener cachedTab = this.tabListener;
         if (cachedTab == null) {
            cachedTab = new LpgConnectionBinding.ProfileTabListener();
            this.tabListener = cachedTab;
         }

         cachedTab.value = profile;
         LpgConnectionBinding.ProfileActionListener cachedAction = this.actionListener;
         if (cachedAction == null) {
            cachedAction = new LpgConnectionBinding.ProfileActionListener();
            this.actionListener = cachedAction;
         }

         cachedAction.value = profile;
         actionClick = cachedAction;
         tabClick = cachedTab;
      }

      if (changed != 0L) {
         this.headerLayout.setOnClickListener(tabClick);
         this.contentLayout.setOnClickListener(actionClick);
      }

      // Runs on every rebind regardless of the mask, so pending header changes are applied.
      executeBindingsOn(this.includedToolbar);
   }

   public static final class ProfileActionListener implements OnClickListener {
      public EditProfilePagerFragment.TabNavigator value;

      @Override
      public final void onClick(View view) {
         // The enter and exit calls bracket the click in try/finally, so exit is reported even if
         // navigation throws.
         Callback.onClick_ENTER(view);

         try {
            this.value.goToNextTab();
         } finally {
            Callback.onClick_EXIT();
         }

      }
   }

   public static final class ProfileTabListener implements OnClickListener {
      public EditProfilePagerFragment.TabNavigator value;

      @Override
      public final void onClick(View view) {
         Callback.onClick_ENTER(view);

         try {
            // Jumps to page 0 of the fragment's pager with smooth scrolling.
            this.value.getFragment().getBinding().viewPager.setCurrentItem(0, true);
         } finally {
            Callback.onClick_EXIT();
         }

      }
   }
}
