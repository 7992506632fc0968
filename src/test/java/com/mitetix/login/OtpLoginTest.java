package com.mitetix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** Log in with mobile number and OTP: intro, login screen, OTP screen, then where the app leads; create the MPIN and log in with it. */
public class OtpLoginTest extends AppTest {
  /** The backend is up before the application builds its API client on backend.url. */
  /** The OTP login on a new device leads to creating the MPIN, which then logs in to home. */
  @Test
  public void createdMpinLogsInToHome() throws Exception {
    app.logIn();
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
    // The home page shows the seed user's wallet balance.
    assertTrue(app.screen(), app.screen().contains("tv_Amnt: 1000.00"));
  }
}
