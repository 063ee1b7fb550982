/*
 * Holds the company, product, grade number and parent ids sent with an administrative area lookup.
 * The constructor fills all four at once, and each field also has its own getter and setter.
 */
package cn.cynovan.icom.insurance.network.param.product;

/**
 * 行政区划查询入参
 */
public final class GetProductAreaConfigParams {

    /**
     * Arguments are copied into the fields in the order companyId, productId, gradeNum, parentId.
     * All four are Strings, so swapping two still compiles, and none is checked for null.
     */
    public GetProductAreaConfigParams(String companyId, String productId, String gradeNum, String parentId) {
        super();
        this.companyId = companyId;
        this.productId = productId;
        this.gradeNum = gradeNum;
        this.parentId = parentId;
    }

    /**
     * 公司id
     */
    private String companyId;

    /**
     * 产品id
     */
    private String productId;

    /**
     * 层级编号
     */
    private String gradeNum;

    /**
     * 父级id
     */
    private String parentId;

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getGradeNum() {
        return this.gradeNum;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getProductId() {
        return this.productId;
    }

    /**
     * These setters accept null without any check, unlike the Kotlin-checked setters of
     * GetIndustryConfigParams.
     */
    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setGradeNum(String gradeNum) {
        this.gradeNum = gradeNum;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
