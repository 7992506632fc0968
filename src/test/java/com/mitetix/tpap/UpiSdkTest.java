/*
 * Drives the SDK's collect, mandate, UPI Lite, international, self-transfer and hold-and-release
 * operations directly on SDKManager's shared instance, after each test links the account through
 * the UPI screens. Each call gets a fresh Answer callback. Where the operation asks for the UPI
 * PIN, the test types it into the app, and answered then waits a fixed time and checks that a
 * callback fired. Results are checked in the SDK's answer and in balances read straight from the
 * backend's state, traced as a running total from the opening 25000.00. endProcess ends the UPI
 * process after each test, whatever its outcome.
 */
package com.mitetix.tpap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.Models.AllowedCredentials;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.UpiLiteList;
import com.cyralia.ultrasdk.RequestModels.CollectAuthReq;
import com.cyralia.ultrasdk.RequestModels.GetUpiLiteDetails;
import com.cyralia.ultrasdk.RequestModels.ManageInternationalTransactionReq;
import com.cyralia.ultrasdk.RequestModels.SyncUpiLiteReq;
import com.cyralia.ultrasdk.RequestModels.ListCustomerAccountReq;
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq;
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaHoldAndReleaseReq;
import com.cyralia.ultrasdk.RequestModels.PayToSelfAccountReq;
import com.cyralia.ultrasdk.RequestModels.ReclaimVpaReq;
import com.cyralia.ultrasdk.Models.AccountDetails;
import com.cyralia.ultrasdk.RequestModels.PayToGlobalAddressReq;
import com.cyralia.ultrasdk.RequestModels.PayToVirtualAccountReq;
import com.cyralia.ultrasdk.RequestModels.StatusCheckReq;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;
import com.cyralia.ultrasdk.RequestModels.ValidateQrGlobalReq;
import com.cyralia.ultrasdk.RequestModels.CollectFromVpaReq;
import com.cyralia.ultrasdk.RequestModels.GetAllMandatesReq;
import com.cyralia.ultrasdk.RequestModels.InitiateMandatePayReq;
import com.cyralia.ultrasdk.RequestModels.InitiateMandatecollectReq;
import com.cyralia.ultrasdk.RequestModels.ManageMandateReq;
import com.cyralia.ultrasdk.RequestModels.ManagePendingMandatesReq;
import com.cyralia.ultrasdk.RequestModels.MandateDetails;
import com.cyralia.ultrasdk.RequestModels.MandateHistoryReq;
import com.cyralia.ultrasdk.RequestModels.PendingRequestReq;
import com.cyralia.ultrasdk.SDKManager;
import com.mitetix.launcher.AppTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/**
 * The UPI SDK's jobs that no UPI screen of the app calls (collect requests, mandates, UPI Lite): these tests run them
 * through SDKManager's own entry points, on the SDK session the app set up (registered and the ICICI Bank account
 * linked through the UPI screens, as in TpapTest), the way the app calls the SDK's other operations.
 */
public class UpiSdkTest extends AppTest {
  /** The linked account (the bank stand-in's ICICI Bank account of the seed user) and its UPI ID. */
  static final String VPA = "9876543210.fuelco@icici";
  /**
   * The account reference the requests carry and the key bankBalance reads under; its last four
   * digits match the masked number linkedAccount sets.
   */
  static final String ACC_REF = "508534543210";
  /**
   * Branch code of the linked account, sent with the payer-side requests next to ACC_REF.
   */
  static final String IFSC = "ICIC0001000";

  /**
   * JUnit runs this after each test, passed or failed, so a test stopped by a failed assertion
   * still has its UPI process ended through TpapTest.
   */
  @After
  public void endProcess() throws Exception {
    TpapTest.endUpiProcess();
  }

  /** The SDK's answer to one call: onResponse's or onFailure's. */
  static final class Answer implements UltraSDKCallBack {
    /**
     * Last answer delivered through onResponse. An operation that answers in steps overwrites it,
     * so it holds the final step; the hold test reads the interim step from responses instead.
     */
    USDKResponse response;
    /**
     * The response passed to onFailure. The Throwable is dropped, so tests can check only the code
     * and message of a refusal.
     */
    USDKResponse failure;
    /**
     * Every onResponse answer in arrival order; only the hold test reads it, to see the interim
     * answer that comes before the final one.
     */
    final List<USDKResponse> responses = new ArrayList<>();

    @Override
    public void onResponse(USDKResponse r) {
      response = r;
      responses.add(r);
    }

    @Override
    public void onFailure(USDKResponse r, Throwable t) {
      failure = r;
    }
  }

  /** Links the account through the UPI screens; the SDK the app then holds. */
  private SDKManager sdkWithLinkedAccount() throws Exception {
    // Linking through TpapTest's screen flow is what leaves SDKManager's static instance set; the
    // assertion fails here rather than with a null pointer later.
    TpapTest.linkBankAccount(app);
    assertNotNull(SDKManager.sdkManager);
    return SDKManager.sdkManager;
  }

  /**
   * Waits a fixed three seconds through the app driver, then requires that either callback has
   * fired; an SDK slower than that fails with "no answer". Returns the same object so calls chain
   * as answered(x).response.
   */
  private Answer answered(Answer answer) throws Exception {
    app.act("wait 3000");
    assertTrue("no answer", answer.response != null || answer.failure != null);
    return answer;
  }

