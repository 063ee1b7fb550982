/*
 * Manages one WebSocket connection shared by the whole process, held in a static field and reached
 * through the static Companion. connectionWebSocket opens a connection only when none is held,
 * using a copy of OkGo's client with a 40-second connect timeout. Incoming text and failures are
 * rebroadcast through EventBusUtils under two event ids. sendWebSocketMessage writes only while a
 * socket is held, and closeWebSocket closes and clears the field so a later connect starts fresh.
 */
package cn.cynovan.icom.insurance.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ServerUrls;
import cn.cynovan.icom.insurance.utils.EventBusUtils;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;

import java.util.concurrent.TimeUnit;

public final class OkHttpManager {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Shared by all callers; null means no connection has been opened or it was closed through
     * closeWebSocket.
     */
    private static WebSocket webSocket;

    public static final class Companion {
        private Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * 关闭webSocket
         *
         */
        public final void closeWebSocket() {
            if (webSocket != null) {
                if (webSocket != null) {
                    // 1000 is the WebSocket normal-closure status code.
                    webSocket.close(1000, "任务完成，断开连接。");
                }
            }

            // Cleared unconditionally, so connectionWebSocket can open a new connection
            // afterwards.
            webSocket = null;
        }

        /**
         * 连接webSocket
         */
        public final void connectionWebSocket() {
            if (webSocket == null) {
                // newBuilder keeps OkGo's client configuration and overrides only the connect
                // timeout, and only for this copy.
                OkHttpClient client = OkGo.getInstance().getOkHttpClient().newBuilder().connectTimeout(40L, TimeUnit.SECONDS).build();
                final String url = ServerUrls.getInstance().getQaWebSocketUrl();
                // The field is set as soon as newWebSocket returns, before onOpen fires, so a
                // second connect during the handshake does nothing. onFailure does not clear it,
                // so a retry after failure needs closeWebSocket first.
                webSocket = client.newWebSocket((new Request.Builder()).url(url).build(), (WebSocketListener) (new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        super.onOpen(webSocket, response);
                        LogUtils.d("----------> onOpen");
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        super.onClosing(webSocket, code, reason);
                        LogUtils.d("----------> onClosing : " + code + " -> " + reason);
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        super.onClosed(webSocket, code, reason);
                        LogUtils.d("----------> onClosed : " + code + " -> " + reason);
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        super.onFailure(webSocket, t, response);
                        LogUtils.d("----------> onFailure : " + t.getMessage());
                        // Posts an empty string as payload; subscribers learn of the failure from
                        // the event id alone.
                        EventBusUtils.postEvent(R.id.event_open_error, "");
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        super.onMessage(webSocket, text);
                        LogUtils.d("----------> onMessage: kotlin.String$Companion@739f3635");
                        // Forwards the raw text unparsed; subscribers to this event id do any
                        // parsing.
                        EventBusUtils.postEvent(R.id.event_receive_text, text);
                    }
                }));
            }
        }

        /**
         * 发送消息
         *
         * @param text 消息内容
         */
        public final void sendWebSocketMessage(String text) {
            if (webSocket != null && webSocket != null) {
                // send only queues the text; with no socket held the message is dropped without
                // notice.
                webSocket.send(text);
            }

        }
    }
}
