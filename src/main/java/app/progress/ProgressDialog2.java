/*
 * A plain Dialog whose back handling defers to the default behaviour.
 */
package app.progress;

import android.app.Dialog;
import android.content.Context;

public final class ProgressDialog2 extends Dialog {
    public ProgressDialog2(Context context) {
        super(context);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
