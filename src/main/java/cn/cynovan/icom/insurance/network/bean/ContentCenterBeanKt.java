/*
 * Integer label constants for the content-center categories; ALL is 100, set apart from the
 * consecutive 7 to 9 range.
 */
package cn.cynovan.icom.insurance.network.bean;

//ContentCenterLabel
public final class ContentCenterBeanKt {
    public static final int ContentCenterLabel_ARTICLE = 7;

    public static final int ContentCenterLabel_POSTER = 8;

    public static final int ContentCenterLabel_VIDEO = 9;

    public static final int ContentCenterLabel_ALL = 100;
}
