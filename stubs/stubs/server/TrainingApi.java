/*
 * Stand-in for the app's backend: training and exams — the pre-job courseware and its
 * learning records, the certification exam (questions, the key that scores a submission, the
 * points record, the final confirmation), the on-job online courses with each agent's study
 * progress, their files and mock exams, and the offline training sessions. Kept in memory.
 */
package stubs.server;

import static stubs.server.StubServer.number;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TrainingApi {

    /** The certification exam (ansingCodeType ANSQUE1): question, options A-D, key. */
    private static final String[][] EXAM = {
            {"Q1", "保险合同成立后，投保人可以无条件解除合同的期间称为", "等待期", "犹豫期", "宽限期", "观察期", "B"},
            {"Q2", "保险经纪人基于谁的利益为其与保险人订立合同提供中介服务", "保险公司", "投保人", "受益人", "监管机构", "B"},
            {"Q3", "人身保险的投保人对下列哪类人员不具有保险利益", "本人", "配偶", "有抚养关系的家庭成员", "同事", "D"},
            {"Q4", "下列哪一项属于财产保险", "意外伤害保险", "机动车辆保险", "健康保险", "年金保险", "B"},
            {"Q5", "保险经纪从业人员销售保险时不得有下列哪种行为", "如实告知", "提示免责条款", "承诺高额回报", "说明犹豫期", "C"},
    };
    private static final int POINTS_EACH = 20;
    private static final int PASSING_GRADE = 60;

    /** An online course: content type, code, title, 01 video / 02 document, seconds required, exam. */
    private static final class Course {
        final String typeNo, trainCode, title, coursewareType, fileName, limitInterval;
        final int coursewareCode, requiredSeconds;
        final boolean needExam;
        /** The mock exam: question, answers, index of the right answer, explanation. */
        final List<Object[]> exam = new ArrayList<>();

        Course(String typeNo, String trainCode, int coursewareCode, String title, String coursewareType,
               String fileName, int requiredSeconds, boolean needExam, String limitInterval) {
            this.typeNo = typeNo;
            this.trainCode = trainCode;
            this.coursewareCode = coursewareCode;
            this.title = title;
            this.coursewareType = coursewareType;
            this.fileName = fileName;
            this.requiredSeconds = requiredSeconds;
            this.needExam = needExam;
            this.limitInterval = limitInterval;
        }

        Course question(String text, int right, String parsing, String... answers) {
            exam.add(new Object[]{text, answers, right, parsing});
            return this;
        }
    }

    /** One agent's progress on one course. */
    private static final class Progress {
        int seconds;
        boolean finished;
        String examPass = "N";
    }

    private static final Map<StubServer, TrainingApi> BY_SERVER = new WeakHashMap<>();

    private final Accounts accounts;
    private final Map<String, String> contentTypes = new LinkedHashMap<>();   // typeNo -> name
    private final Map<String, Course> courses = new LinkedHashMap<>();       // trainCode -> course
    private final Map<String, Map<String, Progress>> progress = new HashMap<>(); // agent -> course
    private final Map<String, Set<String>> learnRecords = new HashMap<>();   // agent -> file codes
    private final Map<String, Map<String, Object>> examRecords = new HashMap<>(); // agent -> record
    private final List<Map<String, String>> offline = new ArrayList<>();
    private final Map<String, Set<String>> attended = new HashMap<>();        // agent -> sessions

    private TrainingApi(Accounts accounts) {
        this.accounts = accounts;
        contentTypes.put("T01", "合规培训");
        contentTypes.put("T02", "产品培训");
        add(new Course("T01", "C101", 101, "反洗钱基础知识", "02", "fxq.pdf", 60, false, ""));
        add(new Course("T01", "C102", 102, "销售行为规范", "01", "xsgf.mp4", 120, true, "")
                .question("向客户介绍产品时应当", 1, "销售时须如实说明保险责任和免责条款。",
                        "只讲收益", "如实说明保险责任和免责条款", "承诺保本高收益")
                .question("客户在犹豫期内要求退保，应当", 2, "犹豫期内客户可无条件解除合同。",
                        "劝客户放弃", "收取手续费后办理", "协助客户办理"));
        add(new Course("T02", "C201", 201, "车险产品介绍", "02", "cxcp.pdf", 60, false,
                "2024-01-01至2099-12-31"));
        offline.add(session("OT01", "新人岗前集中培训", "合规培训", "王老师", "北京分公司三楼培训室",
                "2025-03-01", "2025-03-03", "21600", "保险基础、合规要求与职业道德"));
        offline.add(session("OT02", "车险理赔实务", "产品培训", "李老师", "北京分公司五楼会议室",
                "2025-04-10", "2025-04-10", "14400", "车险理赔流程与常见案例"));
        attended.put("8611000001", Set.of("OT01", "OT02"));
        attended.put("8611000002", Set.of("OT01"));
        // agents who passed the certification exam before
        for (String code : new String[]{"8611000001", "8611000002", "8611000004"}) {
            Accounts.Agent agent = accounts.byCode(code);
            if (agent != null && "Y".equals(agent.isExam)) record(agent, 80, 1800);
        }
    }

    static void register(StubServer server, Accounts accounts) {
        TrainingApi api = new TrainingApi(accounts);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, api);
        }
        both(server, api::learnRecord, "/ziam/v1/a1/learn/insert/learnrecord");
        both(server, api::examQuestions, "/ziam/v1/answering/questions");
        both(server, api::examSubmit, "/ziam/v1/answering/submit");
        both(server, api::examPoints, "/ziam/v1/answering/points");
        both(server, api::finalConfirmation, "/ziam/v1/a1/finalConfirmation");
        both(server, api::trainingContent, "/ziam/zkr/api/v1/train/getTrainingContent");
        both(server, api::studyDetails, "/ziam/zkr/api/v1/train/getStudyDetails");
        both(server, api::saveStudyDetails, "/ziam/zkr/api/v1/train/saveOrModifyStudyDetails");
        both(server, api::offlineTraining, "/ziam/zkr/api/v1/train/getOfflineTraining");
        both(server, api::trainExamInfo, "/ziam/zkr/api/v1/train/getTrainExamInfo");
        both(server, api::fileType, "/ziam/zkr/api/v1/train/getFileType");
        both(server, api::courseware, "/api/file/download/train/getTrainCourseware");
        both(server, api::courseware, "/api/file/download/train/previewFile");
        both(server, api::videoAddress, "/api/file/download/train/previewRemoteFilePath");
        // the pre-job courseware that the courseware screen downloads
        server.open(api::prejobCourseware, "/ziam/courseware/bxgs.pdf", "/ziam/courseware/bxjbyz.pdf",
                "/ziam/courseware/bxht.pdf", "/ziam/courseware/bxf.pdf", "/ziam/courseware/ccbx.pdf",
                "/ziam/courseware/rsbx.pdf", "/ziam/courseware/bxjjrgs.pdf", "/ziam/courseware/hgyq.pdf",
                "/ziam/courseware/cyryzydd.pdf");
    }

    /** The file codes whose courseware the agent has read (as the learning records hold them). */
    public static List<String> learnedFiles(StubServer server, String agentCode) {
        TrainingApi api;
        synchronized (BY_SERVER) {
            api = BY_SERVER.get(server);
        }
        synchronized (api) {
            return new ArrayList<>(api.learnRecords.getOrDefault(agentCode, new LinkedHashSet<>()));
        }
    }

    /** The 1.0 path and its 3.0 (/agent/A) form. */
    private static void both(StubServer server, StubServer.Handler handler, String path) {
        server.on(handler, path, "/agent/A" + path);
    }

    private void add(Course course) {
        courses.put(course.trainCode, course);
    }

    private static Map<String, String> session(String no, String project, String contentType,
                                               String teacher, String land, String start, String end,
                                               String minutes, String detail) {
        Map<String, String> s = new LinkedHashMap<>();
        s.put("trainingClass", no);
        s.put("trainProject", project);
        s.put("trainType", "线下培训");
        s.put("trainContentType", contentType);
        s.put("trainTeacher", teacher);
        s.put("trainLand", land);
        s.put("limitTimeStart", start);
        s.put("limitTimeEnd", end);
        s.put("requestStudyTime", minutes);
        s.put("detailContent", detail);
        return s;
    }

    // pre-job courseware and the certification exam ---------------------------------------------

    /** Learning record, answered as a plain String: body {agentCode, agentcode, filecode}. */
    private synchronized Object learnRecord(StubServer.Call call) {
        String fileCode = call.text("filecode");
        String agentCode = call.text("agentCode").isEmpty() ? call.text("agentcode") : call.text("agentCode");
        if (fileCode.isEmpty() || accounts.byCode(agentCode) == null) {
            return StubServer.fail("400", "学习记录不完整");
        }
        Set<String> files = learnRecords.computeIfAbsent(agentCode, k -> new LinkedHashSet<>());
        files.add(fileCode);
        return StubServer.ok(files.size(), "已学习课件" + files.size() + "门");
    }

    /** The courseware PDF named by the path's last segment. */
    private Object prejobCourseware(StubServer.Call call) {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        return new StubServer.Raw("application/pdf", Files.pdf("Courseware " + name, "Pre-job training courseware: " + name));
    }

    /** LzyResponse<CerTestBean>: the questions without their key, in one group. */
    private Object examQuestions(StubServer.Call call) {
        if (!"ANSQUE1".equals(call.text("ansingCodeType"))) return StubServer.fail("404", "没有该类考试");
        List<Object> questions = new ArrayList<>();
        for (int i = 0; i < EXAM.length; i++) {
            List<Object> answers = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("answerDesc", EXAM[i][2 + j]);
                answer.put("answerValue", String.valueOf((char) ('A' + j)));
                answer.put("ordNumber", j + 1);
                answers.add(answer);
            }
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("queId", EXAM[i][0]);
            q.put("queDesc", EXAM[i][1]);
            q.put("ordNumber", i + 1);
            q.put("answers", answers);
            questions.add(q);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("ordNumber", 1);
        group.put("queTypeName", "单选题");
        group.put("quetypeDesc", "每题" + POINTS_EACH + "分");
        group.put("questions", questions);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("questions", List.of(group));
        return StubServer.ok(data, "查询成功");
    }

    /**
     * LzyResponse<CerTestCommitReaponse>: scores the answers against the key; a pass marks the
     * agent's exam done (isExam Y, isPassed PASSED).
     */
    private synchronized Object examSubmit(StubServer.Call call) {
        Accounts.Agent agent = accounts.byCode(call.text("agentCode"));
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        Map<String, String> given = new HashMap<>();
        if (call.body.has("answersSubmitDetails") && call.body.get("answersSubmitDetails").isJsonArray()) {
            call.body.getAsJsonArray("answersSubmitDetails").forEach(e -> {
                if (!e.isJsonObject() || !e.getAsJsonObject().has("questionId")) return;
                String value = e.getAsJsonObject().has("answerValue")
                        ? e.getAsJsonObject().get("answerValue").getAsString() : "";
                given.put(e.getAsJsonObject().get("questionId").getAsString(), value);
            });
        }
        if (given.isEmpty()) return StubServer.fail("400", "没有提交答案");
        int points = 0;
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < EXAM.length; i++) {
            if (EXAM[i][6].equals(given.get(EXAM[i][0]))) points += POINTS_EACH;
            else wrong.add(String.valueOf(i + 1));
        }
        int timeSpent = call.body.has("timeSpent") ? call.body.get("timeSpent").getAsInt() : 0;
        boolean passed = points >= PASSING_GRADE;
        record(agent, points, timeSpent);
        if (passed) {
            agent.isExam = "Y";
            agent.isPassed = "PASSED";
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("getPoints", String.valueOf(points));
        result.put("passed", passed);
        result.put("passingGrade", String.valueOf(PASSING_GRADE));
        result.put("totalPoints", String.valueOf(EXAM.length * POINTS_EACH));
        result.put("wrongQueNumbers", wrong);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", result);
        return StubServer.ok(data, passed ? "考试通过" : "考试未通过");
    }

    /** Keeps the agent's best score, the number of attempts and the dates. */
    private void record(Accounts.Agent agent, int points, int timeSpent) {
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Map<String, Object> r = examRecords.computeIfAbsent(agent.agentCode, k -> new LinkedHashMap<>());
        int best = r.containsKey("getPoints") ? Integer.parseInt((String) r.get("getPoints")) : -1;
        r.putIfAbsent("firstAnsDate", today);
        r.put("memberId", agent.agentCode);
        r.put("agentName", agent.name);
        r.put("ansingCodeType", "ANSQUE1");
        r.put("answerDate", today);
        r.put("answerTimes", (int) r.getOrDefault("answerTimes", 0) + 1);
        r.put("timeSpent", String.valueOf(timeSpent));
        r.put("getPoints", String.valueOf(Math.max(best, points)));
        r.put("totalPoints", String.valueOf(EXAM.length * POINTS_EACH));
        r.put("passingGrade", String.valueOf(PASSING_GRADE));
        r.put("passedStatus", Math.max(best, points) >= PASSING_GRADE ? "PASSED" : "UNPASSED");
    }

    /** LzyResponse<AnsweringBean>: query memberId, ansingCodeType; the record, or none yet. */
    private synchronized Object examPoints(StubServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("record", examRecords.get(call.text("memberId")));
        return StubServer.ok(data, "查询成功");
    }

    /** UpdateReviewTheStatusBean: body {agentCode}; sends the passed agent's account to review. */
    private synchronized Object finalConfirmation(StubServer.Call call) {
        Accounts.Agent agent = accounts.byCode(call.text("agentCode"));
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        if (!"Y".equals(agent.isExam)) return StubServer.fail("400", "请先通过执业考试");
        if ("2".equals(agent.approveState)) return StubServer.fail("400", "资料已提交审核，请耐心等待");
        if ("4".equals(agent.approveState)) return StubServer.fail("400", "账号已审核通过");
        agent.approveState = "2";
        return StubServer.ok(agent.approveState, "已提交审核");
    }

    // online courses ------------------------------------------------------------------------------

    private Progress progress(String agentCode, String trainCode) {
        return progress.computeIfAbsent(agentCode, k -> new HashMap<>())
                .computeIfAbsent(trainCode, k -> new Progress());
    }

    /** LzyResponse<TrainingContentListResponseBean>: each content type with required and learnt time. */
    private synchronized Object trainingContent(StubServer.Call call) {
        String agentCode = call.text("memberId").isEmpty() ? call.agent.agentCode : call.text("memberId");
        List<Object> list = new ArrayList<>();
        if ("线上培训".equals(call.text("trainType"))) {
            for (Map.Entry<String, String> type : contentTypes.entrySet()) {
                int required = 0, learnt = 0;
                boolean finished = true;
                for (Course c : courses.values()) {
                    if (!c.typeNo.equals(type.getKey())) continue;
                    Progress p = progress(agentCode, c.trainCode);
                    required += c.requiredSeconds;
                    learnt += Math.min(p.seconds, c.requiredSeconds);
                    finished &= p.finished;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("trainContentType", type.getValue());
                row.put("trainContentTypeNo", type.getKey());
                row.put("totalRequiredStudyTime", String.valueOf(required));
                row.put("totalLearningTime", String.valueOf(learnt));
                row.put("studyFinish", finished ? "已完成" : "未完成");
                list.add(row);
            }
        }
        return StubServer.ok(page(list, call), "查询成功");
    }

    /** LzyResponse<StudyDetailListResponseBean>: the courses of one content type with the agent's progress. */
    private synchronized Object studyDetails(StubServer.Call call) {
        String agentCode = call.text("memberId").isEmpty() ? call.agent.agentCode : call.text("memberId");
        String typeNo = call.text("trainContentTypeNo");
        List<Object> list = new ArrayList<>();
        for (Course c : courses.values()) {
            if (!typeNo.isEmpty() && !c.typeNo.equals(typeNo)) continue;
            list.add(detail(c, progress(agentCode, c.trainCode)));
        }
        return StubServer.ok(page(list, call), "查询成功");
    }

    private static Map<String, Object> detail(Course c, Progress p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("studyCode", c.coursewareCode);
        d.put("trainCode", c.trainCode);
        d.put("trainProject", c.title);
        d.put("sumStudyTime", String.valueOf(p.seconds));
        d.put("requestStudyTime", String.valueOf(c.requiredSeconds));
        d.put("needExam", c.needExam ? "Y" : "N");
        d.put("examPass", p.examPass);
        d.put("examPassMessage", "Y".equals(p.examPass) ? "已通过" : "T".equals(p.examPass) ? "未通过" : "未考试");
        d.put("studyFinish", p.finished ? "Y" : "N");
        d.put("description", c.title);
        d.put("coursewareCode", c.coursewareCode);
        d.put("limitTimeStudy", c.limitInterval.isEmpty() ? "N" : "Y");
        d.put("limitTimeStudyInterval", c.limitInterval);
        d.put("coursewareType", c.coursewareType);
        d.put("fileName", c.fileName);
        return d;
    }

    /**
     * UpdateStudyDetailResponseBean: body {memberId, trainCode, sumStudyTime, studyFinish, examPass}.
     * A course counts as finished only when the time is reached and, where it has an exam, the
     * exam is passed.
     */
    private synchronized Object saveStudyDetails(StubServer.Call call) {
        Course c = courses.get(call.text("trainCode"));
        if (c == null) return StubServer.fail("404", "课程不存在");
        String agentCode = call.text("memberId").isEmpty() ? call.agent.agentCode : call.text("memberId");
        Progress p = progress(agentCode, c.trainCode);
        int seconds;
        try {
            seconds = Integer.parseInt(call.text("sumStudyTime"));
        } catch (NumberFormatException e) {
            return StubServer.fail("400", "学习时长有误");
        }
        String examPass = call.text("examPass");
        if (c.needExam && !examPass.isEmpty()) p.examPass = examPass;
        p.seconds = Math.max(p.seconds, Math.min(seconds, c.requiredSeconds));
        if ("Y".equals(call.text("studyFinish"))) {
            if (p.seconds < c.requiredSeconds) return StubServer.fail("400", "学习时长不足");
            if (c.needExam && !"Y".equals(p.examPass)) return StubServer.fail("400", "请先通过课程考试");
            p.finished = true;
        }
        return StubServer.ok(p.finished ? "已完成学习" : "已学习" + p.seconds + "秒", "更新成功");
    }

    /** LzyResponse<TrainExamInfoResponseBean>-like: the course's mock exam with its key. */
    private Object trainExamInfo(StubServer.Call call) {
        Course course = null;
        for (Course c : courses.values()) {
            if (c.trainCode.equals(call.text("trainCode"))
                    || String.valueOf(c.coursewareCode).equals(call.text("coursewareCode"))) course = c;
        }
        if (course == null || course.exam.isEmpty()) return StubServer.fail("404", "该课程没有考试");
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < course.exam.size(); i++) {
            Object[] q = course.exam.get(i);
            String[] answers = (String[]) q[1];
            List<Object> list = new ArrayList<>();
            for (int j = 0; j < answers.length; j++) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("answerCode", course.coursewareCode * 100 + i * 10 + j);
                a.put("answerContent", answers[j]);
                list.add(a);
            }
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("examQuestionsCode", course.coursewareCode * 100 + i);
            question.put("examQuestions", q[0]);
            question.put("examType", "单选");
            question.put("parsing", q[3]);
            question.put("correctAnswerCode", course.coursewareCode * 100 + i * 10 + (int) q[2]);
            question.put("trainExamAnswers", list);
            data.add(question);
        }
        return StubServer.ok(data, "查询成功");
    }

    /** LzyResponseV2<String>: query trainCode; the file's type. */
    private Object fileType(StubServer.Call call) {
        Course c = courses.get(call.text("trainCode"));
        if (c == null) return StubServer.fail("404", "课程不存在");
        return StubServer.ok(c.fileName.substring(c.fileName.lastIndexOf('.') + 1), "查询成功");
    }

    /** The course document (form trainCode) as a PDF file. */
    private Object courseware(StubServer.Call call) {
        Course c = courses.get(call.text("trainCode"));
        if (c == null) return StubServer.fail("404", "课程不存在");
        return new StubServer.Raw("application/pdf", Files.pdf("Course " + c.trainCode, "Online training document " + c.fileName));
    }

    /** LzyResponseV2<String>: query trainCode; the address the player streams the video from. */
    private Object videoAddress(StubServer.Call call) {
        Course c = courses.get(call.text("trainCode"));
        if (c == null || !"01".equals(c.coursewareType)) return StubServer.fail("404", "视频不存在");
        return StubServer.ok("https://api.insurer.example/api/file/download/train/video/" + c.fileName, "查询成功");
    }

    /** LzyResponse<OfflineTrainingListResponseBean>: the sessions of the type, with the agent's attendance. */
    private synchronized Object offlineTraining(StubServer.Call call) {
        List<Object> list = new ArrayList<>();
        for (Map<String, String> s : offline) {
            if (!call.text("trainType").isEmpty() && !call.text("trainType").equals(s.get("trainType"))) continue;
            Map<String, String> row = new LinkedHashMap<>(s);
            boolean attended = this.attended.getOrDefault(call.agent.agentCode, Set.of())
                    .contains(s.get("trainingClass"));
            row.put("sumStudyTime", attended ? s.get("requestStudyTime") : "0");
            row.put("studyFinish", attended ? "已完成" : "未完成");
            list.add(row);
        }
        return StubServer.ok(page(list, call), "查询成功");
    }

    /** One page of the list (pageNo/pageSize of the request) in the PageInfo shape. */
    private static Map<String, Object> page(List<Object> all, StubServer.Call call) {
        int pageNo = Math.max(1, number(call.text("pageNo"), 1));
        int pageSize = Math.max(1, number(call.text("pageSize"), 10));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", all.size());
        page.put("pageNum", pageNo);
        page.put("pageSize", pageSize);
        page.put("size", to - from);
        page.put("pages", (all.size() + pageSize - 1) / pageSize);
        page.put("isFirstPage", pageNo == 1);
        page.put("isLastPage", to >= all.size());
        page.put("hasNextPage", to < all.size());
        page.put("list", new ArrayList<>(all.subList(from, to)));
        return page;
    }
}
