package com.mitetix.login;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The login screen's shortcuts for users who are not logged in: Near You, contact us and the new LPG connection. */
public class PreLoginShortcutsTest extends AppTest {
  @Test
  public void shortcutsOpenTheirScreens() throws Exception {
    app.start();
    // The user allows the app to know the phone's location, which Near You asks for.
    Application application = ApplicationProvider.getApplicationContext();
    shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    app.act("tap btn_intro_skip");
    app.act("tap button_NearYou");
    assertEquals("com.mitetix.login.NearYouActivity", app.top().getClass().getName());
    app.assertShows("headerText: Near You");
    // Back closes the screen (its onBackPressed finishes it after the default back).
    app.act("back");
    assertEquals("com.mitetix.login.MainActivity", app.top().getClass().getName());
    app.act("tap tv_ContactUsLogin");
    app.assertShows("headerText: Contact Us");
  }

  /** The new LPG connection shortcut opens the connection request screen for a user who is not logged in. */
  @Test
  public void newLpgConnectionOpensTheRequestScreen() throws Exception {
    app.start();
    app.act("tap btn_intro_skip");
    app.act("tap button_LPGConnectionRequest");
    assertEquals("com.mitetix.hpGas.lpg.HpLpgConnectionRequestActivity", app.top().getClass().getName());
    app.assertShows("New LPG Connection");
  }
}
