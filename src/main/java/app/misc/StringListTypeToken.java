/*
 * Captures the generic type ArrayList<String> at runtime so Gson can deserialize into it.
 */
package app.misc;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
