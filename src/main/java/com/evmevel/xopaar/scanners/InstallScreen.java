/*
 * Shows a prompt for a scanner whose service app is missing. The scanner type and model arrive as
 * a JSON string extra, and the type picks an icon when its package is not installed. Two buttons
 * either open a store page for that type or return an error result to the caller. Both button
 * actions run through static wrappers that bracket the private handlers with tracking calls. The
 * store page depends on scannerType, so onCreate must have set it first.
 */
package com.evmevel.xopaar.scanners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.ui.ClickDispatcher;
import app.payment.ui.ViewClickHandler;

import com.evmevel.xopaar.R;
import com.evmevel.xopaar.utils.AppUtils;
import com.evmevel.xopaar.utils.ResourceStringTable;
import com.evmevel.xopaar.utils.RetrofitSSLCertificate;

import org.json.JSONObject;

public class InstallScreen extends AppCompatActivity {

    /**
     * Read from the incoming JSON in onCreate and compared case-insensitively against fixed names
     * in both onCreate and openStore.
     */
    public String scannerType;
    public String scannerModel;
    Button playStoreButton;
    Button cancelButton;
    /**
     * Only some scanner branches set this to false; otherwise it is left unset, and nothing in
     * this class reads it.
     */
    Boolean scanEnabled;
    ImageView scannerImage;
    /**
     * Static, so it is shared by all instances and keeps its last value when openStore matches no
     * type.
     */
    private static String storeUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_install);
        scannerImage = findViewById(R.id.scannerIcon);
        cancelButton = findViewById(R.id.button_Cancel);
        playStoreButton = findViewById(R.id.button_playstore);
        try {
            // The extra must be a JSON string. If it is missing or lacks either key, the parse
            // throws and the catch below skips everything after it, including attaching the button
            // listeners.
            String intentkey = getIntent().getStringExtra(ResourceStringTable.decode(""));
            Log.d(RetrofitSSLCertificate.decode(""), intentkey);
            JSONObject jsonObject = new JSONObject(intentkey);
            scannerType = jsonObject.getString(ResourceStringTable.decode(""));
            scannerModel = jsonObject.getString(RetrofitSSLCertificate.decode(""));
            // Show the icon of the scanner whose service app is not installed
            if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (!AppUtils.isPackageInstalled(RetrofitSSLCertificate.decode(""), this)) {
                    scannerImage.setImageResource(R.drawable.mantra);
                }
            }
            else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (!AppUtils.isPackageInstalled(RetrofitSSLCertificate.decode(""), this)) {
                    scannerImage.setImageResource(R.drawable.acpl);
                }
            }

            else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (!AppUtils.isPackageInstalled(RetrofitSSLCertificate.decode(""), this)) {
                    scannerImage.setImageResource(R.drawable.secugenrd);
                    scanEnabled = false;
                }
            }

            else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (!AppUtils.isPackageInstalled(RetrofitSSLCertificate.decode(""), this)) {
                    scannerImage.setImageResource(R.drawable.morpho);
                }
            }

            else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (!AppUtils.isPackageInstalled(RetrofitSSLCertificate.decode(""), this)) {
                    scannerImage.setImageResource(R.drawable.iritech);
                }
            }

            else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (!AppUtils.isPackageInstalled(RetrofitSSLCertificate.decode(""), this)) {
                    scannerImage.setImageResource(R.drawable.mantra_iris_icon);
                    scanEnabled = false;
                }
            }
            else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (!AppUtils.isPackageInstalled(RetrofitSSLCertificate.decode(""), this)) {
                    scannerImage.setImageResource(R.drawable.startek_l1);
                    scanEnabled = false;
                }
            }

            else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (!AppUtils.isPackageInstalled(RetrofitSSLCertificate.decode(""), this)) {
                    scannerImage.setImageResource(R.drawable.mantra_l1_icon);
                    scanEnabled = false;
                }
            }


            // Listeners are attached only after a successful parse; 15 and 16 are the selectors
            // handed to the two click classes.
            playStoreButton.setOnClickListener(new ViewClickHandler(this, 15));
            cancelButton.setOnClickListener(new ClickDispatcher(this, 16));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openStore(View view) {
        // storeUrl is assigned by the same kind of case-insensitive type comparison as in
        // onCreate; with no match, the previous static value is reused.
        if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            storeUrl = "";
        }
        else if (scannerType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
            storeUrl="";
        }
        else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            storeUrl = "";
        }
        else if (scannerType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
            storeUrl = "";
        }
        else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            storeUrl = "";
        }
        else if (scannerType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
            storeUrl = "";
        }
        else if (scannerType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            storeUrl = "";
        }
        else if (scannerType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
            storeUrl = "";
        }

        try {
            // The first intent uses one action; if no activity can handle it,
            // ActivityNotFoundException leads to a second intent with another action and the same
            // URI. Either path finishes this screen, but an exception from the second
            // startActivity is not caught here.
            startActivity(new Intent(ResourceStringTable.decode(""), Uri.parse(storeUrl)));
            this.finish();
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
            startActivity(new Intent(RetrofitSSLCertificate.decode(""), Uri.parse(storeUrl)));
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // No result is set on this path, unlike finishWithResult.
        this.finish();

    }

    /**
     * Returns an error to the caller: a JSON string from AppUtils.buildJson goes into an extra
     * with result code 1003, the same code ConsentResponseCallback uses for a failed request.
     */
    private void finishWithResult(View view) {
        try {
            Intent intent = new Intent();
            intent.putExtra(ResourceStringTable.decode(""), AppUtils.buildJson(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode("")));
            this.setResult(1003, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each public static method forwards to a tracked wrapper, which is how the private handlers
     * are reached from outside this class.
     */
    public static void finishWithResultClick(InstallScreen screen, View view) {
        trackedFinishWithResult(screen, view);
    }

    public static void openStoreClick(InstallScreen screen, View view) {
        trackedOpenStore(screen, view);
    }

    // Click handlers wrapped with Dynatrace user-action tracking
    private static void trackedOpenStore(InstallScreen screen, View view) {
        // The calls before and after bracket the handler; finally makes the closing call run even
        // if openStore throws.
        com.dynatrace.android.callback.a_2.p(view);
        try {
            screen.openStore(view);
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }

    private static void trackedFinishWithResult(InstallScreen screen, View view) {
        // Same bracketing as trackedOpenStore, here around finishWithResult.
        com.dynatrace.android.callback.a_2.p(view);
        try {
            screen.finishWithResult(view);
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}
