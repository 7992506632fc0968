/*
 * Small static helpers for building strings, logging, saving a preference and setting a pay-code
 * screen background; none keep state, and each works only on the objects passed in.
 */
package app.payment.validate;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.databinding.PayByPayCodeBinding;
import com.mitetix.fragments.payBypayCode.PayCodeFragment;

import java.util.Spliterator;
import java.util.function.Function;

public final class StringBuilderAppender {

    public static void savePreference(SharedPreferences preferences, String key, String value) {
        // apply writes asynchronously and returns at once, so the value is visible in memory right
        // away but reaches disk later.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns the builder's whole text, not just the new part: a builder holding "id=" given 5 and
     * "px" yields "id=5px".
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int num, String value) {
        stringBuilder.append(num);
        stringBuilder.append(value);
        return stringBuilder.toString();
    }

    public static String appendViewText(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static void setTextPair(String text1, String text2, AppCompatTextView appCompatTextView) {
        appCompatTextView.setText(new StringBuilder(text1).append(text2).toString());
    }

    public static void appendAll(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }

    /**
     * message is the log tag, and log with id appended is the text, so logDebug("count ", 3,
     * "Tag") logs "count 3" under tag "Tag".
     */
    public static void logDebug(String log, int id, String message) {
        Log.d(message, new StringBuilder(log).append(id).toString());
    }

    public static PayByPayCodeBinding applyBackgroundAndGetBinding(
            PayCodeFragment payCodeFragment,
            int drawable,
            ConstraintLayout constraintLayout
    ) {
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment has an activity.
        constraintLayout.setBackground(
                ContextCompat.getDrawable(
                        payCodeFragment.requireActivity(),
                        drawable
                )
        );
        return payCodeFragment.getBinding();
    }
}
