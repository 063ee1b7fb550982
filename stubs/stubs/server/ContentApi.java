/*
 * Stand-in for the app's backend: the E-Bao question bank (hot questions, suggestions, search,
 * answers with their files, each agent's browse history and AI allowance, questions asked by
 * agents) with its answer web socket, and the SCRM content centre (categories, articles, search
 * and its history, favourites, share records and behaviour footprints, in the ScrmResponse
 * envelope). Kept in memory.
 *
 * The web socket (/qacs/ws): the JDK HttpServer has no upgrade support, so this handler answers
 * the RFC 6455 handshake itself on the connection's raw streams (reached by reflection; the JVM
 * needs --add-opens jdk.httpserver/sun.net.httpserver=ALL-UNNAMED) and then speaks text frames:
 * each question {agentCode, question, channelCode} gets its answer in chunks
 * {isSuccess, code:"message", data}, closed by {code:"messageEnd"}, or {isSuccess:false, info}.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Serves an in-memory question bank and content centre from fixed sample data seeded in the
 * constructor, so each agent's browse history, daily AI count, favourites, searches, share counts
 * and footprints last only as long as this process. Keyword lookups match by substring, while
 * free-text asks over the web socket pick the answered question sharing the most two-character
 * pieces and replay its text in 12-character chunks. The handlers that touch shared state are
 * synchronized on this instance; categoryList is not, and it reads categories, which nothing
 * changes after construction.
 */
final class ContentApi {

    /**
     * A fixed allowance of 20 AI asks per agent per server-local day, keyed as agent code plus
     * LocalDate.now(). answer() bumps the count before matching, so an ask that finds no answer
     * still uses one.
     */
    private static final int AI_TIMES_PER_DAY = 20;
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final Accounts accounts;
    private final String origin;
    /** The question bank by id: questionContent, answer, remark, hot, files (type, url). */
    private final Map<String, Map<String, Object>> questions = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> browsed = new HashMap<>(); // agent -> newest first
    private final Map<String, Integer> aiUsed = new HashMap<>();                   // agent+day -> asks
    private final Map<String, Map<String, Object>> articles = new LinkedHashMap<>();
    private final Map<String, String> categories = new LinkedHashMap<>();          // id -> name
    private final Map<String, Set<String>> favourites = new HashMap<>();           // agent -> articles
    private final Map<String, List<String>> searches = new HashMap<>();            // agent -> keywords
    private final List<Map<String, String>> behaviours = new ArrayList<>();
    private int nextQuestionId = 2001;

    private ContentApi(Accounts accounts, String origin) {
        this.accounts = accounts;
        this.origin = origin;
        question("1001", "什么是犹豫期？", "犹豫期是投保人签收保险合同后的一段时间（一般为15天），其间投保人可以无条件解除合同，"
                + "保险公司扣除不超过10元的工本费后退还全部保费。", "犹豫期 退保 解除合同", true);
        question("1002", "退保需要准备哪些材料？", "退保需提供保险合同、投保人有效身份证件、退保申请书和银行账户信息；"
                + "委托他人办理的，还需提供授权委托书和受托人身份证件。", "退保 材料 解除合同", true,
                "01", "/qacs/files/tuibao.png", "02", "/qacs/files/tuibao.pdf");
        question("1003", "车险理赔流程是怎样的？", "出险后及时报案并保护现场、拍照取证，配合查勘定损，"
                + "提交理赔材料，保险公司审核通过后支付赔款。", "车险 理赔 报案 定损", true,
                "03", "/qacs/files/lipei.mp4");
        question("1004", "重疾险和医疗险有什么区别？", "重疾险在确诊合同约定的疾病后按保额一次给付，属于给付型；"
                + "医疗险按实际发生的医疗费用报销，属于报销型。", "重疾险 医疗险 区别", false);
        question("1005", "交强险保障哪些损失？", "交强险在责任限额内赔偿本车以外的第三者人身伤亡和财产损失，"
                + "不赔偿本车和车上人员的损失。", "交强险 第三者 车险", false);

        categories.put("1", "保险知识");
        categories.put("2", "产品解读");
        categories.put("3", "理赔服务");
        article("A001", "1", 7, "买保险前必须了解的五个概念", "内容中心", "2025-03-01",
                "投保人、被保险人、受益人、保额与保费，一文讲清。",
                "<h3>五个概念</h3><p>投保人是订立合同并交保费的人；被保险人是受保障的人；受益人领取保险金；"
                        + "保额是最高赔付金额；保费是为保障支付的费用。</p>");
        article("A002", "2", 7, "百万医疗险怎么选", "产品研究组", "2025-03-10",
                "看免赔额、续保条件和外购药责任。",
                "<p>选百万医疗险要看免赔额、续保条件、是否含外购药与院外特药责任。</p>");
        article("A003", "3", 9, "三分钟看懂车险理赔", "理赔服务部", "2025-02-20",
                "报案、查勘、定损、赔付四步走。", "");
        article("A004", "2", 8, "春季出行保障海报", "内容中心", "2025-03-15", "出行意外险推荐海报。", "");
        favourites.put("8611000001", new HashSet<>(List.of("A002")));
    }

