package com.mitetix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import org.junit.BeforeClass;
import org.junit.Test;

/** The terms page, opened from the home page's drawer, is the one the backend serves. */
public class TermsTest extends AppTest {
  private final AppDriver app = new AppDriver();
  private static String backendUrl;

  @BeforeClass
  public static void backendUp() {
    backendUrl = AppDriver.startBackend();
  }

  @Test
  public void termsFromTheDrawerLoadTheServedPage() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Terms and Conditions");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Terms and Conditions"));
    WebView page = app.webView();
    assertNotNull(s, page);
    assertEquals(backendUrl + "banner/termswithoutupi.html", shadowOf(page).getLastLoadedUrl());
  }

  /**
   * The privacy policy, reached from the UPI registration dialog (the tile's terms dialog; the drawer has no privacy
   * item): its privacy link opens the page the backend serves.
   */
  @Test
  public void privacyFromTheUpiTermsDialogLoadsTheServedPage() throws Exception {
    app.logIn();
    app.act("tapText UPI");
    // The user allows the SMS and phone permissions the tile asks for; the terms dialog follows.
    app.allowRequestedPermissions();
    app.act("tapText Privacy Policy");
    app.act("wait 1000");
    // Dexter's (transparent) permission activity is still on the driver's stack here: leave it.
    if (app.top().getClass().getName().equals("com.karumi.dexter.DexterActivity")) app.act("back");
    String s = app.screen();
    assertTrue(s, s.contains("Privacy Policy"));
    WebView page = app.webView();
    assertNotNull(s, page);
    assertEquals(backendUrl + "banner/privacypolicy.html", shadowOf(page).getLastLoadedUrl());
  }
}
