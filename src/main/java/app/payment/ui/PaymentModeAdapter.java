/*
 * Shows the payment options as a grid and opens the matching payment screen when one is tapped.
 * The constructor pads the option list with copies up to a multiple of four and groups it into
 * rows of four. visibleOptions then points either to a prefix of the full list (all real options,
 * or the first eight) or, after a tap, to the single row holding the chosen option. Selection is a
 * flag on each option object. A tap replaces the fragment in the host OptionsListFragment's
 * container and informs the listener, which this adapter also casts to that fragment.
 */
package app.payment.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StatusListener;
import app.payment.CardPagerFragment;
import app.payment.CashCardFragment;
import app.payment.EmiOptionFragment;
import app.payment.MobilePayFragment;
import app.payment.NeftFragment;
import app.payment.NetBankingFragment;
import app.payment.OptionDescriptionFragment;
import app.payment.OptionsListFragment;
import app.payment.PayLaterFragment;
import app.payment.SavedCardFragment;
import app.payment.UpiFragment;
import app.payment.UpiFragment2;
import app.payment.WalletFragment;
import payment.viewmodel.PayOptionsViewModel;

import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;

import java.util.ArrayList;
import java.util.List;

public final class PaymentModeAdapter extends RecyclerView.Adapter implements OptionsListFragment.OnShowAllListener{

    /**
     * Either a subList view of allOptions or one row list; both hold the same option objects, so
     * flags set through it show up in allOptions.
     */
    public List<CCPayOptionsModel> visibleOptions;
    /**
     * The bundle's list itself, grown with padding copies; its indexes are what
     * showPaymentFragment and the view model receive.
     */
    public final ArrayList allOptions;
    public final ArrayList optionRows;
    public final Context context;
    public final StatusListener listener;
    /**
     * Count before padding, so the full and collapsed views never include padding copies.
     */
    public final int optionCount;

    public PaymentModeAdapter(FragmentActivity activity, Bundle bundle, StatusListener listener) {
        this.context = activity;
        this.visibleOptions = bundle.getParcelableArrayList("optionList");
        // visibleOptions and allOptions are one list here, so the padding below also extends
        // visibleOptions until onVisibilityChanged reassigns it.
        this.allOptions = (ArrayList) visibleOptions;
        optionCount = allOptions.size();
        // Pad the options with copies until they fill complete rows of four
        int i = 0;
        // Copies are taken from index 0 onward: six options get copies of options 0 and 1, giving
        // eight. Copies are new objects with their own selected flags. An empty list skips the
        // loop.
        while (allOptions.size() % 4 != 0) {
            allOptions.add(new CCPayOptionsModel((CCPayOptionsModel)allOptions.get(i)));
            i++;
        }
        // Split the options into rows of four
        List data = (List) allOptions;
        List result = new ArrayList();
        int size = data.size();
        for (int x=0; x<size; x+=4) {
            // Each row is a new list holding the same option objects, so eight options give rows
            // 0-3 and 4-7.
            result.add(new ArrayList(data.subList(x, Math.min(size, x + 4))));
        }
        this.optionRows = (ArrayList) result;
        this.listener = listener;
        // Must run after listener is assigned, because it casts listener to OptionsListFragment.
        onVisibilityChanged(false);
    }

