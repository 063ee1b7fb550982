/*
 * Maps FileListAdapter's file-action callbacks onto rename and delete.
 * setOnAttachmentActionListener wraps the given listener so that the base class's onOpen becomes
 * onRename and onDelete passes through.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;

import java.io.File;
import java.util.List;

/**
 * 理赔信息录入页的事故附件列表：每行一个文件，第一个按钮重命名、第三个按钮删除。
 */
public class AttachmentAdapter extends FileListAdapter {

    public interface OnAttachmentActionListener {
        void onDelete(File file, int position);

        void onRename(File file, int position);
    }

    public AttachmentAdapter(Activity activity, List<File> files) {
        super(activity, files);
    }

    public void setOnAttachmentActionListener(OnAttachmentActionListener listener) {
        // A null listener is handed to the base class as null instead of being wrapped.
        setListener(listener == null ? null : new FileActionListener() {
            @Override
            public void onOpen(File file, int position) {
                // The base class's open action is routed to rename here.
                listener.onRename(file, position);
            }

            @Override
            public void onDelete(File file, int position) {
                listener.onDelete(file, position);
            }
        });
    }
}
