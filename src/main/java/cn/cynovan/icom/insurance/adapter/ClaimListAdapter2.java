/*
 * Lists claim projects in a RecyclerView, one data-bound claim_project row per project. Each row
 * shows a prefixed claim state text mapped from the project's state code and an action label
 * mapped from the shared request's query type. Tapping the action label opens a screen picked by
 * the query type for that project's number with request code 1. Tapping the date text toggles an
 * expanded flag kept on the project bean, which the row's expandable layout mirrors.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimListRespBean;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentActivityV2;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentUploadActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimDataCheckActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimDataUploadActivityV2;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimInfoInputActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.List;

import app.databinding.ClaimProjectBinding;

public class ClaimListAdapter2 extends RecyclerView.Adapter {

    /**
     * Raw list of ClaimProjectsBean kept by reference; a null list yields zero rows.
     */
    private final List projects;
    /**
     * Shared query whose type picks both the label text and the screen opened, the same for every
     * row.
     */
    private final ClaimListReqBean request;
    private final Activity activity;

    public ClaimListAdapter2(List projects, ClaimListReqBean request, Activity activity) {
        this.projects = projects;
        this.request = request;
        this.activity = activity;
    }

    /**
     * Called from onBindViewHolder for each shown position; it resets text, listeners and
     * expansion every time so a recycled row keeps nothing from its previous project.
     */
    public void bindProject(ClaimListAdapter2.ProjectViewHolder holder,int position) {
        ClaimListRespBean.ClaimProjectsBean project = (ClaimListRespBean.ClaimProjectsBean) projects.get(position);
        holder.getBinding().setVariable(61, project);
        String claimState = "索赔状态: ";//01项目建设 02索赔申请 03公估勘察 04索赔申请审核不通过 05索赔资料待上传
        // A String switch throws NullPointerException on a null state. A code with no case, such
        // as "06", leaves only the prefix, with no status after it.
        switch (project.getClmState()) {
            case "01":
                claimState += "项目建设";
                break;
            case "02":
                claimState += "索赔申请";
                break;
            case "03":
                claimState += "公估勘察";
                break;
            case "04":
                claimState += "索赔申请审核不通过";
                break;
            case "05":
                claimState += "索赔资料待上传";
                break;
            case "07":
                claimState += "索赔结果待审核";
                break;
            case "08":
                claimState += "索赔结果审核通过";
                break;
            case "09":
                claimState += "索赔结果审核不通过";
                break;
            case "10":
                claimState += "结案";
                break;
            case "11":
                claimState += "索赔资料审核通过";
                break;
            case "12":
                claimState += "索赔资料审核不通过";
                break;

            // Both codes share one label.
            case "61":
            case "62":
                claimState += "索赔资料待审核";
                break;
        }
        holder.getBinding().amountText.setText(claimState);

        // Types 02 and 04 share the upload label and an unknown type gives an empty label; a null
        // type throws here.
        String type = request.getQueryType();
        String typeName;
        switch (type) {
            case "01":
                typeName = "录入";
                break;
            case "02":
                typeName = "上传";
                break;
            case "03":
                typeName = "勘察结果录入";
                break;
            case "04":
                typeName = "上传";
                break;
            case "05":
                typeName = "审核";
                break;
            default:
                typeName = "";
        }

        holder.getBinding().titleText.setText(typeName);

        holder.getBinding().titleText.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {

                // The type is read again at click time rather than reused from typeName, so a
                // request whose type changed since binding opens the screen for the new type. The
                // project is the bean captured at bind.
                switch (request.getQueryType()) {

                    case "01":
                        // Every branch passes the project number under the key projectNo with
                        // request code 1, so the host activity's onActivityResult sees the same
                        // code whichever screen returns.
                        activity.startActivityForResult(new Intent(activity, ClaimInfoInputActivity.class).putExtra("projectNo", project.getClmProjectNo()), 1);
                        break;
                    case "02":
                        activity.startActivityForResult(new Intent(activity, ClaimDataUploadActivityV2.class).putExtra("projectNo", project.getClmProjectNo()), 1);
                        break;
                    case "03":
                        activity.startActivityForResult(new Intent(activity, ClaimAssessmentActivityV2.class).putExtra("projectNo", project.getClmProjectNo()), 1);
                        break;
                    case "04":
                        activity.startActivityForResult(new Intent(activity, ClaimAssessmentUploadActivity.class).putExtra("projectNo", project.getClmProjectNo()), 1);
                        break;
                    case "05":
                        activity.startActivityForResult(new Intent(activity, ClaimDataCheckActivity.class).putExtra("projectNo", project.getClmProjectNo()), 1);
                        break;
                    default:
                        break;
                }
            }
        });
        // Expansion lives on the bean, not the view, so a row scrolled away and rebound comes back
        // in the state it had.
        holder.getBinding().expandLayout.setExpanded(project.isExpanded());
        holder.getBinding().dateText.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // The bean is flipped first and its new value pushed to the layout; setting only
                // the layout would be lost on the next rebind.
                project.setExpanded(!project.isExpanded());
                holder.getBinding().expandLayout.setExpanded(project.isExpanded());
            }
        });

    }

    @Override
    public ClaimListAdapter2.ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ClaimProjectBinding binding = DataBindingUtil.inflate(inflater, R.layout.claim_project, parent, false);
        // getBinding returns null until setBinding runs, which this always does before the holder
        // is returned.
        ClaimListAdapter2.ProjectViewHolder holder = new ClaimListAdapter2.ProjectViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProject((ClaimListAdapter2.ProjectViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return projects == null ? 0 : projects.size();
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        private ClaimProjectBinding binding;

        public ClaimProjectBinding getBinding() {
            return binding;
        }

        public void setBinding(ClaimProjectBinding binding) {
            this.binding = binding;
        }

        public ProjectViewHolder(View itemView) {
            super(itemView);
        }
    }
}
