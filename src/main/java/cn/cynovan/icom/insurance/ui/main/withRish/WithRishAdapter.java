/*
 * Binds a list of product rows where each row holds two alternative cards, leftCard and rightCard,
 * and only one of them is visible at a time. The adapter keeps a single selected index.
 * setSelectedPosition changes that index and asks for the old and new rows to be rebound.
 * onBindItem then shows the card that matches the selection state, plays the show and hide
 * animations, fills the texts from WithRishBean.Product items, and sets horizontal margins that
 * depend on where the row sits in the list.
 */
package cn.cynovan.icom.insurance.ui.main.withRish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.base.BaseListAdapter;
import app.databinding.CardGridBinding;
import app.util.ScreenUtils;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.WithRishBean;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WithRishAdapter extends BaseListAdapter {

    /**
     * Selected row index. As an int field it starts at 0, so the first row is drawn as selected
     * until setSelectedPosition is called.
     */
    private int selectedPosition;


    @NotNull
    @Override
    protected ViewBinding createItemBinding(int i, @NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return CardGridBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void onBindItem(@NotNull ItemViewHolder vh, int i) {
        Context context =vh.itemView.getContext();
        CardGridBinding binding=(CardGridBinding) vh.getBinding();
        // The selected row reveals leftCard and hides rightCard, and every other row does the
        // opposite. Both animations run on every bind, so any rebind of a row replays them.
        if (selectedPosition == i) {
            binding.leftCard.setVisibility(View.VISIBLE);
            binding.rightCard.setVisibility(View.GONE);
            Animation animation= AnimationUtils.loadAnimation(context,R.anim.show_anim);
            binding.leftCard.startAnimation(animation);
            Animation animation2= AnimationUtils.loadAnimation(context,R.anim.hide_anim);
            binding.rightCard.startAnimation(animation2);
        } else {
            binding.leftCard.setVisibility(View.GONE);
            binding.rightCard.setVisibility(View.VISIBLE);
            Animation animation= AnimationUtils.loadAnimation(context,R.anim.show_anim);
            binding.rightCard.startAnimation(animation);
            Animation animation2= AnimationUtils.loadAnimation(context,R.anim.hide_anim);
            binding.leftCard.startAnimation(animation2);
        }

        // Each item is cast to WithRishBean.Product. The product short name goes to valueView and
        // footerView, and the supplier short name goes to titleView and subtitleView, so both
        // cards show the same texts.
        binding.valueView.setText(((WithRishBean.Product)items.get(i)).getProductShortName());
        binding.titleView.setText(((WithRishBean.Product)items.get(i)).getSupplierShortName());
        binding.footerView.setText(((WithRishBean.Product)items.get(i)).getProductShortName());
        binding.subtitleView.setText(((WithRishBean.Product)items.get(i)).getSupplierShortName());
        // Both gaps are scaled from the screen width: 20 is the outer gap at the list ends and 8
        // is the gap between cards.
        int largeMargin = (int)ScreenUtils.scaleToScreenWidth(context,20);
        int smallMargin = (int)ScreenUtils.scaleToScreenWidth(context,8);
        // Every branch sets the margins of both cards, so a bound row never keeps margins left
        // over from another position. The first row gets the large gap on its left, the last row
        // gets it on its right, and middle rows use the small gap on both sides. With a single
        // item, only the first-row branch runs.
        if (i == 0) {
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams)binding.leftCard.getLayoutParams();
            leftParams.setMargins(largeMargin, 0, smallMargin, 0);
            binding.leftCard.setLayoutParams(leftParams);

            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)binding.rightCard.getLayoutParams();
            rightParams.setMargins(largeMargin, 0, smallMargin, 0);
            binding.rightCard.setLayoutParams(rightParams);
        } else if (i == getItemCount() - 1) {
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams)binding.leftCard.getLayoutParams();
            leftParams.setMargins(smallMargin, 0, largeMargin, 0);
            binding.leftCard.setLayoutParams(leftParams);

            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)binding.rightCard.getLayoutParams();
            rightParams.setMargins(smallMargin, 0, largeMargin, 0);
            binding.rightCard.setLayoutParams(rightParams);
        } else {
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams)binding.leftCard.getLayoutParams();
            leftParams.setMargins(smallMargin, 0, smallMargin, 0);
            binding.leftCard.setLayoutParams(leftParams);

            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)binding.rightCard.getLayoutParams();
            rightParams.setMargins(smallMargin, 0, smallMargin, 0);
            binding.rightCard.setLayoutParams(rightParams);
        }
    }

    @Override
    protected int computeItemCount(int i) {
        // The argument is ignored, and the count is always the size of items.
        return items.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int index) {
        // The old row is notified so it switches back to rightCard, and the new row is notified so
        // it switches to leftCard. When index equals the current selection, that same row is
        // notified twice.
        int oldSelectedPosition = selectedPosition;
        this.selectedPosition = index;
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(index);
    }
}
