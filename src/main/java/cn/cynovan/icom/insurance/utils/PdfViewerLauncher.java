/*
 * The single place that opens the PDF preview screen; it passes title, file code and type to
 * PDFViewerActivity.start.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;

import cn.cynovan.icom.insurance.ui.PDFViewerActivity;

/**
 * 统一封装 PDF 预览页的启动
 */
public abstract class PdfViewerLauncher {

    /**
     * 打开 PDF 预览页
     */
    public static void openPdf(Activity activity, String title, String fileCode, String fileType) {
        PDFViewerActivity.start(activity, title, fileCode, fileType);
    }
}
