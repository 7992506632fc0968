package com.mitetix.tpap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;
import com.mitetix.launcher.AppTest;
import com.mitetix.tpap.resetupi.ResetUpiCardExpiryFragment;
import java.util.Calendar;
import org.junit.After;
import org.junit.Test;

/** More in-app UPI jobs, on the account linked as in TpapTest. */
public class TpapMoreTest extends AppTest {
  @After
  public void endProcess() throws Exception {
    TpapTest.endUpiProcess();
  }

  /**
   * On the linked account's UPI screen, Reset UPI PIN opens the debit-card sheet: the user picks the card's expiry
   * month and year, types the card's last six digits and verifies; the bank sends an OTP, the user enters it and the
   * new UPI PIN on the PIN entry, and the PIN is set.
   */
  @Test
  public void resetUpiPinByDebitCard() throws Exception {
    TpapTest.linkBankAccount(app);
    app.act("tap done");
    app.act("wait 2000");
    app.act("tapText Reset UPI PIN");
    app.act("wait 500");
    assertTrue(app.screen(), shownSheet() != null);
    app.act("tap cardExpiry");
    ((NumberPicker) app.find("pickerMonth")).setValue(5);
    ((NumberPicker) app.find("pickerYear")).setValue(Calendar.getInstance().get(Calendar.YEAR) + 2);
    app.act("tapText Ok");
    String sheet = app.screen();
    assertTrue(sheet, sheet.contains("cardExpiry: 06/" + (Calendar.getInstance().get(Calendar.YEAR) + 2 - 2000)));
    app.act("type lastSixDigitCardNumber 123456");
    app.act("tapText Verify");
    app.act("wait 1000");
    app.act("type cl_sms " + backend.State.otp(backend.State.DEMO_MOBILE));
    TpapTest.typeUpiPin(app, "1357");
    app.act("wait 4000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Your UPI PIN has been set"));
    // The bank's accounts carry no MMID here, so none goes out, and never the IFSC in its place.
    assertNull(com.cyralia.ultrasdk.SDKManager.sdkManager.resetMpin.request.getMmid());
  }

  /**
   * After paying the merchant, UPI help on the receipt checks the payment's status (successful), then offers the
   * complaint reasons for a successful payment; the user picks one and submits: the complaint is
   * registered and its reference shown. Back through UPI help and the receipt leads to the UPI options, whose
   * Complaint history lists the complaint; its Status button shows the complaint's progress (raised, resolution
   * pending).
   */
  @Test
  public void raiseComplaintOnAPaymentThenSeeItInComplaintHistory() throws Exception {
    TpapTest.payToMerchantUpiId(app);
    app.act("tapText UPI help");
    app.act("wait 3000");
    String status = app.screen();
    assertTrue(status, status.contains("Payment successful"));
    app.act("tap button_Cnfrm");
    app.act("wait 3000");
    String help = app.screen();
    assertEquals(help, com.mitetix.tpap.upihelp.UpiHelpFragment.class, TpapTest.shownUpiFragment(app));
    app.act("tap rowLayout");
    app.act("tapText Submit");
    app.act("wait 3000");
    String complaint = app.screen();
    assertEquals(complaint, com.mitetix.tpap.upicomplaint.ComplaintFragment.class, TpapTest.shownUpiFragment(app));
    assertTrue(complaint, java.util.regex.Pattern.compile("complaintReferenceNumber: CMP\\d+").matcher(complaint).find());
    assertTrue(complaint, complaint.contains("nameAndPayeeVpa: Demo User - shop.fuel@icici"));
    assertTrue(complaint, complaint.contains("amount: Amount - 150.00"));
    assertEquals(1, ((java.util.List<?>) backend.State.user(backend.State.DEMO_MOBILE).extra.get("tpap.complaints")).size());
    String reference = complaint.replaceAll("(?s).*complaintReferenceNumber: (CMP\\d+).*", "$1");
    app.act("back");
    app.act("back");
    app.act("back");
    app.act("wait 3000");
    assertEquals(app.screen(), TpapFragment.class, TpapTest.shownUpiFragment(app));
    app.act("tapText Complaint history");
    app.act("wait 3000");
    String history = app.screen();
    assertEquals(history, com.mitetix.tpap.history.UpiTransactionHistoryFragment.class, TpapTest.shownUpiFragment(app));
    assertTrue(history, history.contains("referenceNumber: " + reference));
    assertTrue(history, history.contains("payeeVpa: shop.fuel@icici"));
    app.act("tapText Status");
    app.act("wait 3000");
    String progress = app.screen();
    assertEquals(progress, com.mitetix.tpap.upicomplaintstatus.UpiComplaintStatusFragment.class, TpapTest.shownUpiFragment(app));
    assertTrue(progress, progress.contains("Complaint Raised"));
    assertTrue(progress, progress.contains("Resolution Pending. Please check after some time."));
  }

  /** Links the bank account as TpapTest does, then goes back to the UPI options. */
  private void linkAccountThenBackToUpiOptions() throws Exception {
    TpapTest.linkBankAccount(app);
    for (int i = 0; i < 3 && TpapTest.shownUpiFragment(app) != TpapFragment.class; i++) {
      app.act("back");
      app.act("wait 500");
    }
  }

  /**
   * Back on the UPI options after linking, View my UPI IDs lists the UPI ID with its account; Manage opens its
   * details, where Delete UPI ID, once confirmed, deregisters it at the bank and removes it from the user's saved
   * UPI IDs.
   */
  @Test
  public void viewMyUpiIdsThenDeleteOne() throws Exception {
    linkAccountThenBackToUpiOptions();
    app.act("tapText View my UPI IDs");
    app.act("wait 3000");
    String list = app.screen();
    assertEquals(list, com.mitetix.tpap.viewupi.ViewUpiFragment.class, TpapTest.shownUpiFragment(app));
    assertTrue(list, list.contains("Account: XXXXXXXX3210"));
    assertTrue(list, list.contains("upiId: 9876543210.fuelco@icici"));
    app.act("tapText Manage");
    app.act("wait 2000");
    assertEquals(app.screen(), com.mitetix.tpap.upidetails.UpiDetailsFragment.class, TpapTest.shownUpiFragment(app));
    app.act("tapText Delete UPI ID");
    app.act("tap yes_Layout");
    app.act("wait 3000");
    String deleted = app.screen();
    assertTrue(deleted, deleted.contains("UPI 9876543210.fuelco@icici has been deleted successfully"));
    assertTrue(((java.util.List<?>) backend.State.user(backend.State.DEMO_MOBILE).extra.get("tpap.providers")).isEmpty());
  }

  /**
   * Back on the UPI options after linking, Scan and pay opens the camera scanner; the merchant's static UPI QR
   * (its UPI ID and an amount range, the scheme in capitals) is checked at the bank and opens the payment with the
   * merchant's name; the user types an amount in the range, and Pay asks for a UPI ID until the user picks the
   * linked account, then pays with the UPI PIN: the receipt shows the payment.
   */
  @Test
  public void scanAndPayAMerchantUpiQr() throws Exception {
    linkAccountThenBackToUpiOptions();
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.CAMERA);
    app.act("tapText Scan and pay");
    app.act("wait 2000");
    app.act("scan UPI://PAY?pa=shop.fuel@icici&pn=SHOP%20FUEL&mc=5541&am=50&mam=500");
    app.act("wait 3000");
    assertEquals(app.screen(), com.mitetix.tpap.merchantpayment.PayToUpiIdFragment.class, TpapTest.shownUpiFragment(app));
    app.act("type amount 75");
    app.act("tap payNow");
    String noAccount = app.screen();
    assertTrue(noAccount, noAccount.contains("tvErrorMsg: Please select a UPI ID"));
    app.act("tap button_Cnfrm");
    app.act("tap upiRadioButton");
    app.act("tap payNow");
    TpapTest.typeUpiPin(app, TpapTest.UPI_PIN);
    app.act("wait 5000");
    String receipt = app.screen();
    assertEquals(receipt, com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment.class, TpapTest.shownUpiFragment(app));
    assertTrue(receipt, receipt.contains("paymentStatus: Payment Successful"));
    assertTrue(receipt, receipt.contains("companyName: To SHOP FUEL"));
    assertTrue(receipt, receipt.contains("amountInText: Rupees Seventy Five Only"));
  }

  private ResetUpiCardExpiryFragment shownSheet() {
    for (androidx.fragment.app.Fragment f :
        ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
      if (f instanceof ResetUpiCardExpiryFragment) {
        return (ResetUpiCardExpiryFragment) f;
      }
    }
    return null;
  }
}
