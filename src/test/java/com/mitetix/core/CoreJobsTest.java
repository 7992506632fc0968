package com.mitetix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.messaging.RemoteMessage;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import com.mitetix.service.HppayMessagingService;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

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
    ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
    Network network = cm.getActiveNetwork();
    assertFalse(shadowOf(cm).getNetworkCallbacks().isEmpty());
    for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onLost(network);
    app.act("wait 500");
    app.assertShows("No Internet connection.Please check your network and try again");
    app.assertShows("yes_Layout: Try Again");
    for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onAvailable(network);
    app.act("wait 500");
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
    Map<String, String> data = new HashMap<>();
    data.put("moe_channel_id", "offers");
    data.put("gcm_title", "Cashback on fuel");
    data.put("gcm_alert", "Pay for fuel with your wallet and get 5% back");
    data.put("gcm_subtext", "Offers");
    HppayMessagingService service = Robolectric.setupService(HppayMessagingService.class);
    service.handleIntent(new RemoteMessage.Builder("app@fcm").setData(data).build().toIntent());
    Application application = ApplicationProvider.getApplicationContext();
    NotificationManager nm = application.getSystemService(NotificationManager.class);
    assertEquals(1, shadowOf(nm).getAllNotifications().size());
    Notification n = shadowOf(nm).getAllNotifications().get(0);
    assertEquals("Cashback on fuel", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Pay for fuel with your wallet and get 5% back", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    // Tapping it opens the MPIN login.
    n.contentIntent.send();
    app.act("wait 1000");
    assertEquals("com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
  }


  private void assertNotShown(String text) {
    String screen = app.screen();
    assertFalse(screen, screen.contains(text));
  }
}
