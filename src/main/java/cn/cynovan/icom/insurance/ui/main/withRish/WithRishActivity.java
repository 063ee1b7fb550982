/*
 * Shows the gift-insurance zone: a horizontal card list above and a poster pager below, both
 * indexed by the same products list. loadProducts fills that list from the server; the card
 * adapter gets a copy, while PosterAdapter reads the list directly. Selection flows one way: a
 * card tap moves the pager, and the pager's page change calls select, which highlights the card,
 * scrolls to it and shows its sales figure. Tapping a poster opens the order flow for that
 * product.
 */
package cn.cynovan.icom.insurance.ui.main.withRish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.base.TitleBarModel;
import app.databinding.WithRishBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.WithRishBean;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.utils.BannerNavigator;

/**
 * 赠险专区：上方为赠险产品卡片，下方翻页显示所选产品的海报，点海报进入投保。
 */
public class WithRishActivity extends AppCompatActivity {
    private WithRishBinding binding;
    private final WithRishAdapter adapter = new WithRishAdapter();
    /**
     * Shared by both views for positions; it is final and is only refilled in place.
     */
    private final List<WithRishBean.Product> products = new ArrayList<>();
    private final PosterAdapter posterAdapter = new PosterAdapter();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithRishActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_rish);
        binding.setActivity(this);
        binding.setItem(new TitleBarModel("赠险", "", "", 0, 0));
        binding.iconImage.setOnClickListener(v -> finish());

        binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setAdapter(adapter);
        // A card tap only moves the pager; the highlight is set later in select through
        // onPageSelected, so the cards and the pager stay in step.
        adapter.setOnItemClickListener((itemView, position) -> binding.pager.setCurrentItem(position));

        binding.pager.setAdapter(posterAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        loadProducts();
    }

    private void loadProducts() {
        OkGo.<WithRishBean>post(ApiUrls.getInstance().getPresenterProductListProtocolUrl())
                .upJson(GsonUtils.toJson(new AgentParams()))
                .execute(new JsonCallback<WithRishBean>() {
                    @Override
                    public void onSuccess(Response<WithRishBean> response) {
                        if (isFinishing() || response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        // Cleared before refilling so that a repeated load does not append
                        // duplicates.
                        products.clear();
                        ArrayList<WithRishBean.Product> list = response.body().getData().getProductListInfos();
                        if (list != null) {
                            products.addAll(list);
                        }
                        // The card adapter gets a copy, so later clear and addAll calls on
                        // products leave its list alone; the pager reads products live and only
                        // needs to be notified.
                        adapter.setItems(new ArrayList<>(products));
                        posterAdapter.notifyDataSetChanged();
                        if (!products.isEmpty()) {
                            // ViewPager does not call onPageSelected for its initial page, so the
                            // first card is selected explicitly here.
                            select(0);
                        }
                    }
                });
    }

    private void select(int position) {
        // Ignores positions that fall outside the list, for example when it is empty.
        if (position < 0 || position >= products.size()) {
            return;
        }
        adapter.setSelectedPosition(position);
        binding.itemList.smoothScrollToPosition(position);
        binding.countText.setText(products.get(position).getSalesVolume());
    }

    private void openProduct(WithRishBean.Product product) {
        BannerNavigator.instance.openCreateOrder(this, product.getProductId(), product.getSupplierCode(), "", "", "", "", 0);
    }

    private class PosterAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // test.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WithRishBean.Product product = products.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Loads the poster when the product has one, and the product image otherwise; Glide is
            // bound to the activity's lifecycle.
            Glide.with(WithRishActivity.this)
                    .load(product.hasProductPoster() ? product.getPictureUrl() : product.getProductImgUrl())
                    .into(imageView);
            // Each page captures its own product, so a tap opens the product that is shown.
            imageView.setOnClickListener(v -> openProduct(product));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
