/*
 * Shows one claim project's details and lets the user record a survey result, tick required
 * document items, attach one photo or file per item, and submit everything as a multipart form.
 * onCreate builds the request beans from the "projectNo" intent extra, attaches ClaimListAdapter
 * to the shared titles list, and starts two concurrent loads: project info (which drives the
 * spinners) and the document list (which refills titles). Item taps update checkedValues, while
 * item button taps either clear an attachment or open a picker. The picker result is written into
 * selectedDataList, so a button tap must come before the matching onActivityResult. submitClaim
 * validates surveyRequest, builds DataList via collectDataList, and posts the attached files of
 * checked items.
 */
package cn.cynovan.icom.insurance.ui.main.activity.claim;

import com.orhanobut.dialogplus.DialogPlus;

import com.orhanobut.dialogplus.ViewHolder;

import com.blankj.utilcode.util.TimeUtils;

import droidninja.filepicker.FilePickerBuilder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.ClaimListAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimListDataListQueryRespBean;
import cn.cynovan.icom.insurance.network.bean.SurveyReqBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.DecimalInputFilter;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.ClaimSurveyBinding;

/**
 * Survey entry screen; all state lives in fields shared between network callbacks, adapter
 * listeners and onActivityResult.
 */
public class ClaimAssessmentActivityV2 extends BindingActivity {

	/**
	 * Query bean for both project-info and document-list requests; holds only the project number
	 * from the intent.
	 */
	private ClaimInfoReqBean claimInfoRequest;
    /**
     * Raw map from a checked item's value to the text before its first dot, e.g. "3.2" maps to
     * "3"; collectDataList groups by that prefix.
     */
    private Map checkedValues = new HashMap();
    /**
     * Same list instance the adapter was built with, so it is refilled in place rather than
     * reassigned.
     */
    private List<ClaimListDataListQueryRespBean.Title> titles = new ArrayList<>();
	/**
	 * Accumulates the form fields sent by submitClaim; spinners, data binding and collectDataList
	 * all write into it.
	 */
	SurveyReqBean surveyRequest;
	private ClaimListAdapter claimAdapter;

	/**
	 * Item whose upload button was tapped last; onActivityResult stores the picked file into this
	 * item, so it must be set before a picker opens.
	 */
	private ClaimListDataListQueryRespBean.DataList selectedDataList;
	ArrayList selectedItems = new ArrayList();
	/**
	 * Throttled so rapid repeated taps do not submit more than once within the listener's window.
	 */
	ThrottledClickListener clickListener = new ThrottledClickListener() {
		@Override
		protected void onThrottledClick(View v) {
			if (v.getId() == R.id.submitBtn) {
				submitClaim();
			}
		}
	};

