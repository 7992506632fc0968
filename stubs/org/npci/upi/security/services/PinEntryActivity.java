// Stand-in for the NPCI UPI Common Library's credential screen (its PIN pad): a plain form with one field per
// credential the request asks the user for (layout npci_cl_pin_entry, fields cl_<subtype>), Submit and Cancel.
// Submit answers the request with credential blocks made from what was typed (CLServices.blocks); Cancel or back
// answers "USER_ABORTED". The answer goes as the screen goes away. Plain stand-in of a payment SDK.
package org.npci.upi.security.services;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PinEntryActivity extends Activity {
    static final String EXTRA_RECEIVER = "receiver";
    static final String EXTRA_CRED_TYPE = "credType";
    static final String EXTRA_KI = "ki";
    /** The credentials asked for, each "type|subtype". */
    static final String EXTRA_CREDENTIALS = "credentials";

    /** The answer, sent when the screen goes away (null: the user cancelled). */
    private Bundle result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("npci_cl_pin_entry", "layout", getPackageName()));
        for (String credential : credentials()) {
            View field = field(credential);
            if (field != null) {
                field.setVisibility(View.VISIBLE);
            }
        }
        findViewById(id("cl_submit")).setOnClickListener(v -> {
            HashMap<String, String> typed = new HashMap<>();
            for (String credential : credentials()) {
                EditText field = field(credential);
                if (field == null) {
                    continue; // one the CL makes itself
                }
                if (field.getText().length() == 0) {
                    return; // Submit takes filled fields only
                }
                typed.put(credential, field.getText().toString());
            }
            result = new Bundle();
            result.putSerializable("credBlocks", CLServices.blocks(credentials(),
                    getIntent().getStringExtra(EXTRA_CRED_TYPE), getIntent().getStringExtra(EXTRA_KI), typed));
            finish();
        });
        findViewById(id("cl_cancel")).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (result == null) {
            result = new Bundle();
            result.putString("error", "USER_ABORTED");
        }
        ResultReceiver receiver = getIntent().getParcelableExtra(EXTRA_RECEIVER);
        receiver.send(0, result);
    }

    private List<String> credentials() {
        List<String> list = getIntent().getStringArrayListExtra(EXTRA_CREDENTIALS);
        return list == null ? new ArrayList<>() : list;
    }

    private EditText field(String credential) {
        int id = id("cl_" + credential.substring(credential.indexOf('|') + 1).toLowerCase(java.util.Locale.ROOT));
        return id == 0 ? null : (EditText) findViewById(id);
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
