package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Map;

/**
 * String-building and transaction outlines that R8 moved into the default package. Values are
 * appended as Java string concatenation does, so null prints as "null".
 */
public final class StringUtils {

    public StringUtils() {
    }

    /** Joins the parts in order; a StringBuilder part contributes its current text. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder that already holds text and suffix, for the caller to append more. */
    public static StringBuilder builderOf(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    /** Appends a field value, its closing character and the label of the next field. */
    public static StringBuilder appendField(StringBuilder builder, Object value, char close, String nextLabel) {
        return builder.append(value).append(close).append(nextLabel);
    }

    /** Appends the value and the closing character and returns the finished text. */
    public static String appendLast(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Appends the value and the closing text and returns the finished text. */
    public static String appendToString(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** Starts a transaction on the manager; the second argument is the same manager. */
    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager sameManager) {
        return manager.beginTransaction();
    }

    /** The same as beginTransaction under its outline name. */
    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager sameManager) {
        return beginTransaction(manager, sameManager);
    }

    /** Maps four "layout/..._0" tags to their layout ids; the first id comes before the map. */
    public static void putLayouts(int firstId, Map<String, Integer> map, String firstTag, int secondId,
            String secondTag, int thirdId, String thirdTag, int fourthId, String fourthTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
        map.put(thirdTag, thirdId);
        map.put(fourthTag, fourthId);
    }
}