    static void register(StubServer server, Accounts accounts) {
        ContentApi api = new ContentApi(accounts, server.origin());
        for (String path : new String[]{"queryHotQuestion", "queryQuestion", "queryQuestionRemark",
                "queryAnswerByQuestionId", "queryUserBrowseQuestion", "queryRemainAvailableTimes"}) {
            String full = "/qacs/outer/function/document/valuablebook/" + path;
            server.on(api::qa, full, "/questionanswer/A" + full);
        }
        server.on(api::addQuestion, "/api/es/function/document/valuablebook/addQuestionByUser");
        server.open(api::webSocket, "/qacs/ws", "/questionanswer/qacs/ws");
        server.open(api::file, "/qacs/files/tuibao.png", "/qacs/files/tuibao.pdf",
                "/scrm/files/A001.png", "/scrm/files/A002.png", "/scrm/files/A003.png", "/scrm/files/A004.png");
        String scrm = "/xman-api/xconnect-scrm-operation";
        server.on(api::categoryList, scrm + "/contenCategory/queryList");
        server.on(api::articlePage, scrm + "/contentCenter/nae/queryPage");
        server.on(api::collectList, scrm + "/api/v2/nae/content/collect/list");
        server.on(api::search, scrm + "/contentCenter/search");
        server.on(api::searchHistory, scrm + "/contentCenter/search/history");
        server.on(api::articleById, scrm + "/contentCenter/queryById");
        server.on(api::shareRecord, scrm + "/contentCenter/share/record");
        server.on(api::behaviour, scrm + "/customerBehavior/saveOrUpdate");
    }

