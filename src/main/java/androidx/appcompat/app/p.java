package androidx.appcompat.app;

import android.text.Html;
import android.text.Spanned;

/**
 * API 24 outlines that R8 merged into one class of this package: Html.fromHtml with the legacy
 * mode flag.
 */
public final class p {
    private p() {
    }

    /** The UPI help sheet's second step, as styled text. */
    public static Spanned d() {
        return e("3. Click on <b>Make Payment</b> button.<br>"
                + "4. You will receive a notification from the chosen UPI app.");
    }

    /** The HTML text as styled text. */
    public static Spanned e(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
