/*
 * Shows up to six card or bank payment options as tappable tiles, and a tap makes the tapped one
 * the only selected option. Binding draws each tile either as a logo or, when the option has no
 * drawable, as its card name, and gives selected tiles an accent border and accent text. A tap
 * reaches handleClick through ClickDispatcher type 0, which clears every selection flag, sets the
 * tapped one, tells the StatusListener and rebinds all rows. Selection state lives on the
 * CCPayOptionDetail objects themselves, which are the same objects the caller holds.
 */
package app.payment.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StatusListener;
import com.mitetix.R;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public final class BankOptionAdapter extends RecyclerView.Adapter<BankOptionAdapter.BankViewHolder> {
    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BankViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_bank, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BankOptionAdapter.BankViewHolder bankViewHolder, int position) {
        final BankViewHolder viewHolder = bankViewHolder;
        CCPayOptionDetail optionDetail = items.get(position);
        // A result of 0 means the option has no logo resource, so the tile shows the card name as
        // text instead.
        int drawable = optionDetail.getDrawable(viewHolder.bankLogo);
        TextView textView = viewHolder.bankName;
        ImageView imageView = viewHolder.bankLogo;
        if (drawable == 0) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(optionDetail.getCardName());
        }
        else {
            Drawable resourcesDrawable = imageView.getContext().getResources().getDrawable(drawable);
            // Bounds are set to half the intrinsic size; for example, a 200 by 80 logo gets bounds
            // 0, 0, 100, 40.
            resourcesDrawable.setBounds(0, 0, (int) (resourcesDrawable.getIntrinsicWidth()*(0.5)), (int) (resourcesDrawable.getIntrinsicHeight()*(0.5)));
            imageView.setImageDrawable(resourcesDrawable);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }

        if (optionDetail.isSelected()) {
            viewHolder.rootView.setBackgroundResource(R.drawable.cc_avenues_item_selected);
            // getCurrent returns the drawable the background shows for the view's current state,
            // and the cast requires that drawable to be a GradientDrawable; the stroke width comes
            // from the border dimension and the color from the SDK accent color.
            GradientDrawable background = (GradientDrawable) viewHolder.rootView.getBackground().getCurrent();
            background.setStroke(viewHolder.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.cc_avenues_border_px), com.zenrovex.indiasdk.SdkManager.accentColor);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorAccent));
            // The listener fires on every bind of a selected row, not only on taps, so scrolling
            // that row back into view or a full rebind reports its position again.
            StatusListener statusListener = listener;
            if (statusListener != null) {
                statusListener.onStateChanged(viewHolder.getAdapterPosition());
            }
        }
        else {
            viewHolder.rootView.setBackgroundResource(R.drawable.cc_avenues_item_deselected);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.cc_avenues_dark_gray));
        }

        // Invoke listener on click on a bank
        viewHolder.rootView.setOnClickListener(new ClickDispatcher(viewHolder, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bankLogo;
        public final TextView bankName;
        public final View rootView;

        public BankViewHolder(View view) {
            super(view);
            this.rootView = view;
            bankLogo = (ImageView) view.findViewById(R.id.imgBankName);
            bankName = (TextView) view.findViewById(R.id.textView);
        }

        /**
         * Keeps a single selection across the shown items by clearing every flag before setting
         * the tapped one.
         */
        private void handleClick() {
            int position = getAdapterPosition();
            // A holder whose row was removed or is awaiting layout reports NO_POSITION, and the
            // tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            for (CCPayOptionDetail item : items) {
                item.setSelected(false);
            }
            items.get(position).setSelected(true);

            if (listener!=null) {
                listener.onStateChanged(position);
            }
            // The full rebind repaints all tiles; because the selected row notifies in
            // onBindViewHolder, the listener is called a second time for the same position.
            notifyDataSetChanged();
        }

        /**
         * ENTER is paired with EXIT in a finally block, so EXIT runs even when handleClick throws.
         */
        public static void dispatchClick(BankViewHolder holder, View view) {
            Callback.onClick_ENTER(view);
            try {
                holder.handleClick();
            } finally {
                Callback.onClick_EXIT();
            }
        }
    }
    // Members
    public final StatusListener listener;
    /**
     * Holds at most six entries as a subList view of the list passed to the constructor, so adding
     * to or removing from that list afterwards makes this view throw
     * ConcurrentModificationException.
     */
    public List<CCPayOptionDetail> items;

    public BankOptionAdapter(ArrayList<CCPayOptionDetail> optionDetails2, StatusListener listener) {
        this.listener = listener;
        items = optionDetails2;
        // For example, ten options show the first six, and three options show all three through a
        // subList of the full length.
        if (optionDetails2.size() >= 6) {
            items = optionDetails2.subList(0, 6);
        }
        else {
            items = optionDetails2.subList(0, optionDetails2.size());
        }
    }
}
