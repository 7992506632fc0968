/*
 * Backs the payment summary screen. Its LiveData fields carry the charge breakdown, abort result,
 * messages and gateway settings to observers; CctModelObserver and GatewaySettingsObserver write
 * two of them. buildAmountLayout turns a charge breakdown into a view tree: amount rows, a dashed
 * separator, a bold total and an optional fee note. As a side effect it stores the formatted net
 * amount in netAmountText, so that field reflects only the latest call.
 */
package payment.viewmodel;

import com.zenrovex.indiasdk.R;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenrovex.indiasdk.SdkManager;
import com.zenrovex.indiasdk.model.CCAbortTransResp;
import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCPayDataModel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

import unnamed.StringUtils;

public final class PaymentSummaryViewModel extends ViewModel {
    /**
     * Seeded with an empty model by the constructor and again by a failed request, so observers
     * receive a model even when none was fetched.
     */
    public final MutableLiveData<CCCTCModel> cctModel = new MutableLiveData<>();
    public final MutableLiveData<CCAbortTransResp> abortResponse = new MutableLiveData<>();
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    /**
     * Null means no usable settings; otherwise keys are gateway URLs and values their settings.
     */
    public final MutableLiveData<HashMap> gatewaySettings = new MutableLiveData<>();
    public Context context;
    public String netAmountText;

    public PaymentSummaryViewModel() {
        // Gives cctModel a value before any request completes, so getValue() does not return null.
        this.cctModel.setValue(new CCCTCModel());
    }

    public LinearLayout buildAmountLayout(final Context context,
                                          final CCCTCModel cctModel,
                                          final double amount) {
        // The currency prefix placed before every amount shown.
        final String rs = context.getResources().getString(
                R.string.cc_avenues_rs
        );
        LinearLayout allAmountLayout = new LinearLayout(context);
        allAmountLayout.setOrientation(LinearLayout.VERTICAL);
        allAmountLayout.setLayoutParams
                (new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout amountLayout = new LinearLayout(context);
        amountLayout.setOrientation(LinearLayout.HORIZONTAL);
        amountLayout.setLayoutParams
                (new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        // Labels and values are built as two parallel HTML strings joined by <br> and shown in two
        // side-by-side TextViews; each optional row must be added to both strings so the lines
        // stay aligned.
        String amountTypes = "Order amount: ";
        // A gross amount of 0 falls back to the amount argument: gross 0 with amount 500 shows the
        // prefix then 500.00. The default locale sets the decimal mark, so a German device shows
        // 500,00.
        String amounts = StringUtils.builderOf(rs, " ")
                .append(String.format(Locale.getDefault(), "%.2f", new BigDecimal((cctModel.getGrossAmt().doubleValue() == 0 ? amount : cctModel.getGrossAmt().doubleValue()))
                        .doubleValue())).toString();
        // Fee and tax rows appear only for non-zero values; fee 12.5 with tax 0 gives two label
        // lines, order amount and convenience fee.
        if (cctModel.getTransactionFee().doubleValue() != 0) {
            amountTypes += "<br>Convenience fee: ";
            amounts += "<br>" + rs + " " + String.format(Locale.getDefault(), "%.2f", new BigDecimal((cctModel.getTransactionFee().doubleValue()))
                    .doubleValue());
        }
        if (cctModel.getServiceTax().doubleValue() != 0) {
            amountTypes += "<br>Service tax: ";
            amounts += "<br>" + rs + " " + String.format(Locale.getDefault(), "%.2f", new BigDecimal((cctModel.getServiceTax().doubleValue()))
                    .doubleValue());
        }
        TextView amountType = new TextView(context);
        amountType.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Small);
        // This single params object gives each TextView weight 1, so label and value split the row
        // width equally.
        TableLayout.LayoutParams params = new TableLayout.LayoutParams
                (TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        amountType.setLayoutParams(params);
        amountType.setLineSpacing(2, 1.4f);
        amountType.setTextColor(context.getResources().getColor(
                R.color.cc_avenues_text_color_light
        ));

        TextView amount_item = new TextView(context);
        amount_item.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Small);
        amount_item.setLayoutParams(params);
        amount_item.setGravity(Gravity.RIGHT);
        amount_item.setLineSpacing(2, 1.4f);
        amount_item.setTextColor(context.getResources().getColor(
                R.color.cc_avenues_text_color_light
        ));
        amountType.setText(Html.fromHtml(amountTypes));
        amount_item.setText(Html.fromHtml(amounts));
        amountLayout.removeAllViews();
        amountLayout.addView(amountType);
        amountLayout.addView(amount_item);


        LinearLayout netLayout = new LinearLayout(context);
        netLayout.setOrientation(LinearLayout.HORIZONTAL);
        netLayout.setLayoutParams
                (new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView totalAmountText = new TextView(context);
        totalAmountText.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Small);
        totalAmountText.setLayoutParams(params);
        totalAmountText.setTextColor(context.getResources().getColor(
                R.color.cc_avenues_text_color_light
        ));
        // The total uses the same zero fallback as the order amount, but applied to getNetAmt.
        String tHtml = "<b>" + rs + " " + String.format(Locale.getDefault(), "%.2f", new BigDecimal((cctModel.getNetAmt().doubleValue() == 0 ? amount : cctModel.getNetAmt().doubleValue()))
                .doubleValue()) + "</b>";
        TextView nAmounts = new TextView(context);
        nAmounts.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Small);
        nAmounts.setLayoutParams(params);
        nAmounts.setGravity(Gravity.RIGHT);
        nAmounts.setTextColor(context.getResources().getColor(
                R.color.cc_avenues_text_color_light
        ));
        totalAmountText.setText(Html.fromHtml("<b>Total: </b>"));
        nAmounts.setText(Html.fromHtml(tHtml));
        netLayout.removeAllViews();
        netLayout.addView(totalAmountText);
        netLayout.addView(nAmounts);

        TextView line = new TextView(context);
        line.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Single-line mode keeps the long dash string on one line, so the part beyond the row
        // width is hidden rather than wrapped.
        line.setSingleLine(true);
        line.setTextColor(context.getResources().getColor(
                R.color.cc_avenues_light_gray
        ));
        String ldata = "-------------------------------------------------------------------------------------------------------------------------";
        line.setText(Html.fromHtml(ldata));

        allAmountLayout.addView(amountLayout);
        allAmountLayout.addView(line);
        allAmountLayout.addView(netLayout);

        // The note appears only when fees are charged as "surchrg" or "merchant" and a message
        // exists; getFeesChargeTo and getMessage must be non-null.
        if ((cctModel.getFeesChargeTo().equals("surchrg") || cctModel.getFeesChargeTo().equals("merchant")) && !cctModel.getMessage().equals("")) {

            TextView amount_msg = new TextView(context);

            // setTextSize(float) takes scaled pixels.
            amount_msg.setTextSize(14);
            amount_msg.setTextColor(context.getResources().getColor(
                    R.color.cc_avenues_text_color_light
            ));
            amount_msg.setText(Html.fromHtml("\n** " + cctModel.getMessage()));
            allAmountLayout.addView(amount_msg);
        }

        // Repeats the total's formatting and fallback without bold markup, so other views can show
        // the same net amount as plain text.
        netAmountText = StringUtils.builderOf(rs, " ")
                .append(String.format(Locale.getDefault(), "%.2f", new BigDecimal((cctModel.getNetAmt().doubleValue() == 0 ? amount : cctModel.getNetAmt().doubleValue()))
                        .doubleValue())).toString();

        return allAmountLayout;
    }

