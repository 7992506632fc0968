/*
 * Shows UPI payment options as a single-choice list, using each installed app's icon when its
 * package can be found. onBindViewHolder styles a row from its CCPayOptionDetail's selected flag.
 * A row tap that reaches onItemClick runs selectOption, which moves the flag to that row, reports
 * the position to the StatusListener, and rebinds every row. The selected flags on the option
 * objects are the only selection state.
 */
package app.payment.ui;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.SdkManager;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StatusListener;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UpiAdapter
extends RecyclerView.Adapter {
    public final StatusListener callbacks;
    /**
     * subList over the full range is a view backed by the caller's list, so the items and their
     * selected flags are shared with the caller.
     */
    public List<CCPayOptionDetail> options;

    public UpiAdapter(ArrayList<CCPayOptionDetail> arrayList, StatusListener statusListener) {
        this.callbacks = statusListener;
        this.options = arrayList;
        this.options = arrayList.subList(0, arrayList.size());
    }

    /**
     * A fresh ClickDispatcher2 is attached to the row on every bind, replacing the listener from
     * the holder's previous binding.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        holder = (UpiViewHolder)holder;
        CCPayOptionDetail detail = this.options.get(n);
        // The 120 by 120 logo size is in pixels, because LayoutParams values are not scaled for
        // screen density.
        try {
            ((UpiViewHolder)holder).logo.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(120, 120));
            ((UpiViewHolder)holder).logo.setVisibility(0);
            // The "Other UPI" entry uses a bundled image and hides its label. Every other entry is
            // looked up by package name as an installed app.
            if (detail.getCardName().equals("Other UPI")) {
                ((UpiViewHolder)holder).logo.setImageDrawable(((UpiViewHolder)holder).logo.getContext().getResources().getDrawable(R.drawable.cc_avenues_other_upi_upi));
                ((UpiViewHolder)holder).label.setVisibility(8);
                ((UpiViewHolder)holder).label.setText((CharSequence)"");
            } else {
                // If the package is not installed, NameNotFoundException hides the logo and the
                // option name alone identifies the row.
                Drawable icon = ((UpiViewHolder)holder).logo.getContext().getPackageManager().getApplicationIcon(detail.getPackageName());
                ((UpiViewHolder)holder).logo.setImageDrawable(icon);
                ((UpiViewHolder)holder).label.setVisibility(0);
                ((UpiViewHolder)holder).label.setText((CharSequence)detail.getCardName());
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            ((UpiViewHolder)holder).logo.setVisibility(8);
            ((UpiViewHolder)holder).label.setVisibility(0);
            ((UpiViewHolder)holder).label.setText((CharSequence)detail.getCardName());
        }
        if (detail.isSelected()) {
            ((UpiViewHolder)holder).root.setBackgroundResource(R.drawable.cc_avenues_item_selected);
            // getCurrent() is cast to GradientDrawable, so the selected background must resolve to
            // one. The stroke width comes from cc_avenues_border_px and its colour from
            // SdkManager.accentColor.
            GradientDrawable background = (GradientDrawable)((UpiViewHolder)holder).root.getBackground().getCurrent();
            background.setStroke(((UpiViewHolder)holder).root.getContext().getResources().getDimensionPixelSize(R.dimen.cc_avenues_border_px), SdkManager.accentColor);
            ((UpiViewHolder)holder).label.setTextColor(SdkManager.accentColor);
        } else {
            ((UpiViewHolder)holder).root.setBackgroundResource(R.drawable.cc_avenues_item_deselected);
            ((UpiViewHolder)holder).label.setTextColor(ContextCompat.getColor(((UpiViewHolder)holder).label.getContext(), R.color.cc_avenues_dark_gray));
        }
        ((UpiViewHolder)holder).root.setOnClickListener(new ClickDispatcher2((UpiViewHolder)holder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_upi, viewGroup, false);
        return new UpiViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    public final class UpiViewHolder
    extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView logo;
        public final TextView label;

        public UpiViewHolder(View view) {
            super(view);
            this.root = view;
            this.logo = (ImageView)view.findViewById(R.id.imgBankName);
            this.label = (TextView)view.findViewById(R.id.textView);
        }

        private void selectOption() {
            // NO_POSITION means the holder is no longer tied to an item, for example because it
            // was removed before the click ran, so the click is dropped.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Clearing every flag before setting one keeps at most one option selected.
            Iterator<CCPayOptionDetail> iterator = UpiAdapter.this.options.iterator();
            while (iterator.hasNext()) {
                iterator.next().setSelected(false);
            }
            UpiAdapter.this.options.get(this.getAdapterPosition()).setSelected(true);
            // callbacks may be null, in which case selection still changes but nothing is
            // reported.
            if (UpiAdapter.this.callbacks != null) {
                UpiAdapter.this.callbacks.onStateChanged(this.getAdapterPosition());
            }
            // Rebinding all rows is what removes the highlight from the previously selected row.
            UpiAdapter.this.notifyDataSetChanged();
        }

        public static void onItemClick(UpiViewHolder upiViewHolder, View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                upiViewHolder.selectOption();
                com.dynatrace.android.callback.a_2.q();
                return;
            } catch (Throwable e1) {
                com.dynatrace.android.callback.a_2.q();
                throw e1;
            }
        }

    }

}
