package com.mitetix.paybyqr;

import static org.junit.Assert.assertEquals;

import backend.State;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The APPU payment of a user whose KYC is still pending. */
public class AppuKycTest extends AppTest {
  /**
   * My Home, Appu, scan the APPU outlet's QR, choose the wallet and Pay: with KYC pending, the APPU screen shows the
   * KYC upload instead of paying, and the wallet is untouched.
   */
  @Test
  public void pendingKycUserIsSentToKycUpload() throws Exception {
    State.user(State.DEMO_MOBILE).extra.put("kycStatusCode", "0"); // no KYC done, none uploaded: "Pending"
    app.logIn();
    PayByQrTest.openAppuPayment(app);
    assertEquals(app.screen(), "com.mitetix.paybyqr.PaymentOptionsAppuActivity", app.top().getClass().getName());
    app.act("tap payOptionIconLayout:0");
    app.act("wait 1100");
    app.act("tapText Pay");
    app.act("wait 1000");
    app.assertShows("headerText: Upload KYC Documents");
    assertEquals(1000, State.balance(State.DEMO_MOBILE).intValue());
  }
}
