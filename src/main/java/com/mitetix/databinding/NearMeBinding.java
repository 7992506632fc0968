/*
 * Binds a near-me search screen by mapping a search button, a current-location button, a pincode
 * field, a card, a results list and empty-state views from the view tree. The search button gets a
 * reusable ClickHandler that forwards to the current PincodeClickHandler. The current-location
 * button uses a numbered callback that reads the fragment's last known location and fetches nearby
 * pumps for it. In dirtyFlags, bit 1 marks a new view model and bit 2 a full invalidation;
 * executeBindings clears both and rewires the listeners each bit affects.
 */
package com.mitetix.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.nearme.NearMeTapPayFragment;
import com.dynatrace.android.callback.Callback;

public final class NearMeBinding extends NearMeBaseBinding implements ClickCallback.ClickListener2 {
   /**
    * Holds slots 3 to 7; slot 0 (the root) and slots 1 and 2 (the two buttons) are not in this
    * map.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public final ClickCallback callback1;
   public ClickHandler clickHandler;
   /**
    * Replaced with 2 by invalidateAll in the constructor, so the first pass wires both buttons.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.searchTapNPayCV, 3);
      VIEWS_WITH_IDS.put(R.id.etSearchPincode, 4);
      VIEWS_WITH_IDS.put(R.id.rvHpTapNPay, 5);
      VIEWS_WITH_IDS.put(R.id.iv_No_activepaycode_icon, 6);
      VIEWS_WITH_IDS.put(R.id.tv_No_active_paycode, 7);
   }

   public NearMeBinding(View view, DataBindingComponent component) {
      // Eight slots and null included layouts, since this screen has no include.
      this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, VIEWS_WITH_IDS));
   }

   private NearMeBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(view, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (CardView) bindings[3], (RecyclerView) bindings[5], component);
      ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      this.searchButton.setTag(null);
      this.currentLocationButton.setTag(null);
      this.setRootTag(view);
      // There is only one callback, so onViewClicked ignores the id.
      this.callback1 = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      NearMeTapPayFragment.PincodeClickHandler handler = this.mViewModel;
      ClickHandler listener;
      // Runs when either bit is set. With a view model, the cached ClickHandler is reused and
      // pointed at it; without one, listener stays null and the search button's listener is
      // cleared.
      if ((3L & flags) != 0L && handler != null) {
         listener = this.clickHandler;
         if (listener == null) {
            listener = new ClickHandler();
            this.clickHandler = listener;
         }

         listener.presenter = handler;
      } else {
         listener = null;
      }

      if ((3L & flags) != 0L) {
         this.searchButton.setOnClickListener(listener);
      }

      // Bit 2 only: callback1 reads mViewModel at click time, so a new view model needs no
      // rewiring.
      if ((flags & 2L) != 0L) {
         this.currentLocationButton.setOnClickListener(this.callback1);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so nothing triggers a rebind from here.
      return false;
   }

   @Override
   public final void onViewClicked(int callbackId, View view) {
      NearMeTapPayFragment.PincodeClickHandler handler = this.mViewModel;
      if (handler != null) {
         NearMeTapPayFragment fragment = handler.getFragment();
         // Without a last location nothing happens; otherwise the pincode field is cleared before
         // searching by coordinates.
         if (fragment.getLastLocation() != null) {
            NearMeBaseBinding binding = fragment.getBinding();
            binding.pincodeInput.setText((CharSequence) null);
            NearMeTapPayFragment target = handler.getFragment();
            Location location = target.getLastLocation();
            Double longitude;
            if (location != null) {
               longitude = location.getLongitude();
            } else {
               longitude = null;
            }

            // Each coordinate falls back to "0" when unavailable; for example, latitude 12.5 and
            // longitude 77.25 give longitudeText "77.25" and latitudeText "12.5".
            String latitudeText = "0";
            String longitudeText;
            if (longitude != null) {
               try {
                  longitudeText = longitude.toString();
               } catch (NumberFormatException e) {
                  longitudeText = "0";
               }
            } else {
               longitudeText = "0";
            }

            Double latitude = null;
            Location currentLocation = fragment.getLastLocation();
            if (currentLocation != null) {
               latitude = currentLocation.getLatitude();
            }

            if (latitude != null) {
               try {
                  latitudeText = latitude.toString();
               } catch (NumberFormatException e) {
               }
            }

            // Longitude comes first, then latitude; the call goes to the fragment returned by the
            // second getFragment call.
            target.fetchNearbyPumps(longitudeText, latitudeText, 0);
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Id 4 is the view model; other ids return false.
      if (4 == variableId) {
         this.setViewModel((NearMeTapPayFragment.PincodeClickHandler) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(NearMeTapPayFragment.PincodeClickHandler viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 1 makes the next executeBindings point the search button's ClickHandler at this
         // view model.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   /**
    * Kept across rebinds, so the search button keeps one listener object and only presenter
    * changes.
    */
   public static final class ClickHandler implements View.OnClickListener {
      public NearMeTapPayFragment.PincodeClickHandler presenter;

      @Override
      public final void onClick(View view) {
         // The finally block makes onClick_EXIT run even when the presenter throws, so each ENTER
         // stays paired with an EXIT.
         Callback.onClick_ENTER(view);

         try {
            // presenter is set only by executeBindings when the view model is non-null, and only
            // then is this handler attached.
            this.presenter.onClick(view);
         } finally {
            Callback.onClick_EXIT();
         }
      }
   }
}
