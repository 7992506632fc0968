package com.mitetix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log in with mobile number and OTP: intro, login screen, OTP screen, then where the app leads; create the MPIN and log in with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class OtpLoginTest {
  private final AppDriver app = new AppDriver();

  /** The backend is up before the application builds its API client on backend.url. */
  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  @Test
  public void mobileNumberAndOtpLogIn() throws Exception {
    app.start();
    app.act("tap btn_intro_skip");
    app.act("type et_MobileNo " + State.DEMO_MOBILE);
    app.act("tap btn_GetOtp");
    app.act("tap yes_Layout");
    app.act("type oev_view " + State.otp(State.DEMO_MOBILE));
    app.act("tap btn_verify_otp");
    // The seed user has no device bound yet, so the app leads on to creating the MPIN.
    assertTrue(app.screen(), app.screen().contains("etNewMpin"));
  }

  @Test
  public void createdMpinLogsInToHome() throws Exception {
    app.logIn();
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
    // The home page shows the seed user's wallet balance.
    assertTrue(app.screen(), app.screen().contains("tv_Amnt: 1000.00"));
  }
}
