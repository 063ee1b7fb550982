/*
 * Holds one logged-in agent's profile, permissions and status flags as a Realm-persisted object
 * that can also be passed between Android components as a Parcelable. Each public getter reads its
 * field through a realmGet$ accessor. Many getters substitute a default for a missing value: "",
 * "0", "N", or, for certifNo and signFlag, an entry from the "user" SPUtils store. writeToParcel
 * and the Parcel constructor must keep one shared field order, and CREATOR rebuilds instances from
 * that layout. containsAuth reads auth_id as a comma-separated list of permission codes.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import com.blankj.utilcode.util.SPUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 记录用户基本信息、角色信息
 */
public class LoginUser extends RealmObject implements Parcelable {
    /**
     * Realm primary key. Both constructors start it at 0, so any instances never given another id
     * through setId or a parcel share key 0. Realm treats objects with equal primary keys as one
     * stored row.
     */
    @PrimaryKey
    private int id;
    private String agentCode;               //代理人编码
    private String approveState;            //审核状态
    private String agentCom;                //所在管理机构
    private String agentGroup;              //营销服务部
    private String contract_end;
    private String contract_start;
    private String homeAddress;
    private String manage_range;
    private String mobile;
    private String name;
    private String sex;
    private String wechatNo;                //微信号
    private String email;                   //邮箱
    private String idcare_posi_photo;


    private String idcard_nega_photo;       //证件反面照
    private String role_id;
    private String auth_id;
    private String itCode;
    private String comName;
    private String session;
    private String shortName;
    private String isAnswered;//是否答题
    private String isPassed;//是否过关
    /**
     * Public, unlike most fields, and without a getX/setX pair. Apart from direct field access, it
     * is read and written through realmGet$loginToken and realmSet$loginToken, which the parcel
     * methods use.
     */
    public String loginToken;
    /**
     * Same access pattern as loginToken: a public field plus a realmGet$/realmSet$ pair, with no
     * getX/setX.
     */
    public String passwordflag;//密码重置标志
    private String zipCode;//邮政编码
    private String branchType2;//团队归属
    private String certifNo;//第二代身份证或者其他本人有效证件号码
    private String signFlag;
    private String isfacer;//是否做过人脸识别
    private String isfacepass;//人脸识别是否成功


    private String qq;
    private String agentKind;//代理人种类

    private String idno;//身份证号
    private String isIdcarePosi;//是否提交身份证正面照
    private String isIdcardNega;//是否提交身份证反面照
    private String photoAuditCause;//证件照审核意见

    private String brithday;//生日

    private String degree;//学历
    private String nationality;//国籍
    private String polityVisage;//政治面貌
    private String isBankInfo;//是否填写银行信息
    /**
     * The only boolean field, so it has no null state and isSysFlag needs no default. The parcel
     * stores it as a single byte.
     */
    private boolean sysFlag;//部门背景
    private String isAssessor;//是否有清算权限
    private String isTeamLeader;//是否团队负责人(是否展业组负责人)

    private String comIsShow;//管理机构是否显示
    private String bluetoothPrinting;//是否有蓝牙打印权限
    private String isExam;
    private String isBindBank;
    private String isLearn;
    private String agentRole;//展业团队角色

    private String isSignLetter;//是否签署知情同意书

    private String isSignIntegrityLetter; //是否签署诚信承诺书

    private String isSignInternetLetter;// 是否签署移动展业承诺书

    private String isSignProposalLetter;  //是否签署投保人信息告知声明事项
    /**
     * Both constructors seed this with "1", and getIsAutoSelectCustomer returns it without a
     * fallback, so it is null only if something sets it to null.
     */
    private String isAutoSelectCustomer; //是否自动选择客户
    /**
     * Both constructors seed this with "N". getIsShowPapery has no fallback of its own, so that
     * seed is what callers see until a setter or parcel overwrites it.
     */
    private String isShowPapery; // 是否显示纸质投保按钮



