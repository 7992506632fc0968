/*
 * Binds the LPG consumer detail screen by mapping the inflated view tree into slots, wiring three
 * buttons to numbered click callbacks and routing each click through the current DetailListener to
 * its detail fragment. Two buttons open another fragment with a bundle built from the detail
 * fragment's intentData fields, and the third pops the back stack. dirtyFlags holds the pending
 * work: bit 4 comes from invalidateAll and makes executeBindings attach the listeners, bit 2 marks
 * a new view model and bit 1 a change in the included header. The included top header is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.hpGas.ChooseLpgBookingModeFragment;
import com.mitetix.hpGas.LpgConsumerDetailFragment;
import com.mitetix.hpGas.OtherDistributorFragment;

import kotlin.Pair;

public final class ConsumerDetailBinding extends ServiceRefNoBaseBinding implements ClickCallback.ClickListener2 {
   public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
   public static final SparseIntArray VIEWS_WITH_IDS;
   public final ClickCallback callback3;
   public final ClickCallback callback1;
   public final ClickCallback callback2;
   /**
    * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4 before
    * any binding runs; every read and write happens under synchronized (this).
    */
   public long dirtyFlags = -1L;

   public ConsumerDetailBinding(View view, DataBindingComponent component) {
      // The slot array has 18 entries: slot 0 is the root layout, slots 1 to 3 are the buttons,
      // slot 4 is the included header and slots 5 to 17 are the views listed in VIEWS_WITH_IDS.
      this(view, component, ViewDataBinding.mapBindings(component, view, 18, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   private ConsumerDetailBinding(View view, DataBindingComponent component, Object[] bindings) {
      // Text view slots follow VIEWS_WITH_IDS, passed in the order the superclass takes them: 12
      // is txt_agencyname, 17 txt_amount, 8 txt_consumer_name, 10 txt_consumer_number and 14
      // txt_deliveryaddress.
      super(component, view, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatButton) bindings[1], (TopHeaderBinding) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14]);
      this.bookingModeButton.setTag(null);
      this.backButton.setTag(null);
      this.otherDistributorButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Makes the header a child of this binding, so its rebinds are driven from here.
      this.setContainedBinding(this.includedHeader);
      this.setRootTag(view);
      // The callback id picks the branch in onViewClicked: 1 opens the other-distributor screen, 2
      // the booking-mode screen and 3 goes back.
      this.callback3 = new ClickCallback(this, 3);
      this.callback1 = new ClickCallback(this, 1);
      this.callback2 = new ClickCallback(this, 2);
      // Sets dirtyFlags to 4 so that the first executeBindings attaches the click listeners.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Flags are read and cleared in one locked step, so bits set while the bindings run
         // survive for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // flag 4: full rebind, attach the click listeners
      if ((flags & 4L) != 0L) {
         // Only bit 4 rewires the buttons. A new view model alone needs no rewiring, because each
         // callback reads mViewModel when the button is clicked rather than when it is bound.
         this.bookingModeButton.setOnClickListener(this.callback2);
         this.backButton.setOnClickListener(this.callback3);
         this.otherDistributorButton.setOnClickListener(this.callback1);
      }

      // Runs the header's pending bindings on every pass, whatever the flags hold.
      ViewDataBinding.executeBindingsOn(this.includedHeader);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // A pending change in the included header also counts, so the screen reports pending work
      // until both are bound.
      if (this.includedHeader.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      // Invalidates the header as well, so that a full rebind refreshes both.
      this.includedHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is handled; any other id returns false and causes no rebind.
      if (localFieldId != 0) {
         return false;
      }

      // field id 0: the included header changed as a whole
      boolean changed = false;
      // Only property id 0 sets bit 1, and returning true tells the framework that a rebind is
      // needed.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void onViewClicked(int callbackId, View view) {
      // Other-distributor click; with no view model set, the click is ignored.
      if (callbackId == 1) {
         LpgConsumerDetailFragment.DetailListener listener = this.mViewModel;
         if (listener != null) {
            OtherDistributorFragment otherDistributorFragment = new OtherDistributorFragment();
            // The bundle has seven entries: INTENT_DATA_1 is true here, followed by intentData1 to
            // intentData6 under keys 2, 3, 4, 6, 7 and 8.
            Pair[] pairs = new Pair[7];
            Boolean fromDetail = Boolean.TRUE;
            pairs[0] = new Pair<>("INTENT_DATA_1", fromDetail);
            LpgConsumerDetailFragment detailFragment = listener.getFragment();
            pairs[1] = new Pair<>("INTENT_DATA_2", detailFragment.intentData1);
            pairs[2] = new Pair<>("INTENT_DATA_3", detailFragment.intentData2);
            pairs[3] = new Pair<>("INTENT_DATA_4", detailFragment.intentData3);
            pairs[4] = new Pair<>("INTENT_DATA_6", detailFragment.intentData4);
            pairs[5] = new Pair<>("INTENT_DATA_7", detailFragment.intentData5);
            pairs[6] = new Pair<>("INTENT_DATA_8", detailFragment.intentData6);
            otherDistributorFragment.setArguments(BundleKt.bundleOf(pairs));
            // Replaces the content of R.id.content_frame, passing true and the detail fragment's
            // class name as the last two arguments.
            detailFragment.replaceFragment(otherDistributorFragment, R.id.content_frame, true, LpgConsumerDetailFragment.class.getName());
         }
      } else if (callbackId == 2) {
         LpgConsumerDetailFragment.DetailListener listener = this.mViewModel;
         if (listener != null) {
            ChooseLpgBookingModeFragment bookingModeFragment = new ChooseLpgBookingModeFragment();
            // This bundle has the same seven-entry shape as callback 1, but INTENT_DATA_1 is
            // false, intentData2 goes under key 2, intentData1 under key 3 and intentData3 under
            // INTENT_DATA_5; keys 6 to 8 carry intentData4 to intentData6 as before.
            Pair[] pairs = new Pair[7];
            Boolean fromDetail = Boolean.FALSE;
            pairs[0] = new Pair<>("INTENT_DATA_1", fromDetail);
            LpgConsumerDetailFragment detailFragment = listener.getFragment();
            pairs[1] = new Pair<>("INTENT_DATA_2", detailFragment.intentData2);
            pairs[2] = new Pair<>("INTENT_DATA_3", detailFragment.intentData1);
            pairs[3] = new Pair<>("INTENT_DATA_5", detailFragment.intentData3);
            pairs[4] = new Pair<>("INTENT_DATA_6", detailFragment.intentData4);
            pairs[5] = new Pair<>("INTENT_DATA_7", detailFragment.intentData5);
            pairs[6] = new Pair<>("INTENT_DATA_8", detailFragment.intentData6);
            bookingModeFragment.setArguments(BundleKt.bundleOf(pairs));
            detailFragment.replaceFragment(bookingModeFragment, R.id.content_frame, true, LpgConsumerDetailFragment.class.getName());
         }
      } else if (callbackId == 3) {
         LpgConsumerDetailFragment.DetailListener listener = this.mViewModel;
         if (listener != null) {
            // The back button delegates to the detail fragment's popBackStack with the argument 1.
            listener.getFragment().popBackStack(1);
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The header gets the same owner as this binding.
      this.includedHeader.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Variable id 4 is the view model; any other id returns false, so the caller knows it was
      // not accepted.
      if (4 == variableId) {
         this.setViewModel((LpgConsumerDetailFragment.DetailListener) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(LpgConsumerDetailFragment.DetailListener viewModel) {
      // Sets bit 2, which executeBindings does not branch on; the new listener takes effect at the
      // next click through mViewModel.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      // Notifies property 4, the same id that setVariable accepts, then schedules a rebind.
      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   static {
      // The 18 matches the slot count passed to mapBindings.
      ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
      INCLUDED_LAYOUTS = includedLayouts;
      // The top_header include sits under root slot 0 and fills slot 4.
      includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{4}, new int[]{R.layout.top_header});
      SparseIntArray viewsWithIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewsWithIds;
      // These ids map to slots 5 to 17; slots 0 to 4 are not in this map.
      viewsWithIds.put(R.id.coc, 5);
      VIEWS_WITH_IDS.put(R.id.tv_consumerdetail_heading, 6);
      VIEWS_WITH_IDS.put(R.id.textView102, 7);
      VIEWS_WITH_IDS.put(R.id.txt_consumer_name, 8);
      VIEWS_WITH_IDS.put(R.id.textView103, 9);
      VIEWS_WITH_IDS.put(R.id.txt_consumer_number, 10);
      VIEWS_WITH_IDS.put(R.id.textView104, 11);
      VIEWS_WITH_IDS.put(R.id.txt_agencyname, 12);
      VIEWS_WITH_IDS.put(R.id.textView105, 13);
      VIEWS_WITH_IDS.put(R.id.txt_deliveryaddress, 14);
      VIEWS_WITH_IDS.put(R.id.view11, 15);
      VIEWS_WITH_IDS.put(R.id.textView106, 16);
      VIEWS_WITH_IDS.put(R.id.txt_amount, 17);
   }
}
