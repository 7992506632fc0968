package com.mitetix.tpap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.SubscriptionManager;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import com.mitetix.launcher.Phone;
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
    // The SIM taken out.
    shadowOf(((Application) ApplicationProvider.getApplicationContext()).getSystemService(SubscriptionManager.class))
        .setActiveSubscriptionInfos();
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
    app.act("tapText UPI");
    app.allowRequestedPermissions();
    app.act("tap termsCheckbox");
    app.act("tap yes_Layout");
    app.act("tap chipSubmit");
    app.act("tapText " + backend.State.DEMO_MOBILE + ", " + Phone.CARRIER);
    app.act("tapText Continue");
    app.act("wait 6000");
  }

  /**
   * After registering, OK on the "Thank you" message returns to the UPI options; Add bank account lists the banks,
   * the user picks one, the SDK lists the user's account there, the user ticks it and links it, setting its UPI PIN:
   * the bank stores it under a UPI ID, the app records the provider and shows the linked account.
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
    assertTrue(app.screen(), !app.screen().contains(": Account: Account:") && !app.screen().contains(": Name: Name:"));
    app.act("tapText Check balance");
    typeUpiPin(app, UPI_PIN);
    app.act("wait 3000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Balance: \u20b925000.00"));
  }

  /** Check balance with a wrong UPI PIN: the bank refuses it with its answer, and no balance is shown. */
  @Test
  public void wrongUpiPinIsRefused() throws Exception {
    linkBankAccount(app);
    app.act("tap done");
    app.act("wait 2000");
    app.act("tapText Check balance");
    typeUpiPin(app, "1111");
    app.act("wait 3000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvErrorMsg: Incorrect UPI PIN"));
    assertFalse(screen, screen.contains("Balance: \u20b9"));
  }

  /** On the linked account's UPI screen, Change UPI PIN takes the old and new PIN on the PIN entry. */
  @Test
  public void changeUpiPinOfTheLinkedAccount() throws Exception {
    linkBankAccount(app);
    app.act("tap done");
    app.act("wait 2000");
    app.act("tapText Change UPI PIN");
    app.act("wait 500");
    app.act("type cl_mpin " + UPI_PIN);
    app.act("type cl_nmpin 1357");
    app.act("tap cl_submit");
    app.act("wait 3000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Your UPI PIN has been changed"));
  }

  /**
   * Back on the UPI options after linking, Pay to UPI ID takes a merchant's UPI ID; Verify checks it at the bank
   * and opens the payment with the merchant's name; the user picks the linked account, types the amount, Pay now
   * asks for the UPI PIN and the receipt shows the payment. A push message's notification opens another screen;
   * back from it shows the receipt again.
   */
  @Test
  public void payToMerchantUpiIdShowsTheReceipt() throws Exception {
    payToMerchantUpiId(app);
    String screen = app.screen();
    assertEquals(screen, com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment.class, shownUpiFragment(app));
    assertTrue(screen, screen.contains("paymentStatus: Payment Successful"));
    assertTrue(screen, screen.contains("companyName: To SHOP FUEL"));
    assertTrue(screen, screen.contains("upiId: shop.fuel@icici"));
    app.act("push Offer|Fuel up today");
    app.act("back");
    String again = app.screen();
    assertTrue(again, again.contains("paymentStatus: Payment Successful"));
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
    app.act("tap payNow");
    typeUpiPin(app, UPI_PIN);
    app.act("wait 5000");
  }

  /**
   * Registers, returns to the UPI options and links the user's ICICI Bank account, which has no UPI PIN yet: the
   * debit card's expiry (as offered) and last six digits, then the bank's OTP and the new UPI PIN on the PIN entry
   * set it. The linked account's details follow.
   */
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
    app.act("tap cardExpiry");
    app.act("tapText Ok");
    app.act("type lastSixDigitCardNumber 123456");
    app.act("tapText Verify");
    app.act("wait 1000");
    app.act("type cl_sms " + backend.State.otp(backend.State.DEMO_MOBILE));
    typeUpiPin(app, UPI_PIN);
    app.act("wait 3000");
    assertEquals(app.screen(), com.mitetix.tpap.linkbankdetails.LinkBankDetailsFragment.class, shownUpiFragment(app));
  }

  /** The UPI PIN the user sets when linking the account. */
  static final String UPI_PIN = "2580";

  /** The user types the UPI PIN on the NPCI library's PIN entry and submits it. */
  static void typeUpiPin(AppDriver app, String pin) throws Exception {
    app.act("wait 500");
    app.act("type cl_mpin " + pin);
    app.act("tap cl_submit");
  }

  static Class<?> shownUpiFragment(AppDriver app) {
    androidx.fragment.app.FragmentManager fm =
        ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager();
    androidx.fragment.app.Fragment f = fm.findFragmentById(com.mitetix.R.id.content_frame);
    return f == null ? null : f.getClass();
  }
}
