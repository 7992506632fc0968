/*
 * Starts a payment for an order. The constructor shows a blocking progress dialog, validates the
 * order and picks gateway base addresses for the requested environment. It then sends a
 * merchant-settings request whose response passes through two mapping steps before
 * PayOptionsResponseConsumer opens the options screen. The context must be both a FragmentActivity
 * and a PaymentCallback, and validation errors go back through it. release() disposes the kept
 * subscription and drops the context, after which the object must not be reused.
 */
package payment.viewmodel;

import com.zenrovex.indiasdk.model.CCRootObject;
import android.annotation.SuppressLint;
import android.content.Context;

import androidx.core.view.r0;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import app.progress.ProgressDialogFragment;
import app.payment.validate.PaymentTask;

import com.zenrovex.indiasdk.OrderDetails;
import com.zenrovex.indiasdk.PaymentCallback;
import com.zenrovex.indiasdk.StandingInstruction;
import com.google.android.play.core.splitinstall.b0;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public final class PaymentViewModel extends ViewModel {
    /**
     * Shown by the constructor; dismissed on a validation failure or by PayOptionsResponseConsumer
     * when a response arrives.
     */
    public ProgressDialogFragment progressDialog;

    /**
     * Holds the merchant-settings subscription so release() can cancel it; release() then sets it
     * to null.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public Context context;
    public PaymentCallback errorListener;

    public String merchantId = "";
    /**
     * The option code looked up from order.paymentOption; PayOptionsResponseConsumer opens the
     * sheet for any value other than null or "ALL".
     */
    public String paymentOptionType = "";
    /** The reason the order failed a check of the merchant settings, for the error callback. */
    public String errorMessage;

    public PaymentViewModel(Context context, OrderDetails order) throws Exception {
        this.context = context;
        if (null == progressDialog) {
            progressDialog = new ProgressDialogFragment();
            // Not cancelable, so back press or an outside touch cannot close it while the request
            // runs.
            progressDialog.setCancelable(false);
            progressDialog.show(((FragmentActivity) this.context).getSupportFragmentManager(), "progress_dialog");
        } else {
            progressDialog.show(((FragmentActivity) this.context).getSupportFragmentManager(), "progress_dialog");
        }

        // The context must implement PaymentCallback, or this cast throws ClassCastException
        // before any request is made.
        errorListener = ((PaymentCallback) this.context);
        if (null != progressDialog && !progressDialog.isVisible()) {

            if (validateOrderInfo(order)) {

                // paymentEnvironment is non-null and non-empty here because validation rejected
                // both cases; any value other than the two named ones selects the third set of
                // addresses.
                if (order.paymentEnvironment.equals("app_local")) {
                    b0.p =
                            "https://qa.payment-gateway.example";
                    b0.s_2 =
                            b0.p
                                    .concat("/receive/291/");
                } else if (order.paymentEnvironment.equals("app_staging")) {
                    b0.p =
                            "https://test.payment-gateway.example";
                    b0.s_2 =
                            "https://staging.payment-gateway.example/receive/234/";
                } else {
                    b0.p =
                            "https://secure.payment-gateway.example";
                    b0.s_2 =
                            b0.p
                                    .concat("/receive/224/");
                }

                // The system property backend.url (e.g. http://127.0.0.1:8080/) points the gateway
                // at a stand-in server with the same paths; the URLs above stay the default.
                String backendUrl = System.getProperty("backend.url");
                if (backendUrl != null) {
                    // A trailing slash is dropped so the paths appended below, which start with a
                    // slash, do not produce a double slash.
                    b0.p = backendUrl.endsWith("/") ? backendUrl.substring(0, backendUrl.length() - 1) : backendUrl;
                    b0.s_2 = b0.p.concat("/receive/224/");
                }

                // These addresses are derived after the override so they follow it; moving this
                // above the override would leave them on the default base.
                b0.q =
                        b0.p.concat("/TransGateway/v2/");
                b0.r_2 =
                        b0.p.concat(
                                "/transaction/initTrans"
                        );

                // Keys are case-sensitive: "upi" maps to OPTUPI, while "UPI" or an unknown key
                // gives null, which later starts the full activity just as "ALL" does.
                HashMap<String, String> optionTypes = new HashMap<>();
                optionTypes.put("all", "ALL");
                optionTypes.put("creditcard", "OPTCRDC");
                optionTypes.put("debitcard", "OPTDBCRD");
                optionTypes.put("netbanking", "OPTNBK");
                optionTypes.put("mobilepayment", "OPTMOBP");
                optionTypes.put("upi", "OPTUPI");
                optionTypes.put("wallet", "OPTWLT");
                optionTypes.put("cashcard", "OPTCASHC");

                this.paymentOptionType = optionTypes.get(order.paymentOption);

                ApiClient apiClient = ApiClient.getInstance(context);
                // The network call runs on the io scheduler and results arrive on the main thread,
                // where the consumers touch views and the dialog.
                Observable call =
                        apiClient.api
                                .getMerchantSettings(
                                        b0.q.concat("getMerchantSetting"),
                                        order.orderId,
                                        order.tId,
                                        order.currency,
                                        order.amount,
                                        order.accessCode,
                                        order.responseHash)
                                .toObservable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(
                                        AndroidSchedulers.mainThread());
                // The response goes through this mapper first and then through ccResponseMapper as
                // a flatMap stage; both receive this view model and the order.
                PaymentTask responseMapper = new PaymentTask(2, PaymentViewModel.this, order);
                io.reactivex.internal.operators.observable.ObservableMap token =
                        new io.reactivex.internal.operators.observable.ObservableMap<>(call, responseMapper);
                com.dynatrace.android.callback.PayOptionsRequest ccResponseMapper =
                        new com.dynatrace.android.callback.PayOptionsRequest(3, PaymentViewModel.this, order);

                int bufferSize = io.reactivex.Flowable.bufferSize();
                androidx.appcompat.app.b0.E(Integer.MAX_VALUE, "maxConcurrency");
                androidx.appcompat.app.b0.E(bufferSize, "bufferSize");
                io.reactivex.Observable ccResponse;
                // A scalar source is mapped directly instead of being subscribed to
                if ((Object) token instanceof ScalarCallable) {
                    // call() yields the scalar value at once; null gives an empty stream that
                    // completes without emitting.
                    Object scalarValue = ((ScalarCallable) (Object) token).call();
                    if (scalarValue == null) {
                        ccResponse = io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
                    } else {
                        ccResponse = ObservableScalarXMap.scalarXMap((CCRootObject) scalarValue, ccResponseMapper);
                    }
                } else {
                    // delayErrors false ends the stream at the first error; concurrency is
                    // unbounded and inner sources use Flowable's default buffer size.
                    ccResponse = new io.reactivex.internal.operators.observable.ObservableFlatMap<>(token, ccResponseMapper, false, Integer.MAX_VALUE,
                            bufferSize);
                }

                PayOptionsResponseConsumer responseConsumer =
                        new PayOptionsResponseConsumer(PaymentViewModel.this, order);
                r0 errorConsumer = new r0(PaymentViewModel.this, 17);
                // Values go to responseConsumer and errors to errorConsumer; completion and
                // subscription callbacks do nothing.
                io.reactivex.internal.observers.LambdaObserver observer =
                        new io.reactivex.internal.observers.LambdaObserver<>(responseConsumer, errorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                ccResponse.subscribe(observer);
                // Adding the observer here lets release() dispose the pending request.
                disposables.add(observer);
            } else {
                // When validation fails the dialog is closed here; the error was already sent
                // through errorListener.
                if (null != progressDialog && progressDialog.getShowsDialog()) {
                    progressDialog.dismissAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order and reports only the first missing or bad one through
     * errorListener.onError before returning false; an order missing both accessCode and orderId
     * reports only access_code.
     */
    private boolean validateOrderInfo(OrderDetails order) {
        boolean isValid = true;
        if (null != progressDialog && !progressDialog.isVisible()) {
            if (order.responseHash == null || order.responseHash.length() == 0) {
                errorListener.onError("responseHash not found!");
                isValid = false;
            } else if (order.accessCode == null || order.accessCode.length() <= 0) {
                errorListener.onError("access_code not found!");
                isValid = false;
            } else if (order.merchantId == null || order.merchantId.length() == 0) {
                errorListener.onError("merchant_id not found!");
                isValid = false;
            } else if (order.orderId == null || order.orderId.length() == 0) {
                errorListener.onError("order_id not found!");
                isValid = false;
            } else if (order.amount == null || order.amount.length() == 0) {
                errorListener.onError("amount not found!");
                isValid = false;
            } else {
                // Strips thousands separators in the caller's OrderDetails itself, so "1,250.50"
                // becomes "1250.50", and that cleaned value is what the merchant-settings request
                // sends.
                order.amount = order.amount.replace(",", "");
                if (!isValidAmount(order.amount)) {
                    errorListener.onError("order_amount : invalid value!");
                    isValid = false;
                } else if (order.cancelUrl == null) {
                    errorListener.onError("cancel_url not found!");
                    isValid = false;
                } else if (order.redirectUrl == null) {
                    errorListener.onError("redirect_url not found!");
                    isValid = false;
                } else if (order.paymentEnvironment == null || order.paymentEnvironment.length() == 0) {
                    errorListener.onError("payment_environment not found!");
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Accepts any string that Double.parseDouble reads as greater than zero: "0", "-5" and "abc"
     * fail, "0.01" passes. Callers strip commas first because "1,000" would not parse, and a null
     * argument throws NullPointerException at trim().
     */
    public static boolean isValidAmount(String amount) {
        if (amount.trim().equals("")) {
            return false;
        }
        try {
            double am = Double.parseDouble(amount);
            if (am <= 0) {
                return false;
            }
        } catch (Exception return_false) {
            return false;
        }

        return true;
    }

    /**
     * Accepts a dd-MM-yyyy date that is today or later, compared with midnight today in the
     * Asia/Calcutta zone; an unparseable string returns false.
     */
    public static boolean isValidDate(String inDate) {

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date startDate;
        try {
            startDate = dateFormat.parse(inDate);
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            // Zeroing the time fields lets a start date equal to today pass, since the parsed date
            // is also at midnight.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            Date currentDate = cal.getTime();
            if (startDate.before(currentDate)) {
                return false;
            }

        } catch (ParseException e) {
            return false;
        }

        return true;
    }

    /**
     * Checks and normalises a standing instruction, reporting the first problem through
     * errorListener.onError and returning false. The type must be FIXED or ONDEMAND; when
     * skipCheck is "Y" the field checks are skipped, but ONDEMAND fields are still cleared.
     */
    public boolean validateStandingInstruction(final StandingInstruction instruction) {

        String type = instruction.type;

        if (null == type
                || (!type.equals("FIXED") && !type.equals("ONDEMAND"))) {
            errorListener.onError("no standing instruction type found!");
            return false;
        }

        // skipCheck must be non-null because equals is called on it.
        if (!instruction.skipCheck.equals("Y")) {

            if (type.equals("FIXED")) {
                if (null == instruction.mandateId
                        || instruction.mandateId.equals("")
                        || instruction.amount == null
                        || instruction.startDate == null
                        || instruction.startDate.trim().equals("")) {
                    errorListener.onError("Standing instructions data incomplete");
                    return false;
                }

                if (null == instruction.endDate
                        || instruction.endDate.equals("")
                        || instruction.frequency == null
                        || instruction.billCycle == null) {
                    errorListener.onError("Standing instructions data incomplete");
                    return false;
                }

                // Commas are removed in place, so "2,500" is stored back as "2500" before the
                // check.
                instruction.amount = instruction.amount.replace(",", "");
                if (!isValidAmount(instruction.amount)) {
                    errorListener.onError("Standing instructions invalid amount!");
                    return false;
                }

                // frequency and billCycle reuse the amount check, so each must be a positive
                // number: "1" passes, "0" fails.
                if (!isValidAmount(instruction.frequency)) {
                    errorListener.onError("Standing instructions invalid frequency!");
                    return false;
                }

                if (!isValidAmount(instruction.billCycle)) {
                    errorListener.onError("Standing instructions invalid bill_cycle!");
                    return false;
                }

                if (!isValidDate(instruction.startDate)) {
                    errorListener.onError("Standing instructions invalid start_date!");
                    return false;
                }
            } else if (type.equals("ONDEMAND")) {
                if (null == instruction.mandateId
                        || instruction.mandateId.equals("")
                        || instruction.startDate == null
                        || instruction.startDate.equals("")) {
                    errorListener.onError("Standing instructions data incomplete");
                    return false;
                }
                if (!isValidDate(instruction.startDate)) {
                    errorListener.onError("Standing instructions invalid start_date!");
                    return false;
                }
            }
        }

        // ONDEMAND instructions leave with amount, frequency, endDate and billCycle set to empty
        // strings, whatever was passed in.
        if (!type.equals("FIXED") && type.equals("ONDEMAND")) {
            instruction.amount = "";
            instruction.frequency = "";
            instruction.endDate = "";
            instruction.billCycle = "";
        }
        return true;
    }

    /**
     * Afterwards disposables and context are null, so this object cannot start or track another
     * request.
     */
    public void release() {
        if (null != disposables && !disposables.isDisposed()) disposables.dispose();
        progressDialog = null;
        disposables = null;
        context = null;
    }
}