  /**
   * The credential description handed to the SDK for PIN entry: one numeric MPIN of length 4. A
   * new list is built on each call, so requests share no list.
   */
  private static List<AllowedCredentials> upiPin() {
    AllowedCredentials pin = new AllowedCredentials();
    pin.setType("PIN");
    pin.setSubtype("MPIN");
    pin.setDtype("NUM");
    pin.setDlength("4");
    List<AllowedCredentials> list = new ArrayList<>();
    list.add(pin);
    return list;
  }

  /**
   * Balance of the linked account, the one every debit in these tests comes from.
   */
  private static java.math.BigDecimal bankBalance() {
    return bankBalance(ACC_REF);
  }

  /** An account's balance at the bank (each opens with 25000.00). */
  private static java.math.BigDecimal bankBalance(String accRef) {
    // Read from the backend's state for the demo user, not through the SDK, so it shows what the
    // bank side actually booked.
    String balance = backend.UpiSdkHandlers.balance(backend.State.DEMO_MOBILE, accRef);
    // BigDecimal.equals also compares scale, so the backend's string must carry two decimals:
    // "24880.00" matches the expected value, "24880" would not.
    return new java.math.BigDecimal(balance);
  }

  /**
   * Collect requests: a fuel station's collect request of 120 on the user's UPI ID is listed among the user's
   * pending requests; the user authorises it with the UPI PIN (its amount as raised, its payer amount as listed) and
   * it is paid from the linked account. The user raises a collect request of 250 from a friend's UPI ID; one from a
   * malformed UPI ID is refused.
   */
  @Test
  public void collectRequestsRaiseListPendingAndAuthorise() throws Exception {
    // Every test links afresh and so starts from the opening balance of 25000.00.
    SDKManager sdk = sdkWithLinkedAccount();
    // Raises the merchant's collect request on the backend side. The returned id is the
    // transaction log id that the pending list and the authorisation must both carry.
    String id = backend.UpiSdkHandlers.requestMoney("shop.fuel@icici", "SHOP FUEL", VPA, "120", "Fuel bill");

    PendingRequestReq pendingReq = new PendingRequestReq();
    pendingReq.setVa(VPA);
    pendingReq.setSeqNo(sdk.generateSequenceNo());
    Answer pending = new Answer();
    sdk.getPendingRequest(pendingReq, "getPendingRequest", pending);
    pending = answered(pending);
    // "0" is the success code in these answers; refusals come back with other codes such as "ZH"
    // or "UA143".
    assertEquals("0", pending.response.getResponse());
    List<MandateDetails> list = pending.response.getMobileAppData().getDetails().pending;
    assertEquals(1, list.size());
    assertEquals(id, list.get(0).upiTranlogId);
    assertEquals("shop.fuel@icici", list.get(0).payeeVA);
    // Listed with two decimals although raised as "120"; the authorisation below echoes this form
    // as payer amount.
    assertEquals("120.00", list.get(0).amount);

    CollectAuthReq auth = new CollectAuthReq();
    auth.setUpiTranlogId(id);
    // "A" approves the request. Payee, amount and note repeat what was raised so the authorisation
    // matches the pending entry.
    auth.setAction("A");
    auth.setPayerVa(VPA);
    auth.setPayeeVa("shop.fuel@icici");
    auth.setAmount("120");
    auth.setPayerAmount("120.00");
    auth.setNote("Fuel bill");
    auth.setAccRefNumber(ACC_REF);
    auth.setIfsc(IFSC);
    auth.setAccountType("SAVINGS");
    auth.setAccountProvider("ICICI Bank");
    auth.setAllowedCredentialsList(upiPin());
    auth.setSeqNo(sdk.generateSequenceNo());
    Answer paid = new Answer();
    sdk.collectAuthAPI(auth, RequestCodes.COLLECT_AUTH.getRequestCode(), paid);
    // The PIN is typed after the call is issued and before answered starts waiting, since the SDK
    // asks for it while the call is open.
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    paid = answered(paid);
    assertNull(paid.failure);
    assertEquals("0", paid.response.getResponse());
    assertEquals(id, paid.response.getUpiTranlogId());
    // The amount as raised and the payer amount as listed each go out padded by their own digits.
    assertEquals("120.00", sdk.collectAuth.request.getAmount());
    assertEquals("120.00", sdk.collectAuth.request.getPayerAmount());
    // 25000.00 opening balance minus the 120 collect leaves 24880.00.
    assertEquals(new java.math.BigDecimal("24880.00"), bankBalance());

    Answer none = new Answer();
    // The same pendingReq, with its earlier sequence number, is sent again; the paid request must
    // no longer be listed.
    sdk.getPendingRequest(pendingReq, "getPendingRequest", none);
    assertTrue(answered(none).response.getMobileAppData().getDetails().pending.isEmpty());

    CollectFromVpaReq collect = new CollectFromVpaReq();
    collect.setPayerVa("ravi.kumar@upi");
    collect.setPayerName("RAVI KUMAR");
    collect.setPayeeVa(VPA);
    collect.setAmount("250");
    collect.setNote("Dinner");
    collect.setAccRefNumber(ACC_REF);
    collect.setIfsc(IFSC);
    collect.setAccountType("SAVINGS");
    collect.setAccountProvider("ICICI Bank");
    // The refused variant below reuses this object, changing only the payer and the sequence
    // number.
    collect.setExpireAfter("30");
    collect.setSeqNo(sdk.generateSequenceNo());
    Answer raised = new Answer();
    sdk.collect(collect, "collect", raised);
    raised = answered(raised);
    assertEquals("0", raised.response.getResponse());
    assertEquals("Collect request sent to ravi.kumar@upi", raised.response.getMessage());
    // Raising a collect request moves no money; the result reports it pending, with the amount
    // padded to two decimals.
    assertEquals("status=PENDING,amount=250.00", raised.response.getMobileAppData().getResult());

    // A UPI ID without a handle: the same request is refused with code "ZH", delivered as a
    // response rather than through onFailure.
    collect.setPayerVa("ravi kumar");
    collect.setSeqNo(sdk.generateSequenceNo());
    Answer refused = new Answer();
    sdk.collect(collect, "collect", refused);
    refused = answered(refused);
    assertEquals("ZH", refused.response.getResponse());
    assertEquals("Invalid UPI ID", refused.response.getMessage());
  }

