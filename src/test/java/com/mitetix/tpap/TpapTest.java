package com.mitetix.tpap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In-app UPI, reached from the home page's UPI tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TpapTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /**
   * The phone as a user's phone has it: the install-time network permissions, and the SMS and phone permissions the
   * user allows when UPI asks for them.
   */
  private void allowPermissions() {
    shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
        Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
  }

  /** The UPI tile opens the UPI screen with its five options. */
  @Test
  public void upiTileOpensTheUpiOptions() throws Exception {
    app.logIn();
    allowPermissions();
    app.act("tapText UPI");
    String screen = app.screen();
    assertEquals(TpapFragment.class, shownUpiFragment());
    for (String option : new String[] {"View my UPI IDs", "Add bank account", "Pay to UPI ID", "Scan and pay",
        "Complaint history"}) {
      assertTrue(screen, screen.contains("itemText: " + option));
    }
  }

  /** A UPI operation on a phone with no SIM card ends in the UPI SDK's message. */
  @Test
  public void payToUpiIdWithoutSimShowsTheSdkMessage() throws Exception {
    app.logIn();
    allowPermissions();
    app.act("tapText UPI");
    app.act("tapText Pay to UPI ID");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: SIM card not found"));
  }

  private Class<?> shownUpiFragment() {
    androidx.fragment.app.FragmentManager fm =
        ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager();
    androidx.fragment.app.Fragment f = fm.findFragmentById(com.mitetix.R.id.content_frame);
    return f == null ? null : f.getClass();
  }
}
