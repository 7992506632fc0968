package com.mitetix.paybyqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.google.gson.JsonObject;
import com.mitetix.launcher.AppTest;
import java.math.BigDecimal;
import java.util.List;
import org.junit.Test;

/** Fuel paycode error path: an empty amount (own class: each class runs in a fresh process). */
public class PaycodeAmountTest extends AppTest {
  /** An empty amount is refused before any paycode is asked for. */
  @Test
  public void emptyPaycodeAmountIsRefused() throws Exception {
    app.logIn();
    app.act("tapText Pay by Paycode");
    app.act("wait 500");
    app.act("tap btn_Proceed");
    app.act("wait 500");
    app.act("tap btn_GeneratePaycode");
    app.act("wait 500");
    assertTrue(app.screen(), app.screen().contains("Please enter an amount"));
    assertEquals(0, new BigDecimal("1000").compareTo(State.balance(State.DEMO_MOBILE)));
  }
}
