/*
 * Shows payment details for an order. It reads order details, merchant settings, transaction
 * details and the payment option list from the launching Intent, hands them to a
 * PayOptionsViewModel, and adds an OptionsListFragment to the main container. onCreate calls init
 * first so that the view fields and the cancel dialog exist before anything uses them. onResume
 * recolours the toolbar and texts from static SdkManager theme values. Back presses and the home
 * button both lead to a cancel confirmation dialog, and four PaymentSummaryViewModel streams are
 * observed through listener objects built with index arguments.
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
import androidx.lifecycle.ViewModelProvider;

import app.payment.OptionsListFragment;
import app.progress.ProgressDialogFragment;
import app.payment.ui.ClickDispatcher;
import app.payment.ui.ClickDispatcher3;
import app.payment.ui.ViewClickHandler;
import payment.viewmodel.PayOptionsViewModel;
import payment.viewmodel.PaymentSummaryViewModel;

import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class PayOptionsActivity extends AppCompatActivity {
    /**
     * Zero serves both as the no-drawable-configured marker in onResume and as the translation and
     * alpha target in toggleBreakup.
     */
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

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new NoOpBottomSheetCallback();

    /**
     * Binds every view field by id in the layout set by onCreate and builds the cancel dialog; the
     * dialog is only created here, and onBackPressed shows it.
     */
    public final void init() {
        toolbar = findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        contentLayout = findViewById(R.id.llContent);
        orderIdText = findViewById(R.id.txtOrderId);
        amountText = findViewById(R.id.txtAmount);
        logoImage = findViewById(R.id.imgMerchantLogo);
        amountBreakupLayout = findViewById(R.id.llAmountBreakup);
        breakupText = findViewById(R.id.txtBreakup);
        breakupLayout = findViewById(R.id.layoutBreakUp);
        arrowImage = findViewById(R.id.imgArrow);
        closeImage = findViewById(R.id.imgClose);
        backgroundLayer = findViewById(R.id.bgLayer);
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setCancelable(false);

        // The dialog is created by the builder first, and its message and buttons are then set on
        // the dialog itself: negative is CANCEL, positive is OK.
        cancelDialog = new AlertDialog.Builder(this)
                .create();
        cancelDialog.setMessage("Do you really want to cancel this transaction?");
        cancelDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL", new DismissClickListener(0));
        cancelDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new OptionClickListener(PayOptionsActivity.this, 0));
    }


    @Override
    public final void onBackPressed() {
        // The isShowing check stops repeated back presses from calling show again while the dialog
        // is up; a null dialog, before init has run, is skipped.
        if (cancelDialog != null && !cancelDialog.isShowing())
            cancelDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, since init finds its views in it; otherwise every
        // view field would be null.
        setContentView(R.layout.cc_avenues_activity_pay_options);
        init();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Payment details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each extra missing from the Intent leaves its local null; trans_detail is read only when
        // merchantSetting is present, so without merchant settings the transaction model stays
        // null.
        OrderDetails orderDetails = null;
        ArrayList payOptionsModel;
        CCTransModel CCTransModel = null;
        CCMerchantSettings settings = null;
        if (null != getIntent().getParcelableExtra("orderDetails")) {
            orderDetails = getIntent().getParcelableExtra("orderDetails");
        }
        if (null != getIntent().getParcelableExtra("merchantSetting")) {
            settings = getIntent().getParcelableExtra("merchantSetting");
            CCTransModel = getIntent().getParcelableExtra("trans_detail");
        }

        // ViewModelProvider(this) scopes both view models to this activity, so a recreated
        // activity gets the same instances back.
        paymentViewModel = new ViewModelProvider(this).get(PayOptionsViewModel.class);
        orderViewModel = new ViewModelProvider(this).get(PaymentSummaryViewModel.class);
        // The view model fields are overwritten only when a paymentOption list was passed;
        // otherwise a retained view model keeps its earlier values.
        if ((ArrayList) getIntent().getParcelableArrayListExtra("paymentOption") != null) {

            payOptionsModel = getIntent().getParcelableArrayListExtra("paymentOption");
            getApplicationContext();
            paymentViewModel.payOptionsModels = payOptionsModel;
            paymentViewModel.merchantSettings = settings;
            paymentViewModel.orderDetails = orderDetails;
            paymentViewModel.transModel = CCTransModel;
        }

        // The order id is formatted into the cc_avenues_string_order_id string resource.
        orderIdText.setText(getResources().getString(R.string.cc_avenues_string_order_id, orderDetails.orderId));
        Resources res = getResources();
        String logo = orderDetails.merchantLogo;
        // The merchant logo is a drawable name looked up in this app's package, with a null name
        // replaced by an empty string; getIdentifier returns 0 when nothing matches.
        int drawableId = res.getIdentifier(logo != null ? logo : "", "drawable",
                getPackageName());

        logoImage.setImageResource(drawableId);

        OptionsListFragment fragment = new OptionsListFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is added without a tag, and commit schedules the transaction rather than
        // running it at once.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.main_container, fragment, null);
        fragmentTransaction.commit();


        // Each listener gets an index and, where needed, this activity; PayOptionsListViewActivity
        // uses the same listener classes with different indices.
        backgroundLayer.setOnTouchListener(new IndexedTouchListener(0));
        arrowImage.setOnClickListener(new ViewClickHandler(PayOptionsActivity.this, 2));
        breakupText.setOnClickListener(new ClickDispatcher(PayOptionsActivity.this, 2));
        closeImage.setOnClickListener(new ClickDispatcher3(PayOptionsActivity.this, 1));


        // The observers are bound to this activity as LifecycleOwner, so LiveData delivers to them
        // only while the activity is at least started.
        orderViewModel.cctModel.observe(PayOptionsActivity.this, new ObserverDispatcher(PayOptionsActivity.this, 0));

        orderViewModel.gatewaySettings.observe(PayOptionsActivity.this, new TaggedObserver(PayOptionsActivity.this, 0));

        orderViewModel.messageData.observe(PayOptionsActivity.this, new ModelObserver(PayOptionsActivity.this, 0));

        orderViewModel.abortResponse.observe(PayOptionsActivity.this, new MultiStepObserver(PayOptionsActivity.this, 0));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        orderViewModel.cctModel.removeObservers(PayOptionsActivity.this);
        orderViewModel.messageData.removeObservers(PayOptionsActivity.this);
        orderViewModel.abortResponse.removeObservers(PayOptionsActivity.this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like a back press, so it also asks for cancel confirmation;
        // the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // A non-zero backgroundDrawableRes means a drawable theme was configured. It must be a
            // GradientDrawable, or the cast throws and the catch below reports the failure and
            // finishes.
            if (SdkManager.backgroundDrawableRes != DEFAULT_INT) {
                // mutate gives an instance whose corner radius can be set to 0 without changing
                // other users of the same resource.
                GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(contentLayout.getContext(), SdkManager.backgroundDrawableRes).mutate();
                background.setCornerRadius(0);
                getSupportActionBar().setBackgroundDrawable(background);
                // Each of these targets receives its own drawable instance from getDrawable: the
                // action bar, the collapsing toolbar and both of its scrims.
                getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(contentLayout.getContext(), SdkManager.backgroundDrawableRes));
                collapsingToolbar.setBackground(ContextCompat.getDrawable(contentLayout.getContext(), SdkManager.backgroundDrawableRes));
                collapsingToolbar.setStatusBarScrim(ContextCompat.getDrawable(contentLayout.getContext(), SdkManager.backgroundDrawableRes));
                collapsingToolbar.setContentScrim(ContextCompat.getDrawable(contentLayout.getContext(), SdkManager.backgroundDrawableRes));

            } else {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(SdkManager.primaryColor));
                collapsingToolbar.setBackgroundColor(SdkManager.primaryColor);
                collapsingToolbar.setStatusBarScrimColor(SdkManager.primaryColor);
                collapsingToolbar.setContentScrimColor(SdkManager.primaryColor);
            }

            // backgroundColor is applied as the foreground colour of the title, navigation icon,
            // amount, order id, breakup text and arrow.
            toolbar.setTitleTextColor(SdkManager.backgroundColor);

            // The navigation icon exists because onCreate enabled the up arrow; a null here would
            // throw inside the try and end the activity.
            toolbar.getNavigationIcon().setColorFilter(SdkManager.backgroundColor, PorterDuff.Mode.SRC_ATOP);

            amountText.setTextColor(SdkManager.backgroundColor);

            orderIdText.setTextColor(SdkManager.backgroundColor);

            breakupText.setTextColor(SdkManager.backgroundColor);

            getResources().getDrawable(R.drawable.cc_avenues_border1).mutate().setColorFilter(SdkManager.backgroundColor, PorterDuff.Mode.CLEAR);

            androidx.core.graphics.drawable.DrawableCompat.setTint(arrowImage.getDrawable(), SdkManager.backgroundColor);
        } catch (Exception e) {
            SdkManager.getInstance().onFailure(e.getMessage());
            finish();
        }
    }

    private void toggleBreakup() {
        // When the breakup is visible, it fades to alpha 0 and the listener object handles the end
        // of the animation. When it is hidden, it is made visible at alpha 0 so that it can fade
        // in to 1.
        if (breakupLayout.getVisibility() == View.VISIBLE) {
            breakupLayout.animate()
                    .translationY(DEFAULT_INT).alpha(DEFAULT_INT)
                    .setListener(new PayOptionsViewHider(PayOptionsActivity.this));
        } else {

            breakupLayout.setVisibility(View.VISIBLE);
            breakupLayout.setAlpha(DEFAULT_INT);

            // Passing a null listener clears the one a previous hide left on the animator;
            // otherwise that listener would run again when this fade-in ends.
            breakupLayout.animate()
                    .translationY(DEFAULT_INT)
                    .alpha(1.0f)
                    .setListener(null);
        }
        // The arrow turns 180 degrees in 200 ms on every toggle, so it flips direction in step
        // with the panel.
        arrowImage.animate().rotationBy(180).setDuration(200).start();
    }

    // Click entry point for toggling the breakup, wrapped in the monitoring callbacks.
    public static void onBreakupClick(PayOptionsActivity activity, View view) {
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
