/*
 * Holds a title, a description and an image string behind final accessors in a final class, so no
 * subclass can change how these three values are read or written.
 */
package cn.cynovan.icom.insurance.network.bean;

public final class WxShareInfo {

    private String title;
    private String desc;
    private String image;

    public final String getDesc() {
        return this.desc;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
