/*
 * Shows a product-category sales table. One request bean, reqBean, holds every query setting:
 * filters, sort field and order, area level and time range. Each change to it ends in loadData,
 * which posts it and rebuilds the table. Region, province and company must be picked in that
 * order. Each click first fetches the options, then opens a picker with request code 251, 351 or
 * 451, and onActivityResult handles the matching result code 252, 352 or 452, clearing the levels
 * below. A fourth picker (551/552) sets the sign flag, and filter holds the labels bound into the
 * layout while reqBean holds the codes sent to the server.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.FilterBindingBase;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.CPZLXSReqBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBean;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBeanV2;
import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;
import cn.cynovan.icom.insurance.network.bean.RPCReqBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectComListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectRegionListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectSignFlagListBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * -----------------------------------------------------------------------------
 *	产品种类销售表：根据产品种类做的统计图表
 * -----------------------------------------------------------------------------
 */
public class CPZLXSActivity extends BindingActivity {
	
	/**
	 * Serialized to JSON for the table load and for the region and sign-flag option fetches; it is
	 * created in onCreate, so every handler relies on onCreate having run first.
	 */
	private CPZLXSReqBean reqBean;
	/**
	 * Display state bound into the layout; its zhanqu and shengfen codes also decide whether the
	 * province and company pickers may open.
	 */
	private RPCFilterBean filter;
	/**
	 * Read from the launching intent's "rpcShowFlag" extra in onCreate.
	 */
	private GQYBFSJRespBean.RpcShowFlagBean rpcShowFlag;
	
