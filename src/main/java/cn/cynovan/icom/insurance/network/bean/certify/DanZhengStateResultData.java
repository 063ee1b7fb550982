/*
 * Typed ArrayList of DanZhengStateInfo entries that adds no behavior.
 */
package cn.cynovan.icom.insurance.network.bean.certify;

import java.util.ArrayList;

public class DanZhengStateResultData extends ArrayList<DanZhengStateInfo> {
}
