/*
 * Pages a fixed list of fragments, returning the fragment at each position and the list size as
 * the page count.
 */
package cn.cynovan.icom.insurance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    List fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager, List fragments){
        super(fragmentManager);
        this.fragments = fragments;
        List<String> titles = new ArrayList<>();
        titles.add("");
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list passed to the constructor must be non-null.
        return fragments.size();
    }
}
