/*
 * Binds the lube order detail layout to a ConfirmOrderActions object and wires four buttons to
 * order actions. setLubeOrder stores the object, sets dirty bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when bit 1 or the invalidation
 * bit 2 is set, points four reused listeners at the current object and attaches them. The
 * listeners open a ChangeAddressFragment, go to address entry, store a review flag in shared
 * preferences and pop the back stack, or place the order. No observable fields are tracked, so
 * only setLubeOrder and invalidateAll cause rebinding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.lubes.ChangeAddressFragment;
import com.mitetix.lubes.ConfirmOrderFragment;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputEditText;

public final class LubeOrderDetailBinding extends AbstractLubeOrderDetailBinding {
   /**
    * Maps view ids to binding slots 5 to 23; slots 0 to 4 have no id entry here.
    */
   public static final SparseIntArray sViewsWithIds;
   public LubeOrderDetailBinding.OpenNoteFragmentListener openNoteListener;
   public LubeOrderDetailBinding.PrimaryActionListener primaryActionListener;
   public LubeOrderDetailBinding.ReviewOrderListener reviewOrderListener;
   public LubeOrderDetailBinding.SecondaryActionListener secondaryActionListener;
   /**
    * Dirty bits are 1 for a new lubeOrder and 2 for full invalidation, and they are read and
    * written under synchronized(this).
    */
   public long dirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.tv_Title, 5);
      sViewsWithIds.put(R.id.show_ProductName, 6);
      sViewsWithIds.put(R.id.show_Size, 7);
      sViewsWithIds.put(R.id.show_UnitPrice, 8);
      sViewsWithIds.put(R.id.show_UnitText, 9);
      sViewsWithIds.put(R.id.show_TotalAmnt, 10);
      sViewsWithIds.put(R.id.layout_AddressContainer, 11);
      sViewsWithIds.put(R.id.layout_ShowAddress, 12);
      sViewsWithIds.put(R.id.guideline, 13);
      sViewsWithIds.put(R.id.show_name, 14);
      sViewsWithIds.put(R.id.houseNumberStreetName, 15);
      sViewsWithIds.put(R.id.show_HouseNo, 16);
      sViewsWithIds.put(R.id.show_streetName, 17);
      sViewsWithIds.put(R.id.show_City, 18);
      sViewsWithIds.put(R.id.show_State, 19);
      sViewsWithIds.put(R.id.show_Pincode, 20);
      sViewsWithIds.put(R.id.layout_AddNote, 21);
      sViewsWithIds.put(R.id.tv_DescriptionCounter, 22);
      sViewsWithIds.put(R.id.et_Note_description, 23);
   }

   public LubeOrderDetailBinding(View view, DataBindingComponent component) {
      // 24 is the size of the bindings array (slots 0 to 23), and null means the layout declares
      // no included layouts.
      this(component, view, mapBindings(component, view, 24, null, sViewsWithIds));
   }

   private LubeOrderDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots 1 and 4 are passed as the two AppCompatButton views, slot 23 as the note input and
      // slot 12 as the shown-address container; every other slot passed is a text view.
      super(component, view, (AppCompatButton)bindings[4], (AppCompatButton)bindings[1], (TextInputEditText)bindings[23], (ConstraintLayout)bindings[12], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[22]);
      // The -1 marks everything dirty until invalidateAll below sets it to 2 and schedules the
      // first bind.
      this.dirtyFlags = -1L;
      this.secondaryActionButton.setTag((Object)null);
      this.reviewOrderButton.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.primaryActionButton.setTag((Object)null);
      this.openNoteButton.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never leads to a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ConfirmOrderFragment.ConfirmOrderActions lubeOrder = this.mLubeOrder;
      // Mask 3 keeps bits 1 and 2, and since the class sets no other bit, any non-zero flags lead
      // to listener rebinding. For example, after setLubeOrder the flags are 1 and changed is 1.
      long changed = flags & 3L;
      LubeOrderDetailBinding.OpenNoteFragmentListener openNoteClick = null;
      LubeOrderDetailBinding.ReviewOrderListener reviewOrderClick = null;
      LubeOrderDetailBinding.PrimaryActionListener primaryActionClick = null;
      LubeOrderDetailBinding.SecondaryActionListener secondaryActionClick = null;
      // A null lubeOrder leaves all four listeners null, so the buttons lose their click handlers
      // on that rebind.
      if (changed != 0L && lubeOrder != null) {
         // Each listener is allocated once and cached in its field; later rebinds only swap its
         // value, so a button keeps the same listener object.
         LubeOrderDetailBinding.OpenNoteFragmentListener cachedOpenNote = this.openNoteListener;
         if (cachedOpenNote == null) {
            cachedOpenNote = new LubeOrderDetailBinding.OpenNoteFragmentListener();
            this.openNoteListener = cachedOpenNote;
         }

         cachedOpenNote.value = lubeOrder;
         openNoteClick = cachedOpenNote;
         LubeOrderDetailBinding.ReviewOrderListener cachedReviewOrder = this.reviewOrderListener;
         if (cachedReviewOrder == null) {
            cachedReviewOrder = new LubeOrderDetailBinding.ReviewOrderListener();
            this.reviewOrderListener = cachedReviewOrder;
         }

         cachedReviewOrder.value = lubeOrder;
         reviewOrderClick = cachedReviewOrder;
         LubeOrderDetailBinding.PrimaryActionListener cachedPrimaryAction = this.primaryActionListener;
         if (cachedPrimaryAction == null) {
            cachedPrimaryAction = new LubeOrderDetailBinding.PrimaryActionListener();
            this.primaryActionListener = cachedPrimaryAction;
         }

         cachedPrimaryAction.value = lubeOrder;
         primaryActionClick = cachedPrimaryAction;
         LubeOrderDetailBinding.SecondaryActionListener cachedSecondaryAction = this.secondaryActionListener;
         if (cachedSecondaryAction == null) {
            cachedSecondaryAction = new LubeOrderDetailBinding.SecondaryActionListener();
            this.secondaryActionListener = cachedSecondaryAction;
         }

         cachedSecondaryAction.value = lubeOrder;
         secondaryActionClick = cachedSecondaryAction;
      }

      // Listeners are attached only when something changed, so a rebind with no relevant bits
      // leaves the current handlers in place.
      if (changed != 0L) {
         this.secondaryActionButton.setOnClickListener(secondaryActionClick);
         this.reviewOrderButton.setOnClickListener(reviewOrderClick);
         this.primaryActionButton.setOnClickListener(primaryActionClick);
         this.openNoteButton.setOnClickListener(openNoteClick);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // Only its own flags matter here, because this layout has no included bindings to ask.
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This overwrites rather than ORs; bit 2 alone already passes mask 3, so losing an
         // earlier bit 1 changes nothing.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 4 is handled; any other id returns false, telling the caller the variable
      // is not part of this layout.
      if (4 == variableId) {
         this.setLubeOrder((ConfirmOrderFragment.ConfirmOrderActions)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setLubeOrder(ConfirmOrderFragment.ConfirmOrderActions lubeOrder) {
      this.mLubeOrder = lubeOrder;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies with the same id 4 and then asks for a rebind, which runs executeBindings rather
      // than updating the listeners here.
      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   public static final class OpenNoteFragmentListener implements OnClickListener {
      public ConfirmOrderFragment.ConfirmOrderActions value;

      @Override
      public final void onClick(View view) {
         // The enter and exit calls bracket every click in try/finally, so exit is recorded even
         // when the action throws.
         Callback.onClick_ENTER(view);

         // Shows a new ChangeAddressFragment in the content_frame container through the fragment's
         // showFragment, with the boolean and empty-string arguments passed as written.
         try {
            // 28 is the default-argument mask of the navigation call
            this.value.getFragment().showFragment(new ChangeAddressFragment(), R.id.content_frame, true, "", false);
         } finally {
            Callback.onClick_EXIT();
         }

      }
   }

   public static final class PrimaryActionListener implements OnClickListener {
      public ConfirmOrderFragment.ConfirmOrderActions value;

      @Override
      public final void onClick(View view) {
         Callback.onClick_ENTER(view);

         try {
            // Delegates to navigateToAddAddress on the actions object set at the last rebind.
            this.value.navigateToAddAddress();
         } finally {
            Callback.onClick_EXIT();
         }

      }
   }

   public static final class ReviewOrderListener implements OnClickListener {
      public ConfirmOrderFragment.ConfirmOrderActions value;

      @Override
      public final void onClick(View view) {
         Callback.onClick_ENTER(view);

         try {
            // The fragment is fetched from the actions object on each click rather than being
            // cached in the listener.
            ConfirmOrderFragment fragment = this.value.getFragment();
            // The flag is written before popBackStack(1). apply() updates the in-memory preferences
            // immediately, so the next screen can read true even before the disk write finishes.
            fragment.getViewModel().getRepository().prefs.preferences.edit().putBoolean("IS_REVIEW_ORDER_FOR_LUBES", true).apply();
            fragment.popBackStack(1);
         } finally {
            Callback.onClick_EXIT();
         }

      }
   }

   public static final class SecondaryActionListener implements OnClickListener {
      public ConfirmOrderFragment.ConfirmOrderActions value;

      @Override
      public final void onClick(View view) {
         Callback.onClick_ENTER(view);

         try {
            // Placing the order is handed entirely to the bound actions object.
            this.value.placeOrder();
         } finally {
            Callback.onClick_EXIT();
         }

      }
   }
}
