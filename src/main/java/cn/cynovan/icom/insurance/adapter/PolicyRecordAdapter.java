/*
 * Lists electronic policy message records and opens a detail dialog when a record is tapped.
 * bindItem binds each record into the row layout and attaches the one shared detailClickListener
 * to the row's card. That listener ignores views whose id is not record_detail and reads the
 * record from the view's tag. It fills a popup with the record's status, phone number, send time,
 * operator and content, then shows it in an AlertDialog that the popup's close button cancels. The
 * activity passed in is the context for inflating and building that dialog.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.MsgElectronicpolicyRecordResponse;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.List;

import app.databinding.ElectronicPolicyRecordBinding;

public class PolicyRecordAdapter extends RecyclerView.Adapter {

    /**
     * Records are read by position, and a null list shows no rows.
     */
    private List policyRecords;
    private Activity activity;

    public PolicyRecordAdapter(Activity activity,List policyRecords){
        this.policyRecords = policyRecords;
        this.activity = activity;
    }

    public void bindItem(PolicyRecordViewHolder viewHolder, int position) {
        // The record goes in through setVariable with a fixed id, so its type must match the
        // variable the row layout declares for that id.
        viewHolder.getBinding().setVariable(223,policyRecords.get(position));
        // One listener instance serves every row; the record it shows comes from the clicked
        // view's tag, not from the position.
        viewHolder.getBinding().cardView.setOnClickListener(detailClickListener);
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public PolicyRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ElectronicPolicyRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sms_order_history_item, parent,
                false);
        PolicyRecordViewHolder viewHolder = new PolicyRecordViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return policyRecords == null ? 0 : policyRecords.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((PolicyRecordViewHolder) holder), position);
    }

    public class PolicyRecordViewHolder extends RecyclerView.ViewHolder {

        private ElectronicPolicyRecordBinding binding;

        public PolicyRecordViewHolder(View itemView) {
            super(itemView);
        }

        public ElectronicPolicyRecordBinding getBinding() {
            return binding;
        }

        public void setBinding(ElectronicPolicyRecordBinding binding) {
            this.binding = binding;
        }

    }

    public ThrottledClickListener detailClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            // Only a view with id record_detail opens the dialog; any other clicked view does
            // nothing.
            if (view.getId() == R.id.record_detail){
                Object object = view.getTag();
                // The tag is cast directly, so it must hold a
                // MsgElectronicpolicyRecordResponse.Data for this click to work.
                MsgElectronicpolicyRecordResponse.Data detail = (MsgElectronicpolicyRecordResponse.Data) object;
                // This inflate overload attaches the layout to the non-null FrameLayout and
                // returns that frame, so popup is the frame. The findViewById calls below still
                // reach the inflated children.
                View popup = LayoutInflater.from(activity).inflate(R.layout.sms_order_history_detail,new FrameLayout(activity));
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(popup).create();

                TextView statusView = popup.findViewById(R.id.popup_status);
                // Each of these four fields is written only when non-null, so a missing value
                // leaves the layout's default text in place.
                if (detail.getStatus() != null){
                    statusView.setText(detail.getStatus());
                }

                TextView phoneView = popup.findViewById(R.id.popup_phone);
                if (detail.getPhoneNumber() != null) {
                    phoneView.setText(detail.getPhoneNumber());
                }

                TextView timeView = popup.findViewById(R.id.popup_send_time);
                if (detail.getSendTime() != null){
                    timeView.setText(detail.getSendTime());
                }

                TextView operView = popup.findViewById(R.id.popup_operator);
                if (detail.getOperName() != null){
                    operView.setText(detail.getOperName());
                }

                TextView messageView = popup.findViewById(R.id.popup_message);
                messageView.setText(detail.getSengContent());

                // The inner listener captures the dialog built above and cancels it when the close
                // button is tapped.
                popup.findViewById(R.id.popup_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });


                // The dialog is shown only after every field is filled, so it never appears with
                // partial content.
                dialog.show();
            }

        }
    };

}
