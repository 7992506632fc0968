package com.mitetix.dashboard;

import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * kind 0 expects a HomePageActivity (any other kind does nothing). A mismatched activity throws
 * ClassCastException.
 */
public final class ActivityInitListener implements TextToSpeech.OnInitListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityInitListener(AppCompatActivity activity, int kind) {
        this.kind=kind;
        this.activity=activity;
    }


    @Override
    public final void onInit(final int status) {
        switch(kind) {
            case 0:
                HomePageActivity homePageActivity = (HomePageActivity) this.activity;
                // The language is set only after a successful init.
                if (status != TextToSpeech.ERROR) {
                    homePageActivity.textToSpeech.setLanguage(Locale.getDefault());
                }
                break;
        }
    }
}
