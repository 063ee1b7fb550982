/*
 * Stand-in for the app's backend: the account endpoints — the
 * forgotten-password reset and the password change, the basic profile with its ID-card, ID-photo
 * and graduation photos and the approve step, the agency agreement, the compliance letters and
 * documents (small PDFs that this server writes itself), and the SMS check of a phone number.
 * It reads and changes the agents in Accounts; the photos, the agreement and the password changes
 * are kept here.
 *
 * The app sends passwords RSA-encrypted and this stand-in holds no private key, so it cannot read
 * them (see LoginApi); it records when an agent's password was changed or reset.
 */
package stubs.server;

import com.google.gson.JsonElement;

import java.awt.Color;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {

    /** The compliance documents by file type: name and whether it opens as a manual (TechnicalManual). */
    private static final String[][] DOCUMENTS = {
            {"DOC0018", "个人信息保护告知书"},
            {"DOC0019", "系统操作手册"},
            {"DOC0020", "合规展业承诺书"},
            {"DOC0021", "廉洁自律承诺书"},
            {"DOC0022", "互联网营销宣传合规承诺函"},
            {"DOC0023", "保险合规服务倡议书"},
    };

    /** Code lists of queryCodeValue by code type: code, name. */
    private static final Map<String, String[][]> CODES = new HashMap<>();

    static {
        CODES.put("sex", new String[][]{{"1", "男"}, {"2", "女"}});
        CODES.put("polityVisage", new String[][]{{"01", "中共党员"}, {"02", "民主党派"}, {"03", "共青团员"}, {"04", "群众"}});
        CODES.put("degree", new String[][]{{"01", "研究生"}, {"02", "大学本科"}, {"03", "大学专科"}, {"04", "高中"}, {"99", "其他"}});
        CODES.put("nationality", new String[][]{{"CHN", "中国"}, {"HKG", "中国香港"}, {"MAC", "中国澳门"}, {"TWN", "中国台湾"}});
        CODES.put("NATION", new String[][]{{"01", "汉族"}, {"02", "蒙古族"}, {"03", "回族"}, {"04", "藏族"}});
    }

    private final Accounts accounts;
    private final Map<String, String> certPhotos = new HashMap<>();        // agent code -> data URI
    private final Map<String, String> graduatePhotos = new HashMap<>();    // agent code -> data URI
    private final Map<String, Boolean> agreements = new HashMap<>();       // agent code -> signed
    private final Map<String, LocalDateTime> passwordChanges = new HashMap<>();
    private final Map<String, String> signatures = new HashMap<>();        // agent code -> PNG base64

    private AccountApi(Accounts accounts) {
        this.accounts = accounts;
        // the approved agents of the team branches (branch type 1) signed theirs and gave their
        // certificate photo when they joined
        for (String code : new String[]{"8611000001", "8611000002", "8611000004", "8611000006"}) {
            agreements.put(code, true);
            certPhotos.put(code, dataUri(page(code)));
        }
    }

    static void register(StubServer server, Accounts accounts) {
        AccountApi api = new AccountApi(accounts);
        // forgotten password (A3) and the forced change after a password login (A5) come
        // before a token exists
        server.open(api::sendResetCode, paths("/ziam/v1/a1/password/sendMessage"));
        server.open(api::resetPassword, paths("/ziam/v1/a1/password/updatePasswordv3"));
        server.open(api::changePassword, paths("/ziam/v1/a1/update/updatePwdv3"));
        server.on(api::codeValues, paths("/ziam/v1/a1/queryCodeValue"));
        server.on(api::approve, paths("/ziam/v1/a1/approve"));
        server.on(api::uploadIdCard, paths("/ziam/v1/up1/idcacrd/photo/oss"));
        server.on(call -> api.uploadPhoto(call, api.certPhotos), paths("/ziam/v1/up1/uploadPicture/oss"));
        server.on(call -> api.uploadPhoto(call, api.graduatePhotos), paths("/ziam/v1/up1/uploadGraduate/oss"));
        server.on(call -> api.photo(call, api.certPhotos), paths("/ziam/v1/a1/getPicture/oss"));
        server.on(call -> api.photo(call, api.graduatePhotos), paths("/ziam/v1/a1/getGraduate/oss"));
        server.on(call -> api.removeOssPhoto(call, api.certPhotos, "证件照"), paths("/ziam/v1/a1/removePersonPhoto"));
        server.on(call -> api.removeOssPhoto(call, api.graduatePhotos, "毕业证"), paths("/ziam/v1/a1/removeGraduate"));
        server.on(api::removeIdCard, paths("/ziam/v1/a1/removePhoto"));
        server.on(api::agreementImage, paths("/ziam/v1/a1/getAgreement"));
        server.on(api::signAgreement, paths("/ziam/v1/a1/agreement"));
        server.on(api::unbindAgency, paths("/ziom/zkr/api/v1/ins/agency"));
        server.on(call -> api.signLetter(call, "DOC0020"), paths("/ziam/v1/a1/signLetter"));
        server.on(call -> api.signLetter(call, "DOC0021"), paths("/ziam/v1/a1/signIntegrityLetter"));
        server.on(call -> api.signLetter(call, "DOC0022"), paths("/ziam/v1/a1/signInternetLetter"));
        server.on(call -> api.signLetter(call, "DOC0023"), paths("/ziam/v1/a1/signProposalLetter"));
        server.on(api::signPromise, "/ziam/v1/a1/sign/signPromise");
        server.on(api::documents, paths("/ziam/v1/a1/queryDocInfo", "/ziam/v1/a1/queryDocInfoV2"));
        server.on(api::sendCheckCode, "/opcs/outer/getSendSmsCode");
        server.on(api::checkCode, "/opcs/outer/validationCode");
        server.open(api::documentFile, documentPaths());
    }

    /** The 1.0 path and the 3.0 (agent level, /agent/A) form of each. */
    private static String[] paths(String... paths) {
        List<String> all = new ArrayList<>();
        for (String path : paths) {
            all.add(path);
            all.add("/agent/A" + path);
        }
        return all.toArray(new String[0]);
    }

    private static String[] documentPaths() {
        List<String> all = new ArrayList<>();
        for (String[] doc : DOCUMENTS) all.add("/docs/" + doc[0] + ".pdf");
        all.add("/docs/privacy.pdf");
        all.add("/docs/service_letter.pdf");
        return all.toArray(new String[0]);
    }

    /** The agent the body names by agentCode (or AgentCode), else the signed-in one. */
    private Accounts.Agent named(StubServer.Call call, String... path) {
        String code = call.text(path.length == 0 ? new String[]{"agentCode"} : path);
        if (code.isEmpty() && path.length == 0) code = call.text("AgentCode");
        return code.isEmpty() ? call.agent : accounts.byCode(code);
    }

    private static Map<String, Object> result(boolean success, Object data, String error) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("data", data);
        if (error != null) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("code", 400);
            e.put("message", error);
            answer.put("error", e);
        }
        return answer;
    }

    // passwords (A3, A5) ------------------------------------------------------------------------

    /** password/sendMessage, ChangePwdRespBean: body {agentCode, mobile}; the code goes to that mobile. */
    private Object sendResetCode(StubServer.Call call) {
        Accounts.Agent agent = accounts.byCode(call.text("agentCode"));
        String mobile = call.text("mobile");
        if (agent == null || !mobile.equals(agent.mobile)) return result(false, null, "工号与手机号不匹配");
        accounts.sendSmsCode(mobile);
        return result(true, "验证码已发送", null);
    }

    /** password/updatePasswordv3, ChangePwdRespBean: body {agentCode, mobile, code, newPassword, confirmPassword}. */
    private Object resetPassword(StubServer.Call call) {
        Accounts.Agent agent = accounts.byCode(call.text("agentCode"));
        String mobile = call.text("mobile");
        if (agent == null || !mobile.equals(agent.mobile)) return result(false, null, "工号与手机号不匹配");
        if (!accounts.hasSmsCode(mobile)) return result(false, null, "请先获取验证码");
        if (!accounts.takeSmsCode(mobile, call.text("code"))) return result(false, null, "验证码错误");
        recordPasswordChange(agent);
        return result(true, "密码重置成功", null);
    }

    /**
     * update/updatePwdv3, ChangePwdRespBean: body {agentCode, oldPwd, newPwd, againPwd}. A password
     * is changed at most once a day; a change clears the expired-password flag.
     */
    private Object changePassword(StubServer.Call call) {
        Accounts.Agent agent = accounts.byCode(call.text("agentCode"));
        if (agent == null) return result(false, null, "营销员不存在");
        LocalDateTime last;
        synchronized (this) {
            last = passwordChanges.get(agent.agentCode);
        }
        if (last != null && last.isAfter(LocalDateTime.now().minusDays(1))) {
            return result(false, null, "密码24小时内只能修改一次，请明天再试");
        }
        recordPasswordChange(agent);
        return result(true, "密码修改成功，请重新登录", null);
    }

    private synchronized void recordPasswordChange(Accounts.Agent agent) {
        passwordChanges.put(agent.agentCode, LocalDateTime.now());
        agent.passwordflag = "0";
    }

    // profile and photos (A7) --------------------------------------------------------------------

    /** queryCodeValue, QueryCodeValueRespBean: body {codeType}. */
    private Object codeValues(StubServer.Call call) {
        String[][] codes = CODES.get(call.text("codeType"));
        if (codes == null) return StubServer.fail("404", "没有该代码类型");
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] code : codes) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("code", code[0]);
            item.put("codeName", code[1]);
            list.add(item);
        }
        return StubServer.ok(list, "查询成功");
    }

    /**
     * approve, LzyResponse<String>: body {data:{agentCode, EMail, QQ, wechat_no, mobile, sex, degree,
     * tbirthday, nationality, polityVisage}}. Saves the basic information; an agent who had not
     * filled it in (state 0 or none) or was refused (3) moves on to state 1 (the next steps).
     */
    private Object approve(StubServer.Call call) {
        Accounts.Agent agent = named(call, "data", "agentCode");
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        if ("2".equals(agent.approveState)) return StubServer.fail("400", "资料审核中，请勿修改");
        String email = call.text("data", "EMail");
        if (email.isEmpty()) return StubServer.fail("400", "请输入邮箱");
        boolean firstTime = agent.approveState == null || agent.approveState.isEmpty()
                || "0".equals(agent.approveState) || "3".equals(agent.approveState);
        if (firstTime) {
            if (agent.idcare_posi_photo == null || agent.idcard_nega_photo == null) {
                return StubServer.fail("400", "请上传身份证正反面照片");
            }
            synchronized (this) {
                if (!certPhotos.containsKey(agent.agentCode)) return StubServer.fail("400", "请上传证件照");
            }
        }
        synchronized (accounts) {
            agent.email = email;
            agent.qq = call.text("data", "QQ");
            agent.wechatNo = call.text("data", "wechat_no");
            if (!call.text("data", "sex").isEmpty()) agent.sex = call.text("data", "sex");
            if (!call.text("data", "degree").isEmpty()) agent.degree = call.text("data", "degree");
            if (!call.text("data", "tbirthday").isEmpty()) agent.brithday = call.text("data", "tbirthday");
            if (!call.text("data", "nationality").isEmpty()) agent.nationality = call.text("data", "nationality");
            if (!call.text("data", "polityVisage").isEmpty()) agent.polityVisage = call.text("data", "polityVisage");
            if (firstTime) agent.approveState = "1";
        }
        return StubServer.ok("保存成功", "保存成功");
    }

    private static String dataUri(byte[] image) {
        String mime = image.length > 3 && (image[0] & 0xff) == 0x89 ? "image/png" : "image/jpeg";
        return "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(image);
    }

    /** Photos can change until the documents go to review (2) or are approved (4). */
    private static String locked(Accounts.Agent agent) {
        if ("2".equals(agent.approveState)) return "审核中,请勿操作";
        if ("4".equals(agent.approveState)) return "审核通过,无法进行修改";
        return null;
    }

    /** The agent a multipart upload names by agentCode, else the signed-in one. */
    private Accounts.Agent uploader(StubServer.Call call, Multipart form) {
        String code = form.text("agentCode");
        return code.isEmpty() ? call.agent : accounts.byCode(code);
    }

    /** The uploaded photo (the "file" part), or null. */
    private static byte[] photo(Multipart form) {
        List<Multipart.Part> files = form.files("file");
        return files.isEmpty() ? null : files.get(0).bytes;
    }

    /** idcacrd/photo/oss, LzyResponse<String>: multipart {agentCode, direc p|b, file}. */
    private Object uploadIdCard(StubServer.Call call) {
        Multipart form = new Multipart(call);
        Accounts.Agent agent = uploader(call, form);
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        if (locked(agent) != null) return StubServer.fail("400", locked(agent));
        byte[] file = photo(form);
        if (file == null || file.length == 0) return StubServer.fail("400", "请选择照片");
        String side = form.text("direc");
        synchronized (accounts) {
            if ("p".equals(side)) agent.idcare_posi_photo = dataUri(file);
            else if ("b".equals(side)) agent.idcard_nega_photo = dataUri(file);
            else return StubServer.fail("400", "请指明身份证正面或反面");
        }
        return StubServer.ok("p".equals(side) ? "身份证正面上传成功" : "身份证反面上传成功", "上传成功");
    }

    /** uploadPicture/oss and uploadGraduate/oss, UploadUserPhotoRespBean {state, Error}: multipart {agentCode, name, file}. */
    private Object uploadPhoto(StubServer.Call call, Map<String, String> photos) {
        Multipart form = new Multipart(call);
        Accounts.Agent agent = uploader(call, form);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("RequestType", "upload");
        String error = agent == null ? "营销员不存在" : locked(agent);
        byte[] file = photo(form);
        if (error == null && (file == null || file.length == 0)) error = "请选择照片";
        if (error == null) {
            synchronized (this) {
                photos.put(agent.agentCode, dataUri(file));
            }
        }
        answer.put("state", error == null ? "SUCCESS" : "FAIL");
        answer.put("Error", error == null ? "" : error);
        return answer;
    }

    /** getPicture/oss and getGraduate/oss, UserPhotoRespBean {data}: the photo as a data URI, or empty. */
    private synchronized Object photo(StubServer.Call call, Map<String, String> photos) {
        Accounts.Agent agent = named(call);
        String photo = agent == null ? null : photos.get(agent.agentCode);
        return result(true, photo == null ? "" : photo, null);
    }

    /** removePersonPhoto and removeGraduate, UserPhotoRespBean: a message when a photo was removed, else empty. */
    private synchronized Object removeOssPhoto(StubServer.Call call, Map<String, String> photos, String what) {
        Accounts.Agent agent = named(call);
        if (agent == null || locked(agent) != null || photos.remove(agent.agentCode) == null) {
            return result(true, "", null);
        }
        return result(true, what + "已删除", null);
    }

    /** removePhoto, LzyResponse<String>: body {data:{agentCode, idcare_posi_photo, idcard_nega_photo}}; a present field names the side. */
    private Object removeIdCard(StubServer.Call call) {
        Accounts.Agent agent = named(call, "data", "agentCode");
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        if (locked(agent) != null) return StubServer.fail("400", locked(agent));
        JsonElement data = call.body.get("data");
        boolean front = data != null && data.isJsonObject() && data.getAsJsonObject().has("idcare_posi_photo");
        boolean back = data != null && data.isJsonObject() && data.getAsJsonObject().has("idcard_nega_photo");
        synchronized (accounts) {
            if (front) agent.idcare_posi_photo = null;
            if (back) agent.idcard_nega_photo = null;
        }
        if (!front && !back) return StubServer.fail("400", "请指明要删除的照片");
        return StubServer.ok(front ? "身份证正面已删除" : "身份证反面已删除", "删除成功");
    }

    // agency agreement and letters (A8) ----------------------------------------------------------

    /** getAgreement, ProtocolPicResp {success, data, error}: the signed agreement as a PNG data URI. */
    private Object agreementImage(StubServer.Call call) {
        Accounts.Agent agent = named(call);
        Boolean signed;
        synchronized (this) {
            signed = agent == null ? null : agreements.get(agent.agentCode);
        }
        if (signed == null || !signed) return result(false, null, "您尚未签署代理协议");
        return result(true, dataUri(page(agent.agentCode)), null);
    }

    /**
     * agreement, LzyResponse<String>: body {data:{agentCode, name, IDNo, homeAddress, zipCode}}.
     * The agent signs the agency agreement; the ID number must be the agent's own.
     */
    private Object signAgreement(StubServer.Call call) {
        Accounts.Agent agent = named(call, "data", "agentCode");
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        if (!call.text("data", "IDNo").equalsIgnoreCase(agent.idno)) {
            return StubServer.fail("400", "身份证号与账号信息不一致");
        }
        synchronized (accounts) {
            agent.homeAddress = call.text("data", "homeAddress");
            agent.zipCode = call.text("data", "zipCode");
        }
        synchronized (this) {
            agreements.put(agent.agentCode, true);
        }
        return StubServer.ok("代理协议签署成功", "签署成功");
    }

    /** ins/agency, UnBindProtocolRespBean {success, data:{result}}: ends the agreement; result 0 when one was signed. */
    private synchronized Object unbindAgency(StubServer.Call call) {
        Accounts.Agent agent = named(call);
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        Boolean signed = agreements.put(agent.agentCode, false);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("result", signed != null && signed ? "0" : "1");
        return StubServer.ok(data, signed != null && signed ? "解除成功" : "未签署代理协议");
    }

    /** signLetter and the other three, SignatureProtocolBean {isSuccess, code, info}: body {agentCode, state}. */
    private Object signLetter(StubServer.Call call, String fileType) {
        Accounts.Agent agent = named(call);
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        String state = call.text("state");
        if (!"Y".equals(state) && !"N".equals(state)) return StubServer.fail("400", "签署状态有误");
        synchronized (accounts) {
            switch (fileType) {
                case "DOC0020": agent.isSignLetter = state; break;
                case "DOC0021": agent.isSignIntegrityLetter = state; break;
                case "DOC0022": agent.isSignInternetLetter = state; break;
                default: agent.isSignProposalLetter = state; break;
            }
        }
        return StubServer.okInfo(null, "签署成功");
    }

    /** sign/signPromise, BoolRespBean {isSuccess, data}: body {agentCode, pictureBase64}; data true once a PNG signature is kept. */
    private Object signPromise(StubServer.Call call) {
        Accounts.Agent agent = named(call);
        String picture = call.text("pictureBase64");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(picture);
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        boolean png = image.length > 8 && (image[0] & 0xff) == 0x89 && image[1] == 'P';
        if (agent == null || !png) {
            return StubServer.okInfo(false, "签名图片有误");
        }
        synchronized (this) {
            signatures.put(agent.agentCode, picture);
        }
        return StubServer.okInfo(true, "签署成功");
    }

    // compliance documents (A8, A9) --------------------------------------------------------------

    /** queryDocInfo(V2), LzyResponseV2<List<ComplianceDocumentsDataBean>>: body {fileType}, "ALL" for every document. */
    private Object documents(StubServer.Call call) {
        String fileType = call.text("fileType");
        String origin = call.origin();
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] doc : DOCUMENTS) {
            if (!"ALL".equals(fileType) && !doc[0].equals(fileType)) continue;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("fileType", doc[0]);
            item.put("fileName", doc[1]);
            item.put("filePath", origin + "/docs/" + doc[0] + ".pdf");
            list.add(item);
        }
        return StubServer.ok(list, "查询成功");
    }

    /** The document files: a one-page PDF each; answered as the file itself. */
    private Object documentFile(StubServer.Call call) {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1, call.path.length() - 4);
        return new StubServer.Raw("application/pdf", Files.pdf(name));
    }

    // SMS check of a phone number (A10) ----------------------------------------------------------

    /** getSendSmsCode, EnnResponse<String>: body {smsMessageTemplateCode, mobile, logFunction, deviceType}. */
    private Object sendCheckCode(StubServer.Call call) {
        String mobile = call.text("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) return StubServer.fail("400", "手机号有误");
        if (call.text("smsMessageTemplateCode").isEmpty()) return StubServer.fail("400", "短信模板不存在");
        accounts.sendSmsCode(mobile);
        return StubServer.enn("验证码已发送");
    }

    /** validationCode, EnnResponse<String>: body {mobile, code, logFunction, deviceType}. */
    private Object checkCode(StubServer.Call call) {
        String mobile = call.text("mobile");
        if (!accounts.hasSmsCode(mobile)) return StubServer.fail("400", "请先获取验证码");
        if (!accounts.takeSmsCode(mobile, call.text("code"))) return StubServer.fail("400", "验证码错误");
        return StubServer.enn("验证通过");
    }

    /** A 60x80 grey page (the signed agreement), its shade from the seed. */
    private static byte[] page(String seed) {
        int shade = 0xC0 + Math.abs(seed.hashCode() % 0x30);
        return Files.png(60, 80, new Color(shade, shade, shade));
    }
}
