/*
 * A second version of the payment details screen, hosting a CardListFragment that receives the
 * order details, merchant settings and payment option list as arguments alongside the shared
 * PayOptionsViewModel. onCreate reads these from the launching Intent, fills in the amount, order
 * id and logo, then observes four PaymentSummaryViewModel streams. cctModel's status decides
 * whether the amount breakup is rebuilt, a failure is reported or a tagged fragment is notified.
 * Gateway settings are copied into the view model, messages are shown as an HTML row, and
 * abortResponse goes to a shared dispatcher. Back presses unwind the fragment back stack before
 * asking for cancel confirmation.
 */
package com.zenrovex.indiasdk;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.callback.GatewaySelectionListener;
import app.payment.CardListFragment;
import app.progress.ProgressDialogFragment;
import app.payment.ui.ClickDispatcher;
import app.payment.ui.ClickDispatcher3;
import app.payment.ui.ViewClickHandler;
import payment.viewmodel.PayOptionsViewModel;
import payment.viewmodel.PaymentSummaryViewModel;

import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class PayOptionsListViewActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public PayOptionsViewModel paymentViewModel;
    public PaymentSummaryViewModel orderViewModel;
    public TextView amountText;
    public TextView orderIdText;
    public TextView breakupText;
    public ImageView logoImage;
    public ImageView arrowImage;
    public ImageView closeImage;
    public ConstraintLayout contentLayout;
    public LinearLayout amountBreakupLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public RelativeLayout breakupLayout;
    public Toolbar toolbar;
    public AlertDialog cancelDialog;
    public View backgroundLayer;

    /**
     * Finds each view by id in the layout set by onCreate and builds the cancel confirmation
     * dialog, which onBackPressed shows once the fragment back stack is empty.
     */
    public final void init() {
        toolbar = findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        contentLayout = findViewById(R.id.llContent);
        orderIdText = findViewById(R.id.txtOrderId);
        amountText = findViewById(R.id.txtAmount);
        amountBreakupLayout = findViewById(R.id.llAmountBreakup);
        breakupText = findViewById(R.id.txtBreakup);
        logoImage = findViewById(R.id.imgMerchantLogo);
        breakupLayout = findViewById(R.id.layoutBreakUp);
        arrowImage = findViewById(R.id.imgArrow);
        closeImage = findViewById(R.id.imgClose);
        backgroundLayer = findViewById(R.id.bgLayer);
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setCancelable(false);

        cancelDialog = new AlertDialog.Builder(this)
                .create();
        cancelDialog.setMessage("Do you really want to cancel this transaction?");
        cancelDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL", new NoOpDialogClickListener(0));
        cancelDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogActionClickListener(PayOptionsListViewActivity.this, 0));
    }


    @Override
    public final void onBackPressed() {
        // Each press pops one back stack entry first: with two entries, the first two presses pop
        // and the third shows the dialog, and the dialog is not shown again while visible.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else if (cancelDialog != null && !cancelDialog.isShowing())
            cancelDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the second pay options layout, and init must follow so that findViewById
        // resolves against it.
        setContentView(R.layout.cc_avenues_activity_pay_options2);
        init();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Payment details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        OrderDetails orderDetails = null;
        ArrayList payOptionsModel;
        CCTransModel CCTransModel = null;
        CCMerchantSettings settings = null;
        // Extras missing from the Intent leave their locals null, and trans_detail is read only
        // together with merchantSetting.
        if (null != getIntent().getParcelableExtra("orderDetails")) {
            orderDetails = getIntent().getParcelableExtra("orderDetails");
        }
        if (null != getIntent().getParcelableExtra("merchantSetting")) {
            settings = getIntent().getParcelableExtra("merchantSetting");
            CCTransModel = getIntent().getParcelableExtra("trans_detail");
        }
        paymentViewModel = new ViewModelProvider(this).get(PayOptionsViewModel.class);
        orderViewModel = new ViewModelProvider(this).get(PaymentSummaryViewModel.class);
        // The view model is updated only when a list arrived; otherwise the local is set to null
        // explicitly, because it is later placed in the fragment's arguments.
        if ((ArrayList) getIntent().getParcelableArrayListExtra("paymentOption") != null) {
            payOptionsModel = getIntent().getParcelableArrayListExtra("paymentOption");
            getApplicationContext();
            paymentViewModel.payOptionsModels = payOptionsModel;
            paymentViewModel.merchantSettings = settings;
            paymentViewModel.orderDetails = orderDetails;
            paymentViewModel.transModel = CCTransModel;
        } else {
            payOptionsModel = null;
        }
        // The amount starts as the cc_avenues_rs string, a space and orderDetails.amount as
        // received; the cctModel observer can later replace it with netAmountText.
        amountText.setText(getResources().getString(R.string.cc_avenues_rs) + " " + orderDetails.amount);

        orderIdText.setText("Order ID:" + "\t\t" + orderDetails.orderId);

        Resources res = getResources();

        String logo = orderDetails.merchantLogo;

        String mPackageName = getPackageName();

        // getIdentifier returns 0 when the logo name matches no drawable in this package.
        int drawableId = res.getIdentifier(logo, "drawable", mPackageName);

        logoImage.setImageResource(drawableId);

        CardListFragment frag = new CardListFragment();
        // The fragment receives its data through an arguments Bundle, which the framework restores
        // if it recreates the fragment.
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable("orderDetails", orderDetails);
        bundle1.putParcelable("merchantSetting", settings);
        bundle1.putParcelableArrayList("paymentOption", payOptionsModel);
        frag.setArguments(bundle1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.main_container, frag, null);
        fragmentTransaction.commit();


        // The listener classes are shared with PayOptionsActivity, and this screen passes its own
        // indices to them.
        backgroundLayer.setOnTouchListener(new IndexedTouchListener(1));
        arrowImage.setOnClickListener(new ViewClickHandler(PayOptionsListViewActivity.this, 3));
        breakupText.setOnClickListener(new ClickDispatcher(PayOptionsListViewActivity.this, 3));
        closeImage.setOnClickListener(new ClickDispatcher3(PayOptionsListViewActivity.this, 2));


        orderViewModel.cctModel.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o1) {
                CCCTCModel response = (CCCTCModel) o1;
                int status = response.getStatus();
                // Status 0 shows the breakup toggle, replaces the breakup rows with a layout built
                // from the response and the order amount parsed as a double (for example "100.50"
                // becomes 100.5), then shows netAmountText. Status 2 reports the description as an
                // SDK failure and stops. Status 1 goes straight to the fragment, and any other
                // status is ignored.
                if (status == 0) {
                    breakupText.setVisibility(View.VISIBLE);
                    amountBreakupLayout.removeAllViews();
                    amountBreakupLayout.addView((orderViewModel.buildAmountLayout(getApplicationContext(),
                            response, Double.parseDouble(paymentViewModel.orderDetails.amount))));
                    amountText.setText(orderViewModel.netAmountText);
                } else if (status == 2) {
                    SdkManager.getInstance().onFailure(response.getDescription());
                    return;
                } else if (status != 1) {
                    return;
                }

                // Status 0 and 1 are forwarded to the visible fragment.
                GatewaySelectionListener fragment2 = (GatewaySelectionListener) getSupportFragmentManager().findFragmentByTag("frag");
                // The fragment is looked up by the tag "frag"; when no fragment has that tag, the
                // status is not forwarded.
                if (fragment2 != null) {
                    fragment2.onGatewaySelected(response.getStatus(), response.getDescription());
                }
            }
        });

        orderViewModel.gatewaySettings.observe(PayOptionsListViewActivity.this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                HashMap settingsMap = (HashMap) o;

                // A null map is ignored, so a settingsMap stored earlier is not cleared.
                if (settingsMap != null) {
                    paymentViewModel.settingsMap = settingsMap;
                }

            }
        });

        orderViewModel.messageData.observe(PayOptionsListViewActivity.this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                // The message becomes a single HTML row that replaces all breakup rows, and the
                // amount text is refreshed from netAmountText, as in the status 0 case.
                String errorMessage = (String) o;
                breakupText.setVisibility(View.VISIBLE);
                amountBreakupLayout.removeAllViews();
                amountBreakupLayout.addView((PaymentSummaryViewModel.buildHtmlRow(getApplicationContext(), errorMessage)));
                amountText.setText(orderViewModel.netAmountText);
            }
        });

        // Only the abort response goes to a shared dispatcher object, with index 1; the other
        // three streams use the inline observers above.
        orderViewModel.abortResponse.observe(PayOptionsListViewActivity.this, new ObserverDispatcher(PayOptionsListViewActivity.this, 1));

        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.appbar);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        orderViewModel.cctModel.removeObservers(PayOptionsListViewActivity.this);
        orderViewModel.messageData.removeObservers(PayOptionsListViewActivity.this);
        orderViewModel.abortResponse.removeObservers(PayOptionsListViewActivity.this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow runs the same back handling, popping the fragment back stack
        // before offering to cancel.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A configured drawable is mutated, given square corners, and that same instance is
            // set on the action bar and the content layout. Without one, primaryColor fills the
            // action bar, the collapsing toolbar and its two scrims.
            if (SdkManager.backgroundDrawableRes != DEFAULT_INT) {
                GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(contentLayout.getContext(), SdkManager.backgroundDrawableRes).mutate();
                background.setCornerRadius(0);
                getSupportActionBar().setBackgroundDrawable(background);

                contentLayout.setBackground(background);
            } else {

                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(SdkManager.primaryColor));
                collapsingToolbar.setBackgroundColor(SdkManager.primaryColor);
                collapsingToolbar.setStatusBarScrimColor(SdkManager.primaryColor);
                collapsingToolbar.setContentScrimColor(SdkManager.primaryColor);
            }

            toolbar.setTitleTextColor(SdkManager.backgroundColor);

            // The navigation icon exists because onCreate enabled the up arrow; a failure here is
            // caught below like any other theming error.
            toolbar.getNavigationIcon().setColorFilter(SdkManager.backgroundColor, PorterDuff.Mode.SRC_ATOP);

            androidx.core.graphics.drawable.DrawableCompat.setTint(arrowImage.getDrawable(), SdkManager.backgroundColor);
            amountText.setTextColor(SdkManager.backgroundColor);
            orderIdText.setTextColor(SdkManager.backgroundColor);
            breakupText.setTextColor(SdkManager.backgroundColor);
        } catch (Exception e) {
            SdkManager.getInstance().onFailure(e.getMessage());
            finish();
        }
    }

    private void toggleBreakup() {
        // When visible, the breakup fades to alpha 0 and the hider listener deals with the end of
        // the animation. When hidden, it is made visible at alpha 0 first so that it can fade in.
        if (breakupLayout.getVisibility() == View.VISIBLE) {
            breakupLayout.animate()
                    .translationY(DEFAULT_INT).alpha(DEFAULT_INT)
                    .setListener(new PayOptionsListViewHider(PayOptionsListViewActivity.this));
        } else {

            breakupLayout.setVisibility(View.VISIBLE);
            breakupLayout.setAlpha(DEFAULT_INT);

            // The null listener clears the hider left by a previous hide, so it does not run at
            // the end of this fade-in.
            breakupLayout.animate()
                    .translationY(DEFAULT_INT)
                    .alpha(1.0f)
                    .setListener(null);
        }
        // The arrow rotates by 180 degrees in 200 ms on every toggle, alternating direction with
        // the panel.
        arrowImage.animate().rotationBy(180).setDuration(200).start();
    }

    // Click entry point for toggling the breakup, wrapped in the monitoring callbacks.
    public static void onBreakupClick(PayOptionsListViewActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.toggleBreakup();
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }

}
