/*
 * Clickable text span that opens the privacy policy page through the fragment, drawn blue without
 * an underline.
 */
package com.mitetix.register;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.net.MalformedURLException;
import java.net.URL;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final NotExistHPGasCustomerFragment fragment;

    public PrivacyPolicySpan(NotExistHPGasCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        try {
            URL aURL = new URL("https://m.portal.example/");
            // Only the protocol and host of the base are kept and the policy path is appended, so
            // any path on the base would be dropped.
            String privacyPolicyUrl = aURL.getProtocol() + "://" + aURL.getHost() + "/banner/privacypolicy.html";
            fragment.openWebPage(privacyPolicyUrl, true);
        } catch (MalformedURLException e) {
            // The return type lets this be written as a throw, so the compiler sees the catch end,
            // and the checked exception propagates unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(false);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