    @Override
    public String toString() {
        // Covers the fields from id through isSignInternetLetter. loginToken, passwordflag,
        // certifNo, signFlag, sysFlag, isSignProposalLetter, isAutoSelectCustomer and isShowPapery
        // are not printed. Values are the raw fields, so the getters' defaults do not appear and a
        // missing value prints as null.
        return "LoginUser{" +
                "id=" + realmGet$id() +
                ", agentCode='" + realmGet$agentCode() + '\'' +
                ", approveState='" + realmGet$approveState() + '\'' +
                ", agentCom='" + realmGet$agentCom() + '\'' +
                ", agentGroup='" + realmGet$agentGroup() + '\'' +
                ", contract_end='" + realmGet$contract_end() + '\'' +
                ", contract_start='" + realmGet$contract_start() + '\'' +
                ", homeAddress='" + realmGet$homeAddress() + '\'' +
                ", manage_range='" + realmGet$manage_range() + '\'' +
                ", mobile='" + realmGet$mobile() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", sex='" + realmGet$sex() + '\'' +
                ", wechatNo='" + realmGet$wechatNo() + '\'' +
                ", email='" + realmGet$email() + '\'' +
                ", idcare_posi_photo='" + realmGet$idcare_posi_photo() + '\'' +
                ", idcard_nega_photo='" + realmGet$idcard_nega_photo() + '\'' +
                ", role_id='" + realmGet$role_id() + '\'' +
                ", auth_id='" + realmGet$auth_id() + '\'' +
                ", itCode='" + realmGet$itCode() + '\'' +
                ", comName='" + realmGet$comName() + '\'' +
                ", session='" + realmGet$session() + '\'' +
                ", shortName='" + realmGet$shortName() + '\'' +
                ", isAnswered='" + realmGet$isAnswered() + '\'' +
                ", isPassed='" + realmGet$isPassed() + '\'' +
                ", zipCode='" + realmGet$zipCode() + '\'' +
                ", branchType2='" + realmGet$branchType2() + '\'' +
                ", idno='" + realmGet$idno() + '\'' +
                ", isfacer='" + realmGet$isfacer() + '\'' +
                ", isfacepass='" + realmGet$isfacepass() + '\'' +
                ", qq='" + realmGet$qq() + '\'' +
                ", agentKind='" + realmGet$agentKind() + '\'' +
                ", isIdcarePosi='" + realmGet$isIdcarePosi() + '\'' +
                ", isIdcardNega='" + realmGet$isIdcardNega() + '\'' +
                ", photoAuditCause='" + realmGet$photoAuditCause() + '\'' +
                ", brithday='" + realmGet$brithday() + '\'' +
                ", degree='" + realmGet$degree() + '\'' +
                ", nationality='" + realmGet$nationality() + '\'' +
                ", polityVisage='" + realmGet$polityVisage() + '\'' +
                ", isBankInfo='" + realmGet$isBankInfo() + '\'' +
                ", isAssessor='" + realmGet$isAssessor() + '\'' +
                ", isTeamLeader='" + realmGet$isTeamLeader() + '\'' +
                ", comIsShow='" + realmGet$comIsShow() + '\'' +
                ", bluetoothPrinting='" + realmGet$bluetoothPrinting() + '\'' +
                ", isExam='" + realmGet$isExam() + '\'' +
                ", isBindBank='" + realmGet$isBindBank() + '\'' +
                ", isLearn='" + realmGet$isLearn() + '\'' +
                ", agentRole='" + realmGet$agentRole() + '\'' +
                ", isSignLetter='" + realmGet$isSignLetter() + '\'' +
                ", isSignIntegrityLetter='" + realmGet$isSignIntegrityLetter() + '\'' +
                ", isSignInternetLetter='" + realmGet$isSignInternetLetter() + '\'' +
                '}';
    }

    /**
     * Realm needs a public no-argument constructor to build instances. This one fixes id at 0 and
     * seeds two flags. Every other String field starts as null, which is why several getters below
     * substitute defaults.
     */
    public LoginUser() {
        realmSet$id(0);
        realmSet$isAutoSelectCustomer("1");
        realmSet$isShowPapery("N");
    }

    public String getAgentCode() {
        return realmGet$agentCode();
    }

    public void setAgentCode(String agentCode) {
        realmSet$agentCode(agentCode);
    }

    /**
     * Only null is replaced by "". Any non-null value, including "", is returned as stored, unlike
     * the TextUtils.isEmpty checks further down.
     */
    public String getApproveState() {
        if (realmGet$approveState() != null)
            return realmGet$approveState();
        else
            return "";
    }

    public void setApproveState(String approveState) {
        realmSet$approveState(approveState);
    }

    public String getAgentCom() {
        return realmGet$agentCom();
    }

    public void setAgentCom(String agentCom) {
        realmSet$agentCom(agentCom);
    }

    public String getAgentGroup() {
        return realmGet$agentGroup();
    }

    public void setAgentGroup(String agentGroup) {
        realmSet$agentGroup(agentGroup);
    }

    public String getContract_end() {
        return realmGet$contract_end();
    }

    public void setContract_end(String contract_end) {
        realmSet$contract_end(contract_end);
    }

    public String getContract_start() {
        return realmGet$contract_start();
    }

    public void setContract_start(String contract_start) {
        realmSet$contract_start(contract_start);
    }

    public String getHomeAddress() {
        return realmGet$homeAddress();
    }

    public void setHomeAddress(String homeAddress) {
        realmSet$homeAddress(homeAddress);
    }

    public String getManage_range() {
        return realmGet$manage_range();
    }

