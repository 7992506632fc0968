package com.mitetix.login;

import static org.junit.Assert.assertEquals;

import backend.State;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The OTP screen of the mobile-number login: a wrong OTP, resending the OTP and its limit, and "remember me". */
public class OtpScreenTest extends AppTest {
  private void openOtpScreen() throws Exception {
    app.start();
    app.act("tap btn_intro_skip");
    app.act("type et_MobileNo " + State.DEMO_MOBILE);
    app.act("tap btn_GetOtp");
    app.act("tap yes_Layout");
    assertEquals("com.mitetix.activities.OTPVerificationActivity", app.top().getClass().getName());
  }

  @Test
  public void wrongOtpShowsTheServerMessage() throws Exception {
    openOtpScreen();
    String otp = State.otp(State.DEMO_MOBILE);
    app.act("type oev_view " + (otp.equals("000000") ? "111111" : "000000"));
    app.act("tap btn_verify_otp");
    app.assertShows("tvErrorMsg: Invalid OTP");
    app.act("tap button_Cnfrm");
    assertEquals("com.mitetix.activities.OTPVerificationActivity", app.top().getClass().getName());
  }

  @Test
  public void otpIsResentAfterTheTimerUpToTheLimit() throws Exception {
    openOtpScreen();
    // The resend link works once the 30-second timer has run out.
    app.act("wait 31000");
    app.act("tap tvResendOTP");
    app.assertShows("toast: OTP has been resent on your register mobile number");
    // The code allows three resends; the fourth request shows the limit and leads back to the login screen.
    app.act("wait 31000");
    app.act("tap tvResendOTP");
    app.act("wait 31000");
    app.act("tap tvResendOTP");
    app.act("wait 31000");
    app.act("tap tvResendOTP");
    app.assertShows("tvErrorMsg: Maximum attempt of resend OTP has been exceeded");
    app.act("tap button_Cnfrm");
    assertEquals("com.mitetix.login.MainActivity", app.top().getClass().getName());
    // The login screen asks for an OTP again.
    app.act("type et_MobileNo " + State.DEMO_MOBILE);
    app.act("tap btn_GetOtp");
    app.assertShows("yes_Layout");
  }

  @Test
  public void rememberMeKeepsTheNumberForTheNextLogin() throws Exception {
    app.start();
    app.act("tap btn_intro_skip");
    app.act("type et_MobileNo " + State.DEMO_MOBILE);
    app.act("tap cb_Remember");
    app.act("tap btn_GetOtp");
    app.act("tap yes_Layout");
    app.act("type oev_view " + State.otp(State.DEMO_MOBILE));
    app.act("tap btn_verify_otp");
    app.act("type etNewMpin " + AppDriver.MPIN);
    app.act("type etConfirmMpin " + AppDriver.MPIN);
    app.act("tap btnSubmit");
    app.act("tap button_Cnfrm");
    // On the MPIN screen the user chooses to log in with OTP instead: the login screen has the number.
    assertEquals("com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
    app.act("tap tv_LoginWithOtp");
    assertEquals("com.mitetix.login.MainActivity", app.top().getClass().getName());
    app.assertShows("et_MobileNo: " + State.DEMO_MOBILE);
    app.assertShows("cb_Remember: [x]");
  }
}