  /**
   * Mandates: the user sets up a monthly autopay of up to 499 to a streaming service (UPI PIN), which is listed
   * among all the user's mandates; a gas company's mandate request waits among the pending ones until the user
   * approves it (UPI PIN); the gas company collects 900 on its mandate and the streaming service has 499 paid on its
   * own (600 is over its limit), both from the linked account; the user revokes the first one, whose history shows both steps; a revoked mandate
   * cannot be managed again.
   */
  @Test
  public void mandatesInitiateListApproveRevokeAndHistory() throws Exception {
    SDKManager sdk = sdkWithLinkedAccount();

    // CREATE with amount rule MAX makes 499 a ceiling per debit, which the 600 attempt below hits.
    // Dates are day-month-year digits with no separators.
    ManageMandateReq create = new ManageMandateReq();
    create.setAction("CREATE");
    create.setPayerVa(VPA);
    create.setPayerName("Demo User");
    create.setPayeeVa("stream.tv@icici");
    create.setPayeeName("STREAM TV");
    create.setMandateName("Streaming");
    create.setAmount("499");
    create.setAmountRule("MAX");
    create.setFrequency("MONTHLY");
    create.setStartDate("01012027");
    create.setEndDate("01012028");
    create.setAccRefNumber(ACC_REF);
    create.setIfsc(IFSC);
    create.setAccountProvider("ICICI Bank");
    create.setAllowedCredentials(upiPin());
    create.setSeqNo(sdk.generateSequenceNo());
    Answer created = new Answer();
    sdk.manageMandate(create, RequestCodes.MANAGE_MANDATE.getRequestCode(), created);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    created = answered(created);
    assertNull(created.failure);
    assertEquals("Mandate active", created.response.getMessage());
    // The unique mandate number from the create answer identifies this mandate in the later pay,
    // list, revoke and history calls; it ends with the same handle as the user's UPI ID.
    String umn = created.response.getMobileAppData().getDetails().getMandate().getUmn();
    assertTrue(umn, umn.endsWith("@icici"));

    // The payee's mandate request is created on the backend side; it waits for the user's
    // approval, and its number is what the pending list must show.
    String gasUmn = backend.UpiSdkHandlers.requestMandate("gas.bill@icici", "GAS CO", VPA, "Gas bill", "900", "MONTHLY");
    PendingRequestReq pendingReq = new PendingRequestReq();
    pendingReq.setVa(VPA);
    pendingReq.setSeqNo(sdk.generateSequenceNo());
    Answer pending = new Answer();
    sdk.getPendingMandates(pendingReq, "getPendingMandates", pending);
    List<MandateDetails> waiting = answered(pending).response.getMobileAppData().getDetails().pending;
    assertEquals(1, waiting.size());
    assertEquals(gasUmn, waiting.get(0).umn);
    assertEquals("900.00", waiting.get(0).amount);

    ManagePendingMandatesReq approve = new ManagePendingMandatesReq();
    // "A" approves the pending mandate, echoing the amount in the two-decimal form the pending
    // list showed.
    approve.setAction("A");
    approve.setUmn(gasUmn);
    approve.setPayerVa(VPA);
    approve.setPayeeVa("gas.bill@icici");
    approve.setAmount("900.00");
    approve.setAccRefNumber(ACC_REF);
    approve.setIfsc(IFSC);
    approve.setAccountProvider("ICICI Bank");
    approve.setAllowedCredentialsList(upiPin());
    approve.setSeqNo(sdk.generateSequenceNo());
    Answer approved = new Answer();
    sdk.managePendingMandates(approve, RequestCodes.MANAGE_PENDING_MANDATES.getRequestCode(), approved);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    assertEquals("Mandate active", answered(approved).response.getMessage());

    // The payee collects on the approved mandate; no PIN is typed here, and the approved mandate
    // is enough for the debit to go through.
    InitiateMandatecollectReq gasDue = new InitiateMandatecollectReq();
    gasDue.setUmn(gasUmn);
    gasDue.setPayerVa(VPA);
    gasDue.setPayeeVa("gas.bill@icici");
    gasDue.setAmount("900.00");
    gasDue.setNote("Gas bill");
    gasDue.setAccRefNo(ACC_REF);
    gasDue.setSeqNo(sdk.generateSequenceNo());
    Answer collected = new Answer();
    sdk.initiateMandateCollect(gasDue, "initiateMandateCollect", collected);
    assertEquals("Mandate executed", answered(collected).response.getMessage());
    // 25000.00 minus the 900 collected leaves 24100.00.
    assertEquals(new java.math.BigDecimal("24100.00"), bankBalance());

    InitiateMandatePayReq streamDue = new InitiateMandatePayReq();
    streamDue.setUmn(umn);
    streamDue.setPayerVa(VPA);
    streamDue.setPayeeVa("stream.tv@icici");
    streamDue.setAmount("600.00");
    streamDue.setAccountRefNumber(ACC_REF);
    streamDue.setIfsc(IFSC);
    streamDue.setSeqNo(sdk.generateSequenceNo());
    Answer overLimit = new Answer();
    sdk.initiateMandatePay(streamDue, "initiateMandatePay", overLimit);
    overLimit = answered(overLimit);
    // The refusal may arrive through either callback, so the message is read from whichever was
    // set: 600.00 is over the 499.00 ceiling.
    assertEquals("Amount exceeds the mandate's limit of 499.00",
        (overLimit.failure != null ? overLimit.failure : overLimit.response).getMessage());
    streamDue.setAmount("499.00");
    // Kept to check that the answer echoes the sequence number this exact request was sent with.
    String dueSeqNo = sdk.generateSequenceNo();
    streamDue.setSeqNo(dueSeqNo);
    Answer executed = new Answer();
    sdk.initiateMandatePay(streamDue, "initiateMandatePay", executed);
    executed = answered(executed);
    assertNull(executed.failure);
    assertEquals(dueSeqNo, executed.response.getSeqNo());
    assertTrue(executed.response.getMobileAppData().getResult(),
        executed.response.getMobileAppData().getResult().startsWith("status=SUCCESS,amount=499.00"));
    // 24100.00 minus 499.00 leaves 23601.00; the refused 600 moved nothing.
    assertEquals(new java.math.BigDecimal("23601.00"), bankBalance());

    GetAllMandatesReq all = new GetAllMandatesReq();
    all.setVa(VPA);
    all.setSeqNo(sdk.generateSequenceNo());
    Answer listed = new Answer();
    sdk.getAllMandates(all, "getAllMandates", listed);
    // Both mandates list with the user as payer, the streaming one first and the approved gas one
    // showing ACTIVE.
    List<MandateDetails> mandates = answered(listed).response.getMobileAppData().getDetails().getMandate().userAsPayer;
    assertEquals(2, mandates.size());
    assertEquals(umn, mandates.get(0).umn);
    assertEquals("ACTIVE", mandates.get(1).mandateStatus);

    // No PIN is typed for revoking. The object is kept to send the same revocation a second time
    // at the end.
    ManageMandateReq revoke = new ManageMandateReq();
    revoke.setAction("REVOKE");
    revoke.setUmn(umn);
    revoke.setPayerVa(VPA);
    revoke.setPayeeVa("stream.tv@icici");
    revoke.setAmount("499.00");
    revoke.setAccRefNumber(ACC_REF);
    revoke.setSeqNo(sdk.generateSequenceNo());
    Answer revoked = new Answer();
    sdk.manageMandate(revoke, RequestCodes.MANAGE_MANDATE.getRequestCode(), revoked);
    assertEquals("Mandate revoked", answered(revoked).response.getMessage());

    MandateHistoryReq historyReq = new MandateHistoryReq();
    historyReq.setVa(VPA);
    historyReq.setUmn(umn);
    historyReq.setSeqNo(sdk.generateSequenceNo());
    Answer history = new Answer();
    sdk.mandateHistory(historyReq, "mandateHistory", history);
    List<MandateDetails> steps = answered(history).response.getMobileAppData().getDetails().getMandate().userAsPayer;
    // History of the streaming mandate alone: its creation step, then the revoked state.
    assertEquals(2, steps.size());
    assertEquals("CREATE", steps.get(0).action);
    assertEquals("REVOKED", steps.get(1).mandateStatus);

    // A fresh sequence number makes this a new request on an already revoked mandate, which
    // answers with its own message.
    revoke.setSeqNo(sdk.generateSequenceNo());
    Answer again = new Answer();
    sdk.manageMandate(revoke, RequestCodes.MANAGE_MANDATE.getRequestCode(), again);
    assertEquals("Mandate is revoked", answered(again).response.getMessage());
  }

