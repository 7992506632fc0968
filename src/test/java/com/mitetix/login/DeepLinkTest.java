package com.mitetix.login;

import static org.junit.Assert.assertEquals;

import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** A link to the app (recharge with an amount) opens the splash screen; after the MPIN login the home page routes it. */
public class DeepLinkTest extends AppTest {
  @Test
  public void rechargeLinkIsRoutedAfterLogin() throws Exception {
    app.logIn();
    app.act("link https://www.fuelcard.example/recharge=500");
    assertEquals("com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
    app.act("type oev_view " + AppDriver.MPIN);
    app.act("wait 3000");
    assertEquals("com.mitetix.addmoney.AddMoneyActivity", app.top().getClass().getName());
    app.assertShows("500");
  }
}
