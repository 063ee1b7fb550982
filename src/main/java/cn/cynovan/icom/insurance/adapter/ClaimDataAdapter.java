/*
 * Feeds an ExpandableListView where each group is a claim title and each child is one claim
 * document under it. Groups and children are read straight from the caller's titles list and cast
 * to Title and DataList beans, so every element must be a Title. A child row shows the document
 * text, a status label and the file name, and shows its two action buttons only when the group's
 * template string contains the child's value. Taps on a child's three clickable views go, with the
 * row's holder and bean, to the ItemActionListener given through setListener.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ClaimListDataListQueryRespBean;

import java.util.List;

public class ClaimDataAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    /**
     * Raw list of Title beans kept by reference, so changes the caller makes show after
     * notifyDataSetChanged; null makes the adapter report no groups.
     */
    private List titles;
    /**
     * Scratch value overwritten on every child bind; it only carries the current group's template
     * string between steps of getChildView.
     */
    private String tempList;

    private ItemActionListener listener;
    /**
     * Reassigned for every child row, so it only ever refers to the row being bound at that
     * moment.
     */
    ItemHolder holder = null;

    public ClaimDataAdapter(Activity activity, List titles) {
        this.activity = activity;
        this.titles = titles;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }


    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Returns null both when titles is null and when the group has no data list; an
        // out-of-range position still throws from List.get.
        if (titles == null) return null;
        ClaimListDataListQueryRespBean.Title Title = (ClaimListDataListQueryRespBean.Title) titles.get(groupPosition);
        List<ClaimListDataListQueryRespBean.DataList> dataList = Title.getDataList();
        return dataList != null ? dataList.get(childPosititon) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // No null check on titles here: the list only asks for child views below getChildrenCount,
        // which is 0 when titles or the group's data list is null.
        ClaimListDataListQueryRespBean.DataList item = (ClaimListDataListQueryRespBean.DataList) ((ClaimListDataListQueryRespBean.Title) titles.get(groupPosition)).getDataList().get(childPosition);

        // convertView is a recycled row or null; the ItemHolder kept in its tag spares the
        // findViewById lookups on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.claim_data_list_item, parent, false);
            holder = new ItemHolder();
            holder.itemText = (TextView) convertView.findViewById(R.id.list_item_text);
            holder.downloadState = (AppCompatTextView) convertView.findViewById(R.id.download_state);
            holder.fileName = (TextView) convertView.findViewById(R.id.file_name);
            holder.uploadButton = (AppCompatTextView) convertView.findViewById(R.id.upload_button);
            holder.deleteButton = (AppCompatTextView) convertView.findViewById(R.id.child_delete_button);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.itemText.setText(((ClaimListDataListQueryRespBean.DataList) ((ClaimListDataListQueryRespBean.Title) titles.get(groupPosition)).getDataList().get(childPosition)).getText());
        // The bean itself is rewritten, so after the first bind it stores the plain upload label
        // and later binds skip this branch. getIsDownLoadBt must be non-null here or equals
        // throws.
        if (item.getIsDownLoadBt().equals("模板上传")) {
            item.setIsDownLoadBt("上传");
        }
        holder.downloadState.setText(item.getIsDownLoadBt());
        holder.fileName.setText(item.getFileName());
        // A null template string becomes empty, and an empty string contains nothing but the empty
        // string, so any non-empty value then hides both buttons.
        tempList = ((ClaimListDataListQueryRespBean.Title) titles.get(groupPosition)).getTempList();
        if (tempList == null) {
            tempList = "";
        }
        // contains is a substring test: with tempList "A01,A02" a value of "A02" shows both
        // buttons and "B01" hides them. A null value throws.
        if (tempList.contains(item.getValue())) {
            holder.uploadButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.uploadButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        }
        // Listeners are rebound on every call because a recycled row's old listeners would still
        // point at its previous bean.
        bindChildListeners(holder,item,groupPosition,childPosition);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing titles list or data list counts as zero children, which keeps getChildView
        // from being asked for rows.
        if (titles == null) return 0;
        ClaimListDataListQueryRespBean.Title item = (ClaimListDataListQueryRespBean.Title) titles.get(groupPosition);
        List<ClaimListDataListQueryRespBean.DataList> dataList = item.getDataList();
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles == null ? null : titles.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Relies on getGroupCount returning 0 for a null list, so this cast is not reached then.
        ClaimListDataListQueryRespBean.Title item = (ClaimListDataListQueryRespBean.Title) titles.get(groupPosition);
        GroupViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.claim_data_item, parent, false);
            holder = new GroupViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.titleText.setText(((ClaimListDataListQueryRespBean.Title) titles.get(groupPosition)).getTitleName());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {
        TextView titleText;
    }

    /**
     * Holds one child row's views; instances live in the row's tag and are handed back to the
     * listener along with the tapped view.
     */
    public class ItemHolder{
        TextView itemText;
        AppCompatTextView downloadState;
        TextView fileName;
        AppCompatTextView uploadButton;
        AppCompatTextView deleteButton;

    }

    /**
     * Callbacks for a child row's taps; which view fires which method is wired in
     * bindChildListeners.
     */
    public interface ItemActionListener {
        void onChildEdit(ItemHolder holder,View view, ClaimListDataListQueryRespBean.DataList item);

        void onChildDelete(ItemHolder holder,View view, ClaimListDataListQueryRespBean.DataList item);

        void onChildView(ItemHolder holder, View view, ClaimListDataListQueryRespBean.DataList item);
    }

    /**
     * The anonymous listeners capture the holder and item parameters, not the holder field, so
     * each click reports the row and bean from this bind. The listener field is read at click
     * time, so setListener may come after rows are shown.
     */
    private void bindChildListeners(ItemHolder holder, ClaimListDataListQueryRespBean.DataList item, int groupPosition,int childPosition){
        holder.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChildDelete(holder,v,item);
                }

            }
        });
        holder.downloadState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onChildView(holder,v,item);
                }
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onChildEdit(holder,v,item);
                }
            }
        });
    }

}
