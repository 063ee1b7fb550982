/*
 * Saves a downloaded response body into the public Downloads folder under child/fileName and
 * returns its Uri; the converter reports download progress back to this callback.
 */
package com.lzy.okgo.callback;

import okhttp3.Response;

import android.net.Uri;

import com.lzy.okgo.convert.FileUriConvert;

import java.io.IOException;

public abstract class FileUriCallback extends AbsCallback<Uri> {

    private final FileUriConvert fileUriConvert;

    public FileUriCallback(String child, String fileName) {
        fileUriConvert = FileUriConvert.getDownloadConvert(child, fileName);
        fileUriConvert.setCallback(this);
    }

    @Override
    public Uri convertResponse(Response response) throws IOException {
        Uri uri = fileUriConvert.convertResponse(response);
        // The response is closed only after the converter returns, because the converter streams
        // directly from this response's body.
        response.close();
        return uri;
    }

}
