package com.mitetix.hpGas;

import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7 of the LPG area: a new LPG connection requested after login, from the HP Gas dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LpgConnectionTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /**
   * The New LPG Connection tile opens the request pager; on its first tab the state, district and distributor are
   * picked from their lists and the distributor's address, contact and pincode show; Proceed opens the personal
   * details form with the chosen state and the user's mobile number; the filled form goes on to the "Give it up"
   * (subsidy) step, and with the subsidy kept and a single-cylinder connection, Submit opens the ID proof step.
   */
  @Test
  public void newConnectionGoesFromDistributorThroughPersonalDetailsToIdProof() throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText New LPG Connection");
    app.act("wait 1500");
    app.act("tap tvSelectState");
    app.act("wait 1000");
    app.act("tapText GUJARAT");
    app.act("wait 1000");
    app.act("tap tvSelectDistrict");
    app.act("wait 1000");
    app.act("tapText SURAT");
    app.act("wait 1000");
    app.act("tap tvSelectDistributor");
    app.act("wait 1000");
    app.act("tapText Tapi HP Gas (42000201)");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvSelectState: GUJARAT") && screen.contains("tvSelectDistrict: SURAT")
        && screen.contains("tvSelectDistributor: TAPI HP GAS") && screen.contains("distributorAddress: Shop 4, Main Road, Surat")
        && screen.contains("contact: 9842000201") && screen.contains("pincode: 395003"));
    app.act("tap btnDistributorProceed");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: Personal Details") && screen.contains("tv_DiplayState: GUJARAT")
        && screen.contains("tv_Mob_No: 9876543210"));
    app.act("select vehicleSpinner MR.");
    app.act("type et_Lastname PATIL");
    app.act("type et_DOB 15-08-1985");
    app.act("type et_House_No 12 A WING");
    app.act("type et_CityTown SURAT");
    app.act("type et_Pincode 395003");
    app.act("type et_EmailID DEMO@EXAMPLE.COM");
    app.act("tap btnProceed");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: Give it up") && screen.contains("radioBtnYes"));
    app.act("tap radioBtnNo");
    app.act("wait 500");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Do you want to give up the LPG subsidy?"));
    app.act("tap button_Cnfrm");
    app.act("tap radioBtnSBC");
    app.act("tap btnSubmit");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: LPG Connection Request") && screen.contains("termsCheckbox"));
  }
}
