/*
 * Serves as either a UPI Lite sync callback or an RxJava mapping function, depending on how the
 * constructor was called. onLiteSync sets a sync status on a USDKResponse, clears its ARPC and
 * passes it on. apply picks a branch by kind: kind 1 loads an event batch from an
 * SQLiteEventStore, and any other kind validates an order against merchant settings. target and
 * extra are untyped and cast per role, so a caller passing the wrong types gets a
 * ClassCastException. Failures in apply leave via sneakyThrow, so the original exception reaches
 * RxJava unwrapped.
 */
package app.payment.validate;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Patterns;

import com.mitetix.activities.CallbackDispatcher;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import payment.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Pattern;

public final class PaymentTask implements UPIManager.LiteSyncCallBack, io.reactivex.functions.Function {
    /**
     * Read only by apply: 1 selects the event-batch branch and every other value the settings
     * branch; onLiteSync ignores it.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onLiteSync(boolean isSynced) {
        // For this role target must be a USDKResponse and extra an UltraSDKCallBack.
        USDKResponse response = (USDKResponse) target;
        UltraSDKCallBack callback = (UltraSDKCallBack) extra;

        // Set status based on the callback
        response.setUpiLiteStatus(isSynced
                ? SDKConstants.LITE_SYNCED.getSDKConstant()
                : SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());

        // Clear any arpc data
        response.setArpc(null);

        // Hand the response to the callback
        callback.onResponse(response);
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Although default is written first, case 1 still matches by label; every other kind
            // falls to default.
            switch (kind) {
                default: {
                    // In this branch target is a PaymentViewModel, extra an OrderDetails and the
                    // mapped item a CCMerchantSettings.
                    payment.viewmodel.PaymentViewModel paymentViewModel = (payment.viewmodel.PaymentViewModel) target;
                    com.zenrovex.indiasdk.OrderDetails order = (com.zenrovex.indiasdk.OrderDetails) extra;

                    com.zenrovex.indiasdk.model.CCMerchantSettings settings =
                            (com.zenrovex.indiasdk.model.CCMerchantSettings) obj;

                    com.zenrovex.indiasdk.model.CCRootObject rootObject = new com.zenrovex.indiasdk.model.CCRootObject();

                    // Status 0 validates and attaches the settings, 2 throws with the settings'
                    // description, and any other status returns a CCRootObject with no settings
                    // set.
                    switch (settings.getStatus()) {
                        case 0:
                            // Case-sensitive: only "Y" turns on address checks; a null flag throws
                            // a NullPointerException, which sneakyThrow passes on.
                            if (settings.getSettingBillingAddr().equals("Y")) {
                                // Billing address first, then delivery address; the first failure sets the error message
                                boolean addressValid = false;
                                // All eight billing fields, email included, must be non-null
                                // before any content check; delivery has no email field.
                                if (order.billingAddress != null
                                        && order.billingName != null
                                        && order.billingCountry != null
                                        && order.billingState != null
                                        && order.billingCity != null
                                        && order.billingZip != null
                                        && order.billingTel != null && order.billingEmail != null) {
                                    // Checks run in order and the first failure writes the only
                                    // message; later fields are not examined.
                                    if (TextUtils.isEmpty(order.billingName)) {
                                        paymentViewModel.errorMessage = "Please enter a name.";
                                    } else if (!Pattern.compile("^+(?![0-9]*$)[a-zA-Z ]+$").matcher(order.billingName).matches()) {
                                        paymentViewModel.errorMessage = "Please enter a valid name.";
                                    } else if (TextUtils.isEmpty(order.billingAddress)) {
                                        paymentViewModel.errorMessage = "Please enter an address.";
                                    } else if (!Pattern.compile("^[#.0-9a-zA-Z\\s,-\\/\\(\\)]+$").matcher(order.billingAddress).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid address.";
                                    } else if (TextUtils.isEmpty(order.billingCountry)) {
                                        paymentViewModel.errorMessage = "Please enter a country name.";
                                    } else if (!Pattern.compile("^[a-zA-Z\\- ]+$").matcher(order.billingCountry).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid country name.";
                                    } else if (TextUtils.isEmpty(order.billingState)) {
                                        paymentViewModel.errorMessage = "Please enter a state name.";
                                    } else if (!Pattern.compile("^[a-zA-Z\\- ]+$").matcher(order.billingState).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid state name.";
                                    } else if (TextUtils.isEmpty(order.billingCity)) {
                                        paymentViewModel.errorMessage = "Please enter a city name.";
                                    } else if (!Pattern.compile("^[a-zA-Z\\- ]+$").matcher(order.billingCity).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid city name.";
                                    } else if (TextUtils.isEmpty(order.billingZip)) {
                                        paymentViewModel.errorMessage = "Please enter a zipcode.";
                                    } else if (!Pattern.compile("^[1-9][0-9]{5}$").matcher(order.billingZip).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid zipcode.";
                                    } else if (TextUtils.isEmpty(order.billingTel)) {
                                        paymentViewModel.errorMessage = "Please enter a phone number.";
                                    } else if (!Pattern.compile("^\\d{10}$").matcher(order.billingTel).matches()) {
                                        paymentViewModel.errorMessage = "Enter 10 digit phone number.";
                                    } else if (TextUtils.isEmpty(order.billingEmail)) {
                                        paymentViewModel.errorMessage = "Please enter an email address.";
                                    } else if (!Patterns.EMAIL_ADDRESS.matcher(order.billingEmail).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid email address.";
                                    } else if (order.deliveryAddress == null
                                            || order.deliveryName == null
                                            || order.deliveryCountry == null
                                            || order.deliveryState == null
                                            || order.deliveryCity == null
                                            || order.deliveryZip == null
                                            || order.deliveryTel == null) {
                                        paymentViewModel.errorMessage = "delivery_address incomplete!!";
                                    } else if (TextUtils.isEmpty(order.deliveryName)) {
                                        paymentViewModel.errorMessage = "Please enter a name.";
                                    } else if (!Pattern.compile("^+(?![0-9]*$)[a-zA-Z ]+$").matcher(order.deliveryName).matches()) {
                                        paymentViewModel.errorMessage = "Please enter a valid name.";
                                    } else if (TextUtils.isEmpty(order.deliveryAddress)) {
                                        paymentViewModel.errorMessage = "Please enter an address.";
                                    } else if (!Pattern.compile("^[#.0-9a-zA-Z\\s,-\\/\\(\\)]+$").matcher(order.deliveryAddress).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid address.";
                                    } else if (TextUtils.isEmpty(order.deliveryCountry)) {
                                        paymentViewModel.errorMessage = "Please enter a country name.";
                                    } else if (!Pattern.compile("^[a-zA-Z\\- ]+$").matcher(order.deliveryCountry).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid country name.";
                                    } else if (TextUtils.isEmpty(order.deliveryState)) {
                                        paymentViewModel.errorMessage = "Please enter a state name.";
                                    } else if (!Pattern.compile("^[a-zA-Z\\- ]+$").matcher(order.deliveryState).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid state name.";
                                    } else if (TextUtils.isEmpty(order.deliveryCity)) {
                                        paymentViewModel.errorMessage = "Please enter a city name.";
                                    } else if (!Pattern.compile("^[a-zA-Z\\- ]+$").matcher(order.deliveryCity).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid city name.";
                                    } else if (TextUtils.isEmpty(order.deliveryZip)) {
                                        paymentViewModel.errorMessage = "Please enter a zipcode.";
                                    } else if (!Pattern.compile("^[1-9][0-9]{5}$").matcher(order.deliveryZip).matches()) {
                                        paymentViewModel.errorMessage = "Please enter valid zipcode.";
                                    } else if (TextUtils.isEmpty(order.deliveryTel)) {
                                        paymentViewModel.errorMessage = "Please enter a phone number.";
                                    } else if (!Pattern.compile("^\\d{10}$").matcher(order.deliveryTel).matches()) {
                                        paymentViewModel.errorMessage = "Enter 10 digit phone number.";
                                    } else {
                                        addressValid = true;
                                    }
                                } else {
                                    paymentViewModel.errorMessage = "billing_address incomplete!!";
                                }
                                // The exception text is always "billing_address", even for
                                // delivery failures; the specific reason is left in
                                // paymentViewModel.errorMessage.
                                if (!addressValid)
                                    throw new Exception("billing_address");
                            }
                            // && binds before ||, so this reads (valid and below min) or above
                            // max; with min "1" and max "100000", "0.50" and "150000" throw and
                            // "500" passes. The max comparison runs even when isValidAmount is
                            // false, so a non-numeric amount throws NumberFormatException here.
                            if ((PaymentViewModel.isValidAmount(order.amount) && Double.parseDouble(order.amount) < Double.parseDouble(settings.getMinTransactionAmt())
                                    || (Double.parseDouble(order.amount) > Double.parseDouble(settings.getMaxTransactionAmt())))) {
                                throw new Exception("Amount not in specified limit!");
                            }
                            // Either flag with a valid standing instruction sets the vault to
                            // "SI"; both together give the same result.
                            if (settings.getAllowSI().equals("Y")
                                    && order.standingInstruction != null
                                    && paymentViewModel.validateStandingInstruction(order.standingInstruction)) {
                                settings.setSettingVault("SI");
                            }
                            if (settings.getAllowSIOnDemand().equals("Y")
                                    && order.standingInstruction != null
                                    && paymentViewModel.validateStandingInstruction(order.standingInstruction)) {
                                settings.setSettingVault("SI");
                            }
                            // Runs after the SI checks, so a null, blank or "0" customer id
                            // overrides "SI" with "N".
                            if (order.customerId == null || order.customerId.trim().equals("") || order.customerId.equals("0"))
                                settings.setSettingVault("N");
                            rootObject.setMerchantSettings(settings);
                            break;
                        case 2:
                            throw new Exception(settings.getDescription());
                    }
                    return rootObject;
                }
                // Here target is an SQLiteEventStore and extra a TransportContext.
                case 1: {
                    // The event store's batch of events for the transport context, with their metadata
                    SQLiteEventStore eventStore = (SQLiteEventStore) target;
                    TransportContext transportContext = (TransportContext) extra;
                    return eventStore.loadBatch(transportContext);
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword is never reached because sneakyThrow always throws; it only lets
            // this compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the arguments without checking them; a type mismatch surfaces only when a method
     * casts them.
     */
    public PaymentTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check occurs and the original throwable leaves as is,
        // checked or not.
        throw (T) thrown;
    }
}
