/*
 * Lists the saved cards returned by filterVaultSettings("ALL") and turns the selected one into
 * payment data. onCreateView clears every card's selected flag and resets selectedCard, so no card
 * starts out chosen. onStateChanged requests payment settings for a card by index. validate finds
 * the card whose flag is set and requires a CVV on it before filling the model.
 */
package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import app.payment.ui.SavedCardAdapter;

import java.util.ArrayList;

public class SavedCardFragment extends PaymentOptionFragment {
    public RecyclerView savedCardList;
    public CCVaultSettingList selectedCard;
    public ArrayList<CCVaultSettingList> vaults;

    @Override
    public final void onStateChanged(int index) {
        CCVaultSettingList card = vaults.get(index);
        CCPayDataModel dataModel = new CCPayDataModel();
        // Passes the full stored number and the customer token, whereas validate sends only the
        // last four characters.
        dataModel.setCardNumber(card.getCustomerCardNo());
        dataModel.setPaymentOption(card.getCustomerPayOptType());
        dataModel.setCardName(card.getCustomerCardName());
        dataModel.setCardType(card.getCustomerCardType());
        dataModel.setCustomerToken(card.getCustomerToken());
        requestPaymentSettings(dataModel, null);
    }

    @Override
    public final boolean validate(CCPayDataModel model) {
        boolean isResult = false;
        // If several cards are flagged, the last one in list order wins.
        for (CCVaultSettingList card : vaults) {
            if (card.isSelected())
                selectedCard = card;
        }
        // A selected card with no CVV stored on it fails validation.
        if (selectedCard != null && selectedCard.getCVV() != null) {
            isResult = true;
        }

        if (isResult) {
            model.setCardName(selectedCard.getCustomerCardName());
            model.setCardType(selectedCard.getCustomerCardType());
            // Keeps only the last four characters: a 16-character number gives substring(12). The
            // stored number needs at least four characters, or substring throws.
            model.setCardNumber(
                    selectedCard.getCustomerCardNo()
                            .substring(selectedCard.getCustomerCardNo().length() - 4));
            model.setCustomerCardId(selectedCard.getCustomerCardId());
            // Issuing bank and expiry are sent as empty strings for a saved card.
            model.setIssuingBank("");
            model.setPaymentOption(selectedCard.getCustomerPayOptType());
            model.setExpiryMonth("");
            model.setExpiryYear("");
            model.setCvv(selectedCard.getCVV());
            model.setCustomerToken(selectedCard.getCustomerToken());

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
        View view = inflater.inflate(R.layout.cc_avenues_fragment_saved_card, container, false);
        savedCardList = view.findViewById(R.id.recyclerView);
        showPayDetail();
        savedCardList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        savedCardList.setLayoutManager(layoutManager);
        savedCardList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Every view creation resets the flags and selectedCard, so a choice made before
        // recreation is dropped even though the fragment instance is retained.
        vaults = filterVaultSettings("ALL");
        for (CCVaultSettingList card : vaults) {
            card.setSelected(false);
        }
        selectedCard = null;
        SavedCardAdapter adapter = new SavedCardAdapter(vaults, this);
        savedCardList.setAdapter(adapter);
        return view;
    }
}