  /** The linked account as the SDK's account lists give it. */
  private static Accounts linkedAccount() {
    // A new object on each call, so no request shares or alters another's account.
    Accounts account = new Accounts();
    account.setAccount("XXXXXXXX3210");
    account.setAccRefNumber(ACC_REF);
    account.setIfsc(IFSC);
    account.setAccountType("SAVINGS");
    account.setName("Demo User");
    account.setVa(VPA);
    account.setMbeba("Y");
    account.setAllowedCredentials(upiPin());
    return account;
  }

  /** The UPI Lite balance the NPCI library holds on the device. */
  private String liteBalance(SDKManager sdk, String lrn) throws Exception {
    Answer balance = new Answer();
    // The method name serves as the request code. The result is a JSON string whose "balance"
    // field is compared as text, such as "150.00".
    sdk.getUPILiteBalance(ACC_REF, lrn, "getUpiLiteBalance", balance);
    String result = answered(balance).response.getMobileAppData().getResult();
    // org.json throws if the result is not JSON or lacks "balance", failing the test at this
    // point.
    return new org.json.JSONObject(result).getString("balance");
  }

  /** A UPI Lite request on the linked account. */
  private static UPILiteReq liteReq(SDKManager sdk, String type, String lrn, String amount, String note) {
    // Only the type, LRN, amount and note vary by step; a fresh sequence number is drawn for each
    // request built.
    UPILiteReq req = new UPILiteReq();
    req.setLiteTxnType(type);
    req.setSelectedAccount(linkedAccount());
    req.setAccountProvider("ICICI Bank");
    req.setLrn(lrn);
    req.setAmount(amount);
    req.setNote(note);
    req.setSeqNo(sdk.generateSequenceNo());
    return req;
  }

