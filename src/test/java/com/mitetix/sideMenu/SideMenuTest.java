package com.mitetix.sideMenu;

import static org.junit.Assert.assertTrue;

import com.mitetix.dashboard.HomeScreens;
import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Profile, FAQs and the contact screens, reached from the home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SideMenuTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /** Job 1: the profile picture in the top bar opens the profile with the user's and LPG details. */
  @Test
  public void profileShowsUserAndLpgDetails() throws Exception {
    app.logIn();
    app.act("tap icon_Customer_Profile");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Profile"));
    assertTrue(s, s.contains("etMobileNo: 9876543210"));
    assertTrue(s, s.contains("et_EmailID: demo@example.com"));
    assertTrue(s, s.contains("distributorName: Shivneri Gas Agency"));
  }

  /** Job 12: FAQs in the drawer lists the questions from the backend. */
  @Test
  public void faqsFromDrawer() throws Exception {
    app.logIn();
    HomeScreens.openDrawer(app);
    app.act("tapText FAQs");
    String s = app.screen();
    assertTrue(s, s.contains("serviceTextView: How do I add money to my wallet?"));
  }
}
