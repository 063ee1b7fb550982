/*
 * Holds a card-recognition response: a result code, message and request id, an image path, and a
 * list of CardInfo records, one per recognised card. All values are plain strings stored and
 * returned as given, with no parsing or checks, and every field stays null until its setter runs.
 */
package cn.cynovan.icom.insurance.network.bean.ocr;

import java.util.ArrayList;

public final class CardResultBean {

    private String code;

    /**
     * Null until setData is called; the getter hands back this same list object, so changes a
     * caller makes to it are seen here.
     */
    private ArrayList<CardInfo> data;

    private String imgPath;

    private String message;

    private String requestId;

    public CardResultBean() {
    }

    public final String getCode() {
        return code;
    }

    public final ArrayList<CardInfo> getData() {
        return data;
    }

    public final String getImgPath() {
        return imgPath;
    }

    public final String getMessage() {
        return message;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setData(ArrayList<CardInfo> arrayList) {
        this.data = arrayList;
    }

    public final void setImgPath(String str) {
        this.imgPath = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setRequestId(String str) {
        this.requestId = str;
    }

    /**
     * An inner rather than static nested class, so each CardInfo needs an enclosing CardResultBean
     * instance before it can be created; its seven fields, birthday and gender included, are kept
     * as raw text with no format checks.
     */
    public final class CardInfo {

        private String address;

        private String birthday;

        private String gender;

        private String idNo;

        private String name;

        private String nationality;

        private String type;

        public final String getAddress() {
            return address;
        }

        public final String getBirthday() {
            return birthday;
        }

        public final String getGender() {
            return gender;
        }

        public final String getIdNo() {
            return idNo;
        }

        public final String getName() {
            return name;
        }

        public final String getNationality() {
            return nationality;
        }

        public final String getType() {
            return type;
        }

        public final void setAddress(String str) {
            this.address = str;
        }

        public final void setBirthday(String str) {
            this.birthday = str;
        }

        public final void setGender(String str) {
            this.gender = str;
        }

        public final void setIdNo(String str) {
            this.idNo = str;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setNationality(String str) {
            this.nationality = str;
        }

        public final void setType(String str) {
            this.type = str;
        }
    }

}
