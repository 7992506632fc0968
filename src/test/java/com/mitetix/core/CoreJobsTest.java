package com.mitetix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import org.junit.BeforeClass;
import org.junit.Test;

/** CORE's own jobs: the connectivity watcher's "no internet" message, an in-app web page, and a push message shown as a notification. */
public class CoreJobsTest extends AppTest {
  private static String backendUrl;

  @BeforeClass
  public static void backendUp() {
    backendUrl = AppDriver.startBackend();
  }

  @Test
  public void lostNetworkShowsNoInternetUntilItIsBack() throws Exception {
    app.start();
    app.act("tap btn_intro_skip");
    app.act("network off");
    app.assertShows("No Internet connection.Please check your network and try again");
    app.assertShows("yes_Layout: Try Again");
    app.act("network on");
    assertNotShown("No Internet connection");
    // The login screen works again: its own dialogs show.
    app.act("type et_MobileNo " + backend.State.DEMO_MOBILE);
    app.act("tap btn_GetOtp");
    app.assertShows("yes_Layout");
  }

  /** An in-app web page: the HP Gas dashboard's Aadhaar Seeding tile opens WebViewFragment on the page the backend serves. */
  @Test
  public void aadhaarSeedingTileOpensTheServedPage() throws Exception {
    app.logIn();
    // The user allows the camera, which the web page screen asks for.
    Application application = ApplicationProvider.getApplicationContext();
    shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA);
    app.act("tapText LPG");
    app.act("tapText Aadhaar Seeding");
    String s = app.screen();
    assertTrue(s, s.contains("Aadhaar Seeding"));
    WebView page = app.webView();
    assertNotNull(s, page);
    assertEquals(backendUrl + "/Files/NPCI_BASE.html", shadowOf(page).getLastLoadedUrl());
  }

  @Test
  public void pushMessageIsShownAndOpensTheApp() throws Exception {
    app.logIn();
    // The user taps the notification once it shows.
    app.act("push Cashback on fuel|Pay for fuel with your wallet and get 5% back");
    Application application = ApplicationProvider.getApplicationContext();
    NotificationManager nm = application.getSystemService(NotificationManager.class);
    assertEquals(1, shadowOf(nm).getAllNotifications().size());
    Notification n = shadowOf(nm).getAllNotifications().get(0);
    assertEquals("Cashback on fuel", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Pay for fuel with your wallet and get 5% back", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    // Tapping it opened the MPIN login.
    assertEquals("com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
  }


  private void assertNotShown(String text) {
    String screen = app.screen();
    assertFalse(screen, screen.contains(text));
  }
}
