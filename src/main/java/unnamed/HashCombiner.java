package unnamed;

import android.widget.TextView;

import com.mitetix.model.HomeFragmentListData;

/**
 * Outlines that R8 moved into the default package: the home tiles' title binding and a few
 * string joins.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Shows the tile's title, taken from its Type. */
    public static void bindItem(HomeFragmentListData item, TextView textView) {
        textView.setText(item.getType().getTitle());
    }

    /** Joins two texts with one space, e.g. a message and its follow-up sentence. */
    public static String combine(String first, String second) {
        return first + " " + second;
    }

    /** Appends both values to the builder and returns the whole text. */
    public static String combine(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /** Throws for a lateinit property that is read before it is set; the caller never continues. */
    public static void combine(Object propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** Plain two-part concatenation, as the bank-name labels use it. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The same concatenation under its outline name, kept where the call line names it so. */
    public static String f(String first, String second) {
        return concat(first, second);
    }

    /** A numbered multipart field name, e.g. ("DocumentId", 2) gives "DocumentId2". */
    public static String fieldName(String prefix, int number) {
        return prefix + number;
    }
}
