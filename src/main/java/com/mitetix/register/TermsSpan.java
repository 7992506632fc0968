/*
 * Clickable text span that opens the terms page through the fragment, drawn blue and not
 * underlined.
 */
package com.mitetix.register;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.net.MalformedURLException;
import java.net.URL;

public final class TermsSpan extends ClickableSpan {
    public final NotExistHPGasCustomerFragment fragment;

    public TermsSpan(NotExistHPGasCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        try {
            URL aURL = new URL("https://m.portal.example/");
            String termsUrl = aURL.getProtocol() + "://" + aURL.getHost() + "/banner/termswithoutupi.html";
            // Builds the URL the same way as PrivacyPolicySpan, but passes false as openWebPage's
            // second argument where that span passes true.
            fragment.openWebPage(termsUrl, false);
        } catch (MalformedURLException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);
        // Setting the colour after super.updateDrawState overrides the default link colour; the
        // underline is turned off as well.
        ds.setUnderlineText(false);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
