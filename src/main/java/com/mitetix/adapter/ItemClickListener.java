/*
 * One listener class serves several list adapters: the int action chosen at construction picks a
 * branch in onClick, which casts owner and item to that branch's expected types and forwards the
 * click, with the row position, to the adapter's listener or expansion state. Two constructors set
 * the same four fields but take their arguments in different orders. Branches cast without checks,
 * so a wrong owner or item for an action throws ClassCastException. Each branch brackets its work
 * with a_2.p(view) and a_2.q() in finally, so q runs even when the forwarded call throws.
 */
package com.mitetix.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.databinding.ImageTextRowBinding;
import com.mitetix.e20.FuelTypeAdapter;
import com.mitetix.faq.FaqAdapter;
import com.mitetix.fragments.voucher.VoucherAdapter;
import com.mitetix.hpGas.communication.MessageListener;
import com.mitetix.model.HomeFragmentListData;
import com.mitetix.model.voucher.VoucherdataList;
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintDetailsListModel;
import com.mitetix.tpap.history.HistoryAdapter;
import com.mitetix.viewstatement.adpater.DetailFilterAdapter;
import com.mitetix.viewstatement.interfaces.DetailsActionListener;
import com.mitetix.viewstatement.model.DataFilterDetail;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {

  /**
   * Selects the branch: 0 cart plus, 1 address select, 2 fuel type, 3 FAQ toggle, 4 voucher, 5
   * complaint history; any other value goes to the detail filter.
   */
  public final int action;
  /**
   * Usually the adapter, but for action 1 it holds the address view holder, with the adapter in
   * item instead.
   */
  public final Object owner;
  public final int position;

  /**
   * Takes a BaseRecyclerAdapter as owner and action last; the constructor further down accepts any
   * Object owner and takes action before item.
   */
  public ItemClickListener(BaseRecyclerAdapter owner, int position, Object item, int action) {
    super();
    this.action = action;
    this.owner = owner;
    this.position = position;
    this.item = item;
  }

  /**
   * Declared after the first constructor but final, and assigned by both constructors.
   */
  public final Object item;

  @Override
  public final void onClick(View view) {
    int action = this.action;
    int position = this.position;
    Object item = this.item;
    Object owner = this.owner;
    switch (action) {
      case 3:
        {
          // Only one FAQ row can be open at a time; expandedPosition holds its index, or -1 when
          // none is open.
          FaqAdapter faqAdapter = (FaqAdapter) owner;
          FaqAdapter.FaqViewHolder holder = (FaqAdapter.FaqViewHolder) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            // If no row is expanded (-1), tapping row 2 makes row 2 the expanded row and shows its
            // answer. If row 1 is already expanded, a tap on row 3 changes nothing.
            if (faqAdapter.expandedPosition == -1) {
              faqAdapter.expandedPosition = position;
              holder.binding.titleText.setVisibility(View.VISIBLE);
              holder.binding.iconLeft.setVisibility(View.VISIBLE);
              holder.binding.iconRight.setVisibility(View.GONE);
            } else if (position == faqAdapter.expandedPosition) {
              ImageTextRowBinding faqItemBinding = holder.binding;
              // Collapse the answer only while it is shown
              boolean expanded = faqItemBinding.titleText.getVisibility() == View.VISIBLE;
              if (expanded) {
                // This hides the answer and collapse icon
                // and shows the expand icon. This branch never shows an answer. Resetting to -1
                // lets the next tapped row claim the slot.
                faqItemBinding.titleText.setVisibility(View.GONE);
                faqItemBinding.iconLeft.setVisibility(View.GONE);
                faqItemBinding.iconRight.setVisibility(View.VISIBLE);
                faqAdapter.expandedPosition = -1;
              }
            }
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 4:
        {
          VoucherAdapter voucherAdapter = (VoucherAdapter) owner;
          VoucherdataList voucher = (VoucherdataList) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            // The listener is called directly, so the adapter must have one set before rows are
            // clicked; the five voucher fields go out in this order.
            voucherAdapter.getListener().onVoucherSelected(
                voucher.getVoucherNumber(),
                voucher.getEncryptedVoucherNumber(),
                voucher.getStatus(),
                voucher.getValue(),
                voucher.getVoucherGuid());
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 5:
        {
          HistoryAdapter historyAdapter = (HistoryAdapter) owner;
          UpiComplaintDetailsListModel data = (UpiComplaintDetailsListModel) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            Function2 onItemClick = historyAdapter.onItemClick;
            if (onItemClick != null) {
              // The Kotlin Function2 receives the boxed row position first, then the complaint
              // row.
              onItemClick.invoke(position, data);
            }
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 0:
        {
          // Action 0 expects a LubesCartAdapter owner and one of its view holders as item.
          LubesCartAdapter adapter = (LubesCartAdapter) owner;
          LubesCartAdapter.LubesCartViewHolder holder2 = (LubesCartAdapter.LubesCartViewHolder) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            LubesCartAdapter.onPlusClicked(position, holder2, adapter);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 1:
        {
          // Owner and item are reversed here: owner is the row's view holder and item the adapter.
          // The radio button is checked before the callback, so the row shows as selected whatever
          // the callback does.
          AddressListAdapter.AddressViewHolder addressHolder = (AddressListAdapter.AddressViewHolder) owner;
          AddressListAdapter addressAdapter = (AddressListAdapter) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            addressHolder.radioSelect.setChecked(true);
            // The address callback must be set, as it is called without a check.
            addressAdapter.addressCallback.onPositionSelected(position);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 2:
        {
          FuelTypeAdapter fuelTypeAdapter = (FuelTypeAdapter) owner;
          HomeFragmentListData listData = (HomeFragmentListData) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            MessageListener communicator = fuelTypeAdapter.getCommunicator();
            if (communicator != null) {
              // Sends the name() of the row's type enum, so the listener receives the constant's
              // exact identifier text.
              communicator.onMessage(listData.getType().name());
            }
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      default:
        {
          // Any action not listed above lands here, so the owner must be a DetailFilterAdapter and
          // the item its DetailViewHolder.
          DetailFilterAdapter detailFilterAdapter = (DetailFilterAdapter) owner;
          DetailFilterAdapter.DetailViewHolder holder3 = (DetailFilterAdapter.DetailViewHolder) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            DetailsActionListener listener = detailFilterAdapter.listener;
            if (listener != null) {
              ArrayList<DataFilterDetail> items = detailFilterAdapter.items;
              // Reads filter type and code from the adapter's items at the stored position, so
              // that index must still lie within the list; the third argument is the checkbox's
              // state at the moment of the click.
              listener.onDetailsAction(
                  items.get(position).getFilterType(),
                  items.get(position).getFilterCode(),
                  ((AppCompatCheckBox) holder3.binding.checkBox).isChecked());
            }
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
    }
  }

  /**
   * Accepts any Object as owner and expects action before item; otherwise it sets the same fields
   * as the constructor above.
   */
  public ItemClickListener(Object owner, int position, int action, Object item) {
    this.action = action;
    this.owner = owner;
    this.item = item;
    this.position = position;
  }
}
