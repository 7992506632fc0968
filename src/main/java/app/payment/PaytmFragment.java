/*
 * Shows the available options as a horizontal grid of tiles and tracks which one is chosen.
 * onCreateView defaults selectedOption to the first option and marks it selected. onStateChanged
 * replaces the choice by index and requests payment settings for it, and validate copies the
 * chosen option's fields into the model.
 */
package app.payment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import app.payment.ui.BankOptionAdapter;

import java.util.ArrayList;

public class PaytmFragment extends PaymentOptionFragment {
    public RecyclerView optionsList;
    public ArrayList<CCPayOptionDetail> options;
    public CCPayOptionDetail selectedOption;

    @Override
    public final void onStateChanged(int index) {
        // Only selectedOption changes here; the selected flags on the options are not touched by
        // this method.
        selectedOption = options.get(index);
        CCPayDataModel dataModel = new CCPayDataModel();
        dataModel.setPaymentOption(selectedOption.getPayOptType());
        dataModel.setCardName(selectedOption.getCardName());
        dataModel.setCardType(selectedOption.getCardType());
        requestPaymentSettings(dataModel, null);
    }

    @Override
    public final boolean validate(CCPayDataModel model) {
        // Passes once an option is recorded. The first item is highlighted and recorded in
        // onCreateView until another item is tapped.
        boolean isResult = false;

        if (selectedOption != null) {
            isResult = true;
        }

        if (isResult) {
            model.setPaymentOption(selectedOption.getPayOptType());
            model.setCardName(selectedOption.getCardName());
            model.setCardType(selectedOption.getCardType());
            model.setDataAcceptedAt(selectedOption.getAccountDataAt());
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_paytm, container, false);
        Spinner paymentSpinner = view.findViewById(R.id.spinner);
        optionsList = view.findViewById(R.id.recyclerView);
        showPayDetail();
        optionsList.setHasFixedSize(true);
        // Three rows laid out horizontally, so tiles fill columns of three and scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.HORIZONTAL, false);
        optionsList.setLayoutManager(layoutManager);
        optionsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int offset = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(offset, offset, offset, offset);
            }
        });
        // Read again on every view creation. Because the instance is retained, an earlier
        // selectedOption survives recreation and is highlighted again instead of the first option.
        options = viewModel.payOptionDetails;
        if (selectedOption == null) {
            // Needs at least one option, since get(0) throws IndexOutOfBoundsException on an empty
            // list.
            selectedOption = options.get(0);
        }
        selectedOption.setSelected(true);
        BankOptionAdapter adapter = new BankOptionAdapter(options, this);
        optionsList.setAdapter(adapter);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

}
