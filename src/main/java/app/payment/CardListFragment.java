/*
 * Shows the user's saved cards and the available card types in two vertical lists, and turns a
 * chosen saved card into a payment-settings request. onCreateView binds both lists and subscribes
 * a kind-0 PaymentObserver to the activity-scoped summary model; whenever cctModel changes, that
 * observer writes netAmountText into the selected card and refreshes the card list. onResume runs
 * on every return to the foreground: it fetches the activity-scoped PayOptionsViewModel, clears
 * earlier selection flags and installs fresh adapters. onProgressChanged then records
 * selectedIndex and selectedVault for a usable card, or requests settings with nulls otherwise.
 */
package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.PayOptionsListAdapter;
import app.payment.ui.SavedCardAdapter2;
import app.progress.ProgressDialogFragment;
import com.zenrovex.indiasdk.IndiaSdkDrawableIds;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import payment.viewmodel.PayOptionsViewModel;
import payment.viewmodel.PaymentSummaryViewModel;

public class CardListFragment extends PaymentOptionFragment {

    /**
     * Activity-scoped model holding the saved vault entries; it is first assigned in onResume, so
     * onProgressChanged depends on onResume having run.
     */
    public PayOptionsViewModel vaultViewModel;
    /**
     * Activity-scoped summary model; PaymentObserver reads its netAmountText to update the
     * selected card.
     */
    public PaymentSummaryViewModel optionsViewModel;


    public CCVaultSettingList selectedVault;

    /**
     * -1 means no saved card is chosen; PaymentObserver touches selectedVault only when this is 0
     * or more, so the two fields are set together in onProgressChanged.
     */
    public int selectedIndex = -1;

    public RecyclerView cardTypesRecycler;
    /**
     * After onResume this holds the saved-card adapter: the card-type adapter is assigned first
     * and then overwritten.
     */
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView cardsRecycler;

    public CardListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its selection fields, across configuration changes, while
        // the views are still rebuilt through onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.cc_avenues_content_layout2, container, false);


        cardsRecycler = (RecyclerView) v.findViewById(R.id.recyclerView);

        cardTypesRecycler = (RecyclerView) v.findViewById(R.id.recyclerView1);

        ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
        dialogFragment.setCancelable(false);

        // optionsViewModel is assigned here only when the host is a PayOptionsListViewActivity,
        // and the observe call below needs it to be set.
        if (getActivity() instanceof PayOptionsListViewActivity) {
            optionsViewModel = new ViewModelProvider(getActivity())
                    .get(PaymentSummaryViewModel.class);
        }
        // Tied to the view lifecycle, so the observer is removed with the view and the retained
        // fragment does not keep it. Kind 0 selects the card-list branch of PaymentObserver.
        optionsViewModel.cctModel.observe(getViewLifecycleOwner(), new PaymentObserver(this, 0));

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        vaultViewModel = new ViewModelProvider(getActivity())
                .get(PayOptionsViewModel.class);
        // Clears the selection flags on every resume, so both adapters start from an unselected
        // state.
        vaultViewModel.deselectAll();

        cardsRecycler.setHasFixedSize(true);
        cardTypesRecycler.setHasFixedSize(true);

        // A LayoutManager can be attached to only one RecyclerView, so each list gets its own
        // instance.
        layoutManager = new LinearLayoutManager(getActivity());

        adapter = new PayOptionsListAdapter(getActivity(), this, vaultViewModel);
        cardTypesRecycler.setLayoutManager(layoutManager);
        cardTypesRecycler.setAdapter(adapter);

        adapter = new SavedCardAdapter2(getActivity(), this, vaultViewModel);

        androidx.recyclerview.widget.DividerItemDecoration itemDecorator = new androidx.recyclerview.widget.DividerItemDecoration(getActivity(), 1);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.cc_avenues_divider));
        // onResume runs on every resume while the view stays alive, and this check stops dividers
        // from stacking up.
        if (cardsRecycler.getItemDecorationCount() == 0) {
            cardsRecycler.addItemDecoration(itemDecorator);
        }

        layoutManager = new LinearLayoutManager(getActivity());

        cardsRecycler.setLayoutManager(layoutManager);
        cardsRecycler.setAdapter(adapter);
    }

    @Override
    public void onProgressChanged(int position, int expired) {
        // Both lists are redrawn first, so their rows match the model before the selection is
        // decided.
        cardsRecycler.getAdapter().notifyDataSetChanged();
        cardTypesRecycler.getAdapter().notifyDataSetChanged();

        // A card is selected only when expired is 0 and its stored expiry is not exactly
        // "Expired". For example, expired 1, or expiry "Expired", both end in
        // requestPaymentSettings(null, null).
        if (expired == 0) {
            if (!"Expired".equals(vaultViewModel.collectVaultSettings().get(position).getCustomerCardExpiry())) {
                selectedIndex = position;
                selectedVault = vaultViewModel.collectVaultSettings().get(selectedIndex);

                // Copies the vault's number, option type, name, type and token into a new model
                // for the settings request; no gateway id is passed.
                CCPayDataModel selectedCard = new CCPayDataModel();
                selectedCard.setCardNumber(selectedVault.getCustomerCardNo());
                selectedCard.setPaymentOption(selectedVault.getCustomerPayOptType());
                selectedCard.setCardName(selectedVault.getCustomerCardName());
                selectedCard.setCardType(selectedVault.getCustomerCardType());
                selectedCard.setCustomerToken(selectedVault.getCustomerToken());

                requestPaymentSettings(selectedCard, null);
            } else {
                // In both null branches, selectedIndex and selectedVault keep any earlier
                // selection.
                requestPaymentSettings(null, null);
            }
        } else {
            requestPaymentSettings(null, null);
        }
    }
}
