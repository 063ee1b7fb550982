/*
 * Shows a list of MyDanZhengInfo rows from certify_item and lets the user submit each one either
 * as type 0 (作废) or type 1 (遗失) through two dialogs that the constructor builds once. A tap on a
 * row's confirm or cancel button reaches the shared clickListener. It fills a DanZhengDelReqBean
 * from the EvenTablesBean tagged on the button, hands it to the matching dialog binding, shows the
 * dialog and installs a submit handler. Submit validates the bean and posts to the turnin-batch or
 * turnin-batch-lost URL. A success message closes the dialog and calls the hosting
 * SearchDanZhengManageActivity's onRetry, and the lost path reads the chosen file path from that
 * activity.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.DanZhengDelReqBean;
import cn.cynovan.icom.insurance.network.bean.DanZhengDelRespBean;
import cn.cynovan.icom.insurance.network.bean.certify.MyDanZhengInfo;
import cn.cynovan.icom.insurance.ui.main.activity.SearchDanZhengManageActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SelectPicActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import app.databinding.CertifyItemBinding;
import app.databinding.DanZhengDelBinding;
import app.databinding.DanZhengDelBinding2;

public class SearchDanZhengManageAdapter extends RecyclerView.Adapter<SearchDanZhengManageAdapter.DanZhengViewHolder> {
  /**
   * Used to build the dialogs and, on the lost path and after any success, cast to
   * SearchDanZhengManageActivity for the file path and onRetry. Those unguarded casts throw if a
   * different activity is passed.
   */
  private final Activity activity;
  /**
   * Raw list kept by reference; a null list counts as empty.
   */
  private List items;
  /**
   * The two dialogs and their bindings are created once and shared by all rows, so each tap
   * overwrites the bean and submit listener of the same dialog.
   */
  private final DanZhengDelBinding2 pickDialogBinding;
  private final AlertDialog pickDialog;
  private final DanZhengDelBinding deleteDialogBinding;
  private final AlertDialog deleteDialog;

  public SearchDanZhengManageAdapter(Activity activity, List items) {
    this.activity = activity;
    this.items = items;

    // A throwaway FrameLayout parent lets the inflater create layout params without attaching the
    // view; the dialog then shows the binding's container view via setView.
    pickDialogBinding = DataBindingUtil
        .inflate(LayoutInflater.from(activity), R.layout.dan_zheng_del2, new FrameLayout(activity),
            false);
    pickDialog = new AlertDialog.Builder(activity).setView(pickDialogBinding.container).create();

    deleteDialogBinding = DataBindingUtil
        .inflate(LayoutInflater.from(activity), R.layout.dan_zheng_del, new FrameLayout(activity),
            false);
    deleteDialog = new AlertDialog.Builder(activity).setView(deleteDialogBinding.container).create();
  }

  /**
   * Static accessors that take the adapter explicitly; the nested listeners call them with
   * SearchDanZhengManageAdapter.this to reach these private fields.
   */
  static Activity getActivity(SearchDanZhengManageAdapter adapter) {
    return adapter.activity;
  }

  static DanZhengDelBinding getDeleteDialogBinding(SearchDanZhengManageAdapter adapter) {
    return adapter.deleteDialogBinding;
  }

  static DanZhengDelBinding2 getPickDialogBinding(SearchDanZhengManageAdapter adapter) {
    return adapter.pickDialogBinding;
  }

  static AlertDialog getDeleteDialog(SearchDanZhengManageAdapter adapter) {
    return adapter.deleteDialog;
  }

  static AlertDialog getPickDialog(SearchDanZhengManageAdapter adapter) {
    return adapter.pickDialog;
  }

  /**
   * One instance serves every row's confirm and cancel buttons (bindItem installs it) and chooses
   * the action by the tapped view's id. Any other id does nothing.
   */
  public ThrottledClickListener clickListener = new ThrottledClickListener() {
    @Override
    protected void onThrottledClick(View v) {
      switch (v.getId()) {
        case R.id.confirmButton:
          //作废
          MyDanZhengInfo.EvenTablesBean bean = (MyDanZhengInfo.EvenTablesBean) v.getTag();
          DanZhengDelReqBean danZhengBean = new DanZhengDelReqBean();
          danZhengBean.setType(0);
          danZhengBean.setOperator(AccountUtils.getAgentCode());
          danZhengBean.setSerialNo(bean.getSerialNo());
          danZhengBean.setStartNo(bean.getStartNo());
          danZhengBean.setEndNo(bean.getStartNo());
          // The dialog binding receives this same bean object, so the submit checks read whatever
          // the bean holds when submit is tapped, not the values set just above.
          getDeleteDialogBinding(SearchDanZhengManageAdapter.this).setBean(danZhengBean);
          // Shows only when hidden, but the bean and the submit listener are replaced either way.
          if (!getDeleteDialog(SearchDanZhengManageAdapter.this).isShowing()) {
            getDeleteDialog(SearchDanZhengManageAdapter.this).show();
          }
          // setOnClickListener replaces the previous handler, so submit always acts on the bean
          // from the latest tap.
          getDeleteDialogBinding(SearchDanZhengManageAdapter.this).submitButton.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (TextUtils.isEmpty(danZhengBean.getStartNo())) {
                    ToastUtils.showShort("请输入起始号码");
                    return;
                  }
                  if (TextUtils.isEmpty(danZhengBean.getEndNo())) {
                    ToastUtils.showShort("请输入终止号码");
                    return;
                  }
                  // Nothing in this method sets a reason, so this check passes only if the bean
                  // gets one after it is handed to the dialog.
                  if (TextUtils.isEmpty(danZhengBean.getReason())) {
                    ToastUtils.showShort("请输入作废原因");
                    return;
                  }

                  // This path sends the whole bean as a JSON body serialized by the shared mapper.
                  final PostRequest<DanZhengDelRespBean> request = OkGo
                      .<DanZhengDelRespBean>post(ApiUrls.getInstance().getTurninBatchUrl())
                      .upJson(JsonMapperHolder.getMapper().toJson(danZhengBean));
                  request
                      .execute(new JsonCallback<DanZhengDelRespBean>() {
                        @Override
                        public void onError(Response<DanZhengDelRespBean> response) {
                          super.onError(response);
                          ToastUtils.showShort("单证作废失败");
                        }

                        @Override
                        public void onSuccess(Response<DanZhengDelRespBean> response) {
                          // An error message and a success message are each toasted when present,
                          // so both can appear. Only a non-empty resultSuccess closes the dialog
                          // and asks the activity to reload through onRetry; otherwise the dialog
                          // stays open for another attempt.
                          if (response.body() != null
                              && response.body().getError() != null
                              && !TextUtils.isEmpty(response.body().getError().getMessage())) {
                            ToastUtils.showShort(response.body().getError().getMessage());
                          }
                          if (response.body() != null
                              && response.body().getData() != null
                              && !TextUtils
                              .isEmpty(response.body().getData().getResultSuccess())) {
                            ToastUtils.showShort(response.body().getData().getResultSuccess());
                            if (getDeleteDialog(SearchDanZhengManageAdapter.this).isShowing()) {
                              getDeleteDialog(SearchDanZhengManageAdapter.this).dismiss();
                            }
                            ((SearchDanZhengManageActivity)
                                getActivity(SearchDanZhengManageAdapter.this)).onRetry();
                          }
                        }
                      });
                }
              });
          break;
        case R.id.cancelButton:
          //遗失
          MyDanZhengInfo.EvenTablesBean evenTablesBean = (MyDanZhengInfo.EvenTablesBean) v.getTag();
          DanZhengDelReqBean request = new DanZhengDelReqBean();
          // Type 1 selects the lost path, and this dialog binding receives the bean through
          // setDanZhengBean rather than setBean.
          request.setType(1);
          request.setOperator(AccountUtils.getAgentCode());
          request.setSerialNo(evenTablesBean.getSerialNo());
          request.setStartNo(evenTablesBean.getStartNo());
          request.setEndNo(evenTablesBean.getStartNo());
          getPickDialogBinding(SearchDanZhengManageAdapter.this).setDanZhengBean(request);
          // On a fresh show, the preview icon and the activity's stored path are cleared so a file
          // picked for an earlier row is not reused. If the dialog is already visible, the earlier
          // choice is kept.
          if (!getPickDialog(SearchDanZhengManageAdapter.this).isShowing()) {
            getPickDialogBinding(SearchDanZhengManageAdapter.this).hintIcon.setImageDrawable(null);
            ((SearchDanZhengManageActivity) getActivity(SearchDanZhengManageAdapter.this))
                .setFilePath("");
            getPickDialog(SearchDanZhengManageAdapter.this).show();
          }

          // Starts SelectPicActivity for a result with request code 1111. The result returns to
          // the host activity's onActivityResult, not to this adapter, and the instanceof check
          // skips the launch for any other host type.
          getPickDialogBinding(SearchDanZhengManageAdapter.this).hintIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
              if (getActivity(SearchDanZhengManageAdapter.this) instanceof SearchDanZhengManageActivity) {
                Intent intent = new Intent(getActivity(SearchDanZhengManageAdapter.this), SelectPicActivity.class);
                getActivity(SearchDanZhengManageAdapter.this).startActivityForResult(intent, 1111);
              }
            }
          });

          getPickDialogBinding(SearchDanZhengManageAdapter.this).submitButton.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (TextUtils.isEmpty(request.getStartNo())) {
                    ToastUtils.showShort("请输入起始号码");
                    return;
                  }
                  if (TextUtils.isEmpty(request.getEndNo())) {
                    ToastUtils.showShort("请输入终止号码");
                    return;
                  }
                  // Read at submit time, because the activity holds the picked path between
                  // choosing the file and submitting.
                  final String filePath =
                      ((SearchDanZhengManageActivity) getActivity(SearchDanZhengManageAdapter.this))
                          .getFilePath();
                  // The text "未选择文件" is rejected just like an empty path.
                  if (TextUtils.isEmpty(filePath) || TextUtils.equals(filePath, "未选择文件")) {
                    ToastUtils.showShort("请选择文件");
                    return;
                  }

                  // Unlike the void path, this one sends the bean's fields as separate params plus
                  // the chosen file. The reason is not validated here and is sent as whatever the
                  // bean holds.
                  final PostRequest<DanZhengDelRespBean> postRequest = OkGo
                      .<DanZhengDelRespBean>post(ApiUrls.getInstance().getTurninBatchLostUrl())
                      .params("serialNo", request.getSerialNo())
                      .params("startNo", request.getStartNo())
                      .params("endNo", request.getEndNo())
                      .params("type", request.getType())
                      .params("operator", request.getOperator())
                      .params("reason", request.getReason())
                      .params("file", new File(filePath));

                  postRequest
                      .execute(new JsonCallback<DanZhengDelRespBean>() {
                        @Override
                        public void onError(Response<DanZhengDelRespBean> response) {
                          super.onError(response);
                          ToastUtils.showShort("单证遗失失败");
                        }

                        @Override
                        public void onSuccess(Response<DanZhengDelRespBean> response) {
                          // Handles the response the same way as the void path, but closes the
                          // lost dialog instead.
                          if (response.body() != null
                              && response.body().getError() != null
                              && !TextUtils.isEmpty(response.body().getError().getMessage())) {
                            ToastUtils.showShort(response.body().getError().getMessage());
                          }
                          if (response.body() != null
                              && response.body().getData() != null
                              && !TextUtils
                              .isEmpty(response.body().getData().getResultSuccess())) {
                            ToastUtils.showShort(response.body().getData().getResultSuccess());
                            if (getPickDialog(SearchDanZhengManageAdapter.this).isShowing()) {
                              getPickDialog(SearchDanZhengManageAdapter.this).dismiss();
                            }
                            ((SearchDanZhengManageActivity)
                                getActivity(SearchDanZhengManageAdapter.this)).onRetry();
                          }
                        }
                      });
                }
              });

          break;
      }
    }
  };

    /**
     * Installs the shared clickListener on both buttons at every bind, then flushes so a recycled
     * row shows its new item at once.
     */
    public void bindItem(DanZhengViewHolder viewHolder, int modelIndex){
        //103 为绑定变量的 BR id
        viewHolder.getBinding().setVariable(103, items.get(modelIndex));
        viewHolder.getBinding().confirmButton.setOnClickListener(clickListener);
        viewHolder.getBinding().cancelButton.setOnClickListener(clickListener);
        viewHolder.getBinding().executePendingBindings();
    }

    //继承RecyclerView.ViewHolder 的viewHolder
    @Override
    public SearchDanZhengManageAdapter.DanZhengViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params only; RecyclerView attaches the row.
        CertifyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.certify_item, viewGroup, false);
        DanZhengViewHolder viewHolder = new DanZhengViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    //返回显示的数据条数
    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so bindItem never indexes into it.
        return items == null ?0: items.size();
    }

    //绑定要显示的数据
    @Override
    public void onBindViewHolder(DanZhengViewHolder viewHolder, int modelIndex) {
        bindItem((DanZhengViewHolder)viewHolder, modelIndex);
    }

    public class DanZhengViewHolder extends RecyclerView.ViewHolder {
        private CertifyItemBinding binding;

        public DanZhengViewHolder(View rootView) {
            super(rootView);
        }

        public CertifyItemBinding getBinding() {
            return binding;
        }

        public void setBinding(CertifyItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Loads the image file at path with Glide into the lost dialog's preview icon, the same view
     * that a fresh show clears. The adapter's activity scopes the Glide request.
     */
    public void loadImage(String path) {
        Glide.with(activity)
                .load(new File(path))
                .into(pickDialogBinding.hintIcon);
    }
}
