package cn.cynovan.icom.insurance.network.bean;

import java.util.ArrayList;

/**
 * 订单详情页各要素的显示配置列表。
 */
public class OrderDetailEleStateDataBean extends ArrayList<OrderDetailEleStateInfoBean> {
}
