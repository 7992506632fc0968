package com.mitetix.paybyqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.google.gson.JsonObject;
import com.mitetix.launcher.AppDriver;
import java.math.BigDecimal;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Fuel paycodes from the home page's "Pay by Paycode" tile: product type, amount, generate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PayByQrTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  private void openFuelPaycode() throws Exception {
    app.logIn();
    app.act("tapText Pay by Paycode");
    app.act("wait 500");
    app.act("tap btn_Proceed");
    app.act("wait 500");
  }

  /** Paycode tile, Fuel, amount: the code is generated, its amount held out of the wallet, and shown to share. */
  @Test
  public void fuelPaycodeIsGeneratedAndShown() throws Exception {
    openFuelPaycode();
    app.act("type et_PaycodeAmount 500");
    app.act("tap btn_GeneratePaycode");
    app.act("wait 1000");
    String screen = app.screen();
    assertEquals(screen, 0, new BigDecimal("500").compareTo(State.balance(State.DEMO_MOBILE)));
    @SuppressWarnings("unchecked")
    List<JsonObject> paycodes = (List<JsonObject>) State.user(State.DEMO_MOBILE).extra.get("paycodes");
    assertEquals(screen, 1, paycodes.size());
    assertTrue(screen, screen.contains(paycodes.get(0).get("paycode").getAsString()));
  }
}
