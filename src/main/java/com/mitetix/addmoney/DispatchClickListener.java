package com.mitetix.addmoney;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.mitetix.R;
import com.mitetix.fragments.lpgPortRqst.PortFragment;
import com.mitetix.hpGas.LpgBookingFragment;
import com.mitetix.hpGas.adapters.OrderHistoryAdapter;
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.RefillHistoryData;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * DispatchClickListener
 * 
 * Generic click listener that dispatches click events to appropriate action handlers.
 * Used for header item toggles, dialog callbacks, refill item clicks and snackbar actions.
 */
public final class DispatchClickListener implements View.OnClickListener {
   /**
    * Selects the branch onClick runs. Each action expects its own types in firstArg and secondArg,
    * and any unlisted value falls through to the snackbar case.
    */
   public final int action;
   public final Object firstArg;
   public final Object secondArg;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         // Action 0: firstArg is the adapter and secondArg is its header holder.
         PaymentModeAdapter adapter = (PaymentModeAdapter) this.firstArg;
         PaymentModeAdapter.HeaderViewHolder holder = (PaymentModeAdapter.HeaderViewHolder) this.secondArg;
         // Toggle the expanded state and flip the arrow icon
         if (adapter.showAll) {
            adapter.showAll = false;
            ((ImageView) holder.getBinding().ivArrow).setImageResource(R.drawable.ic_arrow_down_24px);
            // Rebinding the whole list makes the rows follow the new expanded flag.
            adapter.notifyDataSetChanged();
         } else {
            adapter.showAll = true;
            ((ImageView) holder.getBinding().ivArrow).setImageResource(R.drawable.ic_arrow_up_24px);
            adapter.notifyDataSetChanged();
         }
         break;
      }
      case 1: {
         // Action 1 hides the fragment's progress overlay before closing the dialog.
         PortFragment fragment = (PortFragment) this.firstArg;
         Dialog dialog = (Dialog) this.secondArg;
         fragment.getBinding().progressBar.setVisibility(View.GONE);
         dialog.dismiss();
         break;
      }
      case 2:
         // Action 2 passes the dialog first and the fragment second, the reverse order of action
         // 1.
         LpgBookingFragment.proceedToPayment((Dialog) this.firstArg, (LpgBookingFragment) this.secondArg);
         break;
      case 3:
         // Action 3: firstArg is the clicked history item and secondArg is its adapter.
         OrderHistoryAdapter.RefillViewHolder.openPaymentDetails((RefillHistoryData) this.firstArg, (OrderHistoryAdapter) this.secondArg);
         break;
      default: {
         // Default: firstArg must be a Snackbar and secondArg the action's own listener. That
         // listener runs with the clicked view before the bar goes.
         BaseTransientBottomBar bar = (Snackbar) this.firstArg;
         View.OnClickListener listener = (View.OnClickListener) this.secondArg;
         listener.onClick(view);
         // Dismiss the snackbar after its action has run
         bar.dismiss();
         break;
      }
      }
   }

   public DispatchClickListener(int action, Object firstArg, Object secondArg) {
      this.action = action;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
