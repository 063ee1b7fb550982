/*
 * Parameters for generating a mini-program code: activity, channel and promotion codes layered on
 * the AgentParams base. There is no constructor taking them, so all three start null until their
 * setters are called.
 */
package cn.cynovan.icom.insurance.network.param.qrcode;

import cn.cynovan.icom.insurance.network.param.AgentParams;

/**
 * 小程序码生成参数
 */
public final class GenerateWxappQrcodeParams extends AgentParams {

    private String activityCode;

    private String channelCode;

    private String promotionCode;

    public final String getActivityCode() {
        return this.activityCode;
    }

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final String getPromotionCode() {
        return this.promotionCode;
    }

    /**
     * No setter checks for null, so a code that is never set, or set to null, stays null.
     */
    public final void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public final void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public final void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
