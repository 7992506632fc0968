/*
 * Lists the EMI plans of one saved card, read from the "vaultDetail" argument, against the order
 * amount kept in the view model. Each plan's selected flag is cleared before the adapter is built,
 * so the list opens with none chosen. When the adapter reports a position through onStateChanged,
 * the card's number, pay option, name, type and token go out with requestPaymentSettings.
 */
package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.EmiPlanAdapter2;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCEmiPlanDetails;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

public class EmiFragment extends PaymentOptionFragment {
    public EmiPlanAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recycler;
    public CCVaultSettingList vaultSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.cc_avenues_fragment_emi, container, false);
        this.recycler = (RecyclerView) fragmentView.findViewById(R.id.cc_avenues_recyclerview);
        // The parcelable is read twice; vaultSettings keeps its earlier value when the argument is
        // absent.
        if (getArguments().getParcelable("vaultDetail") != null) {
            this.vaultSettings = (CCVaultSettingList) getArguments().getParcelable("vaultDetail");
        }
        // The reset runs on every view creation, including when the retained instance builds its
        // view again.
        for (CCEmiPlanDetails details : this.vaultSettings.getCustomerCardEmiPlan()) {
            details.setSelected(false);
        }
        this.recycler.setHasFixedSize(true);
        getActivity();
        this.layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter gets the order amount from the view model and this fragment as its callback
        // target.
        this.adapter = new EmiPlanAdapter2(getActivity(), this.viewModel.orderDetails.amount, this.vaultSettings, this);
        this.recycler.setLayoutManager(this.layoutManager);
        this.recycler.setAdapter(this.adapter);
        return fragmentView;
    }

    @Override
    public final void onStateChanged(int position) {
        CCEmiPlanDetails details = (CCEmiPlanDetails) this.vaultSettings.getCustomerCardEmiPlan().get(position);
        // A fresh data model, filled only from the saved card's fields.
        CCPayDataModel data = new CCPayDataModel();
        data.setCardNumber(this.vaultSettings.getCustomerCardNo());
        data.setPaymentOption(this.vaultSettings.getCustomerPayOptType());
        data.setCardName(this.vaultSettings.getCustomerCardName());
        data.setCardType(this.vaultSettings.getCustomerCardType());
        data.setCustomerToken(this.vaultSettings.getCustomerToken());
        requestPaymentSettings(data, null);
    }
}