    /**
     * true shows every real option, and false caps the grid at eight, so twelve real options
     * collapse to 8 while five show all five. Every selection is cleared either way.
     */
    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        if(isVisible) {
            visibleOptions = allOptions.subList(0, optionCount);
        } else {
            if(optionCount <= 8) {
                visibleOptions = allOptions.subList(0, optionCount);
            } else {
                visibleOptions = allOptions.subList(0, 8);
            }
        }
        for(CCPayOptionsModel option : (List<CCPayOptionsModel>)allOptions) {
            option.setSelected(false);
        }
        // With eight or fewer real options nothing is ever hidden, so the host's show-all button
        // is hidden.
        if(optionCount <= 8) {
            ((OptionsListFragment)listener).setFabVisible(false);
        }
        notifyDataSetChanged();
    }

    /**
     * position indexes allOptions, padding included. It is stored in the activity-scoped view
     * model, and the option's type code picks the fragment.
     */
    public final void showPaymentFragment(int position) {
        Fragment fragment;
        // Requires the context to be a PayOptionsActivity.
        PayOptionsViewModel viewModel = new ViewModelProvider((PayOptionsActivity) context).get(PayOptionsViewModel.class);
        viewModel.selectOption(position);
        Bundle arguments = new Bundle();

        switch (((CCPayOptionsModel) allOptions.get(position)).getPayOptType()) {
            case "OPTCASHC":
                fragment = new CashCardFragment();
                break;
            // Credit and debit share one pager fragment, told apart by the type argument.
            case "OPTCRDC":
                fragment = new CardPagerFragment();
                arguments.putString("type", "OPTCRDC");
                break;
            case "OPTDBCRD":
                fragment = new CardPagerFragment();
                arguments.putString("type", "OPTDBCRD");
                break;
            case "OPTMOBP":
                fragment = new MobilePayFragment();
                break;
            case "OPTNBK":
                fragment = new NetBankingFragment();
                break;
            case "SAVED_CARDS":
                fragment = new SavedCardFragment();
                break;
            case "OPTUPI":
                // Whether the joined string contains "I" or "B" picks between the two UPI screens;
                // the string is passed on either way.
                String upiOptions = viewModel.joinUpiQrs();
                arguments.putString("account_upiqr", upiOptions);
                if(upiOptions.contains("I") || upiOptions.contains("B")) {
                    fragment = new UpiFragment2();
                } else {
                    fragment = new UpiFragment();
                }
                break;
            case "OPTWLT":
                fragment = new WalletFragment();
                break;
            case "OPTNEFT":
                fragment = new NeftFragment();
                break;
            case "OPTPL":
                fragment = new PayLaterFragment();
                break;
            case "OPTEMI":
                fragment = new EmiOptionFragment();
                break;
            // Unrecognised type codes get a generic screen showing the option's description.
            default:
                fragment = new OptionDescriptionFragment();
                arguments.putString("payOpt", ((CCPayOptionsModel) allOptions.get(position)).getPayOptDesc());
                break;
        }
        fragment.setArguments(arguments);
        FragmentManager manager = ((OptionsListFragment)listener).getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.cc_avenues_enter, R.anim.cc_avenues_exit);
        // replace keeps only one payment fragment in the container, so each tap swaps it with the
        // enter and exit animations.
        transaction.replace(R.id.container, fragment, "frag");
        transaction.commit();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_grid, parent, false);
        return new PaymentModeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CCPayOptionsModel option = visibleOptions.get(position);
        ((PaymentModeViewHolder) holder).name.setVisibility(View.VISIBLE);
        ((PaymentModeViewHolder) holder).logo.setImageResource(option.getDrawable());
        ((PaymentModeViewHolder) holder).name.setText(Html.fromHtml(option.getPayOptDesc()));
        if(option.isSelected()) {
            ImageViewCompat.setImageTintList(((PaymentModeViewHolder) holder).logo, ColorStateList.valueOf(com.zenrovex.indiasdk.SdkManager.accentColor));
            ((PaymentModeViewHolder) holder).name.setTextColor(com.zenrovex.indiasdk.SdkManager.accentColor);
            holder.itemView.setBackgroundResource(R.drawable.cc_avenues_bg_item);
            // Relies on the background resource being a layer list whose first layer is a shape,
            // whose border is then drawn in the accent color.
            LayerDrawable layerDrawable = (LayerDrawable) holder.itemView.getBackground().getCurrent();
            GradientDrawable border = (GradientDrawable) layerDrawable.getDrawable(0);
            border.setStroke(holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cc_avenues_item_selected), com.zenrovex.indiasdk.SdkManager.accentColor);
        } else {
            ImageViewCompat.setImageTintList(((PaymentModeViewHolder) holder).logo, ColorStateList.valueOf(ContextCompat.getColor(((PaymentModeViewHolder) holder).logo.getContext(), R.color.cc_avenues_dark_gray)));
            ((PaymentModeViewHolder) holder).name.setTextColor(ContextCompat.getColor(((PaymentModeViewHolder) holder).name.getContext(), R.color.cc_avenues_dark_gray));
            // Unselected cells get the gray tint and a plain white background.
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.cc_avenues_bg_white));
        }
    }

    @Override
    public final int getItemCount() {
        return visibleOptions.size();
    }

    public final class PaymentModeViewHolder extends RecyclerView.ViewHolder {

        public final ImageView logo;
        public final TextView name;

        public PaymentModeViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.textView);
            logo = view.findViewById(R.id.imageView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentModeAdapter adapter = PaymentModeAdapter.this;
                    int position = 0;
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Clearing every flag and then flagging the tapped visible item marks the same
                    // object in allOptions, because the visible lists share objects.
                    for (CCPayOptionsModel option : (List<CCPayOptionsModel>) adapter.allOptions) {
                        option.setSelected(false);
                    }
                    visibleOptions.get(getAdapterPosition()).setSelected(true);
                    if (getAdapterPosition() <= allOptions.size()) {
                        // Finds the first flagged index in allOptions; a tapped padding copy
                        // resolves to its own padded index, not the original's.
                        for (int i = 0; i < allOptions.size(); i++) {
                            if (((CCPayOptionsModel) allOptions.get(i)).isSelected()) {
                                position = i;
                                break;
                            }
                        }
                        // Show the row of four that contains the selected option
                        adapter.visibleOptions = (List)optionRows.get(position/4);
                        // Tapping the option at index 5 of an eight-cell grid sets position 5,
                        // narrows the grid to row 1 (options 4 to 7) and opens the screen for
                        // index 5.
                        adapter.showPaymentFragment(position);
                        // The listener hears of a tap only when there is more than one row, and it
                        // receives the adapter position, not the allOptions index.
                        if (allOptions.size() > 4) {
                            if (listener != null)  {
                                listener.onStateChanged(getAdapterPosition());
                            }
                        }
                    }
                    // Rebinds so the grid shows only the chosen row and the highlight moves to the
                    // tapped cell.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
