/*
 * Carries the product poster screen's parameters as one serializable object. The eight constructor
 * values are final. channelCode and adPositionCode are the only mutable fields: they stay null
 * until their setters are called.
 */
package poster;

import java.io.Serializable;

/**
 * 产品海报页的入参（经 Intent 传递）：产品、保险公司、海报图地址、来源与投放位信息。
 */
public class SharePosterInfo implements Serializable {
    private final String productId;
    private final String productName;
    private final String companyId;
    private final String subtitle;
    private final String companyName;
    private final String imageUrl;
    private final String source;
    private final String linkFlag;
    /**
     * Set both codes before the object is serialized into an extra; a setter call made afterwards
     * does not reach the copy already written.
     */
    private String channelCode;
    private String adPositionCode;

    /**
     * All eight parameters are Strings, so swapping two, such as productId and companyId, still
     * compiles; keep the argument order exactly as declared.
     */
    public SharePosterInfo(String productId, String productName, String companyId, String subtitle,
                           String companyName, String imageUrl, String source, String linkFlag) {
        this.productId = productId;
        this.productName = productName;
        this.companyId = companyId;
        this.subtitle = subtitle;
        this.companyName = companyName;
        this.imageUrl = imageUrl;
        this.source = source;
        this.linkFlag = linkFlag;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSource() {
        return source;
    }

    public String getLinkFlag() {
        return linkFlag;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAdPositionCode() {
        return adPositionCode;
    }

    public void setAdPositionCode(String adPositionCode) {
        this.adPositionCode = adPositionCode;
    }
}
