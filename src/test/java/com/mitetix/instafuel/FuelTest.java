package com.mitetix.instafuel;

import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Fuel slot booking from the home page's "Book Slot" tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class FuelTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /** The booking form opens with the user's name and id filled in; a user with no vehicle yet is told so. */
  @Test
  public void bookSlotFormSaysWhenNoVehicleIsActive() throws Exception {
    app.logIn();
    app.act("tapText Book Slot");
    app.act("wait 500");
    String screen = app.screen();
    assertTrue(screen, screen.contains("etv_CustomerLoginNumber: 9876543210"));
    assertTrue(screen, screen.contains("No active vehicles"));
  }
}
