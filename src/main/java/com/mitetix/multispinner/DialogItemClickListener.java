package com.mitetix.multispinner;

import android.content.DialogInterface;

/**
 * The list-dialog listener under the name the receipt binding uses; it serves the same dialogs as
 * {@link DialogClickHandler}, chosen by mode.
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    private final DialogClickHandler handler;

    public DialogItemClickListener(Object target, int mode) {
        this.handler = new DialogClickHandler(target, mode);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.onClick(dialog, which);
    }
}
