/*
 * Turns a list of char-sequence labels into list rows that each show a label and a radio button.
 * The row whose position equals the stored selected index is checked, so at most one row is
 * checked. setSelectedIndex only stores the new value; rows show it the next time getView binds
 * them.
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

import java.util.List;

public class RadioOptionAdapter extends BaseAdapter {

    /**
     * Caches the two child views of an inflated row so a recycled row skips findViewById; it is
     * stored as the row's tag.
     */
    public final class OptionHolder {
        public TextView label;
        public RadioButton radioButton;
    }

    private LayoutInflater inflater;
    /**
     * Position of the checked row; a value outside 0 to size-1, such as -1, leaves every row
     * unchecked.
     */
    private int selectedIndex;
    /**
     * Raw list whose elements getView casts to CharSequence, so an element of any other type
     * throws ClassCastException when its row is shown.
     */
    private List options;

    public RadioOptionAdapter(Context context, int selectedIndex, List options) {
        this.options = options;
        this.inflater = LayoutInflater.from(context);
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionHolder optionHolder;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder attached as the tag; otherwise the holder from the earlier inflation is reused.
        if (convertView == null) {
            optionHolder = new OptionHolder();
            convertView = inflater.inflate(R.layout.options_layout, null);
            optionHolder.label = convertView.findViewById(R.id.label);
            optionHolder.radioButton = convertView.findViewById(R.id.radio_button);
            convertView.setTag(optionHolder);
        } else {
            optionHolder = (OptionHolder) convertView.getTag();
        }

        CharSequence label = (CharSequence) this.options.get(position);
        optionHolder.label.setText(label);
        // Set on every bind, not only on inflation, because a recycled row still carries the check
        // state of its earlier position; with selectedIndex 2, a row reused from position 2 for
        // position 5 is unchecked here.
        optionHolder.radioButton.setChecked(this.selectedIndex == position);
        return convertView;
    }

}
