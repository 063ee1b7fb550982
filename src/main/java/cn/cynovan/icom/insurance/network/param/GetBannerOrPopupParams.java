/*
 * Builds agent-scoped requests for one of two preset productId and queryType pairs; the agent code
 * comes from AgentParams.
 */
package cn.cynovan.icom.insurance.network.param;

public class GetBannerOrPopupParams extends AgentParams {
    /** 产品id */
    public String productId;
    /** 广告类型 */
    public String queryType;

    /**
     * Each call returns a new instance, so changing one result's public fields never affects
     * another.
     */
    public static GetBannerOrPopupParams createGetBannerParams() {
        GetBannerOrPopupParams getBannerOrPopupParams = new GetBannerOrPopupParams();
        getBannerOrPopupParams.productId = "101601011";
        getBannerOrPopupParams.queryType = "012";
        return getBannerOrPopupParams;
    }

    /**
     * Same as createGetBannerParams, but with the second preset pair.
     */
    public static GetBannerOrPopupParams createGetPopupParams() {
        GetBannerOrPopupParams getBannerOrPopupParams = new GetBannerOrPopupParams();
        getBannerOrPopupParams.productId = "101601010";
        getBannerOrPopupParams.queryType = "011";
        return getBannerOrPopupParams;
    }
}
