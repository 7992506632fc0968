package com.mitetix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The intro slides, then the login screen. */
public class IntroLoginTest extends AppTest {
  @Test
  public void introSlidesLeadToTheLoginScreen() throws Exception {
    // The user has allowed notifications, so the login screen asks for nothing.
    Application application = ApplicationProvider.getApplicationContext();
    shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    app.start();
    assertTrue(app.screen(), app.screen().contains("tv_intro_slide_1: "));
    app.act("tap btn_intro_skip");
    assertEquals("com.mitetix.login.MainActivity", app.top().getClass().getName());
    assertTrue(app.screen(), app.screen().contains("btn_GetOtp: Get OTP"));
  }
}
