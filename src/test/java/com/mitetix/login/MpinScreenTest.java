package com.mitetix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import backend.State;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** LoginWithMPINActivity: a wrong MPIN and the block after three, forgot MPIN (OTP, then a new MPIN), and the fingerprint at start. */
public class MpinScreenTest extends AppTest {
  /** OTP login on a new device and a new MPIN, which leads to the MPIN screen. */
  private void openMpinScreen() throws Exception {
    app.logInByOtp();
    app.act("type etNewMpin " + AppDriver.MPIN);
    app.act("type etConfirmMpin " + AppDriver.MPIN);
    app.act("tap btnSubmit");
    app.act("tap button_Cnfrm");
    assertEquals("com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
  }

  @Test
  public void wrongMpinTellsTheTriesLeftThenBlocks() throws Exception {
    openMpinScreen();
    app.act("type oev_view 1111");
    app.assertShows("tvErrorMsg: Invalid MPIN. 2 attempts left");
    app.act("tap button_Cnfrm");
    app.act("type oev_view 2222");
    app.assertShows("tvErrorMsg: Invalid MPIN. 1 attempt left");
    app.act("tap button_Cnfrm");
    app.act("type oev_view 3333");
    app.assertShows("Your MPIN is blocked");
    assertTrue(State.user(State.DEMO_MOBILE).mpinBlocked);
    // The blocked answer leads back to the login screen, which asks for an OTP again.
    app.act("tap button_Cnfrm");
    assertEquals("com.mitetix.login.MainActivity", app.top().getClass().getName());
    app.act("type et_MobileNo " + State.DEMO_MOBILE);
    app.act("tap btn_GetOtp");
    app.assertShows("yes_Layout");
  }

  @Test
  public void forgotMpinSetsANewMpinThroughAnOtp() throws Exception {
    // The user allows the SMS permissions the screen checks for.
    Application application = ApplicationProvider.getApplicationContext();
    shadowOf(application).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS);
    openMpinScreen();
    app.act("tap tv_ForgotMpin");
    app.act("tap yes_Layout");
    assertEquals("com.mitetix.activities.OTPVerificationActivity", app.top().getClass().getName());
    app.act("type oev_view " + State.otp(State.DEMO_MOBILE));
    app.act("tap btn_verify_otp");
    app.act("type etNewMpin 5678");
    app.act("type etConfirmMpin 5678");
    app.act("tap btnSubmit");
    app.act("tap button_Cnfrm");
    assertEquals("com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
    app.act("type oev_view 5678");
    app.act("wait 2000");
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
  }

  /** A PIN whose SHA-512 hex starts with 0 (1007), held in full (128 digits, as Change MPIN sends it), logs in. */
  @Test
  public void mpinWithLeadingZeroHashLogsIn() throws Exception {
    app.logIn();
    State.user(State.DEMO_MOBILE).extra.put("mpinHash", com.mitetix.utility.HashUtils.sha512Hex("1007"));
    app.top().finishAffinity();
    app.act("wait 500");
    app.start();
    app.act("type oev_view 1007");
    app.act("wait 2000");
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
  }

  /**
   * With Biometric Login turned on in the drawer, the next start of the app offers the
   * fingerprint prompt on the MPIN screen; a touch logs in to the home page.
   */
  @Test
  public void fingerprintAtStartLogsIn() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Biometric Login");
    app.act("wait 500");
    app.act("tap toggleSwitch");
    app.act("tapText Allow");
    app.act("finger");
    app.act("wait 500");
    app.act("tap button_Cnfrm");
    // The user closes the app and starts it again.
    app.top().finishAffinity();
    app.act("wait 500");
    app.start();
    assertEquals("com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
    app.assertShows("[fingerprint prompt] Fleet Wallet");
    app.act("finger");
    app.act("wait 2000");
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
  }
}
