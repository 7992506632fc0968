// Part of the backend stand-in (see Backend.java): the app's own bookkeeping for in-app UPI (ui/repos/TpapRepository),
// under api/app/: the UPI ids a user saved (payment/get_upi_providers, save_upi_provider, delete_upi_provider), the
// record of a UPI payment (payment/icici_sale_upi_transactions), the device-binding count
// (payment/Submit_UPI_Device_Binding), complaints about UPI payments (payment/get_complaint_reason_code,
// raise_transaction_complaint, get_complaint_list, check_transaction_dispute_status) and SDK error logs
// (login/log_app_error). Complaints and transaction status refer to the UPI payments of UpiSdkHandlers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the app's in-app UPI bookkeeping routes from in-memory state for each user. Saved UPI ids
 * and complaints are kept as lists under keys in user.extra, and the synchronized providers and
 * complaints accessors create those lists on first use. Handlers that need a caller find the user
 * by bearer token, or else by mobileNo, and return a business error when no user matches.
 * Complaint and status routes look up payments held by UpiSdkHandlers by UPI transaction id,
 * sequence number or RRN. Fixed values stand in for real outcomes: complaints and disputes always
 * report PENDING, and error logging stores nothing.
 */
final class TpapHandlers {
    /** The complaint reasons: reason code, description, days to resolve. */
    static final String[][] REASONS = {
            {"U010", "Amount debited but not credited to the beneficiary", "5"},
            {"U008", "Transaction timed out but the amount was debited", "5"},
            {"U005", "Amount debited twice for one payment", "7"},
            {"U009", "Paid to the wrong UPI ID", "30"},
    };

    private TpapHandlers() {
    }

    /** A saved UPI id (the shape of tpap/model/GetUpiProviderData). */
    static final class Provider {
        String vpaid;
        String providerID;
        String providerName;
        String providerInn;
        String providerFormat;
        String accRefNumber;
        String account;
        String ifsc;
    }

    /** A complaint about a UPI payment. */
    static final class Complaint {
        String complaintRefNo;
        String reasonCode;
        String remarks;
        long registeredDate;
        UpiSdkHandlers.Payment payment;
    }

