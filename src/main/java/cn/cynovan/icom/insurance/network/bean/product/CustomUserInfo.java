/*
 * Carries one gas customer's record: identity, identity document, phone, industry codes, the
 * postal address in both split and formatted form, and gas contract and account numbers. Every
 * field is a String that the class stores and returns unchanged, with no parsing, trimming or
 * checks, so null, empty and malformed values pass straight through. GasUserInfoBean holds one
 * instance of it. The address parts and the formatted address are separate fields, and nothing
 * here keeps them in step.
 */
package cn.cynovan.icom.insurance.network.bean.product;

/**
* 客户用户信息
**/
public final class CustomUserInfo {
    /**
    * 该用户编号(自然人编号)
    **/
    private String id;
    /**
    * 自然人姓名
    **/
    private String name_last;
    /**
    * 是否暂时忽略
    **/
    private String str_suppl3;
    /**
    * 证件类号
    **/
    private String idype;
    /**
    * 证件号码
    **/
    private String idnumber;
    /**
    * 自然人权限组
    **/
    private String begru;
    /**
    * 自然人教研组
    **/
    private String burks;
    /**
    * 联系电话
    **/
    private String tel_number;
    /**
    * 行业大类
    **/
    private String str_suppl1;
    /**
    * 行业小类
    **/
    private String str_erg2;
    /**
    * 通信地址
    **/
    private String city1;
    /**
    * 通信地址 - 街道
    **/
    private String street;
    /**
    * 通信地址 - 房间号
    **/
    private String roomnumber;
    /**
    * 通信地址 - 楼号
    **/
    private String haus;
    /**
    * 格式化地址
    **/
    private String address;
    /**
    * 该账户的编号
    **/
    private String partner;
    /**
    * 燃气公司编号
    **/
    private String gasCode;
    /**
    * 操作人机构
    **/
    private String operaterBranchId;
    /**
    * 打印机构
    **/
    private String dptName;
    /**
    * 业务老客户标识
    **/
    private String erdat;
    /**
    * 燃气合同号
    **/
    private String vertrag;
    /**
    * 合同帐户编号
    **/
    private String vkont;
    /**
    * 设备安装位置编号
    **/
    private String vstelle;
    /**
    * 燃气结构性质(对应建筑物性质字段)
    **/
    private String swerk;

    /**
     * Returns the stored formatted string as set; it is not built from city1, street, haus and
     * roomnumber.
     */
    public final String getAddress() {
        return this.address;
    }

    public final String getBegru() {
        return this.begru;
    }

    public final String getBurks() {
        return this.burks;
    }

    public final String getCity1() {
        return this.city1;
    }

    public final String getDptName() {
        return this.dptName;
    }

    /**
     * erdat is returned as a raw String; the class does not turn it into a flag.
     */
    public final String getErdat() {
        return this.erdat;
    }

    public final String getGasCode() {
        return this.gasCode;
    }

    public final String getHaus() {
        return this.haus;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * The document number comes back exactly as set; pairing it with the type from getIdype is
     * left to the caller.
     */
    public final String getIdnumber() {
        return this.idnumber;
    }

    public final String getIdype() {
        return this.idype;
    }

    /**
     * Accessor names keep the field names as they stand, underscores included, as in getName_last
     * and getTel_number.
     */
    public final String getName_last() {
        return this.name_last;
    }

    public final String getOperaterBranchId() {
        return this.operaterBranchId;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final String getRoomnumber() {
        return this.roomnumber;
    }

    public final String getStr_erg2() {
        return this.str_erg2;
    }

    /**
     * The major and minor industry codes are read separately, and nothing here checks that the
     * minor code belongs to the major one.
     */
    public final String getStr_suppl1() {
        return this.str_suppl1;
    }

    /**
     * str_suppl3 is kept as a String, so any yes/no meaning is up to whoever reads the value.
     */
    public final String getStr_suppl3() {
        return this.str_suppl3;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getSwerk() {
        return this.swerk;
    }

    public final String getTel_number() {
        return this.tel_number;
    }

    public final String getVertrag() {
        return this.vertrag;
    }

    public final String getVkont() {
        return this.vkont;
    }

    public final String getVstelle() {
        return this.vstelle;
    }

    /**
     * Setters overwrite without checks; passing null clears a field, and the last call wins.
     */
    public final void setAddress(String str) {
        this.address = str;
    }

    public final void setBegru(String str) {
        this.begru = str;
    }

    public final void setBurks(String str) {
        this.burks = str;
    }

    public final void setCity1(String str) {
        this.city1 = str;
    }

    public final void setDptName(String str) {
        this.dptName = str;
    }

    public final void setErdat(String str) {
        this.erdat = str;
    }

    public final void setGasCode(String str) {
        this.gasCode = str;
    }

    public final void setHaus(String str) {
        this.haus = str;
    }

    /**
     * setId and setPartner store separate numbers; changing one leaves the other as it was.
     */
    public final void setId(String str) {
        this.id = str;
    }

    public final void setIdnumber(String str) {
        this.idnumber = str;
    }

    public final void setIdype(String str) {
        this.idype = str;
    }

    public final void setName_last(String str) {
        this.name_last = str;
    }

    public final void setOperaterBranchId(String str) {
        this.operaterBranchId = str;
    }

    public final void setPartner(String str) {
        this.partner = str;
    }

    public final void setRoomnumber(String str) {
        this.roomnumber = str;
    }

    public final void setStr_erg2(String str) {
        this.str_erg2 = str;
    }

    public final void setStr_suppl1(String str) {
        this.str_suppl1 = str;
    }

    public final void setStr_suppl3(String str) {
        this.str_suppl3 = str;
    }

    public final void setStreet(String str) {
        this.street = str;
    }

    public final void setSwerk(String str) {
        this.swerk = str;
    }

    public final void setTel_number(String str) {
        this.tel_number = str;
    }

    /**
     * The contract, contract account and installation position numbers are independent fields;
     * setting one does not update the others.
     */
    public final void setVertrag(String str) {
        this.vertrag = str;
    }

    public final void setVkont(String str) {
        this.vkont = str;
    }

    public final void setVstelle(String str) {
        this.vstelle = str;
    }
}
