/*
 * Concrete binding for the preferred payment method screen. It wires the action button to a click
 * callback and runs the save flow on click. setPaymentMethodItem stores the fragment-side
 * listener. On a click, onViewClicked checks whether any validate status equals 1, then either
 * launches a save coroutine whose result LiveData is observed, or shows an error dialog. Dirty bit
 * 1 marks a new item, and bit 2 marks a full invalidation.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data;
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.paymentmethods.PaymentMethodsFragment;
import com.mitetix.paymentmethods.PaymentMethodsSaveAction;
import com.mitetix.paymentmethods.PaymentMethodsViewModel;
import com.mitetix.paymentmethods.ValidateStatusHandler;
import com.mitetix.utility.DialogHelpersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreferredPaymentMethodBinding extends PaymentMethodsBinding implements ClickCallback.ClickListener2 {
   /**
    * The action button in slot 1 has no entry here. It is mapped separately, and its tag is
    * cleared in the constructor.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ClickCallback clickListener;

   static {
      VIEW_IDS.put(R.id.progressBar, 2);
      VIEW_IDS.put(R.id.topHeader, 3);
      VIEW_IDS.put(R.id.preferredPaymentMethodsHeading, 4);
      VIEW_IDS.put(R.id.rvPaymentMethod, 5);
      VIEW_IDS.put(R.id.buttonProgressBar, 6);
      VIEW_IDS.put(R.id.content_frame_preferred_payment_method, 7);
   }

   public PreferredPaymentMethodBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
   }

   private PreferredPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton) bindings[1], (ProgressBar) bindings[6], (ProgressBar) bindings[2], (RecyclerView) bindings[5]);
      // Views without a field of their own are only type-checked.
      FragmentContainerView contentFrame = (FragmentContainerView) bindings[7];
      AppCompatTextView headingText = (AppCompatTextView) bindings[4];
      RelativeLayout topHeaderLayout = (RelativeLayout) bindings[3];
      this.actionButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      // Source id 1 is passed back to onViewClicked. The listener is attached only in
      // executeBindings.
      this.clickListener = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onViewClicked(int sourceId, View view) {
      // A click before any item has been set does nothing.
      PaymentMethodsFragment.BindingListener item = this.mPaymentMethodItem;
      if (item != null) {
         PaymentMethodsFragment fragment = item.owner;
         // The loading dialog is shown before validation. The no-selection branch dismisses it,
         // but this method does not dismiss it on the save branch.
         fragment.showLoadingDialog();
         ArrayList<ValidateStatus> statuses = fragment.getValidateStatusList();
         Iterator<ValidateStatus> iterator = statuses.iterator();

         boolean anySelected;
         // Linear scan that stops at the first status equal to 1, and an empty list leaves
         // anySelected false. For statuses 0, 1, 0 the scan stops at the second entry with
         // anySelected true.
         while (true) {
            if (!iterator.hasNext()) {
               anySelected = false;
               break;
            }

            if (iterator.next().getStatus() == 1) {
               anySelected = true;
               break;
            }
         }

         if (anySelected) {
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the button keeps its space while the
            // progress bar is shown.
            fragment.getBinding().loadingBar.setVisibility(0);
            fragment.getBinding().actionButton.setVisibility(4);
            PaymentMethodsViewModel viewModel = fragment.getPaymentMethodsViewModel();
            // A new LiveData is created for each click and handed both to the save action and to
            // the observer registered below.
            androidx.lifecycle.MutableLiveData<Result2<Response<List<Data>>>> saveResult = new androidx.lifecycle.MutableLiveData<>();
            // Launched in a scope obtained from the view model, with an empty context and default
            // start, so the click handler returns without waiting for the save.
            kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                  (scope, continuation) -> new PaymentMethodsSaveAction(saveResult, viewModel, statuses).execute(continuation));
            ObserverExtensionsKt.observeInOwner(fragment, saveResult, new ValidateStatusHandler(fragment));
         } else {
            fragment.dismissLoadingDialog();
            DialogHelpersKt.showErrorDialog(fragment.requireActivity(),
                  fragment.getString(R.string.please_select_at_least_one_payment_method));
         }
      }

   }

   @Override
   public final void setPaymentMethodItem(PaymentMethodsFragment.BindingListener item) {
      this.mPaymentMethodItem = item;
      // Sets dirty bit 1, then notifies property id 4, the same id that setVariable accepts, and
      // requests a rebind.
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only bit 2 attaches the listener. A new item alone changes no view, because onViewClicked
      // reads the item at click time.
      if ((flags & 2L) != 0L) {
         this.actionButton.setOnClickListener(this.clickListener);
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
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 4 is accepted. Any other id returns false.
      if (4 == variableId) {
         this.setPaymentMethodItem((PaymentMethodsFragment.BindingListener) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
