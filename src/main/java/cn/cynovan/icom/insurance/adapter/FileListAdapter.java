/*
 * Lists local File objects in a RecyclerView using three_text2 data-bound rows. The second text
 * shows the file name, and taps on the first and third texts go to a FileActionListener as open
 * and delete, with the file and its bound position. The list is held by reference, so changes the
 * caller makes appear after a notify call.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.io.File;
import java.util.List;

import app.databinding.ThreeTextBinding2;

public class FileListAdapter extends RecyclerView.Adapter {
    /**
     * Optional; read at click time, so it may be set before or after rows bind, and taps do
     * nothing while it is null.
     */
    private FileActionListener listener;

    public void setListener(FileActionListener listener) {
        this.listener = listener;
    }

    private List files;
    private final Activity activity;

    public FileListAdapter(Activity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    public void bindItem(FileListAdapter.FileViewHolder holder,int position) {
        File file = (File) files.get(position);
        // An empty name skips setText, so the row keeps whatever text it already had.
        if (!file.getName().isEmpty()) {
            holder.getBinding().secondText.setText(file.getName());
        }
        // Re-reads the same element as file; the position handed on is the one from this bind.
        bindButtons(holder, (File) files.get(position), position);
        // Applies pending binding changes now so the row is complete before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    private void bindButtons(FileListAdapter.FileViewHolder holder, File file, int position) {
        holder.getBinding().thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(file, position);
                }
            }
        });

        holder.getBinding().firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpen(file, position);
                }
            }
        });
    }

    @Override
    public FileListAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ThreeTextBinding2 binding2View = DataBindingUtil.inflate(inflater, R.layout.three_text2, parent, false);
        FileListAdapter.FileViewHolder holder = new FileListAdapter.FileViewHolder(binding2View.getRoot());
        holder.setBinding(binding2View);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FileViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        return files == null ? 0 : files.size();
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        private ThreeTextBinding2 binding;

        public ThreeTextBinding2 getBinding() {
            return binding;
        }

        public void setBinding(ThreeTextBinding2 binding) {
            this.binding = binding;
        }

        public FileViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The adapter never changes files itself, so removing a deleted file and notifying the adapter
     * falls to the implementer.
     */
    public interface FileActionListener {
        void onOpen(File file, int position);

        void onDelete(File file, int position);
    }
}
