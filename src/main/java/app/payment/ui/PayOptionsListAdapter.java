/*
 * Shows the payment options of a PayOptionsViewModel as a list in which the selected option uses a
 * second, accent-colored layout and decides which payment screen fills item_container. Unselected
 * rows are tappable: their holder registers ClickDispatcher2 with case 0, which updates selection
 * through the view model and reports the tap to the StatusListener. When the selected row is
 * bound, it calls selectOption and maps the option's type to a fragment. It then replaces the
 * fragment tagged "frag" in the container unless that same type is already loaded. The adapter and
 * view model share one options list object, and loadedPayOptType remembers the last committed
 * type.
 */
package app.payment.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StatusListener;
import app.payment.CardPaymentFragment;
import app.payment.CashCardFragment;
import app.payment.EmiOptionFragment;
import app.payment.MobilePayFragment;
import app.payment.NeftFragment;
import app.payment.NetBankingFragment;
import app.payment.OptionDescriptionFragment;
import app.payment.PayLaterFragment;
import app.payment.PaytmFragment;
import app.payment.SavedCardFragment;
import app.payment.UpiFragment;
import app.payment.UpiFragment2;
import app.payment.WalletFragment;

import payment.viewmodel.PayOptionsViewModel;

import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;

import java.util.ArrayList;

