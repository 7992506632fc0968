// Stand-in for TextDrawable's com.amulyakhare.textdrawable.util.ColorGenerator: a palette (a) and the
// random source (b) to pick from it; c is the shared material palette.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ColorGenerator {
    /** Material colours. */
    public static final ColorGenerator c = new ColorGenerator(Arrays.asList(
            0xffe53935, 0xffd81b60, 0xff8e24aa, 0xff5e35b1, 0xff3949ab, 0xff1e88e5, 0xff039be5,
            0xff00acc1, 0xff00897b, 0xff43a047, 0xff7cb342, 0xfff4511e, 0xff6d4c41, 0xff546e7a));

    public final List<Integer> a;
    public final Random b;

    public ColorGenerator(List<Integer> colors) {
        this.a = Collections.unmodifiableList(colors);
        this.b = new Random(System.currentTimeMillis());
    }
}
