package cn.cynovan.icom.insurance.network.bean.certify;

import java.util.ArrayList;

/*保险单领取机构
 *
 * */
public class DanZhengCompanyResultData extends ArrayList<DanZhengCompanyInfo> {
}
