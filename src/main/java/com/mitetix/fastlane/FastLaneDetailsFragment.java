package com.mitetix.fastlane;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Fastlane details screen that the tag-vehicle screen opens from its container: the Fastlane
 * about layout.
 */
public final class FastLaneDetailsFragment extends BaseFragment {
    public FastLaneDetailsFragment() {
        super(R.layout.fragment_about_us_constraint);
    }
}
