/*
 * Holds an id, title, summary, list of items and description, each set once in the constructor and
 * never reassigned.
 */
package com.mitetix.hpGas.dataState;

import java.util.ArrayList;

public final class StateDetails {
        public final String id;
        public final String title;
        public final String summary;
        /**
         * The list reference is stored as passed, so the caller's later changes to the list stay
         * visible here.
         */
        public final ArrayList<String> items;
        public final String description;

        public StateDetails(String id, String title, String summary, ArrayList<String> items, String description) {
            this.id = id; this.title = title; this.summary = summary; this.items = items; this.description = description;
        }
        /** DistrictFragment.onError passes the district's DCMS code as the id. */
        public String getDistrictCode() { return id; }
}
