/*
 * Shows saved payment cards as selectable rows, each with a logo, card number, expiry label and
 * CVV field. Row clicks go through ViewClickHandler type 0 to selectCard. selectCard marks one
 * card selected in the shared list and rebinds every row, so onBindViewHolder shows the checked
 * radio and the CVV field only on that card. The CVV watcher writes the typed value, or null when
 * incomplete, back onto the card at the row's position. The list itself therefore carries both the
 * selection and the CVV for whoever reads it.
 */
package app.payment.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StatusListener;

import com.mitetix.R;
import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class SavedCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference rather than copied, so selection flags and CVVs written here are seen by
     * the caller's list.
     */
    public final ArrayList<CCVaultSettingList> savedCards;
    /**
     * May be null; selectCard then skips the notification.
     */
    public final StatusListener statusListener;

    public final class SavedCardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cardLogo;
        public final TextView cardDetail;
        public final AppCompatRadioButton radioButton;
        public final TextInputLayout cvvLayout;
        public final EditText cvvInput;
        public final TextView expiryText;
        /**
         * Expected CVV digits, 3 until bound. onBindViewHolder sets it for each bind, so the
         * watcher checks input against the card currently shown in this reused holder.
         */
        public int cvvLength;

        public SavedCardViewHolder(View view) {
            super(view);
            this.cvvLength = 3;
            View.OnClickListener clickListener = new ViewClickHandler(this, 0);
            // Limits the CVV to the card's length and stores it on the card once complete
            TextWatcher cvvWatcher = new TextWatcher() {
                // For example, with cvvLength 3, typing "1234" deletes the fourth digit, leaving
                // "123". The length now matches, so the error clears and "123" is stored on the
                // card. Any shorter text shows an error and stores null, so an incomplete CVV is
                // not left on the card.
                public void afterTextChanged(Editable editable) {
                    if (editable.length() > cvvLength) {
                        editable.delete(cvvLength, editable.length());
                    }
                    if (editable.length() != cvvLength) {
                        cvvLayout.setErrorEnabled(true);
                        // The single-space message puts the field in its error state while showing
                        // no visible words.
                        cvvLayout.setError(" ");
                        SavedCardAdapter.this.savedCards.get(getAdapterPosition()).setCVV(null);
                        return;
                    }
                    cvvLayout.setError(null);
                    SavedCardAdapter.this.savedCards.get(getAdapterPosition()).setCVV(cvvInput.getText().toString());
                }

                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            };
            this.cardLogo = (ImageView) view.findViewById(R.id.imgCardLogo);
            this.cardDetail = (TextView) view.findViewById(R.id.txtCardDetail);
            this.expiryText = (TextView) view.findViewById(R.id.txtExpiry);
            this.radioButton = (AppCompatRadioButton) view.findViewById(R.id.radioButton);
            this.cvvInput = (EditText) view.findViewById(R.id.edtCVV);
            this.cvvLayout = (TextInputLayout) view.findViewById(R.id.tilCVV);
            this.cvvInput.addTextChangedListener(cvvWatcher);
            view.setOnClickListener(clickListener);
        }

        /**
         * Ignores clicks on a row that has no adapter position. It clears every card's flag before
         * setting the clicked one, so at most one card is selected. The listener runs in between,
         * while no card is flagged yet. notifyDataSetChanged then rebinds all rows so their radios
         * and CVV fields follow the new flags.
         */
        private void selectCard() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            for (CCVaultSettingList next : SavedCardAdapter.this.savedCards) {
                next.setSelected(false);
            }
            this.cvvInput.requestFocus();
            if (SavedCardAdapter.this.statusListener != null) {
                SavedCardAdapter.this.statusListener.onStateChanged(getAdapterPosition());
            }
            SavedCardAdapter.this.savedCards.get(getAdapterPosition()).setSelected(true);
            SavedCardAdapter.this.notifyDataSetChanged();
        }

        /**
         * Static entry reached from ViewClickHandler type 0; selection runs inside the same
         * try/finally pattern the other handlers use.
         */
        public static void onItemClick(SavedCardViewHolder savedCardViewHolder, View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                savedCardViewHolder.selectCard();
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }

    public SavedCardAdapter(ArrayList<CCVaultSettingList> savedCards, StatusListener statusListener) {
        this.savedCards = savedCards;
        this.statusListener = statusListener;
    }

    public int getItemCount() {
        return this.savedCards.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SavedCardViewHolder savedCardViewHolder = (SavedCardViewHolder) viewHolder;
        CCVaultSettingList card = this.savedCards.get(position);
        // For example, "Visa Debit Card" becomes "VISA DEBIT CARD", then "VISA ", then "VISA".
        // valueOf throws IllegalArgumentException when the result names no CCCardType constant;
        // such a row then shows no logo.
        CCCardType cardType = null;
        try {
            cardType = CCCardType.valueOf(card.getCustomerCardName().toUpperCase().replace("DEBIT CARD", "").trim());
        } catch (IllegalArgumentException e) {
            cardType = null;
        }
        if (cardType != null) {
            savedCardViewHolder.cardLogo.setImageResource(cardType.getDrawable());
        } else {
            savedCardViewHolder.cardLogo.setImageDrawable(null);
        }
        savedCardViewHolder.cardDetail.setText(card.getCustomerCardNo());
        // AMEX rows need 4 digits; every other type, including a name that matched no constant,
        // takes 3.
        if (CCCardType.AMEX.equals(cardType)) {
            savedCardViewHolder.cvvLength = 4;
        } else {
            savedCardViewHolder.cvvLength = 3;
        }
        if (card.isSelected()) {
            savedCardViewHolder.itemView.setSelected(true);
            savedCardViewHolder.cardDetail.setTypeface(Typeface.DEFAULT_BOLD);
            savedCardViewHolder.radioButton.setChecked(true);
            // Clearing the text runs the CVV watcher with empty text, so a freshly bound selected
            // row starts blank and in error.
            savedCardViewHolder.cvvInput.setText("");
            // A selected card whose expiry reads "Expired" keeps the CVV field hidden (4 is
            // INVISIBLE) and loses the bold.
            if ("Expired".equals(card.getCustomerCardExpiry())) {
                savedCardViewHolder.cvvLayout.setVisibility(4);
                savedCardViewHolder.cardDetail.setTypeface((Typeface) null);
            } else {
                savedCardViewHolder.cvvLayout.setVisibility(0);
                savedCardViewHolder.cardDetail.setTypeface(Typeface.DEFAULT_BOLD);
            }
        } else {
            savedCardViewHolder.itemView.setSelected(false);
            savedCardViewHolder.cardDetail.setTypeface((Typeface) null);
            savedCardViewHolder.radioButton.setChecked(false);
            savedCardViewHolder.cvvLayout.setVisibility(4);
        }
        // Only an empty, non-null expiry counts as a usable card: the expiry label is removed (8
        // is GONE), the radio shows and the row is fully opaque. A null or any other value shows
        // the label, hides the radio and dims the logo to alpha 150 and the text to half.
        if (card.getCustomerCardExpiry() != null && card.getCustomerCardExpiry().equals("")) {
            savedCardViewHolder.expiryText.setVisibility(8);
            savedCardViewHolder.radioButton.setVisibility(0);
            savedCardViewHolder.cardLogo.setImageAlpha(255);
            savedCardViewHolder.cardDetail.setAlpha(1.0f);
            return;
        }
        savedCardViewHolder.expiryText.setVisibility(0);
        savedCardViewHolder.radioButton.setVisibility(4);
        savedCardViewHolder.cardLogo.setImageAlpha(150);
        savedCardViewHolder.cardDetail.setAlpha(0.5f);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates without attaching, since RecyclerView adds the row to the parent itself.
        return new SavedCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_saved_card, viewGroup, false));
    }
}
