/*
 * Lists compliance documents fetched from the server, leaving out DOC0020 entries, and opens a
 * viewer for the one tapped. onCreate builds the adapter, wires up the RecyclerView and its click
 * listener, then starts the asynchronous load that fills the adapter. Most types open at once
 * through openDocumentByType. DOC0023 first fetches the user's info; SignCheckCallback then reads
 * that user's sign flag and either shows a ProtocolDialog or opens the document through the static
 * forwarders. The last dialog shown is kept in protocolDialog so a second tap cannot stack another
 * on top.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.DocumentAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ComplianceDocumentsDataBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.param.GetFileUrlParams;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.widget.dialog.ProtocolDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.RecyclerLayoutBinding2;

import callback.AccountCallback;

public final class ComplianceDocumentsActivity extends BindingActivity {

    /**
     * Callers launch the screen through companion.start(context), since no static start method is
     * declared on the activity itself.
     */
    public static final Companion companion = new Companion();
    /**
     * Must be created before setupRecyclerView, which dereferences it when it sets the click
     * listener.
     */
    private DocumentAdapter adapter;
    /**
     * Remembers the last dialog so showProtocol can skip when one is still visible.
     */
    private ProtocolDialog protocolDialog;

    // 供签署状态回调调用
    public static final void openDocumentFor(ComplianceDocumentsActivity activity, ComplianceDocumentsDataBean bean) {
        // Used by SignCheckCallback to hand control back to the activity once the user info
        // arrives.
        activity.openDocumentByType(bean);
    }

    // 供签署状态回调调用
    public static final void showProtocolFor(ComplianceDocumentsActivity activity, ComplianceDocumentsDataBean bean) {
        activity.showProtocol(bean);
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("合规文件", "", "", R.drawable.title_to_back, 0);
    }

    @Override
    public void onTitleLeftClick(View leftView) {
        super.onTitleLeftClick(leftView);
        this.finish();
    }

    @Override
    public String getPageName() {
        String simpleName = ComplianceDocumentsActivity.class.getName();
        return simpleName;
    }

    private void setupRecyclerView() {
        RecyclerLayoutBinding2 b = (RecyclerLayoutBinding2) this.contentBinding;
        // Without a binding the list gets no layout manager or adapter, but the click listener is
        // still set on the adapter.
        RecyclerView rv = (b != null) ? b.recyclerView : null;

        if (rv != null) {
            // 布局管理器：纵向列表
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(adapter);
        }

        // 设置条目点击监听
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Null items are ignored. DOC0023 goes through the sign check and every other type
            // opens directly.
            ComplianceDocumentsDataBean item = (ComplianceDocumentsDataBean) adapter.getItem(position);
            if (item != null) {
                if ("DOC0023".equals(item.getFileType())) { // 需要先校验签署状态
                    checkSignAndOpen(item);
                } else { // 其他类型直接打开
                    openDocumentByType(item);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_layout);
        showContent();
        // Adapter, then view setup, then the load. The load's callback calls submitList on this
        // adapter.
        adapter = new DocumentAdapter();
        setupRecyclerView();
        loadDocuments();
    }

    private void loadDocuments() {
        // 构造参数
        GetFileUrlParams params = new GetFileUrlParams("ALL");
        // Requests all documents ("ALL"). The list arrives in the data field of an LzyResponseV2
        // envelope.
        OkGo.<LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>>>post(
                        ApiUrls.getInstance().getQueryDocInfoV2Url()
                )
                .upJson(GsonUtils.toJson(params))
                .execute(new JsonCallback<LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>>> response) {
                        // 接口返回的数据
                        LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>> list = null;
                        if (response!= null) {
                            list = response.body();
                        }
                        ArrayList<ComplianceDocumentsDataBean> newData=  list != null ? list.data : null;

                        // A null response, body or data leaves the list as it was, which is empty
                        // on first load.
                        if(newData ==null){
                            return;
                        }

                        //从列表中过滤掉 DOC0020 类型的文件
                        List<ComplianceDocumentsDataBean> filteredList = newData.stream()
                                .filter(bean -> !"DOC0020".equals(bean.getFileType()))
                                .collect(Collectors.toList());

                        // Replaces the shown list. For example, a server reply of DOC0018, DOC0020
                        // and DOC0023 shows only DOC0018 and DOC0023.
                        adapter.submitList(filteredList);
                    }
                });
    }

    /**
     * Asynchronous: nothing opens until the callback runs. The agent code comes from AccountUtils,
     * not from an intent.
     */
    private void checkSignAndOpen(ComplianceDocumentsDataBean bean) {
        // 先获取用户信息再判断
        AccountUtils.fetchUserInfo(
                this,
                AccountUtils.getAgentCode(),
                new SignCheckCallback(bean, this)
        );
    }

    private void showProtocol(ComplianceDocumentsDataBean bean) {
        // 避免重复弹窗
        if (protocolDialog != null && protocolDialog.isVisible()) return;
        // A null bean shows nothing; this check runs after the visibility check.
        if (bean == null) return;

        // The file type doubles as the fragment tag for the dialog.
        ProtocolDialog dialog = ProtocolDialog.newInstance(bean.getFileName(), bean.getFileType());
        protocolDialog = dialog;
        if (dialog != null) {
            try {
                // Showing a dialog fragment after the activity has saved its state throws
                // IllegalStateException. That case is logged and no dialog appears, though
                // protocolDialog still refers to it.
                dialog.show(getSupportFragmentManager(), bean.getFileType());
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击栏目：根据类型分别跳转到不同页面
     */
    private void openDocumentByType(ComplianceDocumentsDataBean bean) {
        String t = bean.getFileType();
        // A null type opens nothing, and unknown types fall through to the empty default.
        if (t == null) return;

        switch (t) {
            case "DOC0018":
            case "DOC0020":
            case "DOC0021":
            case "DOC0022":
                // DOC0018, DOC0020, DOC0021 and DOC0022 open in NotificationActivity; DOC0019 and
                // DOC0023 open in TechnicalManualActivity.
                NotificationActivity.start(this, bean.getFileType(),  bean.getFilePath(),bean.getFileName());
                break;
            case "DOC0019":
            case "DOC0023":
                TechnicalManualActivity.start(this, bean.getFileType(), bean.getFilePath(),bean.getFileName());
                break;
            default:
                break;
        }
    }

    public static final class Companion {
        private Companion() {}

        public void start(Context context) {
            context.startActivity(new Intent(context, ComplianceDocumentsActivity.class));
        }
    }

    /**
     * 根据用户的签署状态决定弹出协议还是直接打开文件
     */
    public static final class SignCheckCallback implements AccountCallback{
        /**
         * The callback keeps the tapped item and the activity until the user-info request answers.
         */
        final ComplianceDocumentsDataBean bean;
        final ComplianceDocumentsActivity activity;
        SignCheckCallback(ComplianceDocumentsDataBean bean, ComplianceDocumentsActivity activity) {
            this.bean = bean;
            this.activity = activity;
        }

        /**
         * When the user-info fetch fails, the tap has no visible effect.
         */
        @Override
        public void onError(String errorCode, String errorMessage) {
            // 获取用户信息失败时不做处理
        }

        @Override
        public void onSuccess(LoginUser userInfo) {
            // Each type is matched to its own sign flag, and only the exact string "N" shows the
            // protocol dialog; any other value, null included, opens the document. For example,
            // DOC0023 with isSignProposalLetter "N" shows the dialog, while "Y" opens
            // TechnicalManualActivity. Types outside these four cases do nothing.
            String fileType = bean.getFileType();
            if (fileType != null) {

                switch (fileType) {
                    case "DOC0020":
                        if ("N".equals(userInfo.getIsSignLetter())) {
                            ComplianceDocumentsActivity.showProtocolFor(activity, bean);
                            break;
                        } else {
                            ComplianceDocumentsActivity.openDocumentFor(activity, bean);
                            break;
                        }
                    case "DOC0021":
                        if ("N".equals(userInfo.getIsSignIntegrityLetter())) {
                            ComplianceDocumentsActivity.showProtocolFor(activity, bean);
                            break;
                        } else {
                            ComplianceDocumentsActivity.openDocumentFor(activity, bean);
                            break;
                        }
                    case "DOC0022":
                        if ("N".equals(userInfo.getIsSignInternetLetter())) {
                            ComplianceDocumentsActivity.showProtocolFor(activity, bean);
                            break;
                        } else {
                            ComplianceDocumentsActivity.openDocumentFor(activity, bean);
                            break;
                        }
                    case "DOC0023":
                        if ("N".equals(userInfo.getIsSignProposalLetter())) {
                            ComplianceDocumentsActivity.showProtocolFor(activity, bean);
                            break;
                        } else {
                            ComplianceDocumentsActivity.openDocumentFor(activity, bean);
                            break;
                        }
                }
            }
        }
    }
}
