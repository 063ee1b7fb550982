/*
 * Holds a list of slide-show URL strings, which is null until set, with plain accessors.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class EnnBannerBean {

    private List<String> SlideShowURL;

    public List<String> getSlideShowURL() {
        return SlideShowURL;
    }

    public void setSlideShowURL(List<String> SlideShowURL) {
        this.SlideShowURL = SlideShowURL;
    }
}
