package com.mitetix.tpap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import org.junit.After;
import org.junit.Test;

/** In-app UPI, reached from the home page's UPI tile. */
public class TpapTest extends AppTest {
  @After
  public void endProcess() throws Exception {
    endUpiProcess();
  }

  /** Ends the app's process, with the UPI SDK's statics. */
  static void endUpiProcess() throws Exception {
    AppDriver.endProcess();
    // The UPI SDK keeps its manager and session in statics, which live on between the methods of this class (one
    // process), as they would not between two starts of the app.
    com.cyralia.ultrasdk.SDKManager.sdkManager = null;
    com.cyralia.ultrasdk.SDKManager.smsText = null;
    com.cyralia.ultrasdk.SDKManager.DEVICE_BIND_REQ_COUNT = 0;
    com.cyralia.ultrasdk.util.Cache.isUPIInitSuccess = false;
    com.cyralia.ultrasdk.util.Cache.profileId = "";
    org.npci.upi.security.services.CLServices.setCredentialResult(null);
  }

  /**
   * The phone as a user's phone has it: the install-time network permissions, and the SMS and phone permissions the
   * user allows when UPI asks for them.
   */
  private static void allowPermissions() {
    shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
        Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
  }

  /** The UPI tile opens the UPI screen with its five options. */
  @Test
  public void upiTileOpensTheUpiOptions() throws Exception {
    app.logIn();
    allowPermissions();
    app.act("tapText UPI");
    String screen = app.screen();
    assertEquals(TpapFragment.class, shownUpiFragment(app));
    for (String option : new String[] {"View my UPI IDs", "Add bank account", "Pay to UPI ID", "Scan and pay",
        "Complaint history"}) {
      assertTrue(screen, screen.contains("itemText: " + option));
    }
  }

  /** A UPI operation on a phone with no SIM card ends in the UPI SDK's message. */
  @Test
  public void payToUpiIdWithoutSimShowsTheSdkMessage() throws Exception {
    app.logIn();
    allowPermissions();
    app.act("tapText UPI");
    app.act("tapText Pay to UPI ID");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: SIM card not found"));
  }

  /**
   * Register for UPI from the UPI tile on a phone with a SIM on mobile data: the app asks for the SMS and phone
   * permissions (the user allows them), offers UPI registration (terms ticked, Yes), device binding, SIM selection;
   * the SDK sends the binding SMS from that SIM, the phone reports it sent and delivered, the SDK binds the device at
   * the bank and the app records the binding with the backend.
   */
  @Test
  public void registerForUpiBindsTheDeviceBySms() throws Exception {
    registerForUpi(app);
    String screen = app.screen();
    assertTrue(screen, screen.contains("Thank you for registering for UPI"));
    assertEquals(1, backend.State.user(backend.State.DEMO_MOBILE).extra.get("tpap.bindings"));
  }

  /** The registration of registerForUpiBindsTheDeviceBySms, up to its "Thank you" message. */
  static void registerForUpi(AppDriver app) throws Exception {
    app.logIn();
    phoneWithSimOnMobileData();
    app.act("tapText UPI");
    app.allowRequestedPermissions();
    app.act("tap termsCheckbox");
    app.act("tap yes_Layout");
    app.act("tap chipSubmit");
    app.act("tapText " + backend.State.DEMO_MOBILE + ", " + CARRIER);
    app.act("tapText Continue");
    deliverBindingSms(app);
    app.act("wait 6000");
  }

  /**
   * After registering, OK on the "Thank you" message returns to the UPI options; Add bank account lists the banks,
   * the user picks one, the SDK lists the user's account there, the user ticks it and links it: the bank stores it
   * under a UPI ID, the app records the provider and shows the linked account.
   */
  @Test
  public void addBankAccountAfterRegistering() throws Exception {
    linkBankAccount(app);
    String screen = app.screen();
    assertTrue(screen, screen.contains("Account: XXXXXXXX3210"));
    assertTrue(screen, screen.contains("ICICI Bank"));
  }

