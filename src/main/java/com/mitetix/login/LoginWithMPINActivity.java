/*
 * Hosts the MPIN login fragment: it inflates a layout holding one fragment container, reads the
 * optional COMING_FROM extra, passes it on as a fragment argument and shows the fragment in that
 * container.
 */
package com.mitetix.login;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentContainerView;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

import kotlin.Pair;

public final class LoginWithMPINActivity extends Hilt_LoginWithMPINActivity {


   /**
    * Caller-supplied origin from the COMING_FROM extra; an empty string when absent, and never
    * null after onCreate.
    */
   public String comingFrom = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_login_with_m_p_i_n, null, false);
        FragmentContainerView contentFrame = (FragmentContainerView) com.payu.socketverification.util.a_2.W(R.id.content_frame_MPIN_LOGIN, view);
        // Fails fast, naming the missing resource, when the inflated layout lacks the container.
        if (contentFrame == null) {
            String resourceName = view.getResources().getResourceName(R.id.content_frame_MPIN_LOGIN);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) new androidx.appcompat.widget.i((ConstraintLayout) view, contentFrame).a);
        BaseBundle extras = getIntent().getExtras();
        String extra = extras == null ? null : extras.getString("COMING_FROM");
        comingFrom = extra == null ? "" : extra;
        LoginWithMpinFragment loginWithMpinFragment = new LoginWithMpinFragment();
        loginWithMpinFragment.setArguments(BundleKt.bundleOf(new Pair<>("COMING_FROM", comingFrom)));
        // Must follow setContentView, since the fragment goes into the container set there.
        BaseActivity.Companion.showFragment(LoginWithMPINActivity.this, loginWithMpinFragment, R.id.content_frame_MPIN_LOGIN, "", false, false);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finishAffinity after the default handling also closes the activities beneath this one in
        // the task that share its affinity, so back does not return to them.
        finishAffinity();
    }
}
