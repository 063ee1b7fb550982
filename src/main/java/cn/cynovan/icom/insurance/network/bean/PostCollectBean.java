/*
 * Holds two snake_case string fields, product_id and member_id, with plain getters and setters and
 * no validation; each stays null until set.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * @des 收藏请求实体
 */
public class PostCollectBean {

    private String product_id;
    private String member_id;

    public String getMember_id() {
        return member_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

}
