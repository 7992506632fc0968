// Stands in for androidx.databinding.adapters.TextViewBindingAdapter of androidx.databinding:databinding-adapters
// (not served here).
package androidx.databinding.adapters;

import android.widget.TextView;

/** The {@code android:text} binding of text views. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless the view shows the same characters already (so the cursor and selection stay). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
