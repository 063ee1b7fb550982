/*
 * Hosts a two-page ViewPager whose page 0 is the bind-bank-card screen and page 1 is the user's
 * bank card screen. The first page shown follows the logged-in user's bind flag. Other code can
 * switch pages through the two public show methods; switching to page 1 also moves the host
 * AccountInfoActivity to its third step.
 */
package cn.cynovan.icom.insurance.ui.main.fragment.accountInfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.PagerBaseBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class BankCardTabFragment extends BindingFragment<PagerBaseBinding> {
    public static Fragment newInstance() {
        return new BankCardTabFragment();
    }
    /**
     * Holds "Y" or "N". It is set from the logged-in user when the activity is created and
     * overwritten by the show methods, but it is only read in onActivityCreated.
     */
    private String bindBankState;//当前绑定状态
    @Override
    public int getLayoutRes() {
        return R.layout.pager_base_binding;
    }

    /**
     * Only valid after onActivityCreated has set the adapter, because page index 0 refers to the
     * fragment list built there.
     */
    public void showBindBankTab() {
        bindBankState = "N";
        binding.viewPager.setCurrentItem(0, true);
    }

    /**
     * The host must be AccountInfoActivity or the cast throws; its third step is shown together
     * with page 1.
     */
    public void showMyBankCardTab() {
        bindBankState = "Y";
        binding.viewPager.setCurrentItem(1, true);
        ((AccountInfoActivity)requireActivity()).showThirdStep();
    }

    @Override
    public String getPageName() {
        return eventPrefix + BankCardTabFragment.class.getName();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        // Only the exact value "Y" opens the card page below; any other value opens the bind page.
        bindBankState = ((AccountInfoActivity) requireActivity()).getLoginUser().getIsBindBank();
        Fragment bindBankFragment = BindBankFragment.newInstance();
        Fragment myBankCardFragment = MyBankCardFragment.newInstance();
        // Insertion order fixes the page indexes: bind page at 0 and card page at 1, as the show
        // methods assume.
        final List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(bindBankFragment);
        fragmentList.add(myBankCardFragment);
        // Uses the child fragment manager so the two pages belong to this fragment rather than to
        // the activity.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem( int position) {
                return fragmentList.get(position);
            }
        });
        binding.viewPager.setNoScroll(false);//默认viewpager可以滑动
        if (bindBankState.equals("Y")) {
            //直接显示第二场页面
            binding.viewPager.setCurrentItem(1, true);
        } else {
            //显示第一页
            binding.viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }
}
