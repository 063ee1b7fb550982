/*
 * Carries the product id and company id for a product dictionary configuration query, as nullable
 * strings with plain accessors.
 */
package cn.cynovan.icom.insurance.network.param.product;

public final class GetProductDictionaryConfigParams {

    /**
     * productId comes first here, while GetProductAreaConfigParams takes companyId first.
     * Positional arguments are therefore easy to swap between the two classes.
     */
    public GetProductDictionaryConfigParams(String productId, String companyId) {

        super();
        this.productId = productId;
        this.companyId = companyId;
    }

    /**
     * 公司id
     */
    private String companyId;

    /**
     * 产品id
     */
    private String productId;

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
