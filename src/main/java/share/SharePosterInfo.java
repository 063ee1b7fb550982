package share;

/**
 * Banner 跳转产品海报时构造的入参，同 poster.SharePosterInfo。
 */
public class SharePosterInfo extends poster.SharePosterInfo {

    public SharePosterInfo(String productId, String productName, String companyId, String subtitle,
                           String companyName, String imageUrl, String source, String linkFlag) {
        super(productId, productName, companyId, subtitle, companyName, imageUrl, source, linkFlag);
    }
}
