/*
 * Serves fragments and their tab titles to a FragmentPagerAdapter from two lists that addFragment
 * fills in step.
 */
package com.mitetix.adapter;

import androidx.fragment.app.FragmentManager;

import com.mitetix.base.BaseFragment;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Paired by index with fragmentTitles: entry i here is the page whose title is entry i there.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList fragmentTitles = new ArrayList();

    // Intentionally does nothing.
    public void h() {

    }

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(BaseFragment fragment, String title) {
        fragments.add(fragment);
        fragmentTitles.add(title);
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        // The position comes from the pager and is bounded by getCount, which is the number of
        // fragments added.
        return (androidx.fragment.app.Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) fragmentTitles.get(position);
    }
}
