package androidx.appcompat.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.webview.JsBridge;

import java.io.File;

/**
 * Runnables the app posts to the main thread, chosen by kind: 4 saves the QR view of the UPI
 * details screen as an image (the "Download as Image" option); 5 applies a Content-Security-Policy
 * to the page of a JsBridge's WebView.
 */
public final class y implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public y(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                View view = (View) first;
                if (view == null) {
                    return;
                }
                File file = DialogHelpersKt.saveViewToImageFile(view);
                Toast.makeText(view.getContext(),
                        file != null ? "QR code saved to " + file.getAbsolutePath() : "Could not save the QR code",
                        Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                WebView webView = ((JsBridge) first).webView;
                String policy = ((String) second).replace("\\", "\\\\").replace("'", "\\'");
                webView.evaluateJavascript("(function(){var m=document.createElement('meta');"
                        + "m.httpEquiv='Content-Security-Policy';m.content='" + policy + "';"
                        + "(document.head||document.documentElement).appendChild(m);})();", null);
                break;
            }
            default:
                break;
        }
    }
}
