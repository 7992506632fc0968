package com.mitetix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.mitetix.dashboard.HomeScreens;
import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 12: the terms page, opened from the home page's drawer, is the one the backend serves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TermsTest {
  private final AppDriver app = new AppDriver();
  private static String backendUrl;

  @BeforeClass
  public static void backendUp() {
    backendUrl = AppDriver.startBackend();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  @Test
  public void termsFromTheDrawerLoadTheServedPage() throws Exception {
    app.logIn();
    HomeScreens.openDrawer(app);
    app.act("tapText Terms and Conditions");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Terms and Conditions"));
    WebView page = app.webView();
    assertNotNull(s, page);
    assertEquals(backendUrl + "banner/termswithoutupi.html", shadowOf(page).getLastLoadedUrl());
  }
}
