package cn.cynovan.icom.insurance.network.bean.order;

/**
 * 黑名单
 */
public final class BlackInsuranceInfo {
}
