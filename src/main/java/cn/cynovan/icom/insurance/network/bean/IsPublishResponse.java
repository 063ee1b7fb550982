/*
 * Holds a single string isPublish, which is null until set and never parsed into a boolean.
 */
package cn.cynovan.icom.insurance.network.bean;

public class IsPublishResponse {

    private String isPublish;

    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }
}
