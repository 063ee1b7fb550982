/*
 * Feeds a ViewPager from a fixed fragment list and a matching title array, so position n shows
 * fragments[n] under titles[n]. The page count comes from the fragment list alone, so titles needs
 * at least as many entries.
 */
package cn.cynovan.icom.insurance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {

    private final List fragments;

    private String[] titles;

    public PagerFragmentAdapter(FragmentManager fm, List fragments, String[] titles) {
        super(fm);

        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }
}