  /**
   * UPI Lite: before onboarding the Lite balance is refused (not bound to this device); onboarding the linked
   * account registers it at the bank and in the NPCI library; the Lite details then show it registered with its
   * LRN, a sync brings the bank's state, and the balance is read (nothing loaded yet). 200 is added to it from the
   * account (signature and UPI PIN), 50 paid from it (signature alone), an auto top-up mandate set up, and it is
   * deleted (its 150 back to the account, the device unbound). International UPI payments
   * are refused on the account until the user activates them with the UPI PIN; then a cafe abroad's QR is
   * validated and paid.
   */
  @Test
  public void upiLiteOnboardSyncAddPayTopUpDeleteAndInternationalQrPayment() throws Exception {
    SDKManager sdk = sdkWithLinkedAccount();

    Answer unbound = new Answer();
    // An empty LRN before onboarding is refused through onFailure with code UA143, so the test
    // reads failure, not response.
    sdk.getUPILiteBalance(ACC_REF, "", "getUpiLiteBalance", unbound);
    unbound = answered(unbound);
    assertEquals("UA143", unbound.failure.getResponse());
    assertEquals("UPI Lite account is not bound to this device", unbound.failure.getMessage());

    UPILiteReq onboard = new UPILiteReq();
    onboard.setLiteTxnType("ONBOARDING");
    onboard.setSelectedAccount(linkedAccount());
    onboard.setAccountProvider("ICICI Bank");
    // Onboarding loads nothing, so the balance read after the sync is still 0.00.
    onboard.setAmount("0.00");
    onboard.setNote("UPI Lite");
    onboard.setSeqNo(sdk.generateSequenceNo());
    Answer onboarded = new Answer();
    sdk.registerUPILiteOnBoarding(onboard, RequestCodes.REGISTER_UPI_LITE_BOARDING.getRequestCode(), onboarded);
    onboarded = answered(onboarded);
    assertNull(onboarded.failure);
    assertEquals("UPI Lite registered", onboarded.response.getMessage());

    GetUpiLiteDetails detailsReq = new GetUpiLiteDetails();
    detailsReq.setSeqNo(sdk.generateSequenceNo());
    Answer details = new Answer();
    sdk.getUpiLiteDetails(detailsReq, "getUpiLiteDetails", details);
    details = answered(details);
    assertEquals("LITE_REGISTERED", details.response.getUpiLiteStatus());
    // The first Lite entry is the onboarded account. Its LRN is handed to each later sync,
    // balance, load, pay and delete call.
    UpiLiteList lite = details.response.getMobileAppData().getDetails().getUpiLiteLists().get(0);
    assertEquals(ACC_REF, lite.getAccountNo());
    String lrn = lite.getUpiLiteLrn();
    assertTrue(lrn, lrn.startsWith("LRN"));

    SyncUpiLiteReq syncReq = new SyncUpiLiteReq();
    syncReq.setAccRefNumber(ACC_REF);
    syncReq.setLrn(lrn);
    syncReq.setPurpose("00");
    syncReq.setSeqNo(sdk.generateSequenceNo());
    Answer synced = new Answer();
    // A sync with the new LRN; the answer's Lite status moves from registered to synced.
    sdk.syncUPILite(syncReq, "syncUpiLite", synced);
    assertEquals("LITE_SYNCED", answered(synced).response.getUpiLiteStatus());

    assertEquals("0.00", liteBalance(sdk, lrn));

    Answer loaded = new Answer();
    // Loading takes the UPI PIN. The bank balance goes from 25000.00 to 24800.00 and the Lite
    // balance from 0.00 to 200.00.
    sdk.addMoneyToUPILite(liteReq(sdk, "LOAD", lrn, "200.00", "Add money"), "addMoneyToUpiLite", loaded);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    loaded = answered(loaded);
    assertNull(loaded.failure);
    assertEquals("LITE_SYNCED", loaded.response.getUpiLiteStatus());
    assertEquals(new java.math.BigDecimal("24800.00"), bankBalance());
    assertEquals("200.00", liteBalance(sdk, lrn));

    // A pay-to-VPA request carrying the LRN is paid from the Lite balance, with no credentials
    // list and no PIN typed. Lite drops from 200.00 to 150.00 and the bank balance stays at
    // 24800.00.
    PayToVirtualAccountReq fromLite = new PayToVirtualAccountReq();
    fromLite.setPayeeVa("tea.stall@icici");
    fromLite.setPayeeName("TEA STALL");
    fromLite.setPayerVa(VPA);
    fromLite.setAmount("50.00");
    fromLite.setNote("Tea");
    fromLite.setAccRefNumber(ACC_REF);
    fromLite.setIfsc(IFSC);
    fromLite.setAccountProvider("ICICI Bank");
    fromLite.setLrn(lrn);
    fromLite.setSeqNo(sdk.generateSequenceNo());
    Answer paidLite = new Answer();
    sdk.payToVPA(fromLite, RequestCodes.PAY_TO_VPA.getRequestCode(), paidLite);
    paidLite = answered(paidLite);
    assertNull(paidLite.failure);
    assertEquals("0", paidLite.response.getResponse());
    assertEquals("150.00", liteBalance(sdk, lrn));
    assertEquals(new java.math.BigDecimal("24800.00"), bankBalance());

    ManageMandateReq topUp = new ManageMandateReq();
    topUp.setAction("CREATE");
    topUp.setPayerVa(VPA);
    topUp.setPayerName("Demo User");
    // Payer and payee are the same UPI ID, so the mandate tops up the user's own Lite balance with
    // an EXACT amount of 200.
    topUp.setPayeeVa(VPA);
    topUp.setPayeeName("UPI Lite");
    topUp.setMandateName("UPI Lite auto top-up");
    topUp.setAmount("200");
    topUp.setAmountRule("EXACT");
    topUp.setFrequency("ASPRESENTED");
    topUp.setStartDate("01012027");
    topUp.setEndDate("01012028");
    topUp.setAccRefNumber(ACC_REF);
    topUp.setIfsc(IFSC);
    topUp.setAccountProvider("ICICI Bank");
    topUp.setAllowedCredentials(upiPin());
    topUp.setSeqNo(sdk.generateSequenceNo());
    Answer autoTopUp = new Answer();
    // Sent through enableLiteAutoTopUp with the manage-mandate request code; it answers "Mandate
    // active" like a plain mandate.
    sdk.enableLiteAutoTopUp(topUp, RequestCodes.MANAGE_MANDATE.getRequestCode(), autoTopUp);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    autoTopUp = answered(autoTopUp);
    assertNull(autoTopUp.failure);
    assertEquals("Mandate active", autoTopUp.response.getMessage());

    Answer deleted = new Answer();
    // Delete names the whole remaining 150.00, which returns to the account: 24800.00 plus 150.00
    // gives 24950.00.
    sdk.deleteUPILite(liteReq(sdk, "DELETE", lrn, "150.00", "Delete UPI Lite"), "deleteUpiLite", deleted);
    deleted = answered(deleted);
    assertNull(deleted.failure);
    assertEquals("LITE_DELETED", deleted.response.getUpiLiteStatus());
    assertEquals(new java.math.BigDecimal("24950.00"), bankBalance());
    Answer gone = new Answer();
    sdk.getUPILiteBalance(ACC_REF, lrn, "getUpiLiteBalance", gone);
    // The once-valid LRN now fails through onFailure the same way as before onboarding.
    assertEquals("UPI Lite account is not bound to this device", answered(gone).failure.getMessage());

    // Built here but sent only after the first payment abroad, so that payment meets the account
    // with international UPI still inactive.
    ManageInternationalTransactionReq international = new ManageInternationalTransactionReq();
    international.setSelectedAccount(linkedAccount());
    international.setVirtualAddress(VPA);
    international.setAccountProvider("ICICI Bank");
    international.setIfsc(IFSC);
    international.setAction("ACTIVATE");
    international.setType("INTERNATIONAL");
    international.setStartDate("2027-01-01");
    international.setEndDate("2027-03-31");
    international.setPreApproved("M");
    international.setUseDefaultAccount("N");
    international.setUserConsent("Y");
    international.setNote("Travel");
    international.setSeqNo(sdk.generateSequenceNo());

    ValidateQrGlobalReq qr = new ValidateQrGlobalReq();
    // The QR names its own currency and amount; the payment below sends its own amount in INR, and
    // that is what gets debited.
    qr.setQrPayload("upi://pay?pa=cafe.paris@globalpay&pn=CAFE%20PARIS&cu=EUR&am=12.00&mode=16");
    qr.setVirtualAddress("cafe.paris@globalpay");
    qr.setPurposeCode("11");
    qr.setInitiationMode("16");
    qr.setNote("Coffee");
    qr.setSeqNo(sdk.generateSequenceNo());
    Answer validated = new Answer();
    // Validation goes through the validate-VPA request code; the result starts with the masked
    // payee name.
    sdk.validateQrGlobal(qr, RequestCodes.VALIDATE_VPA.getRequestCode(), validated);
    validated = answered(validated);
    assertEquals("0", validated.response.getResponse());
    assertTrue(validated.response.getMobileAppData().getResult(),
        validated.response.getMobileAppData().getResult().startsWith("Mask Name=CAFE PARIS"));
    PayToMerchantVpaReq abroad = new PayToMerchantVpaReq();
    abroad.setPayeeVa("cafe.paris@globalpay");
    abroad.setPayeeName("CAFE PARIS");
    abroad.setPayerVa(VPA);
    // The 1100 INR checked against the balance at the end.
    abroad.setAmount("1100");
    abroad.setCurrency("INR");
    abroad.setNote("Coffee");
    abroad.setAccRefNumber(ACC_REF);
    abroad.setIfsc(IFSC);
    abroad.setAccountType("SAVINGS");
    abroad.setAccountProvider("ICICI Bank");
    abroad.setAllowedCredentialsList(upiPin());
    abroad.setSeqNo(sdk.generateSequenceNo());
    Answer refusedAbroad = new Answer();
    sdk.payToMerchantGlobal(abroad, RequestCodes.PAY_TO_MERCHANT_GLOBAL.getRequestCode(), refusedAbroad);
    // The PIN is typed even for the attempt that is refused; the refusal arrives as a response
    // message.
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    assertEquals("International UPI is not active on this account", answered(refusedAbroad).response.getMessage());

    Answer activated = new Answer();
    sdk.manageInternationalTransaction(international,
        RequestCodes.MANAGE_INTERNATIONAL_TRANSACTION.getRequestCode(), activated);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    activated = answered(activated);
    assertNull(activated.failure);
    assertEquals("International UPI activated till 2027-03-31", activated.response.getMessage());

    // The same request with a fresh sequence number, now sent after activation.
    abroad.setSeqNo(sdk.generateSequenceNo());
    Answer paidAbroad = new Answer();
    sdk.payToMerchantGlobal(abroad, RequestCodes.PAY_TO_MERCHANT_GLOBAL.getRequestCode(), paidAbroad);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    paidAbroad = answered(paidAbroad);
    assertEquals("0", paidAbroad.response.getResponse());
    assertNotNull(paidAbroad.response.getBankRRN());
    // 24950.00 minus 1100.00 leaves 23850.00.
    assertEquals(new java.math.BigDecimal("23850.00"), bankBalance());
  }

