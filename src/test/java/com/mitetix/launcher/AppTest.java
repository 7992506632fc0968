package com.mitetix.launcher;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The head every job test shares: a phone-sized screen, the backend stand-in up before the class's first test, the app's process ended after each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi",
    shadows = {Phone.Radio.class, Phone.LastFix.class, Phone.CityGeocoder.class, Phone.PdfWriter.class, Phone.PrintingWebView.class})
public abstract class AppTest {
  protected final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  /** Starts the app and logs the second seed user (State.SECOND_MOBILE) in on the phone, as AppDriver.logIn does the first. */
  protected static void logInSecondUser(AppDriver app) throws Exception {
    app.start();
    app.act("tap btn_intro_skip");
    app.otpLogIn(backend.State.SECOND_MOBILE);
    app.createMpinAndLogIn();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }
}