    public void setManage_range(String manage_range) {
        realmSet$manage_range(manage_range);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getSex() {
        return realmGet$sex();
    }

    public void setSex(String sex) {
        realmSet$sex(sex);
    }

    public String getWechatNo() {
        return realmGet$wechatNo();
    }

    public void setWechatNo(String wechatNo) {
        realmSet$wechatNo(wechatNo);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getIdcare_posi_photo() {
        return realmGet$idcare_posi_photo();
    }

    public void setIdcare_posi_photo(String idcare_posi_photo) {
        realmSet$idcare_posi_photo(idcare_posi_photo);
    }

    public String getIdcard_nega_photo() {
        return realmGet$idcard_nega_photo();
    }

    public void setIdcard_nega_photo(String idcard_nega_photo) {
        realmSet$idcard_nega_photo(idcard_nega_photo);
    }

    public String getRole_id() {
        return realmGet$role_id();
    }

    public void setRole_id(String role_id) {
        realmSet$role_id(role_id);
    }

    public String getAuth_id() {
        // A null auth_id becomes "", which lets containsAuth split the result without a null
        // check. An empty auth_id splits into a single empty element, and containsAuth never
        // accepts an empty authId, so that element never matches.
        if (realmGet$auth_id() == null) {
            return "";
        }
        return realmGet$auth_id();
    }

    /**
     * Stored exactly as given. The comma-separated format that containsAuth expects is not checked
     * here.
     */
    public void setAuth_id(String auth_id) {
        realmSet$auth_id(auth_id);
    }

    public String getItCode() {
        return realmGet$itCode();
    }

    public void setItCode(String itCode) {
        realmSet$itCode(itCode);
    }

    public String getComName() {
        return realmGet$comName();
    }

    public void setComName(String comName) {
        realmSet$comName(comName);
    }

    public String getSession() {
        return realmGet$session();
    }

    public void setSession(String session) {
        realmSet$session(session);
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getIsAnswered() {
        return realmGet$isAnswered();
    }

    public void setIsAnswered(String isAnswered) {
        realmSet$isAnswered(isAnswered);
    }

    public String getIsPassed() {
        return realmGet$isPassed();
    }

    public void setIsPassed(String isPassed) {
        realmSet$isPassed(isPassed);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    /**
     * Null becomes "0", not "", so a missing value reads the same as a stored "0". An empty string
     * is returned as stored.
     */
    public String getBranchType2() {
        if (realmGet$branchType2() != null)
            return realmGet$branchType2();
        else
            return "0";
    }

    public void setBranchType2(String branchType2) {
        realmSet$branchType2(branchType2);
    }

    /**
     * An empty or null stored value falls back to the "certify_no" entry of the "user"
     * SPUtils. That opens the store on every such call, so this getter is not a plain
     * field read.
     */
    public String getCertifNo() {
        if(TextUtils.isEmpty(realmGet$certifNo())){
            SPUtils preferenceStore=SPUtils.getInstance("user");
            // The store value is returned but not copied into the field. writeToParcel reads the
            // raw field, so a parcelled copy still carries the empty value and repeats this lookup
            // whenever it is read.
            return preferenceStore.getString("certify_no");
        }
        return realmGet$certifNo();
    }

    /**
     * Storing "" or null here does not clear what getCertifNo reports; the getter then falls back
     * to the SPUtils entry.
     */
    public void setCertifNo(String certifNo) {
        realmSet$certifNo(certifNo);
    }

    /**
     * Same fallback rule as getCertifNo: an empty or null field is answered from the "signFlag"
     * entry of the "user" SPUtils.
     */
    public String getSignFlag() {
        if(TextUtils.isEmpty(realmGet$signFlag())){
            SPUtils preferenceStore=SPUtils.getInstance("user");
            // As with getCertifNo, the store value is not cached in the field. A parcelled copy
            // carries the raw empty signFlag and falls back again each time it is read.
            return preferenceStore.getString("signFlag");
        }
        return realmGet$signFlag();
    }

    /**
     * As with setCertifNo, storing "" or null makes getSignFlag answer from the SPUtils store.
     */
    public void setSignFlag(String signFlag) {
        realmSet$signFlag(signFlag);
    }

    public String getIsfacer() {
        return realmGet$isfacer();
    }

    public void setIsfacer(String isfacer) {
        realmSet$isfacer(isfacer);
    }

    public String getIsfacepass() {
        return realmGet$isfacepass();
    }

    public void setIsfacepass(String isfacepass) {
        realmSet$isfacepass(isfacepass);
    }

    public String getQq() {
        return realmGet$qq();
    }

    public void setQq(String qq) {
        realmSet$qq(qq);
    }

    public String getAgentKind() {
        return realmGet$agentKind();
    }

    public void setAgentKind(String agentKind) {
        realmSet$agentKind(agentKind);
    }

    public String getIdno() {
        return realmGet$idno();
    }

    public void setIdno(String idno) {
        realmSet$idno(idno);
    }

    public String getIsIdcarePosi() {
        return realmGet$isIdcarePosi();
    }

    public void setIsIdcarePosi(String isIdcarePosi) {
        realmSet$isIdcarePosi(isIdcarePosi);
    }

    public String getIsIdcardNega() {
        return realmGet$isIdcardNega();
    }

    public void setIsIdcardNega(String isIdcardNega) {
        realmSet$isIdcardNega(isIdcardNega);
    }

    public String getPhotoAuditCause() {
        return realmGet$photoAuditCause();
    }

    public void setPhotoAuditCause(String photoAuditCause) {
        realmSet$photoAuditCause(photoAuditCause);
    }

    public String getBrithday() {
        // TextUtils.isEmpty is true for both null and "", so the only effect is turning null into
        // "". Any other value, including whitespace, is returned as stored.
        if(TextUtils.isEmpty(realmGet$brithday())){
            return "";
        }else
            return realmGet$brithday();
    }

    public void setBrithday(String brithday) {
        realmSet$brithday(brithday);
    }

    public String getDegree() {
        return realmGet$degree();
    }

    public void setDegree(String degree) {
        realmSet$degree(degree);
    }

    public String getNationality() {
        return realmGet$nationality();
    }

    public void setNationality(String nationality) {
        realmSet$nationality(nationality);
    }

    public String getPolityVisage() {
        // Same rule as getBrithday: null comes back as "" and every other value is returned
        // unchanged.
        if(TextUtils.isEmpty(realmGet$polityVisage())){
            return "";
        }else {
            return realmGet$polityVisage();
        }
    }

    public void setPolityVisage(String polityVisage) {
        realmSet$polityVisage(polityVisage);
    }

    public String getIsBankInfo() {
        return realmGet$isBankInfo();
    }

    public void setIsBankInfo(String isBankInfo) {
        realmSet$isBankInfo(isBankInfo);
    }

    public boolean isSysFlag() {
        return realmGet$sysFlag();
    }

    public void setSysFlag(boolean sysFlag) {
        realmSet$sysFlag(sysFlag);
    }

    public String getIsAssessor() {
        return realmGet$isAssessor();
    }

    public void setIsAssessor(String isAssessor) {
        realmSet$isAssessor(isAssessor);
    }

    public String getIsTeamLeader() {
        return realmGet$isTeamLeader();
    }

    public void setIsTeamLeader(String isTeamLeader) {
        realmSet$isTeamLeader(isTeamLeader);
    }

    public String getComIsShow() {
        return realmGet$comIsShow();
    }

    public void setComIsShow(String comIsShow) {
        realmSet$comIsShow(comIsShow);
    }

    public String getBluetoothPrinting() {
        // Null maps to "N". An empty string is not caught by this check and comes back as "".
        if (realmGet$bluetoothPrinting() != null) {
            return realmGet$bluetoothPrinting();
        } else {
            return "N";
        }
    }

    public void setBluetoothPrinting(String bluetoothPrinting) {
        realmSet$bluetoothPrinting(bluetoothPrinting);
    }

    public String getIsExam() {
        // Null-only check, like getBluetoothPrinting: null gives "N", while "" stays "".
        if (realmGet$isExam() != null) {
            return realmGet$isExam();
        } else
            return "N";
    }

    public void setIsExam(String isExam) {
        realmSet$isExam(isExam);
    }

    public String getIsBindBank() {
        // Null gives "N". The setter below stores whatever it is handed, including null, which
        // this getter then reports as "N".
        if (realmGet$isBindBank() != null) {
            return realmGet$isBindBank();
        } else {
            return "N";
        }
    }

    //是否绑定银行账号
    public void setIsBindBank(String isBindBank) {
        realmSet$isBindBank(isBindBank);
    }

    public String getIsLearn() {
        // Defaults to "0", not "N" like the neighbouring flags, so a missing value for this field
        // reads as "0".
        if (realmGet$isLearn() != null) {
            return realmGet$isLearn();
        } else {
            return "0";
        }
    }

    public void setIsLearn(String isLearn) {
        realmSet$isLearn(isLearn);
    }

    public String getAgentRole() {
        return realmGet$agentRole();
    }

    //展业团队角色
    public void setAgentRole(String agentRole) {
        realmSet$agentRole(agentRole);
    }

    public String getIsSignLetter() {
        // Uses TextUtils.isEmpty, so both null and "" give "N", unlike the null-only checks above.
        // There is no setIsSignLetter; in this class the field is written only through
        // realmSet$isSignLetter, for example by the parcel constructor.
        if (TextUtils.isEmpty(realmGet$isSignLetter())) {
            return "N";
        } else
            return realmGet$isSignLetter();
    }

    //判断逗号分隔的 auth_id 中是否包含指定权限
    public boolean containsAuth(String authId) {
        // A null or empty authId is rejected up front. This keeps it from matching the single
        // empty element that splitting an empty auth_id produces.
        if (TextUtils.isEmpty(authId)) {
            return false;
        }
        // getAuth_id never returns null, so the split cannot fail on null. The split is on bare
        // commas with no trimming. For auth_id "12,34,5", "34" matches, but for "12, 34" the
        // element is " 34" and "34" does not match. String.split drops trailing empty pieces.
        String[] authIds = getAuth_id().split(",");
        List<String> authList = Arrays.asList(authIds);
        // Each element is compared with exact, case-sensitive equals, so "3" does not match "34".
        // Duplicate codes in auth_id do not change the result.
        return authList.contains(authId);
    }

    public String getIsSignIntegrityLetter() {
        // Both null and "" read as "N", the same rule as getIsSignLetter.
        if (TextUtils.isEmpty(realmGet$isSignIntegrityLetter())) {
            return "N";
        } else
            return realmGet$isSignIntegrityLetter();
    }

    //是否签署诚信承诺书
    public void setIsSignIntegrityLetter(String isSignIntegrityLetter) {
        realmSet$isSignIntegrityLetter(isSignIntegrityLetter);
    }

    public String getIsSignInternetLetter() {
        // Same empty-to-"N" rule. Like isSignLetter, this field has no public setter, only
        // realmSet$isSignInternetLetter.
        if (TextUtils.isEmpty(realmGet$isSignInternetLetter())) {
            return "N";
        } else
            return realmGet$isSignInternetLetter();
    }

    public String getIsSignProposalLetter() {
        // Same empty-to-"N" rule as the other signature flags.
        if (TextUtils.isEmpty(realmGet$isSignProposalLetter())) {
            return "N";
        } else
            return realmGet$isSignProposalLetter();
    }

    //是否签署投保人信息告知声明事项
    public void setIsSignProposalLetter(String isSignProposalLetter) {
        realmSet$isSignProposalLetter(isSignProposalLetter);
    }

    //是否显示纸质投保
    public void setIsShowPapery(String isShowPapery) {
        realmSet$isShowPapery(isShowPapery);
    }
    /**
     * Returns the raw field with no fallback. The "N" default comes only from the constructors, so
     * a setter or parcel carrying null makes this return null.
     */
    public String getIsShowPapery() {
        return realmGet$isShowPapery();
    }




    /**
     * Static accessor for the same CREATOR instance declared below.
     */
    public static Parcelable.Creator<LoginUser> getCREATOR() {
        return CREATOR;
    }

    /**
     * No fallback: returns the "1" seeded by the constructor unless something has overwritten it.
     */
    public String getIsAutoSelectCustomer() {
        return realmGet$isAutoSelectCustomer();
    }

    //是否自动选择客户
    public void setIsAutoSelectCustomer(String isAutoSelectCustomer) {
        realmSet$isAutoSelectCustomer(isAutoSelectCustomer);
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors; every value written is a plain int, byte
        // or String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that LoginUser(Parcel) reads back, so any
        // field added here must be read at the same position there. Every field is written, so
        // all values survive a round trip.
        dest.writeInt(this.realmGet$id());
        // Parcel.writeString accepts null, and readString in the constructor returns it as null,
        // so null fields stay null across the parcel instead of taking the getters' defaults.
        dest.writeString(this.realmGet$agentCode());
        dest.writeString(this.realmGet$approveState());
        dest.writeString(this.realmGet$agentCom());
        dest.writeString(this.realmGet$agentGroup());
        dest.writeString(this.realmGet$contract_end());
        dest.writeString(this.realmGet$contract_start());
        dest.writeString(this.realmGet$homeAddress());
        dest.writeString(this.realmGet$manage_range());
        dest.writeString(this.realmGet$mobile());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$sex());
        dest.writeString(this.realmGet$wechatNo());
        dest.writeString(this.realmGet$email());
        dest.writeString(this.realmGet$idcare_posi_photo());
        dest.writeString(this.realmGet$idcard_nega_photo());
        dest.writeString(this.realmGet$role_id());
        dest.writeString(this.realmGet$auth_id());
        dest.writeString(this.realmGet$itCode());
        dest.writeString(this.realmGet$comName());
        dest.writeString(this.realmGet$session());
        dest.writeString(this.realmGet$shortName());
        dest.writeString(this.realmGet$isAnswered());
        dest.writeString(this.realmGet$isPassed());
        dest.writeString(this.realmGet$zipCode());
        dest.writeString(this.realmGet$branchType2());
        dest.writeString(this.realmGet$idno());
        dest.writeString(this.realmGet$isfacer());
        dest.writeString(this.realmGet$isfacepass());
        dest.writeString(this.realmGet$qq());
        dest.writeString(this.realmGet$agentKind());
        dest.writeString(this.realmGet$isIdcarePosi());
        dest.writeString(this.realmGet$isIdcardNega());
        dest.writeString(this.realmGet$photoAuditCause());
        dest.writeString(this.realmGet$brithday());
        dest.writeString(this.realmGet$degree());
        dest.writeString(this.realmGet$nationality());
        dest.writeString(this.realmGet$polityVisage());
        dest.writeString(this.realmGet$isBankInfo());
        dest.writeString(this.realmGet$comIsShow());
        dest.writeString(this.realmGet$bluetoothPrinting());
        dest.writeString(this.realmGet$isSignLetter());
        dest.writeString(this.realmGet$isSignIntegrityLetter());
        dest.writeString(this.realmGet$isSignInternetLetter());
        // loginToken and passwordflag are written in the middle of the sequence, not next to their
        // field declarations. Their reads in LoginUser(Parcel) sit at the same position.
        dest.writeString(this.realmGet$loginToken());
        dest.writeString(this.realmGet$passwordflag());
        dest.writeString(this.realmGet$certifNo());
        dest.writeString(this.realmGet$signFlag());
        // The boolean is written as one byte, 1 or 0, and read back as readByte() != 0. Any change
        // to this encoding must change that read too.
        dest.writeByte(this.realmGet$sysFlag() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$isAssessor());
        dest.writeString(this.realmGet$isTeamLeader());
        dest.writeString(this.realmGet$isExam());
        dest.writeString(this.realmGet$isBindBank());
        dest.writeString(this.realmGet$isLearn());
        dest.writeString(this.realmGet$agentRole());
        dest.writeString(this.realmGet$isSignProposalLetter());
        dest.writeString(this.realmGet$isAutoSelectCustomer());
        // Last value written. LoginUser(Parcel) must read exactly this many values in this order,
        // or it will misalign with the data and with whatever follows in the parcel.
        dest.writeString(this.realmGet$isShowPapery());
    }

    /**
     * Protected, so code outside the package and subclasses builds instances from a parcel through
     * CREATOR.createFromParcel.
     */
    protected LoginUser(Parcel in) {
        // Repeats the no-arg constructor defaults first; the reads below then overwrite them with
        // the values carried by writeToParcel.
        realmSet$id(0);
        realmSet$isAutoSelectCustomer("1");
        realmSet$isShowPapery("N");
        // The int is read first because writeToParcel writes id first. Reading any String before
        // it would shift every later value.
        this.realmSet$id(in.readInt());
        this.realmSet$agentCode(in.readString());
        this.realmSet$approveState(in.readString());
        this.realmSet$agentCom(in.readString());
        this.realmSet$agentGroup(in.readString());
        this.realmSet$contract_end(in.readString());
        this.realmSet$contract_start(in.readString());
        this.realmSet$homeAddress(in.readString());
        this.realmSet$manage_range(in.readString());
        this.realmSet$mobile(in.readString());
        this.realmSet$name(in.readString());
        this.realmSet$sex(in.readString());
        this.realmSet$wechatNo(in.readString());
        this.realmSet$email(in.readString());
        this.realmSet$idcare_posi_photo(in.readString());
        this.realmSet$idcard_nega_photo(in.readString());
        this.realmSet$role_id(in.readString());
        this.realmSet$auth_id(in.readString());
        this.realmSet$itCode(in.readString());
        this.realmSet$comName(in.readString());
        this.realmSet$session(in.readString());
        this.realmSet$shortName(in.readString());
        this.realmSet$isAnswered(in.readString());
        this.realmSet$isPassed(in.readString());
        this.realmSet$zipCode(in.readString());
        this.realmSet$branchType2(in.readString());
        this.realmSet$idno(in.readString());
        this.realmSet$isfacer(in.readString());
        this.realmSet$isfacepass(in.readString());
        this.realmSet$qq(in.readString());
        this.realmSet$agentKind(in.readString());
        this.realmSet$isIdcarePosi(in.readString());
        this.realmSet$isIdcardNega(in.readString());
        this.realmSet$photoAuditCause(in.readString());
        this.realmSet$brithday(in.readString());
        this.realmSet$degree(in.readString());
        this.realmSet$nationality(in.readString());
        this.realmSet$polityVisage(in.readString());
        this.realmSet$isBankInfo(in.readString());
        this.realmSet$comIsShow(in.readString());
        this.realmSet$bluetoothPrinting(in.readString());
        this.realmSet$isSignLetter(in.readString());
        this.realmSet$isSignIntegrityLetter(in.readString());
        this.realmSet$isSignInternetLetter(in.readString());
        this.realmSet$loginToken(in.readString());
        this.realmSet$passwordflag(in.readString());
        this.realmSet$certifNo(in.readString());
        this.realmSet$signFlag(in.readString());
        // Any nonzero byte is taken as true, matching the 1/0 byte written for sysFlag.
        this.realmSet$sysFlag(in.readByte() != 0);
        this.realmSet$isAssessor(in.readString());
        this.realmSet$isTeamLeader(in.readString());
        this.realmSet$isExam(in.readString());
        this.realmSet$isBindBank(in.readString());
        this.realmSet$isLearn(in.readString());
        this.realmSet$agentRole(in.readString());
        this.realmSet$isSignProposalLetter(in.readString());
        // These two reads overwrite the defaults set at the top. A parcel that carried null for
        // them produces null here, not "1" or "N".
        this.realmSet$isAutoSelectCustomer(in.readString());
        this.realmSet$isShowPapery(in.readString());

    }

    /**
     * Android uses this static CREATOR to rebuild instances from parcels. createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<LoginUser> CREATOR = new Creator<LoginUser>() {
        @Override
        public LoginUser createFromParcel(Parcel source) {
            return new LoginUser(source);
        }

        @Override
        public LoginUser[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for parcelled arrays of
            // LoginUser.
            return new LoginUser[size];
        }
    };

    /**
     * From here on, each realmGet$/realmSet$ pair reads or writes one field directly and applies
     * no defaults; the public getters above add the fallbacks. For a managed Realm object, its
     * proxy subclass overrides these methods so they reach the database.
     */
    public String realmGet$agentCode() {
        return agentCode;
    }

    public void realmSet$agentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String realmGet$approveState() {
        return approveState;
    }

    public void realmSet$approveState(String approveState) {
        this.approveState = approveState;
    }

    public String realmGet$agentCom() {
        return agentCom;
    }

    public void realmSet$agentCom(String agentCom) {
        this.agentCom = agentCom;
    }

    public String realmGet$agentGroup() {
        return agentGroup;
    }

    public void realmSet$agentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
    }

    public String realmGet$contract_end() {
        return contract_end;
    }

    public void realmSet$contract_end(String contract_end) {
        this.contract_end = contract_end;
    }

    public String realmGet$contract_start() {
        return contract_start;
    }

    public void realmSet$contract_start(String contract_start) {
        this.contract_start = contract_start;
    }

    public String realmGet$homeAddress() {
        return homeAddress;
    }

    public void realmSet$homeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String realmGet$manage_range() {
        return manage_range;
    }

    public void realmSet$manage_range(String manage_range) {
        this.manage_range = manage_range;
    }

    public String realmGet$mobile() {
        return mobile;
    }

    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$sex() {
        return sex;
    }

    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    public String realmGet$wechatNo() {
        return wechatNo;
    }

    public void realmSet$wechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public String realmGet$idcare_posi_photo() {
        return idcare_posi_photo;
    }

    public void realmSet$idcare_posi_photo(String idcare_posi_photo) {
        this.idcare_posi_photo = idcare_posi_photo;
    }

    public String realmGet$idcard_nega_photo() {
        return idcard_nega_photo;
    }

    public void realmSet$idcard_nega_photo(String idcard_nega_photo) {
        this.idcard_nega_photo = idcard_nega_photo;
    }

    public String realmGet$role_id() {
        return role_id;
    }

    public void realmSet$role_id(String role_id) {
        this.role_id = role_id;
    }

    public String realmGet$auth_id() {
        return auth_id;
    }

    public void realmSet$auth_id(String auth_id) {
        this.auth_id = auth_id;
    }

    public String realmGet$itCode() {
        return itCode;
    }

    public void realmSet$itCode(String itCode) {
        this.itCode = itCode;
    }

    public String realmGet$comName() {
        return comName;
    }

    public void realmSet$comName(String comName) {
        this.comName = comName;
    }

    public String realmGet$session() {
        return session;
    }

    public void realmSet$session(String session) {
        this.session = session;
    }

    public String realmGet$shortName() {
        return shortName;
    }

    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Primitive int, so unlike the String fields it can never be null; an unset value is 0.
     */
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public String realmGet$isAnswered() {
        return isAnswered;
    }

    public void realmSet$isAnswered(String isAnswered) {
        this.isAnswered = isAnswered;
    }

    public String realmGet$isPassed() {
        return isPassed;
    }

    public void realmSet$isPassed(String isPassed) {
        this.isPassed = isPassed;
    }

    public String realmGet$zipCode() {
        return zipCode;
    }

    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String realmGet$branchType2() {
        return branchType2;
    }

    public void realmSet$branchType2(String branchType2) {
        this.branchType2 = branchType2;
    }

    /**
     * Raw read with no SPUtils fallback. writeToParcel uses this rather than getCertifNo, so a
     * parcel carries the field exactly as stored.
     */
    public String realmGet$certifNo() {
        return certifNo;
    }

    public void realmSet$certifNo(String certifNo) {
        this.certifNo = certifNo;
    }

    public String realmGet$signFlag() {
        return signFlag;
    }

    public void realmSet$signFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public String realmGet$isfacer() {
        return isfacer;
    }

    public void realmSet$isfacer(String isfacer) {
        this.isfacer = isfacer;
    }

    public String realmGet$isfacepass() {
        return isfacepass;
    }

    public void realmSet$isfacepass(String isfacepass) {
        this.isfacepass = isfacepass;
    }

    public String realmGet$qq() {
        return qq;
    }

    public void realmSet$qq(String qq) {
        this.qq = qq;
    }

    public String realmGet$agentKind() {
        return agentKind;
    }

    public void realmSet$agentKind(String agentKind) {
        this.agentKind = agentKind;
    }

    public String realmGet$idno() {
        return idno;
    }

    public void realmSet$idno(String idno) {
        this.idno = idno;
    }

    public String realmGet$isIdcarePosi() {
        return isIdcarePosi;
    }

    public void realmSet$isIdcarePosi(String isIdcarePosi) {
        this.isIdcarePosi = isIdcarePosi;
    }

    public String realmGet$isIdcardNega() {
        return isIdcardNega;
    }

    public void realmSet$isIdcardNega(String isIdcardNega) {
        this.isIdcardNega = isIdcardNega;
    }

    public String realmGet$photoAuditCause() {
        return photoAuditCause;
    }

    public void realmSet$photoAuditCause(String photoAuditCause) {
        this.photoAuditCause = photoAuditCause;
    }

    public String realmGet$brithday() {
        return brithday;
    }

    public void realmSet$brithday(String brithday) {
        this.brithday = brithday;
    }

    public String realmGet$degree() {
        return degree;
    }

    public void realmSet$degree(String degree) {
        this.degree = degree;
    }

    public String realmGet$nationality() {
        return nationality;
    }

    public void realmSet$nationality(String nationality) {
        this.nationality = nationality;
    }

    public String realmGet$polityVisage() {
        return polityVisage;
    }

    public void realmSet$polityVisage(String polityVisage) {
        this.polityVisage = polityVisage;
    }

    public String realmGet$isBankInfo() {
        return isBankInfo;
    }

    public void realmSet$isBankInfo(String isBankInfo) {
        this.isBankInfo = isBankInfo;
    }

    /**
     * Raw boolean; isSysFlag returns it unchanged.
     */
    public boolean realmGet$sysFlag() {
        return sysFlag;
    }

    public void realmSet$sysFlag(boolean sysFlag) {
        this.sysFlag = sysFlag;
    }

    public String realmGet$isAssessor() {
        return isAssessor;
    }

    public void realmSet$isAssessor(String isAssessor) {
        this.isAssessor = isAssessor;
    }

    public String realmGet$isTeamLeader() {
        return isTeamLeader;
    }

    public void realmSet$isTeamLeader(String isTeamLeader) {
        this.isTeamLeader = isTeamLeader;
    }

    public String realmGet$comIsShow() {
        return comIsShow;
    }

    public void realmSet$comIsShow(String comIsShow) {
        this.comIsShow = comIsShow;
    }

    public String realmGet$bluetoothPrinting() {
        return bluetoothPrinting;
    }

    public void realmSet$bluetoothPrinting(String bluetoothPrinting) {
        this.bluetoothPrinting = bluetoothPrinting;
    }

    public String realmGet$isExam() {
        return isExam;
    }

    public void realmSet$isExam(String isExam) {
        this.isExam = isExam;
    }

    public String realmGet$isBindBank() {
        return isBindBank;
    }

    public void realmSet$isBindBank(String isBindBank) {
        this.isBindBank = isBindBank;
    }

    public String realmGet$isLearn() {
        return isLearn;
    }

    public void realmSet$isLearn(String isLearn) {
        this.isLearn = isLearn;
    }

    public String realmGet$agentRole() {
        return agentRole;
    }

    public void realmSet$agentRole(String agentRole) {
        this.agentRole = agentRole;
    }

    /**
     * Raw value, possibly null or "". getIsSignLetter turns both into "N", but toString and
     * writeToParcel use this raw value.
     */
    public String realmGet$isSignLetter() {
        return isSignLetter;
    }

    public void realmSet$isSignLetter(String isSignLetter) {
        this.isSignLetter = isSignLetter;
    }

    public String realmGet$isSignIntegrityLetter() {
        return isSignIntegrityLetter;
    }

    public void realmSet$isSignIntegrityLetter(String isSignIntegrityLetter) {
        this.isSignIntegrityLetter = isSignIntegrityLetter;
    }

    public String realmGet$isSignInternetLetter() {
        return isSignInternetLetter;
    }

    public void realmSet$isSignInternetLetter(String isSignInternetLetter) {
        this.isSignInternetLetter = isSignInternetLetter;
    }

    public String realmGet$isSignProposalLetter() {
        return isSignProposalLetter;
    }

    public void realmSet$isSignProposalLetter(String isSignProposalLetter) {
        this.isSignProposalLetter = isSignProposalLetter;
    }

    public String realmGet$isAutoSelectCustomer() {
        return isAutoSelectCustomer;
    }

    public void realmSet$isAutoSelectCustomer(String isAutoSelectCustomer) {
        this.isAutoSelectCustomer = isAutoSelectCustomer;
    }

    public String realmGet$isShowPapery() {
        return isShowPapery;
    }

    public void realmSet$isShowPapery(String isShowPapery) {
        this.isShowPapery = isShowPapery;
    }

    /**
     * Together with the public field itself, these are the only accessors for loginToken; there is
     * no getLoginToken.
     */
    public String realmGet$loginToken() {
        return loginToken;
    }

    public void realmSet$loginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    /**
     * Likewise the only accessor pair for passwordflag besides the public field.
     */
    public String realmGet$passwordflag() {
        return passwordflag;
    }

    public void realmSet$passwordflag(String passwordflag) {
        this.passwordflag = passwordflag;
    }
}
