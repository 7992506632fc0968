/*
 * Shows payment options read from a Bundle as a list. The selected option gets an accent tint and
 * an outlined background, and unselected ones get a gray tint on white. A tap on a row clears
 * every option's selected flag, flags the tapped one and tells the activity's PayOptionsViewModel.
 * It then maps the option's type to a payment fragment, replaces the fragment in R.id.container
 * and redraws the whole list. Selection lives in the CCPayOptionsModel objects of the adapter's
 * own list, so each bind reads it back from the model. Unlike PayOptionsListAdapter, the fragment
 * is chosen on a tap rather than on bind, and every tap commits a new one.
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

import app.payment.CardPagerFragment;
import app.payment.CashCardFragment;
import app.payment.EmiOptionFragment;
import app.payment.MobilePayFragment;
import app.payment.NeftFragment;
import app.payment.NetBankingFragment;
import app.payment.OptionDescriptionFragment;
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

public final class SelectablePayOptionsAdapter extends RecyclerView.Adapter {
    /**
     * Read from the "optionList" parcelable list in the bundle. If that entry is absent,
     * getParcelableArrayList returns null and getItemCount throws NullPointerException.
     */
    public final ArrayList options;
    /**
     * Must be a PayOptionsActivity when a row is tapped, because the click handler casts it to get
     * the view model and the fragment manager.
     */
    public final Context context;

    public SelectablePayOptionsAdapter(FragmentActivity activity, Bundle bundle) {
        context = activity;
        options = bundle.getParcelableArrayList("optionList");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A single layout serves every row, and selection is shown by recoloring in
        // onBindViewHolder rather than by a separate view type.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_linear, viewGroup, false);
        return new SelectableOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectableOptionViewHolder optionViewHolder = (SelectableOptionViewHolder) viewHolder;
        CCPayOptionsModel model = (CCPayOptionsModel) options.get(position);

        TextView textView = optionViewHolder.label;
        // Set visible on every bind, so a recycled holder shows its label whatever state it was
        // left in.
        textView.setVisibility(View.VISIBLE);
        // Uses getDrawable, whereas PayOptionsListAdapter shows getDrawable1 for the same model
        // type.
        optionViewHolder.icon.setImageResource(model.getDrawable());
        // The description is parsed as HTML without stripping "<br>", so its breaks become line
        // breaks in this label.
        textView.setText(Html.fromHtml(model.getPayOptDesc()));

        /*
         * check this option is selected or not
         */
        if (model.isSelected()) {

            // Both branches set tint, text color and background. A recycled holder needs all
            // three, because a previously selected row must drop the accent and outline when
            // rebound unselected.
            ImageViewCompat.setImageTintList(optionViewHolder.icon, ColorStateList.valueOf(com.zenrovex.indiasdk.SdkManager.accentColor));
            textView.setTextColor(com.zenrovex.indiasdk.SdkManager.accentColor);

            /*
             * change view background
             */
            optionViewHolder.itemView.setBackgroundResource(R.drawable.cc_avenues_bg_item);
            // The background resource is expected to be a layer list whose first layer is a
            // GradientDrawable; getCurrent gives the drawable for the current state. The outline
            // is drawn by restroking that layer.
            GradientDrawable drawable = (GradientDrawable) ((LayerDrawable) optionViewHolder.itemView.getBackground().getCurrent()).getDrawable(0);
            // The stroke width comes from the cc_avenues_item_selected dimension, converted to
            // whole pixels by getDimensionPixelSize.
            int px8 = optionViewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cc_avenues_item_selected);
            drawable.setStroke(px8, com.zenrovex.indiasdk.SdkManager.accentColor);

        } else {

            ImageViewCompat.setImageTintList(optionViewHolder.icon, ColorStateList.valueOf(ContextCompat.getColor(optionViewHolder.icon.getContext(), R.color.cc_avenues_dark_gray)));
            textView.setTextColor(ContextCompat.getColor(optionViewHolder.label.getContext(), R.color.cc_avenues_dark_gray));

            // A plain color replaces the outlined background, so no accent stroke remains on
            // unselected rows.
            optionViewHolder.itemView.setBackgroundColor(optionViewHolder.itemView.getContext().getResources().getColor(R.color.cc_avenues_bg_white));

        }
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public final class SelectableOptionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public SelectableOptionViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.imageView);
            this.label = (TextView) view.findViewById(R.id.textView);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on a row being removed or not yet laid out sees NO_POSITION; returning
                    // early keeps it from indexing the list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Clearing every flag before setting the tapped one leaves exactly one option
                    // selected. With three options and a tap on the second, the flags end as
                    // false, true, false.
                    for (Object option : getOuter().options) {
                        ((CCPayOptionsModel) option).setSelected(false);
                    }
                    ((CCPayOptionsModel) getOuter().options.get(getAdapterPosition())).setSelected(true);

                    // The provider is keyed on the activity, so this returns the activity-scoped
                    // instance shared with other callers there. selectOption receives the same
                    // adapter position that was flagged above.
                    PayOptionsViewModel viewModel = new ViewModelProvider((PayOptionsActivity) getOuter().context).get(PayOptionsViewModel.class);
                    viewModel.selectOption(getAdapterPosition());

                    Fragment fragment = null;
                    Bundle bundle = new Bundle();
                    byte optionIndex = -1;
                    String payOptType = ((CCPayOptionsModel) getOuter().options.get(getAdapterPosition())).getPayOptType();

                    // Eleven type strings map to 0 to 10. Any other string keeps -1 and reaches
                    // the default branch, and a null type throws NullPointerException at this
                    // switch.
                    switch (payOptType) {
                        case "OPTEMI":
                            optionIndex = 0;
                            break;
                        case "OPTNBK":
                            optionIndex = 1;
                            break;
                        case "OPTUPI":
                            optionIndex = 2;
                            break;
                        case "OPTWLT":
                            optionIndex = 3;
                            break;
                        case "SAVED_CARDS":
                            optionIndex = 4;
                            break;
                        case "OPTCRDC":
                            optionIndex = 5;
                            break;
                        case "OPTMOBP":
                            optionIndex = 6;
                            break;
                        case "OPTNEFT":
                            optionIndex = 7;
                            break;
                        case "OPTPL":
                            optionIndex = 8;
                            break;
                        case "OPTCASHC":
                            optionIndex = 9;
                            break;
                        case "OPTDBCRD":
                            optionIndex = 10;
                            break;
                    }

                    // The default label sits among the cases but runs only when no case matches,
                    // as in any Java switch.
                    switch (optionIndex) {
                        case 0:
                            fragment = new EmiOptionFragment();
                            break;
                        case 1:
                            fragment = new NetBankingFragment();
                            break;
                        case 2:
                            // Same rule as in PayOptionsListAdapter: a joined value containing "I"
                            // or "B" opens UpiFragment2, otherwise UpiFragment; the value also
                            // travels under "account_upiqr".
                            String upiQrs = viewModel.joinUpiQrs();
                            bundle.putString("account_upiqr", upiQrs);

                            if (upiQrs.contains("I") || upiQrs.contains("B")) {
                                fragment = new UpiFragment2();
                            } else {
                                fragment = new UpiFragment();
                            }
                            break;

                        case 3:
                            fragment = new WalletFragment();
                            break;
                        case 4:
                            fragment = new SavedCardFragment();
                            break;
                        case 5:
                            // Credit and debit cards share CardPagerFragment and are told apart
                            // only by the "type" argument, OPTCRDC here and OPTDBCRD for index 10.
                            fragment = new CardPagerFragment();
                            bundle.putString("type", "OPTCRDC");
                            break;

                        case 6:
                            fragment = new MobilePayFragment();
                            break;
                        case 7:
                            fragment = new NeftFragment();
                            break;
                        case 8:
                            fragment = new PayLaterFragment();
                            break;
                        default:
                            // Reached for any unrecognized type. The option's
                            // description is passed under "payOpt".
                            fragment = new OptionDescriptionFragment();
                            // Unlike the other branches, the description is read again from the
                            // tapped model, so the fragment can show that option's text.
                            bundle.putString("payOpt", ((CCPayOptionsModel) getOuter().options.get(getAdapterPosition())).getPayOptDesc());
                            break;
                        case 9:
                            fragment = new CashCardFragment();
                            break;
                        case 10:
                            fragment = new CardPagerFragment();
                            bundle.putString("type", "OPTDBCRD");
                            break;
                    }

                    // Every branch assigns a fragment, so it is not null here. Its arguments are
                    // attached before the transaction so the fragment has them when it is created.
                    fragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = ((PayOptionsActivity) getOuter().context).getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();

                    // The enter and exit animations play when one fragment replaces another; the
                    // pop pair is 0, meaning no animation.
                    transaction.setCustomAnimations(R.anim.cc_avenues_enter, R.anim.cc_avenues_exit, 0, 0);

                    // Each tap replaces whatever is in R.id.container, even when the same option
                    // is tapped again, since nothing compares against the current fragment.
                    transaction.replace(R.id.container, fragment, "frag");

                    transaction.commit();
                    // The whole list is redrawn so the old selected row loses its outline and the
                    // new one gains it. The old position is not kept, so a narrower notify could
                    // not target it.
                    getOuter().notifyDataSetChanged();

                }
            });
        }

        final SelectablePayOptionsAdapter getOuter() {
            return SelectablePayOptionsAdapter.this;
        }

    }
}
