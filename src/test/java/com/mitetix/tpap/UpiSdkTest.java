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
import com.cyralia.ultrasdk.RequestModels.PayToSelfAccountReq;
import com.cyralia.ultrasdk.RequestModels.StatusCheckReq;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;
import com.cyralia.ultrasdk.RequestModels.ValidateQrGlobalReq;
import com.cyralia.ultrasdk.RequestModels.CollectFromVpaReq;
import com.cyralia.ultrasdk.RequestModels.GetAllMandatesReq;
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
 * The UPI SDK's jobs that no UPI screen of the app calls (collect requests, mandates, UPI Lite): the issue shows them
 * through SDKManager's own entry points, on the SDK session the app set up (registered and the ICICI Bank account
 * linked through the UPI screens, as in TpapTest), the way the app calls the SDK's other operations.
 */
public class UpiSdkTest extends AppTest {
  /** The linked account (the bank stand-in's ICICI Bank account of the seed user) and its UPI ID. */
  static final String VPA = "9876543210.fuelco@icici";
  static final String ACC_REF = "508534543210";
  static final String IFSC = "ICIC0001000";

  @After
  public void endProcess() throws Exception {
    TpapTest.endUpiProcess();
  }

  /** The SDK's answer to one call: onResponse's or onFailure's. */
  static final class Answer implements UltraSDKCallBack {
    USDKResponse response;
    USDKResponse failure;

    @Override
    public void onResponse(USDKResponse r) {
      response = r;
    }

    @Override
    public void onFailure(USDKResponse r, Throwable t) {
      failure = r;
    }
  }

  /** Links the account through the UPI screens; the SDK the app then holds. */
  private SDKManager sdkWithLinkedAccount() throws Exception {
    TpapTest.linkBankAccount(app);
    assertNotNull(SDKManager.sdkManager);
    return SDKManager.sdkManager;
  }

  private Answer answered(Answer answer) throws Exception {
    app.act("wait 3000");
    assertTrue("no answer", answer.response != null || answer.failure != null);
    return answer;
  }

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

  private static java.math.BigDecimal bankBalance() {
    return bankBalance(ACC_REF);
  }

  /** An account's balance at the bank (each opens with 25000.00). */
  private static java.math.BigDecimal bankBalance(String accRef) {
    String balance = backend.UpiSdkHandlers.balance(backend.State.DEMO_MOBILE, accRef);
    return new java.math.BigDecimal(balance);
  }

