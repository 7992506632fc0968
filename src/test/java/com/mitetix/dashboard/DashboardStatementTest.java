package com.mitetix.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitetix.R;
import com.mitetix.launcher.AppTest;

import org.junit.Test;

/** The home page's statements and rewards: wallet statement, transaction details and receipt, feedback,
 *  expense tracker, reward statement, happy coins (split from DashboardTest so the two run in parallel JVMs). */
public class DashboardStatementTest extends AppTest {
  /** The bottom bar's Transactions opens the statement's filter screen over the user's transactions. */
  @Test
  public void transactionsTabShowsStatement() throws Exception {
    app.logIn();
    app.act("tapText Transactions");
    assertTrue(app.screen(), app.screen().contains("subHeader: Filter Transactions"));
    app.act("tapText Close");
    String s = app.screen();
    assertTrue(s, s.contains("paymentMode: Payment Mode - Wallet"));
    assertTrue(s, s.contains("txnStatus: Status: Success"));
    // Closing the filter screen puts the home header (menu, notifications) back in place of its own.
    assertTrue(s, !s.contains("filterHeader: Filter Transactions") && s.contains("ivNav: (Open navigation menu)"));
  }

  /** The statement's type filter keeps the debits; a row opens its details and receipt, which downloads. */
  @Test
  public void statementFilterThenTransactionDetails() throws Exception {
    backend.State.debit(backend.State.DEMO_MOBILE, new java.math.BigDecimal("250.00"), "Fuel at Andheri");
    app.logIn();
    app.act("tapText Transactions");
    app.act("tapText Close");
    String s = app.screen();
    assertTrue(s, s.contains("tv_Amnt: + ₹ 1000.00") && s.contains("tv_Amnt: - ₹ 250.00"));
    app.act("tap statementSpinner");
    app.act("tapText Credit"); // off
    app.act("tapText Debit"); // on
    app.act("tap button1");
    s = app.screen();
    assertTrue(s, s.contains("tv_Amnt: - ₹ 250.00") && !s.contains("tv_Amnt: + ₹ 1000.00"));
    app.act("tap details_Layout");
    s = app.screen();
    assertTrue(s, s.contains("tvTransactionHistoryLabel: Transaction Details"));
    assertTrue(s, s.contains("receiptValue: Fuel at Andheri"));
    // The receipt's download icon offers an image or a PDF; the image is saved.
    // As on a phone, the public Pictures folder lies on the external storage (Robolectric keeps them apart).
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
        .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile().toPath());
    app.act("tapText Download");
    assertTrue(app.screen(), app.screen().contains("Download as Image"));
    app.act("tapText Download as Image");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("Receipt Downloaded Successfully"));
  }

  /** A period chosen on the filter screen keeps only that month's rows. */
  @Test
  public void statementPeriodKeepsThatMonthsRows() throws Exception {
    backend.State.Txn fuel = backend.State.debit(backend.State.DEMO_MOBILE, new java.math.BigDecimal("250.00"), "Fuel");
    synchronized (backend.State.class) {
      fuel.time -= 40L * 24 * 60 * 60 * 1000;
    }
    java.util.Calendar month = java.util.Calendar.getInstance();
    month.setTimeInMillis(fuel.time);
    app.logIn();
    app.act("tapText Transactions");
    app.act("tapText " + month.getDisplayName(java.util.Calendar.MONTH, java.util.Calendar.LONG, java.util.Locale.ENGLISH));
    app.act("tapText Apply");
    String s = app.screen();
    assertTrue(s, s.contains("tv_Amnt: - ₹ 250.00") && !s.contains("tv_Amnt: + ₹ 1000.00"));
  }

  /** Scrolling to the statement's end loads its next page over the same day as the first page. */
  @Test
  public void statementNextPageKeepsTheDay() throws Exception {
    for (int i = 0; i < 5; i++) {
      backend.State.Txn old = backend.State.debit(backend.State.DEMO_MOBILE, new java.math.BigDecimal("7.00"), "Fuel");
      synchronized (backend.State.class) {
        old.time -= 40L * 24 * 60 * 60 * 1000;
      }
    }
    for (int i = 0; i < 10; i++) {
      backend.State.debit(backend.State.DEMO_MOBILE, java.math.BigDecimal.ONE, "Air");
    }
    app.logIn();
    app.act("tapText Transactions");
    app.act("tapText Close");
    androidx.recyclerview.widget.RecyclerView list = app.top().findViewById(R.id.rvStatement);
    list.scrollBy(0, 100000);
    app.act("wait 1000");
    list.scrollBy(0, 100000);
    app.act("wait 1000");
    String s = app.screen();
    assertTrue(s, s.contains("tv_Amnt: + ₹ 1000.00") && !s.contains("tv_Amnt: - ₹ 7.00"));
  }

  /** The receipt's feedback asks for a rating first, then saves the rating on the transaction. */
  @Test
  public void receiptFeedbackNeedsRatingThenIsSaved() throws Exception {
    app.logIn();
    app.act("tapText Transactions");
    app.act("tapText Close");
    app.act("tap details_Layout");
    app.act("tapText Submit your feedback");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please rate the transaction"));
    app.act("tap button_Cnfrm");
    app.act("rate transactionRating 5");
    app.act("wait 500");
    app.act("tapText Submit your feedback");
    assertTrue(app.screen(), app.screen().contains("Thank you for your feedback"));
    String txn = backend.State.transactions(backend.State.DEMO_MOBILE).get(0).extra.get("feedback").toString();
    assertTrue(txn, txn.contains("\"starPointValue\":5"));
  }

  /** The drawer's Expense Tracker charts the month's spending and lists it. */
  @Test
  public void drawerExpenseTrackerShowsChart() throws Exception {
    backend.State.debit(backend.State.DEMO_MOBILE, new java.math.BigDecimal("250.00"), "Fuel at Andheri");
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Expense Tracker");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Expense Tracker"));
    assertTrue(s, s.contains("amountSpend: ₹ 250.00"));
    com.github.mikephil.charting.charts.LineChart chart = app.top().findViewById(R.id.lineChart);
    java.util.List<com.github.mikephil.charting.data.Entry> months = chart.getData().getDataSets().get(0).getEntries();
    assertEquals(6, months.size());
    assertEquals(250f, months.get(5).getY(), 0.001f);
  }

  /** My HP's Reward Statement lists the rewards; a row opens its details. */
  @Test
  public void rewardStatementAndDetails() throws Exception {
    backend.State.debit(backend.State.DEMO_MOBILE, new java.math.BigDecimal("300.00"), "Petrol at Bandra")
        .extra.put("happy_Coins", 3);
    app.logIn();
    app.act("tapText View All");
    app.act("tapText Reward Statement");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Reward Statement") && s.contains("transactionAmountTVValue: 300.00"));
    app.act("tap rewardingStatementCardView");
    assertTrue(app.screen(), HomeScreens.fragments(app).contains("RewardingDetailsFragment"));
    assertTrue(app.screen(), app.screen().contains("300.00"));
  }

  /** Happy coins are redeemed into the wallet; more than the balance is refused. */
  @Test
  public void happyCoinsRedeemIntoWallet() throws Exception {
    app.logIn();
    app.act("tapText Redemptions");
    app.act("tap dash_fragment_hppay_coins_3");
    app.act("type et_RedeemPoint 100000");
    app.act("tap dash_fragment_redeem_happy_coins_1");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg:"));
    app.act("tap button_Cnfrm");
    app.act("type et_RedeemPoint 10");
    app.act("tap dash_fragment_redeem_happy_coins_1");
    assertTrue(app.screen(), app.screen().contains("Redeemed 10 happy coins"));
    assertEquals("1010.00", backend.State.balance(backend.State.DEMO_MOBILE).toPlainString());
  }
}
