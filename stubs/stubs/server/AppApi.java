/*
 * Stand-in for the app's backend: what every start calls — the latest published version per
 * operating system (UpdateUtils) and the tracking events (DataPointUtils), kept in memory.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AppApi {

    /** Published versions by osKind: versionCode, versionName, update notes. */
    private final Map<String, String[]> versions = new LinkedHashMap<>();
    private final List<Object> events = new ArrayList<>();

    private AppApi() {
        versions.put("android", new String[] {"1", "1.0", "首个版本"});
    }

    static void register(StubServer server) {
        AppApi api = new AppApi();
        server.open(api::latestVersion, "/oss/outer/appversion/getlatest");
        server.open(api::uploadEvent, "/webtrack/event/upload");
    }

    /** LzyResponse<AppVersionInfo>: body {osKind}. */
    private Object latestVersion(StubServer.Call call) {
        String[] v = versions.get(call.text("osKind"));
        if (v == null) return StubServer.fail("404", "没有该系统的版本");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("osKind", call.text("osKind"));
        info.put("versionNo", v[0]);
        info.put("versionName", v[1]);
        info.put("versionInfo", v[2]);
        info.put("latestForceNo", "0");
        return StubServer.ok(info, "查询成功");
    }

    /** Tracking upload: each body is kept; answers how many the server holds. */
    private synchronized Object uploadEvent(StubServer.Call call) {
        events.add(call.body);
        return StubServer.ok(events.size(), "上报成功");
    }
}