	ClaimListAdapter.ChildActionListener itemListener = new ClaimListAdapter.ChildActionListener() {
        // Toggles the tapped item by group and child position in titles and mirrors its checked
        // state in checkedValues; the key is the item value, so it is added once and removed once.
        @Override
        public void onChildItemClick(int groupPosition, int childPosition, ClaimListDataListQueryRespBean.DataList dataList) {
            titles.get(groupPosition).getDataList().get(childPosition).toggle();
            final boolean isChecked = titles.get(groupPosition).getDataList().get(childPosition).isChecked();
            String  item=titles.get(groupPosition).getDataList().get(childPosition).getValue();
            if (isChecked) {
                // split takes a regex, so the dot is escaped; a value without a dot keeps its
                // whole text as prefix.
                checkedValues.put(item,item.split("\\.")[0]);
            } else {
                checkedValues.remove(item);
            }
            claimAdapter.notifyDataSetChanged();

        }

        // The button label doubles as state: after a file is attached, onActivityResult sets the
        // same label this branch compares against, so a second tap removes the file instead of
        // picking one.
        @Override
        public void onChildButtonClick(int groupPosition, int childPosition, ClaimListAdapter.ChildViewHolder holder,
									   View view, ClaimListDataListQueryRespBean.DataList dataList) {
            AppCompatTextView buttonText=view.findViewById(R.id.btn_upload_download);
            selectedDataList=dataList;
            if(TextUtils.equals("删除",buttonText.getText().toString())){
                // Only items with template code 001 or 002 get setModeDeleteStatus(true); other
                // items just lose their file name.
                if(selectedDataList.getTemplateCode().equals("001")||selectedDataList.getTemplateCode().equals("002")){
                    selectedDataList.setModeDeleteStatus(true);
                }
                selectedDataList.setFileName("");
                selectedDataList.setIsDownLoadBt("模板上传");
                // Removing the File keyed by the item value keeps submitClaim from attaching it.
                selectedDataList.hashMap.remove(selectedDataList.getValue());
                claimAdapter.notifyDataSetChanged();
            }else{
                // Request codes 11 and 12 come back in onActivityResult as photo and document
                // picks respectively.
                showSelectDialog(11,12);
			}
        }
    };
	/**
	 * Sets text and catches only NumberFormatException; any other exception from setText
	 * propagates.
	 */
	public static void setTextSafely(TextView view, String text) {
		try {
			view.setText(text);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Treats textValue as epoch milliseconds and shows it as yyyy-MM-dd in the default locale,
	 * e.g. "0" gives 1970-01-01 in UTC; non-numeric text leaves the view unchanged.
	 */
	public static void setDateText(TextView view, String textValue) {
		try {
			long dataLong = Long.parseLong(textValue);

			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
					Locale.getDefault());
			view.setText(TimeUtils.millis2String(dataLong, formatter));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches document groups for the project and replaces the contents of titles.
	 */
	private void loadClaimList() {
		// Hand-built JSON body with the single ClmProjectNo field; the project number is inserted
		// without escaping.
		String params = "{\n" +
				"    \"ClmProjectNo\":\"" +claimInfoRequest.getClmProjectNo() + "\"\n" +
				"}";

		OkGo.<LzyResponse<ClaimListDataListQueryRespBean>>post(ApiUrls.getInstance().getDataListQueryUrl())
				.upJson(params)
				.execute(new JsonCallback<LzyResponse<ClaimListDataListQueryRespBean>>() {
					@Override
					public void onSuccess(Response<LzyResponse<ClaimListDataListQueryRespBean>> response) {
						ClaimListDataListQueryRespBean infoResp = response.body().data;
						ClaimAssessmentActivityV2.this.showContent();
						if(null!=infoResp){
							// Cleared and refilled rather than replaced, because the adapter holds
							// this exact list; a new list would never reach the screen.
							titles.clear();
							for(ClaimListDataListQueryRespBean.Title title:infoResp.getTitle()) {
								titles.add(title);
							}
							ClaimAssessmentActivityV2.this.showContent();
							if(null!=claimAdapter) {
								claimAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onError(Response<LzyResponse<ClaimListDataListQueryRespBean>> response) {
						// After the base handling, a throwaway ApiCallback is used only for its
						// onError handling; its empty onSuccess is never called.
						super.onError(response);
						new ApiCallback<LzyResponse<ClaimListDataListQueryRespBean>>() {
							@Override
							public void onSuccess(Response<LzyResponse<ClaimListDataListQueryRespBean>> response) {
							}
						}.onError(response);
					}
				});
	}

	/**
	 * Must run after claimAdapter is created in onCreate, since it installs the child listener on
	 * it.
	 */
	private void bindListeners() {
		((ClaimSurveyBinding)contentBinding).titleText.setOnClickListener(clickListener);
        claimAdapter.setChildListener(itemListener);
	}

	/**
	 * Sets up both yes/no spinners from surveyRequest, installs listeners that write back into it,
	 * then forces default selections.
	 */
	private void bindClaimInfo(ClaimInfoRespBean info) {
		List<String> statusList = new ArrayList<>();
		statusList.add("请选择");
		statusList.add("是");
		statusList.add("否");

		ArrayAdapter<String> aa = new ArrayAdapter<>(this, cn.cynovan.icom.insurance.R.layout.spinner_simple_select_item, statusList);
		aa.setDropDownViewResource(cn.cynovan.icom.insurance.R.layout.spinner_simple_drop_down_item);
		((ClaimSurveyBinding)contentBinding).statusSpinner.setAdapter(aa);
		// A null IsSurvey selects the placeholder at index 0; "1" and "0" map to indexes 1 and 2;
		// any other value leaves the selection unchanged.
		if (surveyRequest.getIsSurvey() == null) {
			((ClaimSurveyBinding)contentBinding).statusSpinner.setSelectedIndex(0);
		} else {
			switch (surveyRequest.getIsSurvey()) {
				case "1":
					((ClaimSurveyBinding)contentBinding).statusSpinner.setSelectedIndex(1);
					break;
				case "0":
					((ClaimSurveyBinding)contentBinding).statusSpinner.setSelectedIndex(2);
					break;
			}
		}
		((ClaimSurveyBinding)contentBinding).statusSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
			// Index 0 is the placeholder and clears the field to null.
			if (position == 0) {
				surveyRequest.setIsSurvey(null);
			} else if (position == 1) {
				surveyRequest.setIsSurvey("1");
			} else if (position == 2) {
				surveyRequest.setIsSurvey("0");
			}
		});

		((ClaimSurveyBinding)contentBinding).statusSpinner.setSelectedIndex(1);
		// IsSurvey is set directly next to the forced index instead of relying on the listener, so
		// the request matches the shown selection.
		surveyRequest.setIsSurvey("1");

		List<String> typeList = new ArrayList<>();
		typeList.add("请选择");
		typeList.add("是");
		typeList.add("否");
		ArrayAdapter<String> aa2 = new ArrayAdapter<>(this, cn.cynovan.icom.insurance.R.layout.spinner_simple_select_item, typeList);
		aa2.setDropDownViewResource(cn.cynovan.icom.insurance.R.layout.spinner_simple_drop_down_item);
		((ClaimSurveyBinding)contentBinding).typeSpinner.setAdapter(aa2);
		if (surveyRequest.getIsClaim() == null) {
			((ClaimSurveyBinding)contentBinding).typeSpinner.setSelectedIndex(0);
		} else {
			switch (surveyRequest.getIsClaim()) {
				case "1":
					((ClaimSurveyBinding)contentBinding).typeSpinner.setSelectedIndex(1);
					break;
				case "0":
					((ClaimSurveyBinding)contentBinding).typeSpinner.setSelectedIndex(2);
					break;
			}
		}
		((ClaimSurveyBinding)contentBinding).typeSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
			if (position == 0) {
				surveyRequest.setIsClaim(null);
			} else if (position == 1) {
				// This branch shows the reason layout, hides the document list and footer, and
				// discards any built DataList.
				surveyRequest.setIsClaim("0");
				((ClaimSurveyBinding)contentBinding).contentLayout.setVisibility(View.VISIBLE);
				((ClaimSurveyBinding)contentBinding).footerLayout.setVisibility(View.GONE);
				((ClaimSurveyBinding)contentBinding).expandableList.setVisibility(View.GONE);
                surveyRequest.setDataList("");
                selectedItems.clear();

			} else if (position == 2) {
				// The opposite branch shows the document list and clears the reason, so only one
				// of the two is sent.
				surveyRequest.setIsClaim("1");
				surveyRequest.setNoClmReason("");
				((ClaimSurveyBinding)contentBinding).contentLayout.setVisibility(View.GONE);
				((ClaimSurveyBinding)contentBinding).footerLayout.setVisibility(View.VISIBLE);
				((ClaimSurveyBinding)contentBinding).expandableList.setVisibility(View.VISIBLE);
			}
		});

		((ClaimSurveyBinding)contentBinding).typeSpinner.setSelectedIndex(2);
		// Default state after load: index 2 with IsClaim "1" and an empty reason.
		surveyRequest.setIsClaim("1");
		surveyRequest.setNoClmReason("");
		String testString = info.getDataLlist();
		// 使用逗号分隔，获取数组
		try {
			if (!TextUtils.isEmpty(testString)) {
				String[] numbers = TextUtils.split(testString, ",");
				for (String number : numbers) {
					// entries are currently not used
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks run in order: estimate amount, then reason when IsClaim matches
	 * insurance_claim_status2, then at least one document when it matches insurance_claim_status1;
	 * the first failure shows a toast and returns before any request.
	 */
	private void submitClaim() {
		if (TextUtils.isEmpty(surveyRequest.getEstimateMoney())) {
			ToastUtils.showShort("请输入公估损失金额！");
			return;
		}

		if (TextUtils.equals(surveyRequest.getIsClaim(), getString(R.string.insurance_claim_status2))
				&& TextUtils.isEmpty(surveyRequest.getNoClmReason())) {
			ToastUtils.showShort("请输入放弃索赔原因！");
			return;
		}

        // Must run before the document check because it is what writes DataList from
        // checkedValues.
        collectDataList();
		if (TextUtils.equals(surveyRequest.getIsClaim(), getString(R.string.insurance_claim_status1))
				&& TextUtils.isEmpty(surveyRequest.getDataList())) {
			ToastUtils.showShort("请至少选择一条资料清单！");
			return;
		}

		// Non-cancelable progress dialog; onFinish dismisses it after both success and error.
		final ProgressDialog pd = DialogUtils.createProgressDialogCancelable(this, "上传中...", false);
		pd.show();

        // Multipart so that the File params added below travel with the text fields.
        PostRequest<LzyResponse<Object>> request = OkGo.<LzyResponse<Object>>post(ApiUrls.getInstance().getClaimSurveyUrl())
                .isMultipart(true)
                .params("ClmProjectNo",surveyRequest.getClmProjectNo())
                .params("IsSurvey",surveyRequest.getIsSurvey())
                .params("IsClaim",surveyRequest.getIsClaim())
                .params("EstimateMoney",surveyRequest.getEstimateMoney())
                .params("NoClmReason",surveyRequest.getNoClmReason())
                .params("DataList",surveyRequest.getDataList())
                .params("AgentCode",AccountUtils.getAgentCode());
        // attach the uploaded file of every checked item
        for(int t=0;t<titles.size();t++){
			// Walks every item of every group; an item contributes a file only when it is checked
			// and has a File stored under its own value.
			for(int c=0;c<titles.get(t).getDataList().size();c++){
				String key=titles.get(t).getDataList().get(c).getValue();
                LogUtils.e("eeeeee----"+titles.get(t).getDataList().get(c).isChecked());
				// Unchecked items with an attachment are skipped, so unticking an item withholds
				// its file without deleting it.
				if(titles.get(t).getDataList().get(c).hashMap.containsKey(key)&&titles.get(t).getDataList().get(c).isChecked()){
					request.params(key,titles.get(t).getDataList().get(c).hashMap.get(key));
				}
			}
		}
        // On success the activity returns result code 1 to its caller and closes.
        request.execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                LzyResponse<Object> infoResp = response.body();
                ToastUtils.showShort("提交成功");
                ClaimAssessmentActivityV2.this.setResult(1);
                ClaimAssessmentActivityV2.this.finish();
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                new ApiCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                    }
                }.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
	}
	/**
	 * Bottom sheet with photo, file and cancel options; each option dismisses the sheet first,
	 * then opens a single-selection picker with the given request code.
	 */
	private void showSelectDialog(int REQUEST_CODE_SELETE_AND_TAKE_PIC,int REQUEST_CODE_SELETE_AND_TAKE_PIC_FILE) {
		ViewHolder customDialogView = new ViewHolder(R.layout.layout_select_options_dialog);
		final DialogPlus  dialog = DialogPlus.newDialog(this)
				.setContentHolder(customDialogView)
				.setCancelable(true)
				.setGravity(Gravity.BOTTOM)
				.create();
		dialog.getHolderView().getRootView().setBackgroundResource(R.color.dialog_root_bg);
		// Photo picker; its result arrives in onActivityResult under the first code, 11 as called
		// from the item listener.
		dialog.findViewById(R.id.lay_photo).setOnClickListener(new ThrottledClickListener() {
			@Override
			protected void onThrottledClick(View v) {
				dismissDialog(dialog);
				FilePickerBuilder.getInstance()
						.setMaxCount(1)
						.setActivityTheme(R.style.PickerActivityTheme)
						.pickPhoto(ClaimAssessmentActivityV2.this, REQUEST_CODE_SELETE_AND_TAKE_PIC);
			}
		});
		// Document picker with doc support enabled; result arrives under the second code, 12.
		dialog.findViewById(R.id.lay_file).setOnClickListener(new ThrottledClickListener() {
			@Override
			protected void onThrottledClick(View v) {
				dismissDialog(dialog);
				FilePickerBuilder.getInstance()
						.setMaxCount(1)
						.enableDocSupport(true)
						.setActivityTheme(R.style.PickerActivityTheme)
						.pickFile(ClaimAssessmentActivityV2.this, REQUEST_CODE_SELETE_AND_TAKE_PIC_FILE);
			}
		});

		dialog.findViewById(R.id.lay_cancel).setOnClickListener(new ThrottledClickListener() {
			@Override
			protected void onThrottledClick(View v) {
				dismissDialog(dialog);
			}
		});

		dialog.show();
	}
	/**
	 * Dismisses only a non-null dialog that is still showing, so repeated calls do nothing.
	 */
	void dismissDialog(DialogPlus dialog) {
		if (null != dialog && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	/**
	 * Starts the project-info request; on success it binds the bean to the layout and configures
	 * the spinners.
	 */
	public void loadClaimInfo() {
		OkGo.<LzyResponse<ClaimInfoRespBean>>post(ApiUrls.getInstance().getQueryProjectInfoUrl())
				.upJson(new Gson().toJson(claimInfoRequest))
				.execute(new JsonCallback<LzyResponse<ClaimInfoRespBean>>() {
					@Override
					public void onSuccess(Response<LzyResponse<ClaimInfoRespBean>> response) {
						ClaimInfoRespBean infoResp = response.body().data;
						ClaimAssessmentActivityV2.this.showContent();
						if(null!=infoResp){
							((ClaimSurveyBinding)contentBinding).setInfo(infoResp);
							bindClaimInfo(infoResp);
						}
					}

					@Override
					public void onError(Response<LzyResponse<ClaimInfoRespBean>> response) {
						super.onError(response);
						new ApiCallback<LzyResponse<ClaimInfoRespBean>>() {
							@Override
							public void onSuccess(Response<LzyResponse<ClaimInfoRespBean>> response) {
							}
						}.onError(response);
					}
				});
		// Called right after the first request is queued, not from its callback, so the two
		// requests run concurrently and may finish in either order.
		loadClaimList();
	}
    /**
     * Builds DataList by bucketing checked values by their prefix, joining each non-empty bucket
     * with commas and ending it with a semicolon, in bucket order 1 to 8.
     */
    void collectDataList() {
        // 创建一个StringBuilder来构建结果字符串
        StringBuilder resultStringBuilder = new StringBuilder();
		// With nothing checked, DataList becomes empty and submitClaim's document check rejects a
		// claim submission.
		if(checkedValues.size()>0){
			List<String> group1 = new ArrayList<>();
			List<String> group2 = new ArrayList<>();
			List<String> group3 = new ArrayList<>();
			List<String> group4 = new ArrayList<>();
			List<String> group5 = new ArrayList<>();
			List<String> group6 = new ArrayList<>();
			List<String> group7 = new ArrayList<>();
			List<String> group8 = new ArrayList<>();
			List<String> group9 = new ArrayList<>();
			// Iteration follows HashMap order, so order inside a bucket is not the tick order.
			Set<String> uniqueKeys = checkedValues.keySet();
			for (String key : uniqueKeys) {
				String prefix = (String) checkedValues.get(key);
				// Prefixes outside "1" to "9", such as "10" from value "10.1", match no case and
				// are left out of DataList.
				switch (prefix) {
					case "1":
						group1.add(key);
						break;
					case "2":
						group2.add(key);
						break;
					case "3":
						group3.add(key);
						break;
					case "4":
						group4.add(key);
						break;
					case "5":
						group5.add(key);
						break;
					case "6":
						group6.add(key);
						break;
					case "7":
						group7.add(key);
						break;
					case "8":
						group8.add(key);
						break;
					case "9":
						group9.add(key);
						break;
				}
			}
			// Example: checked "2.1", "1.3" and "2.4" produce "1.3;2.1,2.4;", with the order
			// inside bucket 2 depending on the map.
			if (group1.size() > 0) {
				for (int i = 0; i < group1.size(); i++) {
					if (i == group1.size() - 1) {
						resultStringBuilder.append(group1.get(i));
					} else {
						resultStringBuilder.append(group1.get(i));
						resultStringBuilder.append(",");
					}
				}
				resultStringBuilder.append(";");
			}
			if (group2.size() > 0) {
				for (int i = 0; i < group2.size(); i++) {
					if (i == group2.size() - 1) {
						resultStringBuilder.append(group2.get(i));
					} else {
						resultStringBuilder.append(group2.get(i));
						resultStringBuilder.append(",");
					}
				}
				resultStringBuilder.append(";");
			}
			if (group3.size() > 0) {
				for (int i = 0; i < group3.size(); i++) {
					if (i == group3.size() - 1) {
						resultStringBuilder.append(group3.get(i));
					} else {
						resultStringBuilder.append(group3.get(i));
						resultStringBuilder.append(",");
					}
				}
				resultStringBuilder.append(";");
			}
			if (group4.size() > 0) {
				for (int i = 0; i < group4.size(); i++) {
					if (i == group4.size() - 1) {
						resultStringBuilder.append(group4.get(i));
					} else {
						resultStringBuilder.append(group4.get(i));
						resultStringBuilder.append(",");
					}
				}
				resultStringBuilder.append(";");
			}
			if (group5.size() > 0) {
				for (int i = 0; i < group5.size(); i++) {
					if (i == group5.size() - 1) {
						resultStringBuilder.append(group5.get(i));
					} else {
						resultStringBuilder.append(group5.get(i));
						resultStringBuilder.append(",");
					}
				}
				resultStringBuilder.append(";");
			}
			if (group6.size() > 0) {
				for (int i = 0; i < group6.size(); i++) {
					if (i == group6.size() - 1) {
						resultStringBuilder.append(group6.get(i));
					} else {
						resultStringBuilder.append(group6.get(i));
						resultStringBuilder.append(",");
					}
				}
				resultStringBuilder.append(";");
			}
			if (group7.size() > 0) {
				for (int i = 0; i < group7.size(); i++) {
					if (i == group7.size() - 1) {
						resultStringBuilder.append(group7.get(i));
					} else {
						resultStringBuilder.append(group7.get(i));
						resultStringBuilder.append(",");
					}
				}
				resultStringBuilder.append(";");
			}
			if (group8.size() > 0) {
				for (int i = 0; i < group8.size(); i++) {
					if (i == group8.size() - 1) {
						resultStringBuilder.append(group8.get(i));
					} else {
						resultStringBuilder.append(group8.get(i));
						resultStringBuilder.append(",");
					}
				}
				resultStringBuilder.append(";");
			}

			if (group9.size() > 0) {
				resultStringBuilder.append(group9.toString());
				resultStringBuilder.append(";");
			}
			surveyRequest.setDataList(resultStringBuilder.toString());
		}else{
			surveyRequest.setDataList("");
		}
    }
	/**
	 * Handles picker results for the two request codes used by showSelectDialog; any other code is
	 * ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Takes the first selected photo path, stores the File in selectedDataList keyed by
			// its value, and switches its button label so the next tap deletes it.
			case 11:{
				if (resultCode == RESULT_OK && data != null) {
					// The extra is read as a Parcelable list but its first element is cast to
					// String; the try block absorbs a failing cast.
					ArrayList picPaths = data.getParcelableArrayListExtra("SELECTED_PHOTOS");//返回已选择的图片数据
					if (picPaths != null && picPaths.size() > 0) {
						try {
							String path=(String) picPaths.get(0);
							if (null != path) {
								File file = new File(path);
								selectedDataList.setFileName(file.getName());
								selectedDataList.hashMap.put(selectedDataList.getValue(),file);
								selectedDataList.setIsDownLoadBt("删除");
								claimAdapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}}
			break;
			// Same handling for documents, read from the "SELECTED_DOCS" extra.
			case 12:{
				if (resultCode == RESULT_OK && data != null) {
					ArrayList picPaths = data.getParcelableArrayListExtra("SELECTED_DOCS");
					if (picPaths != null && picPaths.size() > 0) {
						try {
							String path=(String) picPaths.get(0);
							if (null != path) {
								File file = new File(path);
								selectedDataList.hashMap.put(selectedDataList.getValue(),file);
								selectedDataList.setFileName(file.getName());
								selectedDataList.setIsDownLoadBt("删除");
								claimAdapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}}
			break;
		}
	}
	/**
	 * Order matters: the adapter must exist before loadClaimInfo's callbacks notify it and before
	 * bindListeners sets its listener.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.claim_survey);

		// The same project number feeds both the query bean and the submitted form.
		claimInfoRequest = new ClaimInfoReqBean();
		String projectNo = getIntent().getStringExtra("projectNo");
		claimInfoRequest.setClmProjectNo(projectNo);

		surveyRequest = new SurveyReqBean();
		surveyRequest.setClmProjectNo(projectNo);

		claimAdapter = new ClaimListAdapter(this,titles);
		((ClaimSurveyBinding)contentBinding).expandableList.setGroupIndicator(null);
		((ClaimSurveyBinding)contentBinding).expandableList.setAdapter(claimAdapter);
		loadClaimInfo();
		bindListeners();
		((ClaimSurveyBinding)contentBinding).setSurvey(surveyRequest);
		((ClaimSurveyBinding)contentBinding).phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		((ClaimSurveyBinding)contentBinding).phoneEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});

		((ClaimSurveyBinding)contentBinding).titleText.setOnClickListener(clickListener);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(RecyclerView.VERTICAL);
	}

	/**
	 * Back arrow in the title bar closes the screen without setting a result.
	 */
	@Override
	public void onTitleLeftClick(View v) {
		super.onTitleLeftClick(v);
		finish();
	}

	/**
	 * Title bar with a back icon and no right-hand items.
	 */
	@Override
	protected TitleBarModel createHeader() {
		return new TitleBarModel("勘察结果录入",
				"", "", R.drawable.icon_back, 0);
	}

	@Override
	public String getPageName() {
		return ClaimAssessmentActivityV2.class.getName();
	}
}
