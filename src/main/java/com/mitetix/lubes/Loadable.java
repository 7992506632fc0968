/*
 * Declares one no-argument load method; HiltRecommendationFragment calls it once on attach.
 */
package com.mitetix.lubes;

public interface Loadable {
    void load();
}
