package androidx.browser.customtabs;

import com.moengage.core.internal.storage.preference.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * R8-merged class (not a class of androidx.browser), told apart by kind. Only kind 6 is built by the
 * app's code: MoEngage's storage provider cache, the preference files it has opened, by file name
 * (files).
 */
public final class PreferenceFileCache {
    public final int kind;
    public final Map<String, f_2> files = new ConcurrentHashMap<>();

    public PreferenceFileCache(int kind) {
        this.kind = kind;
    }
}
