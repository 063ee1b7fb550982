/*
 * Backs an ExpandableListView of claim documents: each Title is a group row showing its name, and
 * each DataList entry is a child row with a check box, a document name and a button. getChildView
 * fills a child from its entry. For entries with template code 001 or 002 that are not in delete
 * mode, it also copies a bundled asset into the cache directory, stores the copy as a File in the
 * entry's hashMap under the entry's value, and replaces the button text. Clicks are not handled
 * here: they go, with the positions, holder and entry, to the ChildActionListener set through
 * setChildListener.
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
import cn.cynovan.icom.insurance.widget.RoundCheckBox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ClaimListAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    /**
     * When null, the count methods report zero and getGroup and getChild return null. getGroupView
     * and getChildView index into it directly, so they are only called when it is non-null.
     */
    private List<ClaimListDataListQueryRespBean.Title> titles;
    /**
     * Optional; while it is null, button and check box clicks do nothing.
     */
    private ChildActionListener childListener;


    public void setChildListener(ChildActionListener childListener) {
        this.childListener = childListener;
    }

    public class ChildViewHolder{
     TextView docNameText;
  TextView titleText;
     RoundCheckBox checkBox;
      AppCompatTextView downloadButton;

    }
    /**
     * Holds the holder of the child row most recently bound by getChildView and is overwritten on
     * every call.
     */
    ChildViewHolder currentChildHolder=null;
    public static class GroupViewHolder{

      TextView titleText;
    }

    public ClaimListAdapter(Activity activity, List<ClaimListDataListQueryRespBean.Title> titles) {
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
            ClaimListDataListQueryRespBean.Title group =titles.get(groupPosition);
            List<ClaimListDataListQueryRespBean.DataList> children = group.getDataList();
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
            ClaimListDataListQueryRespBean.Title group =titles.get(groupPosition);
            List<ClaimListDataListQueryRespBean.DataList> children = group.getDataList();
            return children != null ? children.get(childPosition) : null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so a child id repeats across groups.
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
    @Override
    public boolean hasStableIds() {
        return true;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ClaimListAdapter.GroupViewHolder groupHolder;
        ClaimListDataListQueryRespBean.Title group = titles.get(groupPosition);

        // A new view is inflated only when the list has none to recycle. Its holder is cached in
        // the tag, so a reused view gives back the same widgets without further lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.activity_claim_assessment_datalist_item_parent, parent, false);
            groupHolder = new ClaimListAdapter.GroupViewHolder();
            groupHolder.titleText=convertView.findViewById(R.id.title_text);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ClaimListAdapter.GroupViewHolder) convertView.getTag();
        }
        groupHolder.titleText.setText(titles.get(groupPosition).getTitleName());


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Assumes the group's data list is non-null, unlike getChildrenCount, which checks for
        // null.
        ClaimListDataListQueryRespBean.DataList currentData=titles.get(groupPosition).getDataList().get(childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.claim_assessment_datalist_item_child, parent, false);
            currentChildHolder=new ClaimListAdapter.ChildViewHolder();
            currentChildHolder.titleText = (TextView) convertView.findViewById(R.id.statusView_2);
            currentChildHolder.checkBox = (RoundCheckBox) convertView.findViewById(R.id.box);
            currentChildHolder.docNameText = (TextView) convertView.findViewById(R.id.doc_name_text);
            currentChildHolder.downloadButton = (AppCompatTextView) convertView.findViewById(R.id.download_button);
            convertView.setTag(currentChildHolder); // 将ViewHolder存储在视图中
        }else {
            currentChildHolder = (ChildViewHolder) convertView.getTag();
        }

        currentChildHolder.titleText.setText(titles.get(groupPosition).getDataList().get(childPosition).getText());
        // The checked state is rewritten from the entry on every bind, so a recycled view does not
        // keep another row's tick.
        currentChildHolder.checkBox.setChecked(currentData.isChecked());
        // Keeps the check box from taking focus, which in a list row would otherwise stop the row
        // itself from receiving clicks.
        currentChildHolder.checkBox.setFocusable(false);
        // The entry's own button text is set first; the template branch below may overwrite it.
        currentChildHolder.downloadButton.setText(currentData.getIsDownLoadBt());

        // Only codes 001 and 002 get special handling. An entry in delete mode, or with any other
        // code, keeps its own file name and button text.
        if (currentData.getTemplateCode()!=null)
        {
            if(currentData.getTemplateCode().equals("001")&&!currentData.isModeDeleteStatus())
            {
                currentData.setFileName("赔付意向及权益转让书.doc");
                // The asset copy runs on every bind of such a row, on the UI thread, and the
                // resulting File is stored under the entry's getValue() key.
                currentData.hashMap.put(currentData.getValue(), new File(copyAssetToCache("赔付意向及权益转让书.doc")));
                currentChildHolder.downloadButton.setText("删除");
            }else if(currentData.getTemplateCode().equals("002")&&!currentData.isModeDeleteStatus())
            {
                currentData.setFileName("出险通知书.doc");
                currentData.hashMap.put(currentData.getValue(),new File(copyAssetToCache("出险通知书.doc")));
                currentChildHolder.downloadButton.setText("删除");
            }

        }


        // Read after the template branch, so template rows show the asset's file name.
        currentChildHolder.docNameText.setText(currentData.getFileName());
        // Listeners are rebound on every call so that they capture this bind's positions and
        // entry, not those of the row the view was first built for.
        bindChildClicks(currentChildHolder, currentData,groupPosition, childPosition);
        return convertView;
    }
    /**
     * Copies the named asset into the cache directory under the same name, overwriting any
     * existing file. An IOException is only printed, and the path is still returned, so the caller
     * may get the path of a missing or partly written file.
     */
    public String copyAssetToCache(String assetFileName) {
        File cacheFile = new File(activity.getCacheDir(), assetFileName);
        try (InputStream inputStream = activity.getAssets().open(assetFileName);
             FileOutputStream outputStream = new FileOutputStream(cacheFile)) {

            // The copy goes in 1 KB chunks until read returns no bytes. The try-with-resources
            // block closes both streams even if a write fails.
            byte[] buffer = new byte[1024];
            int length;
            // 从 assets 中读取并写入到缓存目录
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return cacheFile.getAbsolutePath();
    }
    private void bindChildClicks( ChildViewHolder holder, ClaimListDataListQueryRespBean.DataList dataList,int groupPosition, int childPosition) {
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childListener != null) {
                    childListener.onChildButtonClick(groupPosition, childPosition, holder,v, dataList);
                }
            }
        });
        // The adapter does not write a new checked state back to the entry. On the next bind,
        // setChecked shows whatever isChecked returns, so the listener must update the entry for a
        // change to persist.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childListener != null) {
                    childListener.onChildItemClick(groupPosition, childPosition,dataList);
                }
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets the list report child clicks, not just the button and check box callbacks.
        return true;
    }


    public interface ChildActionListener {
        void onChildItemClick(int groupPosition, int childPosition,ClaimListDataListQueryRespBean.DataList listDataList);
        void onChildButtonClick(int groupPosition, int childPosition,ChildViewHolder holder,View view,ClaimListDataListQueryRespBean.DataList dataList);
    }
}
