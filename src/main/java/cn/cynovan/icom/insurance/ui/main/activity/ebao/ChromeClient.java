/*
 * Answers a web page's requests for device resources such as the microphone. It grants all
 * requested resources only when the request comes from the same scheme, host and port as the page
 * the activity loaded, and denies any other request. The other callbacks keep the default
 * behavior.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ChromeClient extends WebChromeClient {

    private final Uri pageOrigin;

    ChromeClient() {
        this(null);
    }

    ChromeClient(Uri pageOrigin) {
        super();
        this.pageOrigin = pageOrigin;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (isSameOrigin(pageOrigin, request.getOrigin())) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    /**
     * Returns false when the expected origin, its scheme or its host is missing, or when the
     * actual origin is missing. Scheme and host are compared without regard to case.
     */
    private static boolean isSameOrigin(Uri expected, Uri actual) {
        if (expected == null || actual == null || expected.getScheme() == null || expected.getHost() == null) {
            return false;
        }
        return expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && expected.getHost().equalsIgnoreCase(actual.getHost())
                && effectivePort(expected) == effectivePort(actual);
    }

    /**
     * Supplies the default port when none is written. An https page without a port and a request
     * origin with explicit port 443 both give 443 and match. Other schemes without a port give -1.
     */
    private static int effectivePort(Uri uri) {
        int port = uri.getPort();
        if (port != -1) {
            return port;
        }
        if ("https".equalsIgnoreCase(uri.getScheme())) {
            return 443;
        }
        if ("http".equalsIgnoreCase(uri.getScheme())) {
            return 80;
        }
        return -1;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
