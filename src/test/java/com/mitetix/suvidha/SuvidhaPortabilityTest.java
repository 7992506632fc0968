package com.mitetix.suvidha;

import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: the Suvidha options' Portability Request, which leads to the LPG portability screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SuvidhaPortabilityTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /** With no open booking, Portability Request shows the connection and its current distributor. */
  @Test
  public void portabilityRequestShowsTheCurrentDistributor() throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText One Touch Solution");
    app.act("wait 1000");
    app.act("tapText Portability Request");
    app.act("wait 1000");
    String screen = app.screen();
    app.assertShows("headerText: Current Distributor");
    app.assertShows("Shivneri Gas Agency");
    org.junit.Assert.assertFalse(screen, screen.contains("tvErrorMsg"));
  }
}
