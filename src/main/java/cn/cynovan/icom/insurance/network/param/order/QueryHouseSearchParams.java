/*
 * Holds criteria for a paged search built from address parts, partner, vstelle, id number, last
 * name and a searching type. Paging defaults to page 1 with 20 rows, and all string fields start
 * null until their setters run. clone produces a fresh instance that carries over the address
 * fields and paging, which lets a caller reuse a query's location and page while leaving the other
 * criteria empty.
 */
package cn.cynovan.icom.insurance.network.param.order;

public final class QueryHouseSearchParams {

  /**
   * Pages start at 1, not 0.
   */
  private int pageNo = 1;
  private int pageSize = 20;
  private String city1;
  private String str_erg2;
  private String str_suppl3;
  private String partner;
  private String vstelle;
  private String idnumber;
  private String name_last;
  private String roomnumber;
  private String street;
  private String str_suppl1;
  private String searchingType;

  /**
   * Builds a new instance and copies city1, street, str_suppl1, str_suppl3, str_erg2, roomnumber,
   * pageNo and pageSize; partner, vstelle, idnumber, name_last and searchingType are not copied
   * and stay null in the result. It never calls super.clone and the class does not implement
   * Cloneable, so no CloneNotSupportedException can arise, and the public final override widens
   * the protected access of Object.clone.
   */
  public final QueryHouseSearchParams clone() {
    // Starting from a new object means any field not assigned below keeps its declared default
    // rather than the source's value.
    QueryHouseSearchParams queryHouseParams = new QueryHouseSearchParams();
    queryHouseParams.city1 = this.city1;
    queryHouseParams.street = this.street;
    queryHouseParams.str_suppl1 = this.str_suppl1;
    queryHouseParams.str_suppl3 = this.str_suppl3;
    queryHouseParams.str_erg2 = this.str_erg2;
    queryHouseParams.roomnumber = this.roomnumber;
    // Copying paging keeps the clone on the same page: a source on page 3 with 20 rows gives a
    // clone also on page 3 with 20 rows.
    queryHouseParams.pageNo = this.pageNo;
    queryHouseParams.pageSize = this.pageSize;
    return queryHouseParams;
  }

  public final String getCity1() {
    return this.city1;
  }

  public final String getIdnumber() {
    return this.idnumber;
  }

  public final String getName_last() {
    return this.name_last;
  }

  public final int getPageNo() {
    return this.pageNo;
  }

  public final int getPageSize() {
    return this.pageSize;
  }

  public final String getPartner() {
    return this.partner;
  }

  public final String getRoomnumber() {
    return this.roomnumber;
  }

  public final String getSearchingType() {
    return this.searchingType;
  }

  public final String getStr_erg2() {
    return this.str_erg2;
  }

  public final String getStr_suppl1() {
    return this.str_suppl1;
  }

  public final String getStr_suppl3() {
    return this.str_suppl3;
  }

  public final String getStreet() {
    return this.street;
  }

  public final String getVstelle() {
    return this.vstelle;
  }

  public final void setCity1(String str) {
    this.city1 = str;
  }

  public final void setIdnumber(String str) {
    this.idnumber = str;
  }

  public final void setName_last(String str) {
    this.name_last = str;
  }

  public final void setPageNo(int i) {
    this.pageNo = i;
  }

  public final void setPageSize(int i) {
    this.pageSize = i;
  }

  public final void setPartner(String str) {
    this.partner = str;
  }

  public final void setRoomnumber(String str) {
    this.roomnumber = str;
  }

  public final void setSearchingType(String str) {
    this.searchingType = str;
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

  public final void setVstelle(String str) {
    this.vstelle = str;
  }
}
