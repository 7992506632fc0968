/*
 * Reacts when a new language is picked on the AuthenticationActivity consent screen. It turns the
 * chosen label into a Locale and stops any speech in progress. It then builds the consent text for
 * that language from the label key and default value given at construction. That text is stored as
 * the pending value, copied to speechText and shown on the summary check box.
 */
package com.evmevel.xopaar.activities;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.evmevel.xopaar.R;
import com.evmevel.xopaar.StringDecoder;

import java.util.Locale;

/** Non-anonymous {@link AdapterView.OnItemSelectedListener}. */
class AuthLanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    final AuthenticationActivity activity;
    final Spinner spinner;
    final String labelKey;
    final String defaultValue;
    final CheckBox summaryCheckBox;

    public AuthLanguageSelectedListener(AuthenticationActivity activity, Spinner spinner, String labelKey,
                                 String defaultValue, CheckBox summaryCheckBox) {
        this.activity = activity;
        this.spinner = spinner;
        this.labelKey = labelKey;
        this.defaultValue = defaultValue;
        this.summaryCheckBox = summaryCheckBox;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selected item's label is read, not the position, so the label text decides the
        // locale.
        String selectedLanguage = spinner.getSelectedItem().toString();
        Locale locale = AuthenticationActivity.localeFor(activity, selectedLanguage);

        // Speech is stopped first so the text in the old language does not keep playing after the
        // switch. The audio icon is reset to the off image to match.
        if (activity.speaking) {
            activity.textToSpeech.stop();
            activity.speaking = false;
            activity.audioToggleImage.setImageResource(R.drawable.audio_off);
        }

        // The text is stored through setPendingValue and read back below, so speechText and the
        // check box always show the same string.
        AuthenticationActivity.setPendingValue(activity,
                AuthenticationActivity.applyMask(activity, selectedLanguage, labelKey, defaultValue));
        // The locale is stored on the activity before the debug log reads it back.
        AuthenticationActivity.setLocale(activity, locale);
        Log.d(StringDecoder.decode(""), AuthenticationActivity.getLocale(activity).toString());
        activity.speechText = AuthenticationActivity.getPendingValue(activity);
        summaryCheckBox.setText(AuthenticationActivity.getPendingValue(activity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