    /**
     * Builds a standalone row holding one HTML-rendered TextView, coloured with
     * SdkManager.backgroundColor as read at call time.
     */
    public static LinearLayout buildHtmlRow(final Context c, final String htmlText) {
        LinearLayout ll = new LinearLayout(c);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, so their visual size varies with screen density.
        lp.setMargins(16, 16, 16, 16);
        ll.setLayoutParams(lp);
        TextView textView = new TextView(c);
        textView.setTextAppearance(c, android.R.style.TextAppearance_Material_Subhead);
        TableLayout.LayoutParams params = new TableLayout.LayoutParams
                (TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        textView.setLayoutParams(params);
        textView.setTextColor(SdkManager.backgroundColor);
        textView.setText(Html.fromHtml(htmlText));
        ll.removeAllViews();
        ll.addView(textView);
        return ll;
    }

    /**
     * Publishes a CCAbortTransResp with a fixed success message on abortResponse for observers;
     * setValue requires the main thread.
     */
    public void abortTransaction(CCPayDataModel payDataModel) {

        HashMap order = new HashMap<>();
        order.put("orderId", payDataModel.getOrderId());
        order.put("tId", payDataModel.getTId());
        order.put("amount", payDataModel.getAmount());
        order.put("currency", payDataModel.getCurrency());
        order.put("accessCode", payDataModel.getAccessCode());
        order.put("request_hash", payDataModel.getResponseHash());
        order.put("trackingId", payDataModel.getTrackingId());

        CCAbortTransResp resp = new CCAbortTransResp();
        resp.setMessage("Transaction successfully aborted");

        this.abortResponse.setValue(resp);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
