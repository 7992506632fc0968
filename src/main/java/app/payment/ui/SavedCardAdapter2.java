/*
 * Lists the customer's saved cards from the view model in a RecyclerView and turns a tap on a
 * row's pay or EMI button into a payment step. onBindViewHolder draws each row from its
 * CCVaultSettingList item: the card name sets the logo and CVV length, and the selected row shows
 * CVV entry and, where plans exist, the EMI button. Each CardViewHolder watches its CVV field and
 * writes a complete CVV onto the card item in the shared cards list. payWithSelectedCard later
 * reads that item to build a CCPayDataModel and open WebViewActivity. The EMI button instead opens
 * an EmiFragment carrying the card; both actions cast the stored context to an activity type.
 */
package app.payment.ui;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.SdkManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StatusListener;
import app.payment.EmiFragment;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.WebViewActivity;
import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.google.android.material.textfield.TextInputLayout;
import payment.viewmodel.PayOptionsViewModel;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Card items are read and changed in place: the CVV watcher calls setCVV on them, while their
 * selection flags are only read here.
 */
public final class SavedCardAdapter2
extends RecyclerView.Adapter {
    public final StatusListener callbacks;
    /**
     * Filled once from collectVaultSettings in the constructor. Its indices must match adapter
     * positions, because the watcher and openEmiOptions look cards up by getAdapterPosition().
     */
    public final ArrayList cards;
    /**
     * The FragmentActivity passed in. It is later cast to PayOptionsListViewActivity for EMI and
     * to AppCompatActivity for pay, so it must be both for those actions to work.
     */
    public final Context context;
    /**
     * Supplies orderDetails for each payment request built in payWithSelectedCard.
     */
    public final PayOptionsViewModel session;

    public SavedCardAdapter2(FragmentActivity fragmentActivity, StatusListener statusListener, PayOptionsViewModel payOptionsViewModel) {
        this.session = payOptionsViewModel;
        this.cards = payOptionsViewModel.collectVaultSettings();
        this.callbacks = statusListener;
        this.context = fragmentActivity;
    }

    /**
     * Every view property is set in both branches because holders are recycled; a property left
     * unset would keep the previous card's state.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        holder = (CardViewHolder)holder;
        CCVaultSettingList cCVaultSettingList = (CCVaultSettingList)this.cards.get(n);
        // The card name is turned into an enum name, e.g. "Visa Debit Card" -> "VISA DEBIT CARD"
        // -> "VISA". A name that matches no CCCardType constant shows the UNKNOWN logo, and a
        // null name throws NullPointerException.
        CCCardType drawable;
        try {
            drawable = CCCardType.valueOf(cCVaultSettingList.getCustomerCardName().toUpperCase().replace("DEBIT CARD", "").trim());
        } catch (IllegalArgumentException e) {
            drawable = CCCardType.UNKNOWN;
        }
        ((CardViewHolder)holder).logo.setImageResource(drawable.getDrawable());
        ((CardViewHolder)holder).cardDetail.setText((CharSequence)cCVaultSettingList.getCustomerCardNo());
        String string = "Pay \t" + cCVaultSettingList.getTxtVwAmount();
        ((CardViewHolder)holder).payFullButton.setText((CharSequence)string);
        // AMEX cards take a 4-digit CVV and all others take 3. The watcher reads this per-holder
        // value, so it must be set again on each bind.
        if (drawable.equals((Object)CCCardType.AMEX)) {
            ((CardViewHolder)holder).cvvMaxLength = 4;
        } else {
            ((CardViewHolder)holder).cvvMaxLength = 3;
        }
        // Only the selected row shows CVV input. Clearing the field with setText runs the CVV
        // watcher, which at zero characters shows the error state and nulls the CVV stored on the
        // card at this holder's position, so the CVV must be typed again after a rebind. An
        // "Expired" card stays selected but hides its details, so it cannot take a CVV.
        if (cCVaultSettingList.isSelected()) {
            ((CardViewHolder)holder).itemView.setSelected(true);
            ((CardViewHolder)holder).radioButton.setChecked(true);
            ((CardViewHolder)holder).cvvInput.setText((CharSequence)"");
            if ("Expired".equals(cCVaultSettingList.getCustomerCardExpiry())) {
                ((CardViewHolder)holder).detailsGroup.setVisibility(8);
                ((CardViewHolder)holder).cardDetail.setTypeface(null);
            } else {
                ((CardViewHolder)holder).detailsGroup.setVisibility(0);
                ((CardViewHolder)holder).cardDetail.setTypeface(Typeface.DEFAULT_BOLD);
                // The EMI button appears only when the plan list is non-null and has at least one
                // entry.
                if (cCVaultSettingList.getCustomerCardEmiPlan() != null && cCVaultSettingList.getCustomerCardEmiPlan().size() > 0) {
                    ((CardViewHolder)holder).emiGroup.setVisibility(0);
                } else {
                    ((CardViewHolder)holder).emiGroup.setVisibility(8);
                }
            }
        } else {
            ((CardViewHolder)holder).itemView.setSelected(false);
            ((CardViewHolder)holder).cardDetail.setTypeface(null);
            ((CardViewHolder)holder).radioButton.setChecked(false);
            ((CardViewHolder)holder).detailsGroup.setVisibility(8);
            ((CardViewHolder)holder).emiGroup.setVisibility(8);
        }
        // Only an expiry that is exactly the empty string leaves the row active. "Expired" or null
        // shows the expiry label, makes the radio button INVISIBLE (4, which keeps its space), and
        // dims the logo to alpha 150 of 255 and the text to half.
        if (cCVaultSettingList.getCustomerCardExpiry() != null && cCVaultSettingList.getCustomerCardExpiry().equals("")) {
            ((CardViewHolder)holder).expiryLabel.setVisibility(8);
            ((CardViewHolder)holder).radioButton.setVisibility(0);
            ((CardViewHolder)holder).logo.setImageAlpha(255);
            ((CardViewHolder)holder).cardDetail.setAlpha(1.0f);
            return;
        }
        ((CardViewHolder)holder).expiryLabel.setVisibility(0);
        ((CardViewHolder)holder).radioButton.setVisibility(4);
        ((CardViewHolder)holder).logo.setImageAlpha(150);
        ((CardViewHolder)holder).cardDetail.setAlpha(0.5f);
    }

    /**
     * Listeners are wired once in CardViewHolder's constructor; onBindViewHolder only refreshes
     * the content.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_list_saved_card, viewGroup, false);
        return new CardViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    /**
     * Inner class, so its handlers reach the adapter's cards, session and context directly.
     */
    public final class CardViewHolder
    extends RecyclerView.ViewHolder {
        public static final int NO_VALUE;
        public final ImageView logo;
        public final TextView cardDetail;
        public final TextView expiryLabel;
        public final AppCompatRadioButton radioButton;
        public final EditText cvvInput;
        public final TextInputLayout cvvLayout;
        public final Group detailsGroup;
        public final Group emiGroup;
        public final Button payFullButton;
        /**
         * Set by payWithSelectedCard and kept on the holder between taps.
         */
        public CCVaultSettingList selectedCard;
        /**
         * Overwritten on each bind with 3 or 4, depending on the card type.
         */
        public int cvvMaxLength = 3;
        /**
         * SystemClock.elapsedRealtime() value recorded at the last pay tap that passed the
         * one-second check.
         */
        public long lastClickTime = 0L;

        static {
            NO_VALUE = 0;
        }

        public CardViewHolder(View view) {
            super(view);
            this.logo = (ImageView)view.findViewById(R.id.imgCardLogo);
            this.cardDetail = (TextView)view.findViewById(R.id.txtCardDetail);
            this.expiryLabel = (TextView)view.findViewById(R.id.txtExpiry);
            this.radioButton = (AppCompatRadioButton)view.findViewById(R.id.radioButton);
            this.cvvInput = (EditText)view.findViewById(R.id.edtCVV);
            this.cvvLayout = (TextInputLayout)view.findViewById(R.id.tilCVV);
            this.payFullButton = (Button)view.findViewById(R.id.btnPayFull);
            // The EMI button is kept only as a local, since after styling it needs nothing but its
            // listener.
            Button button = (Button)view.findViewById(R.id.btnPayEmi);
            this.detailsGroup = (Group)view.findViewById(R.id.group);
            this.emiGroup = (Group)view.findViewById(R.id.group1);
            EditText editText = this.cvvInput;
            // Caps the CVV at the card's length and stores it on the card only when complete.
            TextWatcher textWatcher = new TextWatcher(){

                @Override
                public final void afterTextChanged(Editable editable) {
                    // Extra characters are cut back to cvvMaxLength, so "12345" on an AMEX row
                    // becomes "1234". Deleting inside afterTextChanged runs this watcher again on
                    // the shortened text.
                    if (editable.length() > CardViewHolder.this.cvvMaxLength) {
                        editable.delete(CardViewHolder.this.cvvMaxLength, editable.length());
                    }
                    // Only a full-length CVV is stored on the card. A shorter one shows a
                    // one-space error, which turns on the error state with no readable message,
                    // and clears the stored CVV so that pay does nothing.
                    if (editable.length() == CardViewHolder.this.cvvMaxLength) {
                        CardViewHolder.this.cvvLayout.setError(null);
                        ((CCVaultSettingList)SavedCardAdapter2.this.cards.get(CardViewHolder.this.getAdapterPosition())).setCVV(CardViewHolder.this.cvvInput.getText().toString());
                        return;
                    }
                    CardViewHolder.this.cvvLayout.setErrorEnabled(true);
                    CardViewHolder.this.cvvLayout.setError(" ");
                    ((CCVaultSettingList)SavedCardAdapter2.this.cards.get(CardViewHolder.this.getAdapterPosition())).setCVV(null);
                }

                public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                }

                public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                }
            };
            editText.addTextChangedListener(textWatcher);
            this.payFullButton.setText((CharSequence)"Pay");
            Button payButton = this.payFullButton;
            // Both buttons use SdkManager.backgroundColor for their text and the same button
            // background tinted with SdkManager.primaryColor, each from its own getDrawable call.
            int n = SdkManager.backgroundColor;
            payButton.setTextColor(n);
            Context context = view.getContext();
            int n2 = R.drawable.cc_avenues_button_background;
            int n3 = SdkManager.primaryColor;
            Drawable drawable = AppCompatResources.getDrawable(context, n2);
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, n3);
            this.payFullButton.setBackground(drawable);
            button.setTextColor(n);
            Context buttonContext = view.getContext();
            n = SdkManager.primaryColor;
            drawable = AppCompatResources.getDrawable(buttonContext, n2);
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, n);
            button.setBackground(drawable);
            // The row and pay button get ClickDispatcher and ClickDispatcher3. The EMI button gets
            // ClickDispatcher4 with case 0, which ends in onEmiButtonClick.
            this.itemView.setOnClickListener(new ClickDispatcher(this, 1));
            this.payFullButton.setOnClickListener(new ClickDispatcher3(this, 0));
            button.setOnClickListener(new ClickDispatcher4(this, 0));
        }

        final SavedCardAdapter2 getOuter() {
            return SavedCardAdapter2.this;
        }

        /**
         * Passes the card at this row's position to a new EmiFragment as the "vaultDetail"
         * parcelable and swaps it into main_container. The "emiFrag" back-stack entry lets back
         * return to the card list.
         */
        private void openEmiOptions() {
            EmiFragment emiFragment = new EmiFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("vaultDetail", (Parcelable)SavedCardAdapter2.this.cards.get(this.getAdapterPosition()));
            emiFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = ((PayOptionsListViewActivity)SavedCardAdapter2.this.context).getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = StringUtils.newTransaction(supportFragmentManager, supportFragmentManager);
            transaction.replace(R.id.main_container, emiFragment, null);
            transaction.addToBackStack("emiFrag");
            transaction.commit();
        }

        private void payWithSelectedCard() {
            // Ignore taps that come within a second of the previous one.
            if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
                return;
            }
            // The time is stored before any card checks, so even a tap that ends without a payment
            // blocks further taps for 1000 ms.
            this.lastClickTime = SystemClock.elapsedRealtime();
            CCPayDataModel cCPayDataModel = new CCPayDataModel(SavedCardAdapter2.this.session.orderDetails);
            // If several items are flagged selected, the last one in list order wins.
            Iterator iterator = SavedCardAdapter2.this.cards.iterator();
            while (iterator.hasNext()) {
                CCVaultSettingList cCVaultSettingList = (CCVaultSettingList)iterator.next();
                if (!cCVaultSettingList.isSelected()) continue;
                this.selectedCard = cCVaultSettingList;
            }
            // Without a selected card or a full CVV, the tap does nothing visible.
            boolean hasCvv = this.selectedCard != null && this.selectedCard.getCVV() != null;
            if (hasCvv) {
                cCPayDataModel.setCardName(this.selectedCard.getCustomerCardName());
                cCPayDataModel.setCardType(this.selectedCard.getCustomerCardType());
                // Sends only the last four characters of the stored number, so "XXXX XXXX XXXX
                // 1234" gives "1234"; a number shorter than four characters throws
                // StringIndexOutOfBoundsException.
                cCPayDataModel.setCardNumber(this.selectedCard.getCustomerCardNo().substring(this.selectedCard.getCustomerCardNo().length() - 4));
                cCPayDataModel.setCustomerCardId(this.selectedCard.getCustomerCardId());
                cCPayDataModel.setIssuingBank("");
                cCPayDataModel.setPaymentOption(this.selectedCard.getCustomerPayOptType());
                cCPayDataModel.setExpiryMonth("");
                cCPayDataModel.setExpiryYear("");
                cCPayDataModel.setCvv(this.selectedCard.getCVV());
                cCPayDataModel.setCustomerToken(this.selectedCard.getCustomerToken());
                // 0x20000000 is Intent.FLAG_ACTIVITY_SINGLE_TOP, which reuses a WebViewActivity
                // already on top. The host activity then finishes, so back from the web view does
                // not return to this list.
                Intent intent = new Intent(SavedCardAdapter2.this.context, WebViewActivity.class);
                intent.putExtra("payData", cCPayDataModel);
                intent.setFlags(0x20000000);
                SavedCardAdapter2.this.context.startActivity(intent);
                ((AppCompatActivity)SavedCardAdapter2.this.context).finish();
                return;
            }
        }

        /**
         * Reached from ClickDispatcher4 case 0. It wraps openEmiOptions in the same a_2.p and
         * a_2.q pair that ClickDispatcher4 uses inline and rethrows any failure.
         */
        public static void onEmiButtonClick(CardViewHolder cardViewHolder, View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                cardViewHolder.openEmiOptions();
                com.dynatrace.android.callback.a_2.q();
                return;
            } catch (Throwable e1) {
                com.dynatrace.android.callback.a_2.q();
                throw e1;
            }
        }

        /**
         * Same wrapper as onEmiButtonClick, around payWithSelectedCard.
         */
        public static void onPayButtonClick(CardViewHolder cardViewHolder, View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                cardViewHolder.payWithSelectedCard();
                com.dynatrace.android.callback.a_2.q();
                return;
            } catch (Throwable e1) {
                com.dynatrace.android.callback.a_2.q();
                throw e1;
            }
        }

    }

}
