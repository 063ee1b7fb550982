/*
 * Stand-in for the app's backend: the claims (索赔/公估) endpoints under /ziom/zkr/api/v1/ins/lipei
 * (1.0 path and the /insure/A 3.0 path). Claim projects move through their stages as the agent and
 * the assessor act on them:
 *   01 项目建设 / 04 申请审核不通过 --infoInput (agent)--> 02 索赔申请
 *   02 / 03 公估勘察 --survey (assessor)--> 05 资料待上传 (required documents set), or 10 结案 when
 *       the claim is given up
 *   05 / 12 资料审核不通过 --claimInfoUpload (agent)--> 61 资料待审核
 *   61 / 62 --claimsDataCheck (assessor)--> 11 资料审核通过 (Y) or 12 (N)
 *   11 / 09 --reportUpload (assessor)--> 07 索赔结果待审核
 * The list query's type picks the stages and whether the caller is the project's agent (01, 02) or
 * its assessor (03, 04, 05). Uploaded files are kept in memory; templates and the seeded documents
 * are small PDFs (Files).
 */
package stubs.server;

import static stubs.server.StubServer.map;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClaimApi {

    private static final String PATH = "/ziom/zkr/api/v1/ins/lipei/";

    /** Stages each list query type shows, and whether the caller is the assessor. */
    private static final Map<String, List<String>> STAGES = new LinkedHashMap<>();

    static {
        STAGES.put("01", Arrays.asList("01", "04"));
        STAGES.put("02", Arrays.asList("05", "12"));
        STAGES.put("03", Arrays.asList("02", "03"));
        STAGES.put("04", Arrays.asList("11", "09"));
        STAGES.put("05", Arrays.asList("61", "62"));
    }

    /** Causes of loss: {value, text, child value, child text, ...}. */
    private static final String[][] CAUSES = {
            {"1", "自然灾害", "1", "暴雨", "2", "洪水", "3", "雷击"},
            {"2", "意外事故", "1", "火灾", "2", "爆炸", "3", "水管爆裂"},
            {"3", "人为因素", "1", "盗窃", "2", "操作错误"},
    };

    /** The claim document list: {group title, value, text, value, text, ...}. */
    private static final String[][] DOCUMENTS = {
            {"1 基础资料", "1.1", "索赔申请书", "1.2", "出险通知书", "1.3", "被保险人身份证明"},
            {"2 损失证明", "2.1", "损失清单", "2.2", "现场照片", "2.3", "维修发票"},
            {"3 其他资料", "3.1", "事故证明"},
    };

    /** Documents that have a template to download. */
    private static final String TEMPLATES = "1.1,1.2,2.1";

    /** One stored file. */
    static final class Doc {
        final String value;
        final String name;
        final String serialNo;
        final byte[] bytes;

        Doc(String value, String name, String serialNo, byte[] bytes) {
            this.value = value;
            this.name = name;
            this.serialNo = serialNo;
            this.bytes = bytes;
        }
    }

    /** One claim project; the fields the app reads carry the payload's names. */
    static final class Project {
        String no;
        String agentCode;
        String assessorCode;
        String state;
        String contNo;
        String appntName;
        String address;
        String product;
        long validFrom;
        long validTo;
        int prem;
        String signFlag = "01";
        String reportTime;
        String inDistressTime;
        String surveyTime;
        String causedanger = "";
        String lossItem;
        double esLossMoney;
        String accProcess;
        String isSurvey;
        String estimateMoney;
        String noClmReason;
        String dataList = "";
        String clmResult;
        String clmMoney;
        String lossBasis;
        String repCreateDate;
        String repSendDate;
        Doc report;
        final List<Doc> accidentFiles = new ArrayList<>();
        final List<Doc> documents = new ArrayList<>();

        Project(String no, String agentCode, String assessorCode, String state, String contNo,
                String appntName, String address, String validFrom, int prem) {
            this.no = no;
            this.agentCode = agentCode;
            this.assessorCode = assessorCode;
            this.state = state;
            this.contNo = contNo;
            this.appntName = appntName;
            this.address = address;
            this.product = "企业财产保险";
            this.validFrom = millis(validFrom);
            this.validTo = millis(LocalDate.parse(validFrom).plusYears(1).minusDays(1).toString());
            this.prem = prem;
        }
    }

    private final Accounts accounts;
    private final Map<String, Project> projects = new LinkedHashMap<>();
    private int serial;

    private ClaimApi(Accounts accounts) {
        this.accounts = accounts;
        seed();
    }

    static void register(StubServer server, Accounts accounts) {
        ClaimApi api = new ClaimApi(accounts);
        route(server, api::projectList, "queryProjectList");
        route(server, api::projectInfo, "queryProjectInfo");
        route(server, api::causeDangers, "causeDangerQuery");
        route(server, api::infoInput, "infoInput");
        route(server, api::dataList, "dataListQuery");
        route(server, api::templateDownload, "tempDownlode");
        route(server, api::documentsUpload, "claimInfoUpload");
        route(server, api::claimsFiles, "queryClaimsFile");
        route(server, api::previewFile, "previewClaimsFile");
        route(server, api::dataCheck, "claimsDataCheck");
        route(server, api::survey, "survey");
        route(server, api::reportUpload, "reportUpload");
    }

    private static void route(StubServer server, StubServer.Handler handler, String name) {
        server.on(handler, PATH + name, "/insure/A" + PATH + name);
    }

    /**
     * 王晓明's projects (assessed by 赵敏) at each stage, and one of 李静's. 2024003 waits for its
     * documents; 2024004 holds uploaded documents waiting for review.
     */
    private void seed() {
        String wang = "8611000001", li = "8611000002", zhao = "8611000004";
        add(new Project("CLM2024001", wang, zhao, "01", "P110120240001", "北京恒信科技有限公司",
                "北京市海淀区中关村大街1号", "2024-03-01", 12800));
        add(new Project("CLM2024002", wang, zhao, "04", "P110120240002", "北京顺达物流有限公司",
                "北京市朝阳区建国路88号", "2024-05-15", 9600));
        Project p = add(new Project("CLM2024003", wang, zhao, "05", "P110120240003",
                "北京华美餐饮有限公司", "北京市西城区金融街5号", "2024-02-01", 6400));
        p.dataList = "1.1,2.1";
        p = add(new Project("CLM2024004", wang, zhao, "61", "P110120240004", "北京宏图印刷厂",
                "北京市丰台区南三环西路16号", "2024-01-10", 15200));
        p.dataList = "1.1,2.1";
        p.documents.add(new Doc("1.1", "索赔申请书.pdf", nextSerial(), Files.pdf("Claim application CLM2024004")));
        p.documents.add(new Doc("2.1", "损失清单.pdf", nextSerial(), Files.pdf("Loss list CLM2024004")));
        add(new Project("CLM2024005", wang, zhao, "02", "P110120240005", "北京绿源农业合作社",
                "北京市顺义区后沙峪镇", "2024-04-20", 8800));
        add(new Project("CLM2024006", wang, zhao, "11", "P110120240006", "北京安泰五金商行",
                "北京市大兴区黄村镇", "2024-06-01", 5600));
        add(new Project("CLM2024007", wang, zhao, "10", "P110120240007", "北京晨光文具店",
                "北京市东城区王府井大街200号", "2023-12-01", 3200));
        add(new Project("CLM2024008", li, zhao, "01", "P110120240008", "北京蓝天洗衣店",
                "北京市石景山区鲁谷路3号", "2024-07-01", 2400));
        for (Project project : projects.values()) {
            if (!"01".equals(project.state)) {
                project.reportTime = String.valueOf(project.validFrom + 90L * 86_400_000L);
                project.inDistressTime = String.valueOf(project.validFrom + 88L * 86_400_000L);
                project.esLossMoney = 50000;
                project.accProcess = "仓库夜间进水，部分货物受损";
                project.lossItem = "库存货物";
                project.causedanger = "1-1-暴雨";
            }
        }
    }

    private Project add(Project project) {
        projects.put(project.no, project);
        return project;
    }

    private synchronized String nextSerial() {
        return String.format("DOC%06d", ++serial);
    }

    // endpoints -----------------------------------------------------------------------------------

    /** LzyResponse<ClaimListRespBean>: body {agentCode, queryType}. */
    private synchronized Object projectList(StubServer.Call call) {
        String type = call.text("queryType");
        List<String> stages = STAGES.get(type);
        if (stages == null) return StubServer.fail("400", "查询类型不正确");
        boolean assessor = type.compareTo("03") >= 0;
        String agentCode = call.text("agentCode");
        List<Object> list = new ArrayList<>();
        for (Project p : projects.values()) {
            String owner = assessor ? p.assessorCode : p.agentCode;
            if (!owner.equals(agentCode) || !stages.contains(p.state)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ClmProjectNo", p.no);
            row.put("AgentName", agentName(p.agentCode));
            row.put("ContNo", p.contNo);
            row.put("CValiDate", date(p.validFrom));
            row.put("CInValiDate", date(p.validTo));
            row.put("ClmState", p.state);
            row.put("InsuredPostalAddress", p.address);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ClaimProjects", list);
        return StubServer.ok(data, "查询成功");
    }

    /** LzyResponse<ClaimInfoRespBean>: body {clmProjectNo}; the project's agent or assessor only. */
    private synchronized Object projectInfo(StubServer.Call call) {
        Project p = projects.get(call.text("clmProjectNo"));
        if (p == null || !(p.agentCode.equals(call.agent.agentCode)
                || p.assessorCode.equals(call.agent.agentCode))) {
            return StubServer.fail("404", "理赔项目不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ProductType", p.product);
        info.put("MgmtDivision", "北京分公司");
        info.put("ClmProjectNo", p.no);
        info.put("ClmState", p.state);
        info.put("Causedanger", p.causedanger);
        info.put("ReportTime", p.reportTime);
        info.put("InDistressTime", p.inDistressTime);
        info.put("LossItem", p.lossItem);
        info.put("EsLossMoney", p.esLossMoney);
        info.put("AccProcess", p.accProcess);
        info.put("ClmResult", p.clmResult);
        info.put("ClmMoney", p.clmMoney);
        info.put("LossBasis", p.lossBasis);
        info.put("RepCreateDate", p.repCreateDate);
        info.put("RepSendDate", p.repSendDate);
        info.put("DocName", p.report == null ? null : p.report.name);
        info.put("TempList", TEMPLATES);
        info.put("SignFlag", p.signFlag);
        info.put("DataLlist", p.dataList);
        Accounts.Agent assessor = accounts.byCode(p.assessorCode);
        info.put("AssessorName", assessor.name);
        info.put("AssessorPhone", assessor.mobile);
        info.put("AssessorEmail", assessor.email);
        Map<String, Object> cont = new LinkedHashMap<>();
        cont.put("ContNo", p.contNo);
        cont.put("AppntName", p.appntName);
        cont.put("InsuredName", p.appntName);
        cont.put("CValiDate", p.validFrom);
        cont.put("CInValiDate", p.validTo);
        cont.put("Prem", p.prem);
        cont.put("SignDate", p.validFrom - 86_400_000L);
        cont.put("State", "1");
        cont.put("InsuredPostalAddress", p.address);
        info.put("Fccont", cont);
        Accounts.Agent agent = accounts.byCode(p.agentCode);
        Map<String, Object> docker = new LinkedHashMap<>();
        docker.put("ClmAgentCode", agent.agentCode);
        docker.put("ClmAgentName", agent.name);
        docker.put("ClmAgentPhone", agent.mobile);
        info.put("ClaimAgent", List.of(docker));
        info.put("DockerName", agent.name);
        return StubServer.ok(info, "查询成功");
    }

    /** LzyResponse<ClaimListCauseDangerQueryRespBean>: the two-level list of causes. */
    private Object causeDangers(StubServer.Call call) {
        List<Object> ones = new ArrayList<>();
        for (String[] cause : CAUSES) {
            List<Object> twos = new ArrayList<>();
            for (int i = 2; i < cause.length; i += 2) twos.add(item(cause[i], cause[i + 1]));
            Map<String, Object> one = item(cause[0], cause[1]);
            one.put("twoCalss", twos);
            ones.add(one);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("oneCalss", ones);
        return StubServer.ok(data, "查询成功");
    }

    /** Multipart loss information with the accident photos (AccidentFile); stage 01/04 -> 02. */
    private synchronized Object infoInput(StubServer.Call call) {
        Multipart form = new Multipart(call);
        Project p = projects.get(form.text("ClmProjectNo"));
        Object refused = refusal(p, call, "01", "该项目已录入索赔信息");
        if (refused != null) return refused;
        String[][] required = {{"ReportTime", "报案时间"}, {"InDistressTime", "出险时间"},
                {"EsLossMoney", "预估损失金额"}, {"AccProcess", "出险经过"}, {"LossItem", "损失项目"},
                {"Causedanger", "出险原因"}};
        for (String[] field : required) {
            if (form.text(field[0]).isEmpty()) return StubServer.fail("527", "请填写" + field[1]);
        }
        String[] cause = form.text("Causedanger").split("-");
        String causeText = causeText(cause);
        if (causeText == null) return StubServer.fail("527", "出险原因不正确");
        double money;
        try {
            money = Double.parseDouble(form.text("EsLossMoney"));
        } catch (NumberFormatException e) {
            return StubServer.fail("527", "预估损失金额不正确");
        }
        p.reportTime = String.valueOf(millis(form.text("ReportTime")));
        p.inDistressTime = String.valueOf(millis(form.text("InDistressTime")));
        p.surveyTime = form.text("SurveyTime");
        p.esLossMoney = money;
        p.accProcess = form.text("AccProcess");
        p.lossItem = form.text("LossItem");
        p.causedanger = cause[0] + "-" + cause[1] + "-" + causeText;
        p.accidentFiles.clear();
        for (Multipart.Part file : form.files("AccidentFile")) {
            p.accidentFiles.add(new Doc("AccidentFile", file.fileName, nextSerial(), file.bytes));
        }
        p.state = "02";
        return StubServer.ok(p.accidentFiles.size(), "提交成功");
    }

    /** LzyResponse<ClaimListDataListQueryRespBean>: the claim document list, grouped. */
    private synchronized Object dataList(StubServer.Call call) {
        if (!projects.containsKey(call.text("ClmProjectNo"))) return StubServer.fail("404", "理赔项目不存在");
        List<Object> titles = new ArrayList<>();
        for (String[] group : DOCUMENTS) {
            List<Object> items = new ArrayList<>();
            for (int i = 1; i < group.length; i += 2) items.add(item(group[i], group[i + 1]));
            Map<String, Object> title = new LinkedHashMap<>();
            title.put("titleName", group[0]);
            title.put("dataList", items);
            titles.add(title);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", titles);
        return StubServer.ok(data, "查询成功");
    }

    /** The template of one document as a file: body {ClmProjectNo, TempNo}. */
    private Object templateDownload(StubServer.Call call) {
        String no = call.text("TempNo");
        String text = documentText(no);
        if (text == null || !Arrays.asList(TEMPLATES.split(",")).contains(no)) {
            return StubServer.fail("404", "该资料没有模板");
        }
        return file(call, text + "模板.pdf", Files.pdf("Template " + no + " for " + call.text("ClmProjectNo")));
    }

    /**
     * Multipart documents, each under its document value; every required document (DataLlist)
     * must be there. Stage 05/12 -> 61.
     */
    private synchronized Object documentsUpload(StubServer.Call call) {
        Multipart form = new Multipart(call);
        Project p = projects.get(form.text("ClmProjectNo"));
        Object refused = refusal(p, call, "02", "该项目当前不需上传资料");
        if (refused != null) return refused;
        for (String value : p.dataList.split(",")) {
            if (!value.isEmpty() && form.files(value).isEmpty()) {
                return StubServer.fail("527", documentText(value) + "未上传");
            }
        }
        p.documents.clear();
        for (String[] group : DOCUMENTS) {
            for (int i = 1; i < group.length; i += 2) {
                for (Multipart.Part file : form.files(group[i])) {
                    p.documents.add(new Doc(group[i], file.fileName, nextSerial(), file.bytes));
                }
            }
        }
        p.state = "61";
        return StubServer.ok(p.documents.size(), "提交成功");
    }

    /** LzyResponse<ClaimListDataListQueryClaimsFileRespBean>: the uploaded documents, grouped. */
    private synchronized Object claimsFiles(StubServer.Call call) {
        Project p = projects.get(call.text("clmProjectNo"));
        if (p == null) return StubServer.fail("404", "理赔项目不存在");
        List<Object> titles = new ArrayList<>();
        for (String[] group : DOCUMENTS) {
            List<Object> items = new ArrayList<>();
            for (Doc doc : p.documents) {
                if (!doc.value.startsWith(group[1].substring(0, 2))) continue;
                Map<String, Object> item = item(doc.value, documentText(doc.value));
                item.put("DocName", doc.name);
                item.put("SerialNo", doc.serialNo);
                items.add(item);
            }
            if (items.isEmpty()) continue;
            Map<String, Object> title = new LinkedHashMap<>();
            title.put("titleName", group[0]);
            title.put("dataList", items);
            titles.add(title);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", titles);
        return StubServer.ok(data, "查询成功");
    }

    /** One uploaded document as a file: body {SerialNo}. */
    private synchronized Object previewFile(StubServer.Call call) {
        for (Project p : projects.values()) {
            for (Doc doc : p.documents) {
                if (doc.serialNo.equals(call.text("SerialNo"))) return file(call, doc.name, doc.bytes);
            }
        }
        return StubServer.fail("404", "文件不存在");
    }

    /** Review of the documents by the assessor: body {clmProjectNo, checkStatus Y|N}; 61/62 -> 11|12. */
    private synchronized Object dataCheck(StubServer.Call call) {
        Project p = projects.get(call.text("clmProjectNo"));
        Object refused = refusal(p, call, "05", "该项目不在资料审核阶段");
        if (refused != null) return refused;
        String status = call.text("checkStatus");
        if (!status.equals("Y") && !status.equals("N")) return StubServer.fail("527", "审核状态不正确");
        p.state = status.equals("Y") ? "11" : "12";
        return StubServer.ok(p.state, "操作成功");
    }

    /**
     * Multipart survey results by the assessor. IsClaim 1 sets the required documents from
     * DataList ("1.1,1.2;2.1;") and asks the agent for them (05); IsClaim 0 gives the claim up with
     * a reason (10). Stage 02/03 only.
     */
    private synchronized Object survey(StubServer.Call call) {
        Multipart form = new Multipart(call);
        Project p = projects.get(form.text("ClmProjectNo"));
        Object refused = refusal(p, call, "03", "该项目不在勘察阶段");
        if (refused != null) return refused;
        if (form.text("EstimateMoney").isEmpty()) return StubServer.fail("527", "请输入公估损失金额");
        String isClaim = form.text("IsClaim");
        List<String> values = new ArrayList<>();
        for (String value : form.text("DataList").replaceAll("[\\[\\] ]", "").split("[;,]")) {
            if (value.isEmpty()) continue;
            if (documentText(value) == null) return StubServer.fail("527", "资料清单不正确：" + value);
            values.add(value);
        }
        if (isClaim.equals("1") && values.isEmpty()) return StubServer.fail("527", "请至少选择一条资料清单");
        if (isClaim.equals("0") && form.text("NoClmReason").isEmpty()) {
            return StubServer.fail("527", "请输入放弃索赔原因");
        }
        if (!isClaim.equals("0") && !isClaim.equals("1")) return StubServer.fail("527", "请选择是否索赔");
        p.isSurvey = form.text("IsSurvey");
        p.estimateMoney = form.text("EstimateMoney");
        p.noClmReason = form.text("NoClmReason");
        p.dataList = String.join(",", values);
        p.documents.clear();
        for (String value : values) {
            for (Multipart.Part file : form.files(value)) {
                p.documents.add(new Doc(value, file.fileName, nextSerial(), file.bytes));
            }
        }
        p.state = isClaim.equals("1") ? "05" : "10";
        return StubServer.ok(p.state, "提交成功");
    }

    /** Multipart assessment report with its file (ClmResultFile); stage 11/09 -> 07. */
    private synchronized Object reportUpload(StubServer.Call call) {
        Multipart form = new Multipart(call);
        Project p = projects.get(form.text("ClmProjectNo"));
        Object refused = refusal(p, call, "04", "该项目不在公估报告阶段");
        if (refused != null) return refused;
        String[][] required = {{"ClmResult", "公估结果"}, {"ClmMoney", "公估金额"},
                {"LossBasis", "定损依据"}, {"RepCreateDate", "报告出具时间"}};
        for (String[] field : required) {
            if (form.text(field[0]).isEmpty()) return StubServer.fail("527", "请填写" + field[1]);
        }
        List<Multipart.Part> files = form.files("ClmResultFile");
        if (files.isEmpty() && p.report == null) return StubServer.fail("527", "请上传公估报告");
        if (!files.isEmpty()) {
            p.report = new Doc("ClmResultFile", files.get(0).fileName, nextSerial(), files.get(0).bytes);
        }
        p.clmResult = form.text("ClmResult");
        p.clmMoney = form.text("ClmMoney");
        p.lossBasis = form.text("LossBasis");
        p.repCreateDate = String.valueOf(millis(form.text("RepCreateDate")));
        p.repSendDate = form.text("RepSendDate").isEmpty() ? null
                : String.valueOf(millis(form.text("RepSendDate")));
        p.state = "07";
        return StubServer.ok(p.state, "提交成功");
    }

    // helpers -------------------------------------------------------------------------------------

    /**
     * Why the caller may not act on the project with the list's query type: not its agent (01, 02)
     * or assessor (03 to 05), or not at one of the type's stages; null when it may.
     */
    private Object refusal(Project p, StubServer.Call call, String queryType, String wrongStage) {
        String owner = p == null ? null : queryType.compareTo("03") >= 0 ? p.assessorCode : p.agentCode;
        if (!call.agent.agentCode.equals(owner)) return StubServer.fail("404", "理赔项目不存在");
        return STAGES.get(queryType).contains(p.state) ? null : StubServer.fail("527", wrongStage);
    }

    private String agentName(String agentCode) {
        Accounts.Agent agent = accounts.byCode(agentCode);
        return agent == null ? "" : agent.name;
    }

    private static Map<String, Object> item(String value, String text) {
        return map("value", value, "text", text);
    }

    private static String documentText(String value) {
        for (String[] group : DOCUMENTS) {
            for (int i = 1; i < group.length; i += 2) if (group[i].equals(value)) return group[i + 1];
        }
        return null;
    }

    /** The child text of a cause "parent-child", or null when there is none. */
    private static String causeText(String[] cause) {
        if (cause.length < 2) return null;
        for (String[] one : CAUSES) {
            if (!one[0].equals(cause[0])) continue;
            for (int i = 2; i < one.length; i += 2) if (one[i].equals(cause[1])) return one[i + 1];
        }
        return null;
    }

    private static long millis(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String date(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** A file answer: the bytes, with its name in Content-Disposition. */
    private static StubServer.Raw file(StubServer.Call call, String name, byte[] bytes) {
        call.exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\""
                + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8) + "\"");
        return new StubServer.Raw(name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", bytes);
    }
}
