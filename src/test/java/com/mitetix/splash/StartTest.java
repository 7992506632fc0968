package com.mitetix.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import backend.State;
import com.mitetix.R;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The app's start: the splash screen's version check leads on, or the app asks for an update. */
public class StartTest extends AppTest {
  @Test
  public void validVersionLeadsFromSplashToIntro() throws Exception {
    app.start();
    assertEquals("com.mitetix.intro.IntroActivity", app.top().getClass().getName());
  }

  @Test
  public void outdatedVersionShowsTheUpdateMessage() throws Exception {
    State.minAppVersion = "99.0";
    app.start();
    // The app's error dialog drops a message's closing full stop.
    String update = ApplicationProvider.getApplicationContext().getString(R.string.app_version_txt).replaceAll("\\.$", "");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: " + update));
  }
}
