/*
 * Binds an 18-slot change-email form to a fast-lane view model and an included top header. The
 * constructor maps the inflated tree into a slot array, passes the shared widgets to
 * FastLaneFormBinding2 and registers the header. Dirty bits in mDirtyFlags record what must be
 * rebound: 1 for a header field change, 2 for a new fast-lane model and 4 for a full rebind.
 * executeBindings takes and clears the bits under the object lock, attaches the two click
 * callbacks only when bit 4 is set, then runs the header's own pending bindings. Both callbacks
 * route clicks into _internalCallbackOnClick with a numeric source id.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.fastlane.RaiseConcernFragment;
import com.mitetix.generated.callback.OnClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangeEmailFormBinding extends FastLaneFormBinding2 implements OnClickListener.Listener {
   /**
    * Included-layout table sized for all 18 slots; the static block registers top_header under the
    * root (slot 0) so its binding lands in slot 3.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
   /**
    * Maps view ids to slots 4 to 17 for views found by id alone; the static block fills it before
    * any constructor runs.
    */
   public static final SparseIntArray sViewsWithIds;
   public final AppCompatButton mboundView1;
   /**
    * Starting at -1 sets every bit, so the binding reads as dirty until the constructor's
    * invalidateAll replaces this with 4.
    */
   public long mDirtyFlags = -1L;
   public final OnClickListener mCallback2;
   public final OnClickListener mCallback3;

   public ChangeEmailFormBinding(View view, DataBindingComponent component) {
      // mapBindings walks the view tree and returns an array of 18 entries indexed by slot,
      // resolving the header through sIncludes and plain views through sViewsWithIds.
      this(view, component, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
   }

   private ChangeEmailFormBinding(View view, DataBindingComponent component, Object[] bindings) {
      // Slots 2, 17, 8, 3 and 16 become the superclass fields; slot 3 holds the header's own
      // binding object rather than a view.
      super(component, view, (AppCompatButton) bindings[2], (AppCompatEditText) bindings[17],
            (AppCompatSpinner) bindings[8], (TopHeaderBinding) bindings[3], (AppCompatTextView) bindings[16]);
      // These views are cast but not stored, so only the superclass fields and mboundView1 stay
      // reachable through this binding.
      ConstraintLayout containerChangeEmail = (ConstraintLayout) bindings[10];
      TextInputEditText etEmailId = (TextInputEditText) bindings[12];
      TextInputEditText etMobileNo = (TextInputEditText) bindings[14];
      TextInputEditText etTransactionId = (TextInputEditText) bindings[7];
      TextInputLayout layoutEmailId = (TextInputLayout) bindings[11];
      TextInputLayout layoutTransactionId = (TextInputLayout) bindings[6];
      TextInputLayout mobileNoLayout = (TextInputLayout) bindings[13];
      AppCompatTextView tvDescription = (AppCompatTextView) bindings[15];
      AppCompatTextView tvTo = (AppCompatTextView) bindings[4];
      View viewOne = (View) bindings[5];
      View viewTwo = (View) bindings[9];
      // Clearing the tags removes the markers mapBindings used to locate the tagged views.
      this.submitButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.mboundView1 = (AppCompatButton) bindings[1];
      this.mboundView1.setTag(null);
      // Registering the header ties its rebinds to this binding.
      this.setContainedBinding(this.headerInclude);
      this.setRootTag(view);
      // Each OnClickListener forwards a click to this object's _internalCallbackOnClick together
      // with the number given here.
      this.mCallback3 = new OnClickListener(this, 2);
      this.mCallback2 = new OnClickListener(this, 1);
      // Sets bit 4 and schedules the first pass, so the click listeners are attached on the first
      // executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing in one locked step means a flag raised while binding runs is kept for
      // the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 4 reattaches the listeners. For example, after setFastLane the flags are 2, 2 & 4
      // is 0, and the existing listeners stay because they read fastLaneViewModel at click time.
      if ((dirtyFlags & 4L) != 0L) {
         this.submitButton.setOnClickListener(this.mCallback3);
         this.mboundView1.setOnClickListener(this.mCallback2);
      }

      // The header runs its own pending bindings on every pass, whatever this binding's flags are.
      ViewDataBinding.executeBindingsOn(this.headerInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the header counts as pending work here, even when this binding's own flags
      // are zero.
      if (this.headerInclude.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, so any pending bits 1 and 2 are replaced by the single
         // full-rebind bit.
         this.mDirtyFlags = 4L;
      }

      this.headerInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field id 0 is handled; any other id reports no change and causes no rebind.
      if (localFieldId != 0) {
         return false;
      }

      TopHeaderBinding topHeader = (TopHeaderBinding) object;
      // Only property id 0 on the header sets bit 1; other property ids return false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner to the header so that both bindings observe under one lifecycle.
      this.headerInclude.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 4 is the fast-lane model; any other id is reported as unhandled.
      if (4 == variableId) {
         this.setFastLane((RaiseConcernFragment.FastLaneViewModel) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setFastLane(RaiseConcernFragment.FastLaneViewModel fastLane) {
      this.fastLaneViewModel = fastLane;
      synchronized (this) {
         // Bit 2 records the new model; notifyPropertyChanged(4) then tells this binding's
         // observers that the variable changed.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   // sourceId 1 comes from mboundView1, sourceId 2 from submitButton
   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      boolean hasFastLane = false;
      RaiseConcernFragment.FastLaneViewModel fastLane;
      // The model is read when the click happens, not when listeners were attached; ids other than
      // 1 and 2 have no effect.
      if (sourceId != 1) {
         if (sourceId == 2) {
            fastLane = this.fastLaneViewModel;
            if (fastLane != null) {
               hasFastLane = true;
            }

            if (hasFastLane) {
               fastLane.getClass();
            }
         }
      } else {
         fastLane = this.fastLaneViewModel;
         if (fastLane != null) {
            hasFastLane = true;
         }

         if (hasFastLane) {
            fastLane.getClass();
         }
      }
   }

   static {
      // Slot 0 (the root) includes the top_header layout, and its binding is placed in slot 3.
      sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_To, 4);
      sViewsWithIds.put(R.id.view_One, 5);
      sViewsWithIds.put(R.id.layout_Transaction_Id, 6);
      sViewsWithIds.put(R.id.et_Transaction_Id, 7);
      sViewsWithIds.put(R.id.subjectDropdown, 8);
      sViewsWithIds.put(R.id.view_Two, 9);
      sViewsWithIds.put(R.id.container_ChangeEmail, 10);
      sViewsWithIds.put(R.id.layout_Email_Id, 11);
      sViewsWithIds.put(R.id.et_EmailID, 12);
      sViewsWithIds.put(R.id.mobileNo_layout, 13);
      sViewsWithIds.put(R.id.et_MobileNo, 14);
      sViewsWithIds.put(R.id.tv_Description, 15);
      sViewsWithIds.put(R.id.tv_DescriptionCounter, 16);
      sViewsWithIds.put(R.id.et_description, 17);
   }
}