  /** Done on the linked account opens its UPI screen; Check balance asks for the UPI PIN and shows the balance. */
  @Test
  public void checkBalanceOfTheLinkedAccount() throws Exception {
    linkBankAccount(app);
    app.act("tap done");
    app.act("wait 2000");
    upiPinEntered("reqBalEnq", "MPIN");
    app.act("tapText Check balance");
    app.act("wait 3000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Balance: \u20b925000.00"));
  }

  /** On the linked account's UPI screen, Change UPI PIN takes the old and new PIN on the PIN pad. */
  @Test
  public void changeUpiPinOfTheLinkedAccount() throws Exception {
    linkBankAccount(app);
    app.act("tap done");
    app.act("wait 2000");
    upiPinEntered("changeMpin", "MPIN", "NMPIN");
    app.act("tapText Change UPI PIN");
    app.act("wait 3000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Your UPI PIN has been changed"));
  }

  /**
   * Back on the UPI options after linking, Pay to UPI ID takes a merchant's UPI ID; Verify checks it at the bank
   * and opens the payment with the merchant's name; the user picks the linked account, types the amount, Pay now
   * asks for the UPI PIN and the receipt shows the payment.
   */
  @Test
  public void payToMerchantUpiIdShowsTheReceipt() throws Exception {
    payToMerchantUpiId(app);
    String screen = app.screen();
    assertEquals(screen, com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment.class, shownUpiFragment(app));
    assertTrue(screen, screen.contains("paymentStatus: Payment Successful"));
    assertTrue(screen, screen.contains("companyName: To SHOP FUEL"));
    assertTrue(screen, screen.contains("upiId: shop.fuel@icici"));
  }

  /** Links the account, then pays 150 to the merchant UPI ID shop.fuel@icici from it, up to the receipt. */
  static void payToMerchantUpiId(AppDriver app) throws Exception {
    linkBankAccount(app);
    for (int i = 0; i < 3 && shownUpiFragment(app) != TpapFragment.class; i++) {
      app.act("back");
      app.act("wait 500");
    }
    app.act("tapText Pay to UPI ID");
    app.act("wait 2000");
    app.act("type enterUpiId shop.fuel@icici");
    app.act("tapText Verify");
    app.act("wait 3000");
    assertEquals(app.screen(), com.mitetix.tpap.merchantpayment.PayToUpiIdFragment.class, shownUpiFragment(app));
    app.act("wait 2000");
    app.act("tap upiRadioButton");
    app.act("type amount 150");
    upiPinEntered("pay", "MPIN");
    app.act("tap payNow");
    app.act("wait 5000");
  }

  /** Registers, returns to the UPI options and links the user's ICICI Bank account: the linked account's details. */
  static void linkBankAccount(AppDriver app) throws Exception {
    registerForUpi(app);
    app.act("tap button_Cnfrm");
    app.act("wait 3000");
    assertEquals(TpapFragment.class, shownUpiFragment(app));
    app.act("tapText Add bank account");
    app.act("wait 2000");
    app.act("tapText ICICI Bank");
    app.act("wait 3000");
    String accounts = app.screen();
    assertTrue(accounts, accounts.contains("Name: "));
    app.act("tap selectedUpiRadioButton");
    app.act("tapText Link account");
    app.act("wait 3000");
    assertEquals(app.screen(), com.mitetix.tpap.linkbankdetails.LinkBankDetailsFragment.class, shownUpiFragment(app));
  }

  /**
   * The user types the UPI PIN on the NPCI PIN pad (the credential library's stand-in): the encrypted block the
   * pad hands back for the given flow (setMpin, reqBalEnq, pay, ...) and PIN kind.
   */
  static void upiPinEntered(String flow, String... subTypes) throws Exception {
    java.util.HashMap<String, String> blocks = new java.util.HashMap<>();
    for (String subType : subTypes) {
      org.json.JSONObject data = new org.json.JSONObject().put("code", "NPCI").put("ki", "20150822")
          .put("encryptedBase64String", "2.0|" + java.util.Base64.getEncoder().encodeToString(
              ("pin-block-" + subType).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
      org.json.JSONObject block = new org.json.JSONObject().put("type", "PIN").put("subType", subType)
          .put("data", data);
      blocks.put(subType, new org.json.JSONObject().put(flow, block.toString()).toString());
    }
    android.os.Bundle result = new android.os.Bundle();
    result.putSerializable("credBlocks", blocks);
    org.npci.upi.security.services.CLServices.setCredentialResult(result);
  }

  // ---------------------------------------------------------------- the phone

  static final String CARRIER = "Airtel";
  static final int SUBSCRIPTION_ID = 1;

  /** One SIM of the seed user's number, and the phone online over mobile data. */
  static void phoneWithSimOnMobileData() {
    Application context = ApplicationProvider.getApplicationContext();
    SubscriptionManager sm = context.getSystemService(SubscriptionManager.class);
    shadowOf(sm).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(SUBSCRIPTION_ID)
        .setSimSlotIndex(0).setCarrierName(CARRIER).setDisplayName(CARRIER)
        .setNumber("+91" + backend.State.DEMO_MOBILE).buildSubscriptionInfo());
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
    shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
    shadowOf(cellular).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), cellular);
    SentBox.rows.clear();
    Robolectric.setupContentProvider(SentBox.class, "sms");
  }

  /**
   * The phone sends the SMS the app handed to SmsManager: it lands in the sent box, and the radio reports it sent and
   * then delivered to the app's receivers (the PendingIntents' broadcasts with RESULT_OK).
   */
  static void deliverBindingSms(AppDriver app) throws Exception {
    Application context = ApplicationProvider.getApplicationContext();
    ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SUBSCRIPTION_ID))
        .getLastSentTextMessageParams();
    if (sms == null) {
      sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }
    assertTrue("no SMS sent", sms != null);
    SentBox.rows.add(0, new String[] {String.valueOf(SentBox.rows.size() + 1), sms.getDestinationAddress(),
        String.valueOf(System.currentTimeMillis()), sms.getText()});
    Intent sent = shadowOf(sms.getSentIntent()).getSavedIntent();
    context.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null);
    app.act("wait 500");
    Intent delivered = shadowOf(sms.getDeliveryIntent()).getSavedIntent();
    context.sendOrderedBroadcast(delivered, null, null, null, Activity.RESULT_OK, null, null);
    app.act("wait 500");
  }

  /** The phone's SMS provider, as far as the sent box goes (content://sms/sent, newest first). */
  public static class SentBox extends ContentProvider {
    static final List<String[]> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      String[] columns = {"_id", "address", "date", "body"};
      MatrixCursor cursor = new MatrixCursor(columns);
      if (uri.getPath() != null && uri.getPath().startsWith("/sent")) {
        for (String[] row : rows) {
          cursor.addRow(row);
        }
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  static Class<?> shownUpiFragment(AppDriver app) {
    androidx.fragment.app.FragmentManager fm =
        ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager();
    androidx.fragment.app.Fragment f = fm.findFragmentById(com.mitetix.R.id.content_frame);
    return f == null ? null : f.getClass();
  }
}