  /**
   * The user's accounts at the bank (the linked one); reclaiming no UPI ID is refused, one is taken back to the
   * profile; a transfer of 500 from it to the user's own State Bank of
   * India account by account number and IFSC, with the UPI PIN; the transaction's status check shows it successful.
   * Then 300 to a friend's UPI ID and 200 to a shop's account by account number and IFSC (global address). A fuel
   * pump's payment of 150 is held (UPI PIN; the SDK sends it and reports the hold), a release that does not match it
   * is refused, and the matching release resends it: the bank pays it once.
   */
  @Test
  public void selfTransferStatusCheckAndPaymentsToVpaAndAccount() throws Exception {
    SDKManager sdk = sdkWithLinkedAccount();

    ListCustomerAccountReq accountsReq = new ListCustomerAccountReq();
    accountsReq.setVa(VPA);
    accountsReq.setSeqNo(sdk.generateSequenceNo());
    Answer accounts = new Answer();
    sdk.getCustomerAccounts(accountsReq, "getCustomerAccounts", accounts);
    // The single listed account must be the linked one, matched by reference.
    List<Accounts> linked = answered(accounts).response.getMobileAppData().getDetails().getAccounts();
    assertEquals(1, linked.size());
    assertEquals(ACC_REF, linked.get(0).getAccRefNumber());

    ReclaimVpaReq reclaim = new ReclaimVpaReq();
    // An empty list is refused; the message may come through either callback.
    reclaim.setVpaList(new ArrayList<>());
    reclaim.setSeqNo(sdk.generateSequenceNo());
    Answer nothing = new Answer();
    sdk.reclaimVpa(reclaim, "reclaimVpa", nothing);
    nothing = answered(nothing);
    assertEquals("No UPI ID to reclaim", (nothing.failure != null ? nothing.failure : nothing.response).getMessage());
    // Adds one empty entry to the request's own list; that alone is reported as one UPI ID
    // reclaimed.
    reclaim.getVpaList().add(new AccountDetails());
    reclaim.setSeqNo(sdk.generateSequenceNo());
    Answer reclaimed = new Answer();
    sdk.reclaimVpa(reclaim, "reclaimVpa", reclaimed);
    reclaimed = answered(reclaimed);
    assertNull(reclaimed.failure);
    assertTrue(reclaimed.response.getMessage(), reclaimed.response.getMessage().startsWith("1 UPI ID(s) reclaimed"));

    PayToSelfAccountReq self = new PayToSelfAccountReq();
    // The user's own account at another bank, given by account number and branch code; its balance
    // is read below under its own reference.
    self.setPayeeAccount("200009876543210");
    self.setPayeeIfsc("SBIN0001001");
    self.setPayeeName("Demo User");
    self.setPayerVa(VPA);
    self.setPayerName("Demo User");
    self.setAmount("500");
    self.setNote("UPISelfTransfer");
    self.setAccRefNumber(ACC_REF);
    self.setIfsc(IFSC);
    self.setAccountType("SAVINGS");
    self.setAccountProvider("ICICI Bank");
    self.setAllowedCredentialsList(upiPin());
    // Kept because the status check looks the transfer up by this sequence number.
    String seqNo = sdk.generateSequenceNo();
    self.setSeqNo(seqNo);
    Answer sent = new Answer();
    sdk.payToSelf(self, RequestCodes.PAY_TO_SELF.getRequestCode(), sent);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    sent = answered(sent);
    assertNull(sent.failure);
    assertEquals("0", sent.response.getResponse());
    assertEquals(new java.math.BigDecimal("24500.00"), bankBalance());
    // The linked account goes from 25000.00 to 24500.00. The receiving account also opens at
    // 25000.00 and ends at 25500.00.
    assertEquals(new java.math.BigDecimal("25500.00"), bankBalance("508548543210"));

    StatusCheckReq statusReq = new StatusCheckReq();
    // The status check names the transfer by its original sequence number, not by a transaction
    // id.
    statusReq.setOriSeqNo(seqNo);
    statusReq.setSeqNo(sdk.generateSequenceNo());
    Answer status = new Answer();
    sdk.statusCheck(statusReq, "statusCheck", status);
    String result = answered(status).response.getMobileAppData().getResult();
    assertTrue(result, result.startsWith("status=SUCCESS,amount=500.00"));

    PayToVirtualAccountReq toVpa = new PayToVirtualAccountReq();
    toVpa.setPayeeVa("ravi.kumar@upi");
    toVpa.setPayeeName("RAVI KUMAR");
    toVpa.setPayerVa(VPA);
    toVpa.setAmount("300");
    toVpa.setNote("UPISendMoney");
    toVpa.setAccRefNumber(ACC_REF);
    toVpa.setIfsc(IFSC);
    toVpa.setAccountType("SAVINGS");
    toVpa.setAccountProvider("ICICI Bank");
    toVpa.setAllowedCredentialsList(upiPin());
    toVpa.setSeqNo(sdk.generateSequenceNo());
    Answer paidVpa = new Answer();
    sdk.payToVPA(toVpa, RequestCodes.PAY_TO_VPA.getRequestCode(), paidVpa);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    paidVpa = answered(paidVpa);
    assertNull(paidVpa.failure);
    assertEquals("0", paidVpa.response.getResponse());
    // 24500.00 minus 300.00 leaves 24200.00.
    assertEquals(new java.math.BigDecimal("24200.00"), bankBalance());

    PayToGlobalAddressReq toAccount = new PayToGlobalAddressReq();
    toAccount.setPayeeAccount("50100012345678");
    toAccount.setPayeeIfsc("HDFC0000123");
    toAccount.setPayeeName("KIRANA STORE");
    toAccount.setPayerVa(VPA);
    toAccount.setAmount("200");
    toAccount.setNote("Groceries");
    toAccount.setAccRefNumber(ACC_REF);
    toAccount.setIfsc(IFSC);
    toAccount.setAccountType("SAVINGS");
    toAccount.setAccountProvider("ICICI Bank");
    toAccount.setAllowedCredentialsList(upiPin());
    toAccount.setSeqNo(sdk.generateSequenceNo());
    Answer paidAccount = new Answer();
    // A payment to account number and IFSC goes through payToGlobal; 24200.00 minus 200.00 leaves
    // 24000.00.
    sdk.payToGlobal(toAccount, RequestCodes.PAY_TO_GLOBAL.getRequestCode(), paidAccount);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    paidAccount = answered(paidAccount);
    assertNull(paidAccount.failure);
    assertEquals("0", paidAccount.response.getResponse());
    assertEquals(new java.math.BigDecimal("24000.00"), bankBalance());

    PayToMerchantVpaHoldAndReleaseReq hold = new PayToMerchantVpaHoldAndReleaseReq();
    hold.setMode("HOLD");
    hold.setPayeeVa("fuel.pump@icici");
    hold.setPayeeName("FUEL PUMP");
    hold.setPayerVa(VPA);
    hold.setAmount("150.00");
    hold.setNote("Fuel");
    hold.setAccRefNumber(ACC_REF);
    hold.setIfsc(IFSC);
    hold.setAccountType("SAVINGS");
    hold.setAccountProvider("ICICI Bank");
    hold.setAllowedCredentialsList(upiPin());
    hold.setSeqNo(sdk.generateSequenceNo());
    Answer held = new Answer();
    // HOLD gives two answers: an interim one, first in responses with the interim request code,
    // and a final one left in response with the transaction id.
    sdk.payToMerchantWithHoldAndReleaseMode(hold, RequestCodes.PAY_TO_MERCHANT.getRequestCode(), held);
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    held = answered(held);
    assertNull(held.failure);
    assertEquals(RequestCodes.PAY_TO_MERCHANT_INTERIM.getRequestCode(), held.responses.get(0).getReqCode());
    assertEquals("0", held.responses.get(0).getResponse());
    String sentId = held.response.getUpiTranlogId();
    assertNotNull(sentId);
    // The debit happens at the hold: 24000.00 minus 150.00 leaves 23850.00.
    assertEquals(new java.math.BigDecimal("23850.00"), bankBalance());

    PayToMerchantVpaHoldAndReleaseReq release = new PayToMerchantVpaHoldAndReleaseReq();
    release.setMode("RELEASE");
    // The release names the held payment by its sequence number, payer, payee and amount, with no
    // credentials and no PIN.
    release.setSeqNo(hold.getSeqNo());
    release.setPayeeVa("fuel.pump@icici");
    release.setPayerVa(VPA);
    release.setAmount("100.00");
    Answer mismatched = new Answer();
    // 100.00 differs from the held 150.00, so the release is refused through onFailure.
    sdk.payToMerchantWithHoldAndReleaseMode(release, RequestCodes.PAY_TO_MERCHANT.getRequestCode(), mismatched);
    assertEquals("The release request does not match the held payment", answered(mismatched).failure.getMessage());

    release.setAmount("150.00");
    Answer released = new Answer();
    sdk.payToMerchantWithHoldAndReleaseMode(release, RequestCodes.PAY_TO_MERCHANT.getRequestCode(), released);
    released = answered(released);
    assertNull(released.failure);
    // The release answers with the held payment's transaction id and the balance stays at
    // 23850.00, so the 150.00 is debited only once.
    assertEquals(sentId, released.response.getUpiTranlogId());
    assertEquals(new java.math.BigDecimal("23850.00"), bankBalance());
  }
}
