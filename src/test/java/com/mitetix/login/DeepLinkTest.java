package com.mitetix.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** A link to the app (recharge with an amount) opens the splash screen; after the MPIN login the home page routes it. */
public class DeepLinkTest extends AppTest {
  @Test
  public void rechargeLinkIsRoutedAfterLogin() throws Exception {
    app.logIn();
    // The user opens a recharge link elsewhere on the phone; the system hands it to the app.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fuelcard.example/recharge=500"));
    link.addCategory(Intent.CATEGORY_BROWSABLE);
    app.top().startActivity(link);
    app.act("wait 1000");
    assertEquals("com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
    app.act("type oev_view " + AppDriver.MPIN);
    app.act("wait 3000");
    assertEquals("com.mitetix.addmoney.AddMoneyActivity", app.top().getClass().getName());
    app.assertShows("500");
  }
}
