/*
 * Request parameters for an industry configuration lookup. They carry a risk code and a version
 * string, on top of whatever fields AgentOldParams supplies.
 */
package cn.cynovan.icom.insurance.network.param.product;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.network.param.AgentOldParams;

/**
 * 行业配置查询入参
 */
public final class GetIndustryConfigParams extends AgentOldParams {

    private String RiskCode;

    private String version;

    /**
     * The Kotlin null check rejects a null risk code. The version is fixed at "1.0" and can be
     * changed only through setVersion.
     */
    public GetIndustryConfigParams(String RiskCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(RiskCode, "RiskCode");;
        this.RiskCode = RiskCode;
        this.version = "1.0";
    }

    public final String getRiskCode() {
        return this.RiskCode;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Both setters throw on null, and the constructor sets both fields. So getRiskCode and
     * getVersion never return null.
     */
    public final void setRiskCode(String riskCode) {
        Intrinsics.checkNotNullParameter(riskCode, "<set-?>");
        this.RiskCode = riskCode;
    }

    public final void setVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "<set-?>");
        this.version = version;
    }
}
