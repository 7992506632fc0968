/*
 * Reacts when a new language is picked on KycActivity's consent screen. It turns the chosen label
 * into a Locale, stops any speech in progress, and builds the consent text for that language from
 * the label key and default value. That text becomes the template, the speech text and the check
 * box label.
 */
package com.evmevel.xopaar.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.evmevel.xopaar.R;

import java.util.Locale;

/** Non-anonymous {@link AdapterView.OnItemSelectedListener}. */
class KycLanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    final KycActivity activity;
    final Spinner spinner;
    final String labelKey;
    final String defaultValue;
    final CheckBox summaryCheckBox;

    public KycLanguageSelectedListener(KycActivity activity, Spinner spinner, String labelKey,
                                String defaultValue, CheckBox summaryCheckBox) {
        this.activity = activity;
        this.spinner = spinner;
        this.labelKey = labelKey;
        this.defaultValue = defaultValue;
        this.summaryCheckBox = summaryCheckBox;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String lang = spinner.getSelectedItem().toString();
        // The label text of the selected item, not its position, chooses the locale.
        Locale locale = KycActivity.localeForCode(activity, lang);

        // Playback is stopped first so switching language never leaves the old text playing, and
        // the icon is reset to the off image.
        if (activity.speaking) {
            activity.tts.stop();
            activity.speaking = false;
            activity.audioIcon.setImageResource(R.drawable.audio_off);
        }

        // templateString is written once and then feeds both speechText and the check box, so
        // spoken and shown text match.
        activity.templateString = KycActivity.localeForCodeTemplate(activity, lang, labelKey, defaultValue);
        // The locale is only stored here; this listener does not apply it to tts.
        activity.speechLocale = locale;
        activity.speechText = activity.templateString;
        summaryCheckBox.setText(activity.templateString);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
