package com.mitetix.suvidha;

import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppDriver;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Suvidha services (HP Gas, One Touch Solution) and Suvidha Club jobs, from the home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SuvidhaTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /** Logs in and opens the Suvidha options: home tile LPG, then One Touch Solution. */
  private void openSuvidhaOptions() throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText One Touch Solution");
    app.act("wait 1000");
  }

  @Test
  public void leakageTileDialsTheEmergencyNumber() throws Exception {
    app.logIn();
    // The driver reports starts that leave the app on standard output.
    PrintStream out = System.out;
    ByteArrayOutputStream seen = new ByteArrayOutputStream();
    System.setOut(new PrintStream(seen, true));
    try {
      app.act("tapText Leakage complaint");
    } finally {
      System.setOut(out);
    }
    assertTrue(seen.toString(), seen.toString().contains("android.intent.action.DIAL tel:1906"));
  }

  @Test
  public void safeCustodyShowsTheConnection() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Safe Custody");
    app.act("wait 1000");
    String screen = app.screen();
    System.out.println("XX safe\n" + screen);
    assertTrue(screen, screen.contains("headerText: Safe Custody"));
    assertTrue(screen, screen.contains("tvDistributorName: Shivneri Gas Agency"));
  }



  @Test
  public void clubServicesAreForMembersOnly() throws Exception {
    app.logIn();
    app.act("tapText Suvidha Club");
    app.act("tapText Booking History");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: This consumer has not subscribed to Suvidha Club services"));
  }

  /** Job 3: a double-bottle connection request is registered with a reference number. */
  @Test
  public void doubleBottleRequestIsRegistered() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Request for DBC");
    app.act("wait 1000");
    app.act("tap chipCancel");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvErrorMsg: Your double bottle connection request is registered. Reference no. DBC"));
  }
}