	/**
	 * One listener serves every filter control and the view id picks the branch; the picker
	 * branches are asynchronous and open a picker only once the server answers.
	 */
	ThrottledClickListener clickListener = new ThrottledClickListener() {
		@Override
		protected void onThrottledClick(View view) {
			switch (view.getId()) {
				case R.id.filter_chose_zhanqu: {
					// Region options come from the same endpoint and body as the table itself,
					// read from the response's selectItems part rather than its list.
					ApiUrls urls = ApiUrls.getInstance();
					PostRequest<LzyResponse<GQYBFSJRespBeanV2>>
							request = OkGo.<LzyResponse<GQYBFSJRespBeanV2>>post(urls.getProductComUrl())
							.upJson(JsonMapperHolder.getMapper().toJson(reqBean));
					request.execute(new JsonCallback<LzyResponse<GQYBFSJRespBeanV2>>() {
						@Override
						public void onSuccess(Response<LzyResponse<GQYBFSJRespBeanV2>> response) {
							ArrayList<SelectRegionListBean> data = response.body().data.getSelectItems().getSelectRegionList();
							Intent intent = new Intent(CPZLXSActivity.this, StatFilterZhanQUActivity.class);
							intent.putParcelableArrayListExtra("data", data);
							startActivityForResult(intent, 251);
						}
					});
					break;
				}
				case R.id.filter_choose_province: {
					// Provinces are fetched for a region, so a region code must be chosen first;
					// an empty code stops here with a toast and sends no request.
					if (TextUtils.isEmpty(filter.getZhanquCode())) {
						ToastUtils.showShort("请先选择战区");
						return;
					}
					RPCReqBean rpcReqBean = new RPCReqBean();
					rpcReqBean.setRegion(filter.getZhanquCode());
					rpcReqBean.setProvince("");
					// Table "1" is sent for both the province and company lookups; the only
					// difference from the company lookup below is the empty province here.
					rpcReqBean.setTable("1");
					rpcReqBean.setAgentCode(AccountUtils.getAgentCode());
					ApiUrls urls = ApiUrls.getInstance();
					PostRequest<LzyResponse<ArrayList<SelectComListBean>>>
							request = OkGo.<LzyResponse<ArrayList<SelectComListBean>>>post(urls.getRpcUrl())
							.upJson(JsonMapperHolder.getMapper().toJson(rpcReqBean));
					request.execute(new JsonCallback<LzyResponse<ArrayList<SelectComListBean>>>() {
						@Override
						public void onSuccess(Response<LzyResponse<ArrayList<SelectComListBean>>> response) {
							ArrayList<SelectComListBean> data = response.body().data;
							Intent intent = new Intent(CPZLXSActivity.this, StatFilterShengFenActivity.class);
							intent.putParcelableArrayListExtra("data", data);
							startActivityForResult(intent, 351);
						}
					});
					break;
				}
				case R.id.filter_chose_station: {
					// Companies need a chosen province code, which itself needs a region, so the
					// three pickers can only be filled top-down.
					if (TextUtils.isEmpty(filter.getShengfenCode())) {
						ToastUtils.showShort("请先选择省份");
						return;
					}
					RPCReqBean rpcReqBean = new RPCReqBean();
					rpcReqBean.setRegion(filter.getZhanquCode());
					rpcReqBean.setProvince(filter.getShengfenCode());
					rpcReqBean.setAgentCode(AccountUtils.getAgentCode());
					rpcReqBean.setTable("1");
					ApiUrls urls = ApiUrls.getInstance();
					PostRequest<LzyResponse<ArrayList<SelectComListBean>>>
							request = OkGo.<LzyResponse<ArrayList<SelectComListBean>>>post(urls.getRpcUrl())
							.upJson(JsonMapperHolder.getMapper().toJson(rpcReqBean));
					request.execute(new JsonCallback<LzyResponse<ArrayList<SelectComListBean>>>() {
						@Override
						public void onSuccess(Response<LzyResponse<ArrayList<SelectComListBean>>> response) {
							ArrayList<SelectComListBean> data = response.body().data;
							Intent intent = new Intent(CPZLXSActivity.this, StatFilterQiYeActivity.class);
							intent.putParcelableArrayListExtra("data", data);
							startActivityForResult(intent, 451);
						}
					});
					break;
				}
				// Despite its id, this button picks the sign flag: it fetches the sign-flag
				// options and opens the nature picker, and result 552 later writes the chosen code
				// and relabels this button.
				case R.id.reset_button: {
					//选取性质
					ApiUrls urls = ApiUrls.getInstance();
					PostRequest<LzyResponse<GQYBFSJRespBeanV2>>
							request = OkGo.<LzyResponse<GQYBFSJRespBeanV2>>post(urls.getProductComUrl())
							.upJson(JsonMapperHolder.getMapper().toJson(reqBean));
					request.execute(new JsonCallback<LzyResponse<GQYBFSJRespBeanV2>>() {
						@Override
						public void onSuccess(Response<LzyResponse<GQYBFSJRespBeanV2>> response) {
							ArrayList<SelectSignFlagListBean> data = response.body().data.getSelectItems().getSelectSignFlagList();
							//选择数据
							Intent intent = new Intent(CPZLXSActivity.this, StatFilterXingzhiActivity.class);
							intent.putParcelableArrayListExtra("data", data);
							startActivityForResult(intent, 551);
						}
					});
					break;
				}
				case R.id.cpzlxs_panel:{
					TextView button = (TextView) view;
					// The label shows the order currently requested, so "降序" switches the request
					// to "asc" and the label to "升序", and any other text switches back to "desc"
					// and "降序".
					if(TextUtils.equals("降序", button.getText().toString())) {
						reqBean.setSort("asc");
						button.setText("升序");
					} else {
						reqBean.setSort("desc");
						button.setText("降序");
					}
					loadData();
					break;
				}
				case R.id.cpzlxs_panel_label: {
					// strings and valueStrings are parallel arrays with 22 entries each: dialog
					// index i shows valueStrings[i] and sends strings[i]. For example, which = 2
					// shows "e家保保单" and sends "product_num_1". The keys are the same field names
					// the columns read in buildTable.
					String[] strings = {
							"sum_num", "sum_pre",
							"product_num_1", "product_pre_1",
							"product_num_2", "product_pre_2",
							"product_num_3", "product_pre_3",
							"product_num_4", "product_pre_4",
							"product_num_5", "product_pre_5",
							"product_num_6", "product_pre_6",
							"product_num_7", "product_pre_7",
							"product_num_8", "product_pre_8",
							"product_num_9", "product_pre_9",
							"product_num_10", "product_pre_10"
					};
					String[] valueStrings = {"总计保单", "总计保费", "e家保保单", "e家保保费", "民用燃气险保单", "民用燃气险保费", "商用燃气险保单", "商用燃气险保费"
							, "车险保单", "车险保费", "工业险保单", "工业险保费", "企团险保单", "企团险保费", "医疗险保单", "医疗险保费", "重疾险保单", "重疾险保费"
							, "意外险保单", "意外险保费", "寿险保单", "寿险保费"};
					DialogUtils.showListDialog(CPZLXSActivity.this, "选择根据什么排序", valueStrings, null, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The chosen key goes into the request and the chosen label replaces
							// the clicked view's text before the reload.
							reqBean.setSort_row(strings[which]);
							((TextView) view).setText(valueStrings[which]);
							loadData();
						}
					}).show();
					break;
				}
			}
		}
	};
	
	/**
	 * Every filter, sort or area change ends here; on success the response's list becomes the
	 * table rows, replacing the previous data set.
	 */
	private void loadData() {
		ApiUrls urls = ApiUrls.getInstance();
		PostRequest<LzyResponse<CPZLXSRespBeanV2>>
				request = OkGo.<LzyResponse<CPZLXSRespBeanV2>>post(urls.getProductComUrl())
				.upJson(JsonMapperHolder.getMapper().toJson(reqBean));
		request.execute(new JsonCallback<LzyResponse<CPZLXSRespBeanV2>>() {
			@Override
			public void onSuccess(Response<LzyResponse<CPZLXSRespBeanV2>> response) {
				CPZLXSRespBeanV2 data = response.body().data;
				List<CPZLXSRespBeanV2.ListBean>
						lists = data.getList();
				// An exception thrown while building the table stays inside the callback: it is
				// printed, and the table keeps whatever it showed before.
				try {
					buildTable(lists);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	@Override
	protected TitleBarModel createHeader() {
		// Title for the bar, with the export icon passed as a drawable resource id.
		return new TitleBarModel("产品种类销售表", "", "", R.drawable.img_rpc_export, 0);
	}
	
	@Override
	public void onTitleLeftClick(View view) {
		super.onTitleLeftClick(view);
		// Closes the screen after the base handling of the left title button.
		finish();
	}
	
	//处理Filter
	private void handleSelectStationAction(Intent data) {
		// Applies a region result: the region label and code change, and province and company are
		// cleared in both filter and reqBean because they belonged to the old region; "全部" keeps
		// its code but shows the placeholder "战区".
		SelectRegionListBean selected = data.getParcelableExtra("data");
		if (TextUtils.equals(selected.getName(), "全部")) {
			filter.setZhanqu("战区");
		} else {
			filter.setZhanqu(selected.getName());
		}
		filter.setZhanquCode(selected.getCode());
		filter.setShengfen("省份");
		filter.setShengfenCode("");
		filter.setQiye("企业");
		filter.setQiyeCode("");
		// 加载请求实体
		reqBean.setSelect_region(selected.getCode());
		reqBean.setSelect_province("");
		reqBean.setSelect_company("");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each result code is one more than the request code that opened its picker (252 for 251,
		// and so on); the checks are independent ifs, and one result code can match only one of
		// them.
		if (resultCode == 252) {
			//选取战区
			handleSelectStationAction(data);
		}
		// Province result: the company level is cleared because it depends on the province.
		if (resultCode == 352) {
			SelectComListBean selected = data.getParcelableExtra("data");
			filter.setShengfen(selected.getName());
			filter.setShengfenCode(selected.getCode());
			filter.setQiye("企业");
			filter.setQiyeCode("");
			//加载请求实体
			reqBean.setSelect_province(selected.getCode());
			reqBean.setSelect_company("");
		}
		// Company is the lowest level, so nothing below it is cleared.
		if (resultCode == 452) {
			SelectComListBean selected = data.getParcelableExtra("data");
			filter.setQiye(selected.getName());
			filter.setQiyeCode(selected.getCode());
			reqBean.setSelect_company(selected.getCode());
		}
		if (resultCode == 552) {
			SelectSignFlagListBean selected = data.getParcelableExtra("data");
			reqBean.setSelect_sign_flag(selected.getCode());
			// For "全部" the label reverts to "性质", but the chosen code is still sent.
			if (TextUtils.equals(selected.getName(), "全部")) {
				((FilterBindingBase)contentBinding).resetButton.setText("性质");
			} else {
				((FilterBindingBase)contentBinding).resetButton.setText(selected.getName());
			}
		}
		// Runs after every result, including result codes not matched above, so the table reloads
		// even when no filter changed.
		loadData();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scm_xs_filter);
		initContentView();
		//加载请求实体
		reqBean = new CPZLXSReqBean();
		// reqBean must exist before loadData runs and before any listener that writes into it is
		// registered below.
		reqBean.setAgentCode(AccountUtils.getAgentCode());
		// The default sort field "product_num_1" matches the "e家保保单" label set on filterTypeFive
		// just below.
		reqBean.setSort_row("product_num_1");

        ((FilterBindingBase) contentBinding).filterTypeFive.setText("e家保保单");

        // Sets the table library's default text size to 12 dp, converted to pixels, before the
        // first table is built.
        FontStyle.setDefaultTextSize(DensityUtils.dp2px(this, 12.0F));
		//处理窗口传入数据
		rpcShowFlag = getIntent().getParcelableExtra("rpcShowFlag");
		
		//筛选，排序
		filter = new RPCFilterBean();
		((FilterBindingBase) contentBinding).setFilter(filter);
		
		//单位
		titleBinding.subTitle.setText("(保费单位:万元，保单单位：单)");
		titleBinding.subTitle.setVisibility(View.VISIBLE);
		
		//加载数据（表格）
		loadData();
		
		((FilterBindingBase) contentBinding).setPresenter(clickListener);
		((FilterBindingBase) contentBinding).filterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// Each checked id maps to select_area "1", "2" or "3", and buildTable uses that
				// value to choose columns; any other id leaves the previous value, and the table
				// reloads either way.
				switch (i) {
					case R.id.filter_type_one:
						reqBean.setSelect_area("1");
						break;
					case R.id.filter_type_two:
						reqBean.setSelect_area("2");
						break;
					case R.id.filter_type_three:
						reqBean.setSelect_area("3");
						break;
				}
				loadData();
			}
		});
		
		((FilterBindingBase) contentBinding).sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// Same pattern for the time range: select_time "1" to "3", then a reload.
				switch (i) {
					case R.id.sort_one:
						reqBean.setSelect_time("1");
						break;
					case R.id.sort_two:
						reqBean.setSelect_time("2");
						break;
					case R.id.sort_three:
						reqBean.setSelect_time("3");
						break;
				}
				loadData();
			}
		});
	}
	
	/**
	 * Builds the table from the row objects in data. Each leaf column's second argument names the
	 * row field it reads. Ten product groups and a total each head a 保单/保费 pair.
	 */
	void buildTable(List data) {
		Column no = new Column("序号", "no");
		// The row-number column stays fixed while the other columns scroll.
		no.setFixed(true);
		Column region = new Column("战区", "region");
		Column province = new Column("省分", "province");
		Column name = new Column("企业", "name");
		Column signFlag = new Column("性质", "sign_flag");
		Column cell11 = new Column("保单", "product_num_1");
		Column cell12 = new Column("保费", "product_pre_1");
		Column group1 = new Column("e家保", cell11, cell12);
		
		Column cell21 = new Column("保单", "product_num_2");
		Column cell22 = new Column("保费", "product_pre_2");
		Column group2 = new Column("民用燃气险", cell21, cell22);
		
		Column cell31 = new Column("保单", "product_num_3");
		Column cell32 = new Column("保费", "product_pre_3");
		Column group3 = new Column("商用燃气险", cell31, cell32);
		
		Column cell41 = new Column("保单", "product_num_4");
		Column cell42 = new Column("保费", "product_pre_4");
		Column group4 = new Column("车险", cell41, cell42);
		
		Column cell51 = new Column("保单", "product_num_5");
		Column cell52 = new Column("保费", "product_pre_5");
		Column group5 = new Column("工业险", cell51, cell52);

		Column cell61 = new Column("保单", "product_num_6");
		Column cell62 = new Column("保费", "product_pre_6");
		Column group6 = new Column("企团险", cell61, cell62);

		Column cell71 = new Column("保单", "product_num_7");
		Column cell72 = new Column("保费", "product_pre_7");
		Column group7 = new Column("医疗险", cell71, cell72);

		Column cell81 = new Column("保单", "product_num_8");
		Column cell82 = new Column("保费", "product_pre_8");
		Column group8 = new Column("重疾险", cell81, cell82);

		Column cell91 = new Column("保单", "product_num_9");
		Column cell92 = new Column("保费", "product_pre_9");
		Column group9 = new Column("意外险", cell91, cell92);

		Column cell101 = new Column("保单", "product_num_10");
		Column cell102 = new Column("保费", "product_pre_10");
		Column group10 = new Column("寿险", cell101, cell102);

		Column cellSum1 = new Column("保单", "sum_num");
		Column cellSum2 = new Column("保费", "sum_pre");
		Column groupSum = new Column("总计", cellSum1, cellSum2);
		
		String tableTitle = "产品种类销售表";
		TableData tableData;
		// Area "2" drops the company column, and area "3" also drops province and sign flag; "1"
		// and any other value show all five leading columns.
		switch (reqBean.getSelect_area()) {
			case "2":
				tableData = new TableData(tableTitle, data,
						no, region, province, signFlag, group1, group2, group3, group4, group5, group6, group7, group8, group9,group10, groupSum);
				break;
			case "3":
				tableData = new TableData(tableTitle, data,
						no, region, group1, group2,group3, group4, group5, group6, group7, group8, group9,group10, groupSum);
				break;
			default:
				tableData = new TableData(tableTitle, data,
						no, region, province, name, signFlag, group1, group2,group3, group4, group5, group6, group7, group8, group9,group10, groupSum);
				break;
		}

        // The config belongs to the table view, so these settings are reapplied on each rebuild
        // and also hold for later data sets.
        TableConfig config = ((FilterBindingBase) contentBinding).resultTable.getConfig();
        config.setShowTableTitle(false);
        config.setShowXSequence(false);
        config.setShowYSequence(false);

        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat() {
            @Override
            public int getBackGroundColor(Object o) {
                CellInfo cellInfo = (CellInfo) o;
                return getRowColor(cellInfo);
            }

            // odd rows get the row background colour, even rows none
            public int getRowColor(CellInfo cellInfo) {
                // For example, rows 1 and 3 get table_row_bg_color, while row 2 gets 0, the fully
                // transparent colour int.
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(CPZLXSActivity.this, R.color.table_row_bg_color);
                }
                return 0;
            }
        });

        // Column titles use 12-size text coloured with table_grid_bg_color over a
        // table_header_bg_color background.
        config.setColumnTitleStyle(new FontStyle(this, 12, ContextCompat.getColor(this, R.color.table_grid_bg_color)));
        config.setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_header_bg_color)));

        ((FilterBindingBase) contentBinding).resultTable.setZoom(true, 3.0f, 0.5f);

        ((FilterBindingBase) contentBinding).resultTable.setTableData(tableData);
		// Applied after the new data set has been attached to the table.
		config.setMinTableWidth(50);
	}
	
	@Override
	public String getPageName() {
		// The page name is the fully qualified class name.
		return CPZLXSActivity.class.getName();
	}
	
}