    static void register(Router r) {
        r.app("payment/get_upi_providers", req -> {
            State.User user = user(req);
            if (user == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "User not found");
            }
            return Reply.ok(providers(user).toArray());
        });
        r.app("payment/save_upi_provider", req -> {
            State.User user = user(req);
            String vpa = req.param("vpaid", "");
            if (user == null || vpa.isEmpty()) {
                return Reply.fail(Reply.BUSINESS_ERROR, "UPI id is required", Reply.obj("status", 0, "reason", "UPI id is required"));
            }
            List<Provider> providers = providers(user);
            providers.removeIf(p -> p.vpaid.equalsIgnoreCase(vpa));
            Provider p = new Provider();
            p.vpaid = vpa;
            p.providerID = req.param("providerID", "");
            p.providerName = req.param("providerName", "");
            p.providerInn = req.param("providerInn", "");
            p.providerFormat = req.param("providerFormat", "");
            p.accRefNumber = req.param("accRefNumber", "");
            p.account = req.param("account", "");
            p.ifsc = req.param("ifsc", "");
            providers.add(p);
            return Reply.ok(Reply.obj("status", 1, "reason", "UPI id saved"));
        });
        r.app("payment/delete_upi_provider", req -> {
            State.User user = user(req);
            String vpa = req.param("vpaid", "");
            if (user == null || !providers(user).removeIf(p -> p.vpaid.equalsIgnoreCase(vpa))) {
                return Reply.fail(Reply.BUSINESS_ERROR, "UPI id not found", Reply.obj("status", 0, "reason", "UPI id not found"));
            }
            return Reply.ok(Reply.obj("status", 1, "reason", "UPI id removed"));
        });
        r.app("payment/icici_sale_upi_transactions", req -> {
            State.User user = user(req);
            if (user == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "User not found");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.param("amount", "0"));
            } catch (NumberFormatException e) {
                return Reply.fail(Reply.BUSINESS_ERROR, "Invalid amount");
            }
            State.Txn txn = State.record(user.mobile, amount.negate(), "UPI payment to " + req.param("payee_VA", ""));
            txn.extra.put("bankRRN", req.param("bank_RRN", ""));
            txn.extra.put("upiStatus", req.param("upitxnStatus", ""));
            txn.extra.put("merchantTransactionId", req.param("Merchant_Transaction_Id", ""));
            return Reply.ok(customer(user, "Payment recorded"));
        });
        r.app("payment/Submit_UPI_Device_Binding", req -> {
            State.User user = user(req);
            if (user == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "User not found");
            }
            int count = (Integer) user.extra.getOrDefault("tpap.bindings", 0) + 1;
            user.extra.put("tpap.bindings", count);
            return Reply.ok(customer(user, "Device binding recorded (" + count + ")"));
        });
        r.app("login/log_app_error", req -> Reply.envelope(Reply.OK, true, "Logged",
                Reply.obj("MobileAppData", new JsonArray())));
        r.app("payment/get_complaint_reason_code", req -> {
            JsonArray reasons = new JsonArray();
            for (int i = 0; i < REASONS.length; i++) {
                reasons.add(Reply.obj("flag", "Y", "tatDays", Integer.parseInt(REASONS[i][2]), "description", REASONS[i][1],
                        "txnType", "PAY", "reasonCode", REASONS[i][0], "id", i + 1));
            }
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("MobileAppData", reasons));
        });
        r.app("payment/raise_transaction_complaint", req -> {
            State.User user = user(req);
            if (user == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "User not found");
            }
            UpiSdkHandlers.Payment payment = payment(user, req.param("ori_seq_no", ""));
            if (payment == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "Transaction not found");
            }
            for (Complaint c : complaints(user)) {
                if (c.payment == payment) {
                    return Reply.fail(Reply.BUSINESS_ERROR, "A complaint is already registered for this transaction ("
                            + c.complaintRefNo + ")");
                }
            }
            Complaint complaint = new Complaint();
            complaint.complaintRefNo = State.nextId("CMP");
            complaint.reasonCode = req.param("reason_code", "");
            complaint.remarks = req.param("remark", "");
            complaint.registeredDate = System.currentTimeMillis();
            complaint.payment = payment;
            complaints(user).add(complaint);
            JsonObject details = Reply.obj("original-txn-payer-name", user.name, "original-txn-payeeva", payment.payeeVa,
                    "original-txn-amount", Double.parseDouble(payment.amount), "original-txn-date", payment.time,
                    "complaintRefNo", complaint.complaintRefNo, "original-txn-rrn", payment.bankRRN,
                    "original-txn-txnid", payment.upiTranlogId);
            return Reply.envelope(Reply.OK, true, "Complaint registered", Reply.obj("SeqNo", req.param("seq_no", ""),
                    "message", "Complaint registered", "MobileAppData", Reply.obj("details", details)));
        });
        r.app("payment/get_complaint_list", req -> {
            State.User user = user(req);
            if (user == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "User not found");
            }
            JsonArray list = new JsonArray();
            for (Complaint c : complaints(user)) {
                list.add(Reply.obj("registeredDate", c.registeredDate, "orgTxnStatus", c.payment.status,
                        "complaintRefNo", c.complaintRefNo, "payerva", c.payment.payerVa, "txnType", "PAY",
                        "payeeva", c.payment.payeeVa, "txnDate", c.registeredDate, "remarks", c.remarks,
                        "txnId", c.payment.upiTranlogId, "status", "PENDING"));
            }
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("MobileAppData",
                    Reply.obj("details", Reply.obj("complaintList", list)), "SeqNo", req.param("seq_no", "")));
        });
        r.app("payment/check_transaction_dispute_status", req -> {
            State.User user = user(req);
            if (user == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "User not found");
            }
            UpiSdkHandlers.Payment payment = payment(user, req.param("ori_seq_no", ""));
            if (payment == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "Transaction not found");
            }
            if ("DISPUTE".equalsIgnoreCase(req.param("category", ""))) {
                Complaint complaint = null;
                for (Complaint c : complaints(user)) {
                    if (c.payment == payment) {
                        complaint = c;
                    }
                }
                JsonArray disputes = new JsonArray();
                if (complaint != null) {
                    disputes.add(Reply.obj("DisputeInfo", Reply.obj("Adjflag", "", "Adjreasoncode", complaint.reasonCode,
                            "orgTxnStatus", payment.status, "Remarks", complaint.remarks, "disputeStatus", "PENDING")));
                }
                return Reply.envelope(Reply.OK, true, "Success", Reply.obj("MobileAppData",
                        Reply.obj("details", Reply.obj("Dispute", disputes))));
            }
            JsonArray txns = new JsonArray();
            txns.add(Reply.obj("Txninfo", Reply.obj("FinalRespCode", "SUCCESS".equals(payment.status) ? "00" : "U30")));
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("apI_Message", payment.status, "response", "0",
                    "MobileAppData", Reply.obj("details", Reply.obj("Transactions", txns))));
        });
    }

    /** The caller: by the bearer token, else by the mobile number in the body. */
    static State.User user(Request req) {
        String auth = req.header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            State.User byToken = State.userByToken(auth.substring(7).trim());
            if (byToken != null) {
                return byToken;
            }
        }
        return State.user(req.param("mobileNo"));
    }

    /** The user's UPI payment with this UPI transaction id, sequence number or RRN. */
    static UpiSdkHandlers.Payment payment(State.User user, String id) {
        for (UpiSdkHandlers.Payment p : UpiSdkHandlers.upiUser(user.mobile).payments) {
            if (!id.isEmpty() && (id.equals(p.upiTranlogId) || id.equals(p.seqNo) || id.equals(p.bankRRN))) {
                return p;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static synchronized List<Provider> providers(State.User user) {
        return (List<Provider>) user.extra.computeIfAbsent("tpap.providers", k -> new ArrayList<Provider>());
    }

    @SuppressWarnings("unchecked")
    static synchronized List<Complaint> complaints(State.User user) {
        return (List<Complaint>) user.extra.computeIfAbsent("tpap.complaints", k -> new ArrayList<Complaint>());
    }

    /** The customer record the app reads after these calls (validateMpin.Data: status 1 and a reason). */
    static JsonObject customer(State.User user, String reason) {
        String name = user.name == null ? "" : user.name;
        int space = name.indexOf(' ');
        return Reply.obj("status", 1, "reason", reason, "user_mobile", Long.parseLong(user.mobile),
                "first_name", space < 0 ? name : name.substring(0, space),
                "last_name", space < 0 ? "" : name.substring(space + 1), "customerType", "Individual",
                "active_Paycode_Balance", QrHandlers.held(user).doubleValue());
    }
}
