package com.mitetix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The intro slides, then the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class IntroLoginTest {
  private final AppDriver app = new AppDriver();

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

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