public final class PayOptionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same list object as viewModel.payOptionsModels at construction, so selection
     * flags changed through either reference are seen by both.
     */
    public final ArrayList options;
    /**
     * May be null; ClickDispatcher2 checks for null before reporting a tap.
     */
    public final StatusListener callback;
    /**
     * Must be a PayOptionsListViewActivity when a selected row is bound, because that branch casts
     * it to reach the support fragment manager.
     */
    public final Context context;
    public final PayOptionsViewModel viewModel;
    /**
     * Holds the type of the last fragment committed to item_container. It starts null, and
     * payOptType.equals(null) is false, so the first selected bind always commits.
     */
    private String loadedPayOptType;

    public PayOptionsListAdapter(FragmentActivity activity, StatusListener callback, PayOptionsViewModel viewModel) {
        context = activity;
        this.viewModel = viewModel;
        this.callback = callback;
        options = viewModel.payOptionsModels;
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView icon;
        public final TextView label;

        public OptionViewHolder(View view) {
            super(view);
            this.icon = (AppCompatImageView) view.findViewById(R.id.imageView);
            this.label = (TextView) view.findViewById(R.id.textView);

            // Only this plain-row holder gets a click listener. SelectedOptionViewHolder has none,
            // so tapping the row that is already selected does nothing.
            view.setOnClickListener(new ClickDispatcher2(this, 0));
        }

        final PayOptionsListAdapter getOuter() {
            return PayOptionsListAdapter.this;
        }
    }

    public final class SelectedOptionViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView icon;
        public final TextView label;

        public SelectedOptionViewHolder(View view) {
            super(view);
            this.icon = (AppCompatImageView) view.findViewById(R.id.imageView);
            this.label = (TextView) view.findViewById(R.id.textView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Type 1 inflates the selected layout; 0 and any other value fall back to the plain layout
        // with a clickable holder.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_list, viewGroup, false);
            return new OptionViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_list1, viewGroup, false);
            return new SelectedOptionViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_list, viewGroup, false);
            return new OptionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CCPayOptionsModel model = (CCPayOptionsModel) options.get(position);
        Spanned fromHtml;

        if (viewHolder.getItemViewType() != 0) {
            if (viewHolder.getItemViewType() == 1) {

                SelectedOptionViewHolder optionViewHolder = (SelectedOptionViewHolder) viewHolder;
                optionViewHolder.icon.setImageResource(model.getDrawable1());
                // Every "<br>" tag is removed before parsing, so the label stays on one line;
                // "Net<br>Banking" becomes "NetBanking".
                fromHtml = Html.fromHtml(model.getPayOptDesc().replace("<br>", ""));
                optionViewHolder.label.setText(fromHtml);

                // Both the icon filter and the label text take the shared accent color, which sets
                // the selected row apart from plain rows.
                optionViewHolder.icon.setColorFilter(com.zenrovex.indiasdk.SdkManager.accentColor);
                optionViewHolder.label.setTextColor(ColorStateList.valueOf(com.zenrovex.indiasdk.SdkManager.accentColor));

                /*
                 * Select option
                 */

                PayOptionsViewModel viewModel = this.viewModel;

                // Each bind of a selected row calls selectOption and loads the fragment in
                // item_container. Rebinding the same row keeps the screen already loaded.
                CCPayOptionsModel old_payOptionsModel = viewModel.payOptionsModels.get(position);
                viewModel.selectOption(position);

                /*
                 * Load Fragment
                 */
                Fragment fragment = null;
                Bundle bundle = new Bundle();

                // The type comes from the model fetched before selectOption ran, so the fragment
                // matches the row that held this position when binding began.
                String payOptType = old_payOptionsModel.getPayOptType();
                byte optionIndex = -1;
                // Maps twelve known type strings to indices 0 to 11. Any other string leaves -1,
                // and a null type throws NullPointerException here because a String switch
                // dereferences its value.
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
                    case "PAYTM":
                        optionIndex = 11;
                        break;
                }
                // The default label sits mid-switch but, as in any Java switch, runs only when no
                // case matches, so -1 gets OptionDescriptionFragment with an empty bundle. Indices
                // 5 and 10 both open CardPaymentFragment.
                switch (optionIndex) {
                    case 0:
                        fragment = new EmiOptionFragment();
                        break;
                    case 1:
                        fragment = new NetBankingFragment();
                        break;
                    case 2:
                        // The UPI screen depends on the value joined by the view model. That value
                        // is also passed to the fragment under "account_upiqr".
                        String upiQrs = viewModel.joinUpiQrs();
                        bundle.putString("account_upiqr", upiQrs);

                        // The test is case-sensitive: a joined value containing "I" or "B", such
                        // as "B", opens UpiFragment2; a value with neither letter opens
                        // UpiFragment.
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
                        fragment = new CardPaymentFragment();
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
                        fragment = new OptionDescriptionFragment();
                        break;
                    case 9:
                        fragment = new CashCardFragment();
                        break;
                    case 10:
                        fragment = new CardPaymentFragment();
                        break;

                    case 11:
                        fragment = new PaytmFragment();
                        break;
                }
                // Every branch assigns a fragment, so it is not null here; only the UPI branch
                // puts anything in the bundle.
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = ((PayOptionsListViewActivity) context).getSupportFragmentManager();
                // Both conditions must hold to skip. If the tagged fragment is gone, the same type
                // is committed again; if the type differs, the existing fragment is replaced. The
                // fragment built above goes unused when this returns.
                if (payOptType.equals(loadedPayOptType) && supportFragmentManager.findFragmentByTag("frag") != null) {
                    return;
                }
                // Recorded as soon as the commit is scheduled, so the next bind compares against
                // this type even though commit itself runs asynchronously.
                loadedPayOptType = payOptType;
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // replace removes whatever fragment is in item_container and adds the new one
                // under the tag checked above.
                transaction.replace(R.id.item_container, fragment, "frag");
                transaction.commit();

                return;

            }
        } else {
            OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
            optionViewHolder.icon.setImageResource(model.getDrawable1());
            fromHtml = Html.fromHtml(model.getPayOptDesc().replace("<br>", ""));
            optionViewHolder.label.setText(fromHtml);
            return;
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /*
     * Selected options use the expanded layout (type 1), the rest the plain one (type 0).
     */
    @Override
    public int getItemViewType(int position) {

        if (((CCPayOptionsModel) options.get(position)).isSelected()) {
            return 1;
        } else {
            return 0;
        }

    }

}
