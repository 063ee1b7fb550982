// Stand-in for PdfiumCore of pdfium-android (the native PDF renderer under the PDF viewer): its
// native library can't load on the JVM. It reads the page count and the page size (/MediaBox)
// from the file and renders each page as a blank white sheet; bookmarks and links are none.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /**
     * The password is never used, while PdfiumCore hands it to pdfium so that encrypted files can
     * be opened.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // the whole file is read at once; closing the stream releases the descriptor
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return newDocument(out.toByteArray(), password);
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
        PdfDocument document = new PdfDocument();
        Matcher pages = PAGE.matcher(text);
        while (pages.find()) document.pageCount++;
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            document.widthPoint = Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
            document.heightPoint = Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
        }
        if (document.pageCount == 0) throw new IOException("file not in PDF format or corrupted");
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageCount;
    }

    /**
     * Gives back the page index itself and opens nothing, where PdfiumCore returns a native page
     * handle.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /**
     * Every page gets the size of the first /MediaBox in the file, or 595 by 842 points when there
     * is none, where pdfium reads each page's own size; points become pixels at the screen dpi,
     * e.g. 595 * 480 / 72 = 3966.
     */
    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(doc.widthPoint * dpi / 72, doc.heightPoint * dpi / 72);
    }

    /**
     * The start, draw size and annotation arguments are ignored and the whole bitmap is cleared,
     * while PdfiumCore draws the page only into that region.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    /**
     * Only zeroes the page count, as no native document is held to free.
     */
    public void closeDocument(PdfDocument doc) {
        doc.pageCount = 0;
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Page coordinates (points, origin bottom left) to the drawn page's pixels. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        float sx = (float) sizeX / doc.widthPoint;
        float sy = (float) sizeY / doc.heightPoint;
        return new RectF(startX + coords.left * sx, startY + (doc.heightPoint - coords.top) * sy,
                startX + coords.right * sx, startY + (doc.heightPoint - coords.bottom) * sy);
    }
}
