package com.mitetix.suvidhaclub;

import android.widget.Toast;

import androidx.fragment.app.Fragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells the user where the Suvidha Club web page (the fragment showing it) was saved as a PDF. */
public final class PdfSavedListener implements Function1<String, Unit> {
    public final Fragment fragment;

    public PdfSavedListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String path) {
        if (path != null && fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "PDF saved: " + path, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
