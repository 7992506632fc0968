/*
 * Holds shared constants that are created once when the class loads: instances built with
 * arguments 3 or 4, a StringUtils instance, a key pattern and two key lists. Under the pattern,
 * "url.full" and "stack_trace" pass, but "a.1b" fails because a segment after a dot must start
 * with a letter, and "a__b" fails because each underscore needs at least one character after it.
 */
package com.dynatrace.agent.events.enrichment.sanitation;

import androidx.core.view.h;
import androidx.transition.w;

import com.google.android.play.core.splitinstall.b0;

import java.util.Collections;
import java.util.List;

import kotlin.text.Regex;

import unnamed.StringUtils;
import unnamed.ViewInflater;

public final class Sanitation {

    public static final w stringPoolSmall = new w(3);

    public static final ViewInflater arrayPoolSmall = new ViewInflater(3);

    public static final h handlerPoolSmall = new h(3);

    public static final w stringPoolLarge = new w(4);

    public static final ViewInflater arrayPoolLarge = new ViewInflater(4);

    public static final androidx.core.view.g handlerPoolLarge = new androidx.core.view.g(3);

    public static final StringUtils defaultSanitizer = new StringUtils();
    // Lowercase alphanumeric key segments joined by '.' or '_'
    public static final Regex keyPattern = new Regex("^[a-z0-9]+(?:\\.[a-z][a-z0-9]*|_[a-z0-9]+)*$");
    /**
     * A fixed one-element list, because Collections.singletonList rejects add and remove.
     */
    public static final List<String> durationKeys = Collections.singletonList("duration");
    public static final List<String> sensitiveKeys = b0.Q(new String[]{"url.full", "exception.stack_trace"});
}
