// Stand-in for PdfDocument of pdfium-android (see PdfiumCore): the page count and page size that
// PdfiumCore read from the file.
package com.shockwave.pdfium;

import android.graphics.RectF;

public class PdfDocument {

    int pageCount;
    int widthPoint = 595;
    int heightPoint = 842;

    PdfDocument() {
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
