// Stands in for androidx.viewbinding.ViewBinding of androidx.databinding:viewbinding (not served here).
package androidx.viewbinding;

import android.view.View;

/** A binding of an inflated layout; its root view. */
public interface ViewBinding {
    View getRoot();
}
