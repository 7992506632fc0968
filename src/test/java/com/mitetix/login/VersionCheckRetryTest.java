package com.mitetix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import backend.State;
import com.mitetix.R;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The launch version check when the server fails: it is retried every 3 s, three times, then the app's error ends the app. */
public class VersionCheckRetryTest extends AppTest {
  @Test
  public void failedCheckIsRetriedAndLeadsOn() throws Exception {
    State.failingVersionChecks = 1;
    app.start();
    app.act("wait 3500");
    assertEquals(0, State.failingVersionChecks);
    assertEquals("com.mitetix.intro.IntroActivity", app.top().getClass().getName());
  }

  @Test
  public void checkThatKeepsFailingShowsTheErrorAfterThreeRetries() throws Exception {
    State.failingVersionChecks = 10;
    app.start();
    app.act("wait 10000");
    // The first check and three retries, then the app's error.
    assertEquals(6, State.failingVersionChecks);
    String error = ApplicationProvider.getApplicationContext().getString(R.string.something_went_wrong_try_again).replaceAll("\\.$", "");
    app.assertShows("tvErrorMsg: " + error);
    app.act("tap button_Cnfrm");
    assertTrue(app.top() == null || app.top().isFinishing());
  }
}