    private void question(String id, String content, String answer, String remark, boolean hot,
                          String... files) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("questionId", id);
        q.put("questionContent", content);
        q.put("answer", answer);
        q.put("answerId", answer == null ? null : "A" + id);
        q.put("questionRemark", remark);
        q.put("questionHot", hot ? "Y" : "N");
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i + 1 < files.length; i += 2) {
            Map<String, String> f = new LinkedHashMap<>();
            f.put("fileType", files[i]);
            f.put("fileName", files[i + 1].substring(files[i + 1].lastIndexOf('/') + 1));
            f.put("fileUrl", origin + files[i + 1]);
            list.add(f);
        }
        q.put("fileList", list);
        questions.put(id, q);
    }

    private void article(String id, String category, int materialType, String title, String author,
                         String day, String introduce, String html) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("materialId", "M" + id);
        a.put("materialType", materialType);
        a.put("title", title);
        a.put("compressPathUrl", origin + "/scrm/files/" + id + ".png");
        a.put("author", author);
        a.put("fileName", id + (materialType == 9 ? ".mp4" : ".png"));
        a.put("pageIntroduce", introduce);
        a.put("userName", author);
        a.put("creator", author);
        a.put("shareTimes", "0");
        a.put("category", category);
        a.put("urlKey", id);
        a.put("url", materialType == 9 ? origin + "/scrm/files/" + id + ".mp4" : "");
        a.put("authorAvatar", "");
        a.put("pubTime", java.sql.Date.valueOf(LocalDate.parse(day)).getTime());
        a.put("extraInfo", StubServer.GSON.toJson(Map.of(
                "shareFriendRemark", "推荐阅读：" + title,
                "shareMomentRemark", introduce)));
        a.put("largeContent", html);
        articles.put(id, a);
    }

    // E-Bao question bank ---------------------------------------------------------------------------

    /** The two-character pieces of a text, punctuation left out: what matching compares. */
    private static Set<String> pieces(String text) {
        String t = text == null ? "" : text.replaceAll("[\\p{P}\\s？]", "");
        Set<String> set = new HashSet<>();
        for (int i = 0; i + 1 < t.length(); i++) set.add(t.substring(i, i + 2));
        if (t.length() == 1) set.add(t);
        return set;
    }

    /** How many pieces of the keyword the question's text and remark share (0 = no match). */
    private static int score(Map<String, Object> q, String keyword) {
        String text = q.get("questionContent") + " " + q.get("questionRemark");
        int n = 0;
        for (String piece : pieces(keyword)) if (text.contains(piece)) n++;
        return n;
    }

    /** Questions whose text or remark holds the keyword; answered only, or every question. */
    private List<Object> matching(String keyword, boolean answeredOnly) {
        String key = keyword.replaceAll("[\\p{P}\\s？]", "");
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> q : questions.values()) {
            if (answeredOnly && q.get("answer") == null) continue;
            String text = q.get("questionContent") + " " + q.get("questionRemark");
            if (!key.isEmpty() && text.contains(key)) found.add(q);
        }
        return found;
    }

    /** The answered question closest to a question in free words (most shared pieces), or null. */
    private Map<String, Object> closest(String asked) {
        Map<String, Object> best = null;
        // Starting at 1 with a strict greater-than means a question needs at least two shared
        // pieces, and ties keep the earlier question. For example, the ask 退保材料 gives the pieces
        // 退保, 保材 and 材料; question 1002 holds 退保 and 材料 and scores 2, while 1001 holds only 退保 and
        // scores 1.
        int bestScore = 1; // at least two shared pieces
        for (Map<String, Object> q : questions.values()) {
            if (q.get("answer") == null) continue;
            int n = score(q, asked);
            if (n > bestScore) {
                best = q;
                bestScore = n;
            }
        }
        return best;
    }

    private synchronized Object qa(StubServer.Call call) {
        String agent = call.agent.agentCode;
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        switch (name) {
            case "queryHotQuestion": {
                // HotQuestionRespBean: {isSuccess, code, info, data:[{questionId, questionContent}]}
                List<Object> hot = new ArrayList<>();
                for (Map<String, Object> q : questions.values()) {
                    if ("Y".equals(q.get("questionHot"))) {
                        hot.add(Map.of("questionId", Integer.parseInt((String) q.get("questionId")),
                                "questionContent", q.get("questionContent")));
                    }
                }
                int pageNo = Math.max(1, call.body.has("pageNo") ? call.body.get("pageNo").getAsInt() : 1);
                int pageSize = Math.max(1, call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10);
                // A page past the end gives an empty list, because from is capped at the list
                // size.
                int from = Math.min(hot.size(), (pageNo - 1) * pageSize);
                return StubServer.ok(hot.subList(from, Math.min(hot.size(), from + pageSize)), "查询成功");
            }
            case "queryQuestion":          // suggestions while typing: any question of the bank, asked ones too
                return StubServer.ok(matching(call.text("questionContent"), false), "查询成功");
            case "queryQuestionRemark":    // search results: answered questions
                return StubServer.ok(matching(call.text("questionContent"), true), "查询成功");
            case "queryAnswerByQuestionId": {
                Map<String, Object> q = questions.get(call.text("questionId"));
                if (q == null || q.get("answer") == null) return StubServer.fail("404", "该问题暂无答案");
                browse(agent, q, "N");
                return StubServer.ok(q, "查询成功");
            }
            case "queryUserBrowseQuestion": {
                List<Map<String, Object>> list = browsed.getOrDefault(agent, new ArrayList<>());
                int pageNo = Math.max(1, call.body.has("pageNo") ? call.body.get("pageNo").getAsInt() : 1);
                int pageSize = Math.max(1, call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10);
                int from = Math.min(list.size(), (pageNo - 1) * pageSize);
                return StubServer.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize))), "查询成功");
            }
            default: {                     // queryRemainAvailableTimes: the agent's AI asks left today
                int left = AI_TIMES_PER_DAY - aiUsed.getOrDefault(agent + LocalDate.now(), 0);
                return StubServer.ok(Map.of("auth", left > 0 ? "Y" : "N", "residueNumber", String.valueOf(left)), "查询成功");
            }
        }
    }

    /** Puts the question (with its answer) first in the agent's browse history. */
    private void browse(String agent, Map<String, Object> q, String isAi) {
        List<Map<String, Object>> list = browsed.computeIfAbsent(agent, k -> new ArrayList<>());
        list.removeIf(b -> b.get("questionContent").equals(q.get("questionContent")));
        Map<String, Object> b = new LinkedHashMap<>(q);
        b.put("browseUser", agent);
        b.put("browseDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        b.put("isAi", isAi);
        list.add(0, b);
    }

    /** LzyResponseV2<Object>: body {createBy, questionContent}; the question joins the bank, unanswered. */
    private synchronized Object addQuestion(StubServer.Call call) {
        String content = call.text("questionContent");
        if (content.isEmpty()) return StubServer.fail("400", "请输入您想问的问题");
        for (Map<String, Object> q : questions.values()) {
            if (content.equals(q.get("questionContent"))) return StubServer.fail("400", "该问题已在题库中，请直接搜索");
        }
        String id = String.valueOf(nextQuestionId++);
        question(id, content, null, "", false);
        questions.get(id).put("createBy", call.agent.agentCode);
        return StubServer.ok(id, "提交成功");
    }

    /** Answers a question asked over the web socket: the WSQA messages to send. */
    private synchronized List<Map<String, Object>> answer(String text) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            out.add(Map.of("isSuccess", false, "code", "400", "info", "消息格式有误"));
            return out;
        }
        String agentCode = msg.has("agentCode") ? msg.get("agentCode").getAsString() : "";
        String asked = msg.has("question") ? msg.get("question").getAsString().trim() : "";
        if (accounts.byCode(agentCode) == null) {
            out.add(Map.of("isSuccess", false, "code", "401", "info", "请先登录"));
        } else if (asked.isEmpty()) {
            out.add(Map.of("isSuccess", false, "code", "400", "info", "请输入问题"));
        } else if (aiUsed.getOrDefault(agentCode + LocalDate.now(), 0) >= AI_TIMES_PER_DAY) {
            out.add(Map.of("isSuccess", false, "code", "429", "info", "今日智能问答次数已用完"));
        } else {
            aiUsed.merge(agentCode + LocalDate.now(), 1, Integer::sum);
            Map<String, Object> best = closest(asked);
            if (best == null) {
                out.add(Map.of("isSuccess", false, "code", "404", "info", "暂未找到相关答案，您可以发布问题"));
                return out;
            }
            String answer = (String) best.get("answer");
            // Cuts the answer into pieces of at most 12 characters. A 30-character answer gives
            // message frames of 12, 12 and 6 characters, followed by one messageEnd frame.
            for (int i = 0; i < answer.length(); i += 12) {
                out.add(Map.of("isSuccess", true, "code", "message",
                        "data", answer.substring(i, Math.min(answer.length(), i + 12))));
            }
            out.add(Map.of("isSuccess", true, "code", "messageEnd", "data", ""));
            Map<String, Object> record = new LinkedHashMap<>(best);
            record.put("questionContent", asked);
            browse(agentCode, record, "Y");
        }
        return out;
    }

    /** The upgrade to a web socket on this connection; null: the handler has answered itself. */
    private Object webSocket(StubServer.Call call) {
        String key = call.header("Sec-WebSocket-Key");
        if (key.isEmpty() || !"websocket".equalsIgnoreCase(call.header("Upgrade"))) {
            return StubServer.fail("400", "需要 WebSocket 连接");
        }
        try {
            Object impl = field(call.exchange, "impl");
            InputStream in = (InputStream) field(impl, "ris");
            OutputStream out = (OutputStream) field(impl, "ros");
            Closeable channel = (Closeable) field(field(impl, "connection"), "chan");
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            // The session runs on its own daemon thread, so the handler returns at once and the
            // thread does not keep the JVM alive.
            Thread session = new Thread(() -> session(in, out, channel), "qa-web-socket");
            session.setDaemon(true);
            session.start();
            return null;
        } catch (ReflectiveOperationException | NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException("web socket upgrade failed", e);
        }
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException next) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Reads the client's frames until it closes: text is answered, ping ponged, close echoed. */
    private void session(InputStream in, OutputStream out, Closeable channel) {
        try (Closeable ignored = channel) {
            while (true) {
                int b0 = in.read();
                if (b0 < 0) return;
                int b1 = read(in, 1)[0] & 0xff;
                long length = b1 & 0x7f;
                if (length >= 126) {
                    byte[] ext = read(in, length == 126 ? 2 : 8);
                    length = 0;
                    for (byte b : ext) length = (length << 8) | (b & 0xff);
                }
                byte[] mask = (b1 & 0x80) != 0 ? read(in, 4) : null;
                byte[] payload = read(in, (int) length);
                for (int i = 0; mask != null && i < payload.length; i++) payload[i] ^= mask[i % 4];
                switch (b0 & 0x0f) {
                    case 1:
                        for (Map<String, Object> m : answer(new String(payload, StandardCharsets.UTF_8))) {
                            frame(out, 1, StubServer.GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
                        }
                        break;
                    case 8:
                        frame(out, 8, payload);
                        return;
                    case 9:
                        frame(out, 10, payload);
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException closed) {
            // the client went away
        }
    }

    private static byte[] read(InputStream in, int n) throws IOException {
        byte[] bytes = in.readNBytes(n);
        if (bytes.length < n) throw new EOFException();
        return bytes;
    }

    /** One unmasked server frame. */
    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | opcode);
        if (payload.length < 126) {
            f.write(payload.length);
        } else {
            f.write(126);
            f.write(payload.length >> 8);
            f.write(payload.length & 0xff);
        }
        f.write(payload);
        synchronized (out) {
            out.write(f.toByteArray());
            out.flush();
        }
    }

    /** The answer files and article covers: a PDF, or a one-colour PNG. */
    private Object file(StubServer.Call call) {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        if (name.endsWith(".pdf")) return new StubServer.Raw("application/pdf", Files.pdf("E-Bao " + name, "Surrender documents checklist"));
        return new StubServer.Raw("image/png", Files.png(64, 64, new Color(name.startsWith("A") ? 0x3d7fd6 : 0x2e9e6b)));
    }

    // content centre (SCRM) ------------------------------------------------------------------------

    private static Map<String, Object> scrm(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "200");
        answer.put("code", "200");
        answer.put("message", "成功");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> scrmFail(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", code);
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    /** body {status:1}: the categories. */
    private Object categoryList(StubServer.Call call) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> c : categories.entrySet()) {
            list.add(Map.of("id", c.getKey(), "categoryName", c.getValue()));
        }
        return scrm(list);
    }

    /** body {pageNum, pageSize, queryBean:{category ("0" = recommended: all), materialType (100 = all)}}. */
    private synchronized Object articlePage(StubServer.Call call) {
        String category = call.text("queryBean", "category");
        String type = call.text("queryBean", "materialType");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : newestFirst()) {
            boolean inCategory = category.isEmpty() || "0".equals(category) || category.equals(a.get("category"));
            boolean ofType = type.isEmpty() || "100".equals(type) || type.equals(String.valueOf(a.get("materialType")));
            if (inCategory && ofType) list.add(a);
        }
        return scrm(page(list, call));
    }

    private List<Map<String, Object>> newestFirst() {
        List<Map<String, Object>> list = new ArrayList<>(articles.values());
        list.sort((a, b) -> Long.compare((long) b.get("pubTime"), (long) a.get("pubTime")));
        return list;
    }

    /** The agent's favourite articles. */
    private synchronized Object collectList(StubServer.Call call) {
        Set<String> ids = favourites.getOrDefault(call.agent.agentCode, Set.of());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : newestFirst()) if (ids.contains(a.get("id"))) list.add(a);
        return scrm(page(list, call));
    }

    /** body {pageNum, pageSize, employeeId, searchKey}: articles whose title or summary hold the key. */
    private synchronized Object search(StubServer.Call call) {
        String key = call.text("searchKey");
        if (key.isEmpty()) return scrmFail("400", "请输入搜索内容");
        List<String> history = searches.computeIfAbsent(call.agent.agentCode, k -> new ArrayList<>());
        history.remove(key);
        history.add(0, key);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : newestFirst()) {
            if (((String) a.get("title")).contains(key) || ((String) a.get("pageIntroduce")).contains(key)) list.add(a);
        }
        return scrm(page(list, call));
    }

    /** body {employeeId}: the agent's recent keywords and the most searched ones of everybody. */
    private synchronized Object searchHistory(StubServer.Call call) {
        Map<String, Integer> counts = new HashMap<>();
        for (List<String> keys : searches.values()) for (String k : keys) counts.merge(k, 1, Integer::sum);
        List<String> hot = new ArrayList<>(counts.keySet());
        hot.sort((a, b) -> counts.get(b) - counts.get(a));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("historyList", searches.getOrDefault(call.agent.agentCode, List.of()));
        data.put("hotList", hot.subList(0, Math.min(10, hot.size())));
        return scrm(data);
    }

    /** query id: one article. */
    private synchronized Object articleById(StubServer.Call call) {
        Map<String, Object> a = articles.get(call.text("id"));
        return a == null ? scrmFail("404", "内容不存在") : scrm(a);
    }

    /** body {relId}: counts the share and answers what the shared link carries. */
    private synchronized Object shareRecord(StubServer.Call call) {
        Map<String, Object> a = articles.get(call.text("relId"));
        if (a == null) return scrmFail("404", "内容不存在");
        a.put("shareTimes", String.valueOf(Integer.parseInt((String) a.get("shareTimes")) + 1));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("tenantCode", "T" + call.agent.agentCom);
        share.put("relId", a.get("id"));
        share.put("url", a.get("url"));
        return scrm(share);
    }

    /** body {contentId, employeeId, behaviorChannel, behaviorType}: the footprint is kept. */
    private synchronized Object behaviour(StubServer.Call call) {
        if (!articles.containsKey(call.text("contentId"))) return scrmFail("404", "内容不存在");
        Map<String, String> b = new LinkedHashMap<>();
        for (String k : new String[]{"contentId", "employeeId", "behaviorChannel", "behaviorType"}) b.put(k, call.text(k));
        behaviours.add(b);
        return scrm(behaviours.size());
    }

    private static Map<String, Object> page(List<Object> all, StubServer.Call call) {
        int pageNum = Math.max(1, call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20);
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", all.size());
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        return page;
    }
}
