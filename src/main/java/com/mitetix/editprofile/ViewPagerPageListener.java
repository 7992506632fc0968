/*
 * Forwards page selections of a ViewPager to EditProfilePagerFragment.applyTabVisibility and
 * ignores scroll events.
 */
package com.mitetix.editprofile;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
  public final EditProfilePagerFragment fragment;

  public ViewPagerPageListener(EditProfilePagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPageScrolled(int position, float offset, int pixels) {
    // intentionally empty
  }

  @Override
  public final void onPageScrollStateChanged(int value) {
    // intentionally empty
  }

  @Override
  public final void onPageSelected(int position) {
    com.dynatrace.android.callback.a_2.x();
    try {
      // Runs for each newly selected page, passing the fragment and that page's index.
      EditProfilePagerFragment.applyTabVisibility(fragment, position);
      com.dynatrace.android.callback.a_2.y();
    } catch (Throwable throwable) {
      com.dynatrace.android.callback.a_2.y();
      throw throwable;
    }
  }
}
