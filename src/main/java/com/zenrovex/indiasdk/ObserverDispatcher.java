/*
 * Routes each emitted LiveData value to one handler chosen by the constructor's kind, casting the
 * stored object to that handler's target type. Kinds 1 and 2 treat the value as an abort response,
 * notify any registered payment callback, then close an activity or a sheet. Kind 3 fills a
 * pending-association list, and any kind other than 0 to 3 calls the object as a Function1 with
 * the value. A kind that doesn't match the object's runtime type fails with ClassCastException at
 * the first emission.
 */
package com.zenrovex.indiasdk;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.GatewaySelectionListener;
import com.zenrovex.indiasdk.model.CCAbortTransResp;
import com.zenrovex.indiasdk.model.CCCTCModel;
import com.mitetix.adapter.PendingAssociationAdapter;
import com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation.GetAllPendingAssociationResponse;
import com.mitetix.sideMenu.ApproveRqstFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ObserverDispatcher implements Observer {
    /**
     * Observers kind.
     *
     * <ul>
     *     <li><b>0</b> - {@link com.zenrovex.indiasdk.PayOptionsActivity}</li>
     *     <li><b>1</b> - {@link com.zenrovex.indiasdk.PayOptionsListViewActivity}</li>
     *     <li><b>2</b> - {@link com.zenrovex.indiasdk.PayOptionsSheet}</li>
     * </ul>
     */
    public final int kind;
    /**
     * Target of the handler: an activity, a sheet, a fragment or a Function1, depending on kind.
     */
    public final Object object;

    @Override
    public void onChanged(Object data) {
        switch (kind) {
            case 0:
                PayOptionsActivity ref0 = (PayOptionsActivity) object;
                CCCTCModel model = (CCCTCModel) data;

                // Status 0 rebuilds the breakup layout from the model and the order amount parsed
                // as a double, so "250.00" gives 250.0. Status 2 reports failure and stops. Any
                // status other than 0, 1 or 2 is ignored.
                if (model.getStatus() == 0){
                    ref0.breakupText.setVisibility(View.VISIBLE);
                    ref0.amountBreakupLayout.removeAllViews();
                    ref0.amountBreakupLayout.addView(ref0.orderViewModel.buildAmountLayout(ref0.getApplicationContext(), model, Double.parseDouble(ref0.paymentViewModel.orderDetails.amount)));
                    ref0.amountText.setText(ref0.orderViewModel.netAmountText);
                } else if (model.getStatus() == 2) {
                    SdkManager.getInstance().onFailure(model.getDescription());
                    break;
                } else if (model.getStatus() != 1) {
                    break;
                }

                // Status 0 and 1 are passed on to the listener of the nested fragment
                if (((Fragment) ref0.getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager().getFragments().size() > 0) {
                    GatewaySelectionListener listener = (GatewaySelectionListener) ((Fragment) ((Fragment) ref0.getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager().getFragments().get(0)).getChildFragmentManager().findFragmentByTag("frag");
                    if (listener != null)
                        listener.onGatewaySelected(model.getStatus(), model.getDescription());
                }
                break;
            case 1: {
                PayOptionsListViewActivity ref1 = (PayOptionsListViewActivity) object;
                CCAbortTransResp abortResp = (CCAbortTransResp) data;
                SdkManager sdk = SdkManager.getInstance();
                abortResp.getMessage();
                // The callback is notified and the SDK reset only when a callback is registered,
                // but the activity finishes in either case.
                PaymentCallback paymentCallback = sdk.callback;
                if (paymentCallback != null) {
                    paymentCallback.onAborted();
                    sdk.reset();
                }
                ref1.finish();
                break;
            }
            case 2: {
                PayOptionsSheet ref2 = (PayOptionsSheet) object;
                CCAbortTransResp abortResp = (CCAbortTransResp) data;
                SdkManager sdk = SdkManager.getInstance();
                abortResp.getMessage();
                PaymentCallback paymentCallback = sdk.callback;
                if (paymentCallback != null) {
                    paymentCallback.onAborted();
                    sdk.reset();
                }
                // Dismisses only while the sheet is currently shown as a dialog.
                if (ref2.getDialog() != null && ref2.getShowsDialog())
                    ref2.dismiss();
                break;
            }
            case 3:
                ApproveRqstFragment ref3 = (ApproveRqstFragment) object;
                GetAllPendingAssociationResponse resp = (GetAllPendingAssociationResponse) data;

                // The loading dialog is dismissed for every response, including a null one.
                ref3.dismissLoadingDialog();

                if (resp != null){
                    // Only status code 1000 with non-null data shows the list. A null response,
                    // another code or null data calls toggleLoadingViews instead.
                    if (resp.getStatus_Code() == 1000) {
                        if (resp.getData() != null) {
                            ref3.binding.menuList.setVisibility(View.VISIBLE);
                            ref3.binding.profileImage.setVisibility(View.GONE);
                            ref3.binding.versionText.setVisibility(View.GONE);

                            // The data is copied into a new ArrayList, so the adapter does not
                            // hold the response's own list.
                            ArrayList list = new ArrayList<>(resp.getData());
                            ref3.adapter = new PendingAssociationAdapter(ref3,list);
                            ref3.binding.menuList.setNestedScrollingEnabled(false);
                            ref3.binding.menuList.setLayoutManager(new LinearLayoutManager(ref3.getActivity()));
                            ref3.binding.menuList.setAdapter(ref3.adapter);
                        }else{
                            ref3.toggleLoadingViews();

                        }
                    } else {
                        ref3.toggleLoadingViews();

                    }
                } else {
                    ref3.toggleLoadingViews();

                }
                break;
            default://MO-ENGAGE

                Function1 callback = (Function1) object;
                callback.invoke(data);
                break;
        }
    }

    public ObserverDispatcher(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }
}
