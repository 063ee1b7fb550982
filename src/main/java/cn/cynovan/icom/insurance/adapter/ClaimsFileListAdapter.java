/*
 * Backs an ExpandableListView of claim files: each Title is a group row showing its name, and each
 * DataList entry is a child row with a title, a document name and a button. Views are inflated
 * only when none is recycled, and their holders are kept in the view tags so that reused views
 * skip the lookups. A button click goes, together with the holder, the clicked view and the entry,
 * to the FileClickListener set by setFileListener, and it is ignored while no listener is set.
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
import cn.cynovan.icom.insurance.network.bean.ClaimListDataListQueryClaimsFileRespBean;

import java.util.List;

public class ClaimsFileListAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    /**
     * When null, the count methods report zero and getGroup and getChild return null, but
     * getGroupView and getChildView index into it without checking.
     */
    private List<ClaimListDataListQueryClaimsFileRespBean.Title> titles;
    private FileClickListener fileListener;


    public void setFileListener(FileClickListener childListener) {
        this.fileListener = childListener;
    }

    public class FileViewHolder{
        TextView docNameText;
        TextView titleText;
        AppCompatTextView downloadButton;

    }
    /**
     * Holds the holder of the child row most recently bound and is replaced on each getChildView
     * call.
     */
    FileViewHolder currentChildHolder=null;
    public static class GroupViewHolder{

        TextView titleText;
    }

    public ClaimsFileListAdapter(Activity activity, List<ClaimListDataListQueryClaimsFileRespBean.Title> titles) {
        this.activity=activity;
        this.titles = titles;
    }
    @Override
    public int getGroupCount() {
        return titles == null ? 0 : titles.size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        if (titles == null) {
            return 0;
        } else {
            ClaimListDataListQueryClaimsFileRespBean.Title group =titles.get(groupPosition);
            List<ClaimListDataListQueryClaimsFileRespBean.DataList> children = group.getDataList();
            return children != null ? children.size() : 0;
        }
    }
    @Override
    public Object getGroup(int groupPosition) {
        if (titles == null) {
            return null;
        } else {
            return titles.get(groupPosition);
        }
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (titles == null) {
            return null;
        } else {
            ClaimListDataListQueryClaimsFileRespBean.Title group =titles.get(groupPosition);
            List<ClaimListDataListQueryClaimsFileRespBean.DataList> children = group.getDataList();
            return children != null ? children.get(childPosition) : null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so a child id repeats across groups.
        return childPosition;
    }
    @Override
    public boolean hasStableIds() {
        return true;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        ClaimListDataListQueryClaimsFileRespBean.Title group = titles.get(groupPosition);

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.activity_claim_assessment_datalist_item_parent, parent, false);
            groupHolder = new GroupViewHolder();
            groupHolder.titleText=convertView.findViewById(R.id.title_text);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        groupHolder.titleText.setText(titles.get(groupPosition).getTitleName());


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Assumes the group's data list is non-null, while getChildrenCount allows null.
        ClaimListDataListQueryClaimsFileRespBean.DataList  currentData= titles.get(groupPosition).getDataList().get(childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.claim_assessment_datalist_item_child_check, parent, false);
            currentChildHolder=new FileViewHolder();
            currentChildHolder.titleText = (TextView) convertView.findViewById(R.id.statusView_2);
            currentChildHolder.docNameText = (TextView) convertView.findViewById(R.id.doc_name_text);
            // The row's "face" view is used as the clickable button.
            currentChildHolder.downloadButton = (AppCompatTextView) convertView.findViewById(R.id.face);
            convertView.setTag(currentChildHolder); // 将ViewHolder存储在视图中
        }else {
            currentChildHolder = (FileViewHolder) convertView.getTag();
        }
        currentChildHolder.titleText.setText(titles.get(groupPosition).getDataList().get(childPosition).getText());
        // Both texts are rewritten on every bind, so a recycled view shows only the current entry.
        currentChildHolder.docNameText.setText(currentData.getDocName());
        // Rebinding the listener on every call ties the click to the entry bound now, not to the
        // one the view was first created for.
        bindFileClick(currentChildHolder, currentData,groupPosition, childPosition);
        return convertView;
    }
    private void bindFileClick(FileViewHolder holder, ClaimListDataListQueryClaimsFileRespBean.DataList dataList, int groupPosition, int childPosition) {
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fileListener != null) {
                    fileListener.onFileClick(holder,v, dataList);
                }
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets the list report child clicks in addition to the button callback.
        return true;
    }


    public interface FileClickListener {
        void onFileClick(FileViewHolder holder,View view,ClaimListDataListQueryClaimsFileRespBean.DataList dataList);
    }
}
