/*
 * Backs a list of four fixed operation labels, each drawn with a radio button. The checked state
 * lives in checkedStates, keyed by position, with position 1 checked at start. setChecked and
 * resetChecked change only that map and selectedIndex, and they do not notify the list. getView
 * reads the map, so a change shows only after the list is redrawn.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.cynovan.icom.insurance.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperateMenuAdapter extends BaseAdapter {

    /**
     * Maps each position to its checked flag. initData fills it for every label, so getView and
     * getSelectedIndex can unbox the value without a null check.
     */
    private Map<Integer, Boolean> checkedStates;

    private List<String> labels;

    private final LayoutInflater inflater;

    /**
     * Last position known to be checked; initData starts it at 1.
     */
    int selectedIndex ;
    boolean checked =false;

    public OperateMenuAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        initData();
    }

    private void initData() {
        labels = new ArrayList<>();
        labels = new ArrayList<>();
        labels.add("作废");
        labels.add("支付");
        labels.add("承保");
        labels.add("修改");

        checkedStates = new HashMap<>();
        // Only position 1 starts checked.
        for (int i = 0; i < labels.size(); i++) {
            if(i==1){
                checkedStates.put(i, true);
                selectedIndex=1;
            }else {
                checkedStates.put(i, false);
            }

        }
    }
    /**
     * Clears every flag but leaves selectedIndex, so getSelectedIndex keeps returning the last
     * chosen position until another one is checked.
     */
    public void resetChecked(){
        for (int i = 0; i < labels.size(); i++) {
            checkedStates.put(i, false);
        }
    }
    /**
     * Scans all positions and keeps the highest checked one. If none is checked, it returns the
     * earlier selectedIndex. For flags false, true, false, true it returns 3.
     */
    public int getSelectedIndex(){
        for (int i = 0; i < labels.size(); i++) {
            checked = checkedStates.get(i);
            if(checked){
                selectedIndex =i;
            }
        }
        return selectedIndex;
    }

    /**
     * Does not clear other positions, so keeping a single checked entry is up to the caller, for
     * example by calling resetChecked first.
     */
    public void setChecked(int position, boolean isChecked) {
        checkedStates.put(position, isChecked);
        if(isChecked){
            selectedIndex = position;
        }

    }


    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ItemHolder holder;
        if (view == null) {
            holder = new ItemHolder();
            view = inflater.inflate(R.layout.layout_order_operate_menu_item, null);
            holder.label = (TextView) view.findViewById(R.id.label);
            holder.radio = view.findViewById(R.id.rb_menu_item);
            view.setTag(holder);
        }else {
            // A recycled row reuses the holder stored as its tag, so findViewById runs only when a
            // view is first inflated.
            holder = (ItemHolder) view.getTag();
        }
        holder.label.setText(labels.get(i));
        holder.radio.setChecked(checkedStates.get(i));
        return view;
    }

    public static final class ItemHolder {
        public TextView label;
        public RadioButton radio;
    }
}