  /**
   * Collect requests: a fuel station's collect request of 120 on the user's UPI ID is listed among the user's
   * pending requests; the user authorises it with the UPI PIN and it is paid from the linked account. The user
   * raises a collect request of 250 from a friend's UPI ID; one from a malformed UPI ID is refused.
   */
  @Test
  public void collectRequestsRaiseListPendingAndAuthorise() throws Exception {
    SDKManager sdk = sdkWithLinkedAccount();
    String id = backend.UpiSdkHandlers.requestMoney("shop.fuel@icici", "SHOP FUEL", VPA, "120", "Fuel bill");

    PendingRequestReq pendingReq = new PendingRequestReq();
    pendingReq.setVa(VPA);
    pendingReq.setSeqNo(sdk.generateSequenceNo());
    Answer pending = new Answer();
    sdk.getPendingRequest(pendingReq, "getPendingRequest", pending);
    pending = answered(pending);
    assertEquals("0", pending.response.getResponse());
    List<MandateDetails> list = pending.response.getMobileAppData().getDetails().pending;
    assertEquals(1, list.size());
    assertEquals(id, list.get(0).upiTranlogId);
    assertEquals("shop.fuel@icici", list.get(0).payeeVA);
    assertEquals("120.00", list.get(0).amount);

    CollectAuthReq auth = new CollectAuthReq();
    auth.setUpiTranlogId(id);
    auth.setAction("A");
    auth.setPayerVa(VPA);
    auth.setPayeeVa("shop.fuel@icici");
    auth.setAmount("120.00");
    auth.setPayerAmount("120.00");
    auth.setNote("Fuel bill");
    auth.setAccRefNumber(ACC_REF);
    auth.setIfsc(IFSC);
    auth.setAccountType("SAVINGS");
    auth.setAccountProvider("ICICI Bank");
    auth.setAllowedCredentialsList(upiPin());
    auth.setSeqNo(sdk.generateSequenceNo());
    TpapTest.upiPinEntered("collect", "MPIN");
    Answer paid = new Answer();
    sdk.collectAuthAPI(auth, RequestCodes.COLLECT_AUTH.getRequestCode(), paid);
    paid = answered(paid);
    assertNull(paid.failure);
    assertEquals("0", paid.response.getResponse());
    assertEquals(id, paid.response.getUpiTranlogId());
    assertEquals(new java.math.BigDecimal("24880.00"), bankBalance());

    Answer none = new Answer();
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
    collect.setExpireAfter("30");
    collect.setSeqNo(sdk.generateSequenceNo());
    Answer raised = new Answer();
    sdk.collect(collect, "collect", raised);
    raised = answered(raised);
    assertEquals("0", raised.response.getResponse());
    assertEquals("Collect request sent to ravi.kumar@upi", raised.response.getMessage());
    assertEquals("status=PENDING,amount=250.00", raised.response.getMobileAppData().getResult());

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
   * approves it (UPI PIN); the user revokes the first one, whose history shows both steps; a revoked mandate
   * cannot be managed again.
   */
  @Test
  public void mandatesInitiateListApproveRevokeAndHistory() throws Exception {
    SDKManager sdk = sdkWithLinkedAccount();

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
    TpapTest.upiPinEntered("mandate", "MPIN");
    Answer created = new Answer();
    sdk.manageMandate(create, RequestCodes.MANAGE_MANDATE.getRequestCode(), created);
    created = answered(created);
    assertNull(created.failure);
    assertEquals("Mandate active", created.response.getMessage());
    String umn = created.response.getMobileAppData().getDetails().getMandate().getUmn();
    assertTrue(umn, umn.endsWith("@icici"));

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
    assertEquals("Mandate active", answered(approved).response.getMessage());

    GetAllMandatesReq all = new GetAllMandatesReq();
    all.setVa(VPA);
    all.setSeqNo(sdk.generateSequenceNo());
    Answer listed = new Answer();
    sdk.getAllMandates(all, "getAllMandates", listed);
    List<MandateDetails> mandates = answered(listed).response.getMobileAppData().getDetails().getMandate().userAsPayer;
    assertEquals(2, mandates.size());
    assertEquals(umn, mandates.get(0).umn);
    assertEquals("ACTIVE", mandates.get(1).mandateStatus);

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
    assertEquals(2, steps.size());
    assertEquals("CREATE", steps.get(0).action);
    assertEquals("REVOKED", steps.get(1).mandateStatus);

    revoke.setSeqNo(sdk.generateSequenceNo());
    Answer again = new Answer();
    sdk.manageMandate(revoke, RequestCodes.MANAGE_MANDATE.getRequestCode(), again);
    assertEquals("Mandate is revoked", answered(again).response.getMessage());
  }

  /** The linked account as the SDK's account lists give it. */
  private static Accounts linkedAccount() {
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

  /** The NPCI library hands back the device's identity block (UPI Lite onboarding asks for no PIN). */
  private static void deviceIdentityGiven() throws Exception {
    org.json.JSONObject data = new org.json.JSONObject().put("code", "NPCI").put("ki", "20150822")
        .put("encryptedBase64String", "2.0|" + java.util.Base64.getEncoder().encodeToString(
            "device-identity".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    org.json.JSONObject block = new org.json.JSONObject().put("type", "DEVICE").put("subType", "IDENTITY")
        .put("data", data);
    java.util.HashMap<String, String> blocks = new java.util.HashMap<>();
    blocks.put("IDENTITY", new org.json.JSONObject().put("binding", block.toString()).toString());
    android.os.Bundle result = new android.os.Bundle();
    result.putSerializable("credBlocks", blocks);
    org.npci.upi.security.services.CLServices.setCredentialResult(result);
  }

  /**
   * UPI Lite: before onboarding the Lite balance is refused (not bound to this device); onboarding the linked
   * account registers it at the bank and in the NPCI library; the Lite details then show it registered with its
   * LRN, a sync brings the bank's state, and the balance is read (nothing loaded yet). International UPI payments
   * are refused on the account until the user activates them with the UPI PIN; then a cafe abroad's QR is
   * validated and paid.
   */
  @Test
  public void upiLiteOnboardDetailsSyncBalanceAndInternationalQrPayment() throws Exception {
    SDKManager sdk = sdkWithLinkedAccount();

    Answer unbound = new Answer();
    sdk.getUPILiteBalance(ACC_REF, "", "getUpiLiteBalance", unbound);
    unbound = answered(unbound);
    assertEquals("UA143", unbound.failure.getResponse());
    assertEquals("UPI Lite account is not bound to this device", unbound.failure.getMessage());

    UPILiteReq onboard = new UPILiteReq();
    onboard.setLiteTxnType("ONBOARDING");
    onboard.setSelectedAccount(linkedAccount());
    onboard.setAccountProvider("ICICI Bank");
    onboard.setAmount("0.00");
    onboard.setNote("UPI Lite");
    onboard.setSeqNo(sdk.generateSequenceNo());
    deviceIdentityGiven();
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
    sdk.syncUPILite(syncReq, "syncUpiLite", synced);
    assertEquals("LITE_SYNCED", answered(synced).response.getUpiLiteStatus());

    Answer balance = new Answer();
    sdk.getUPILiteBalance(ACC_REF, lrn, "getUpiLiteBalance", balance);
    String result = answered(balance).response.getMobileAppData().getResult();
    assertEquals(result, "0.00", new org.json.JSONObject(result).getString("balance"));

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
    qr.setQrPayload("upi://pay?pa=cafe.paris@globalpay&pn=CAFE%20PARIS&cu=EUR&am=12.00&mode=16");
    qr.setVirtualAddress("cafe.paris@globalpay");
    qr.setPurposeCode("11");
    qr.setInitiationMode("16");
    qr.setNote("Coffee");
    qr.setSeqNo(sdk.generateSequenceNo());
    Answer validated = new Answer();
    sdk.validateQrGlobal(qr, RequestCodes.VALIDATE_VPA.getRequestCode(), validated);
    validated = answered(validated);
    assertEquals("0", validated.response.getResponse());
    assertTrue(validated.response.getMobileAppData().getResult(),
        validated.response.getMobileAppData().getResult().startsWith("Mask Name=CAFE PARIS"));
    PayToMerchantVpaReq abroad = new PayToMerchantVpaReq();
    abroad.setPayeeVa("cafe.paris@globalpay");
    abroad.setPayeeName("CAFE PARIS");
    abroad.setPayerVa(VPA);
    abroad.setAmount("1100");
    abroad.setCurrency("INR");
    abroad.setNote("Coffee");
    abroad.setAccRefNumber(ACC_REF);
    abroad.setIfsc(IFSC);
    abroad.setAccountType("SAVINGS");
    abroad.setAccountProvider("ICICI Bank");
    abroad.setAllowedCredentialsList(upiPin());
    abroad.setSeqNo(sdk.generateSequenceNo());
    TpapTest.upiPinEntered("pay", "MPIN");
    Answer refusedAbroad = new Answer();
    sdk.payToMerchantGlobal(abroad, RequestCodes.PAY_TO_MERCHANT_GLOBAL.getRequestCode(), refusedAbroad);
    assertEquals("International UPI is not active on this account", answered(refusedAbroad).response.getMessage());

    TpapTest.upiPinEntered("reqBalEnq", "MPIN");
    Answer activated = new Answer();
    sdk.manageInternationalTransaction(international,
        RequestCodes.MANAGE_INTERNATIONAL_TRANSACTION.getRequestCode(), activated);
    activated = answered(activated);
    assertNull(activated.failure);
    assertEquals("International UPI activated till 2027-03-31", activated.response.getMessage());

    abroad.setSeqNo(sdk.generateSequenceNo());
    TpapTest.upiPinEntered("pay", "MPIN");
    Answer paidAbroad = new Answer();
    sdk.payToMerchantGlobal(abroad, RequestCodes.PAY_TO_MERCHANT_GLOBAL.getRequestCode(), paidAbroad);
    paidAbroad = answered(paidAbroad);
    assertEquals("0", paidAbroad.response.getResponse());
    assertNotNull(paidAbroad.response.getBankRRN());
    assertEquals(new java.math.BigDecimal("23900.00"), bankBalance());
  }

  /**
   * The user's accounts at the bank (the linked one); a transfer of 500 from it to the user's own State Bank of
   * India account by account number and IFSC, with the UPI PIN; the transaction's status check shows it successful.
   */
  @Test
  public void selfTransferThenStatusCheck() throws Exception {
    SDKManager sdk = sdkWithLinkedAccount();

    ListCustomerAccountReq accountsReq = new ListCustomerAccountReq();
    accountsReq.setVa(VPA);
    accountsReq.setSeqNo(sdk.generateSequenceNo());
    Answer accounts = new Answer();
    sdk.getCustomerAccounts(accountsReq, "getCustomerAccounts", accounts);
    List<Accounts> linked = answered(accounts).response.getMobileAppData().getDetails().getAccounts();
    assertEquals(1, linked.size());
    assertEquals(ACC_REF, linked.get(0).getAccRefNumber());

    PayToSelfAccountReq self = new PayToSelfAccountReq();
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
    String seqNo = sdk.generateSequenceNo();
    self.setSeqNo(seqNo);
    TpapTest.upiPinEntered("pay", "MPIN");
    Answer sent = new Answer();
    sdk.payToSelf(self, RequestCodes.PAY_TO_SELF.getRequestCode(), sent);
    sent = answered(sent);
    assertNull(sent.failure);
    assertEquals("0", sent.response.getResponse());
    assertEquals(new java.math.BigDecimal("24500.00"), bankBalance());
    assertEquals(new java.math.BigDecimal("25500.00"), bankBalance("508548543210"));

    StatusCheckReq statusReq = new StatusCheckReq();
    statusReq.setOriSeqNo(seqNo);
    statusReq.setSeqNo(sdk.generateSequenceNo());
    Answer status = new Answer();
    sdk.statusCheck(statusReq, "statusCheck", status);
    String result = answered(status).response.getMobileAppData().getResult();
    assertTrue(result, result.startsWith("status=SUCCESS,amount=500.00"));
  }
}
