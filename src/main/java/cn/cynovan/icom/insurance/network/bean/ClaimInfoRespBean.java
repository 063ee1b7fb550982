/*
 * Holds a claim's details as they arrive in a response: report dates, loss and payout figures,
 * review outcome, assessor contacts, a nested policy record and a list of claim agents. Every
 * member is a plain getter or setter with no validation, conversion or change notification. Values
 * are therefore exactly what a deserializer or caller stored. Field names keep their leading
 * capitals, so renaming one changes the name that reflection-based tools see.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class ClaimInfoRespBean {

    private String ProductType;
    private String RepCreateDate;
    private String RepSendDate;
    private String MgmtDivision;
    private String ClmProjectNo;
    /**
     * Causedanger is the only field given an initial value. Every other reference field starts as
     * null, so callers must null-check those, while this one can be read directly until something
     * sets it to null.
     */
    private String Causedanger="";
    private String ReportTime;
    private String InDistressTime;
    /**
     * The claimed amount is kept as a string, while the estimated loss below is a double, so the
     * two amounts are parsed and formatted differently by callers.
     */
    private String ClmMoney;
    private String ClmState;
    private String LossItem;
    /**
     * A primitive double defaults to 0.0, so a missing estimate cannot be told apart from a real
     * zero.
     */
    private double EsLossMoney;
    private String AccProcess;
    private String ClmResult;
    private String Options;
    private String InsComCode;
    private String LossBasis;
    private String TempList;
    private String SignFlag;
    private String DataLlist;
    private String AssessorName;
    private String ComCode;
    private String DockerName;
    private String DocName;
    private String AssessorEmail;
    private String AssessorPhone;
    /**
     * Nested policy record that is null until set, so check it before reading its fields.
     */
    private FccontBean Fccont;

    /**
     * Claim agents as a list that may be null or empty. The getter returns this same list object,
     * so edits made through it change this bean's contents.
     */
    private List<ClaimAgentBean> ClaimAgent;


    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String ProductType) {
        this.ProductType = ProductType;
    }

    public String getRepCreateDate() {
        return RepCreateDate;
    }

    public void setRepCreateDate(String RepCreateDate) {
        this.RepCreateDate = RepCreateDate;
    }

    public String getRepSendDate() {
        return RepSendDate;
    }

    public void setRepSendDate(String RepSendDate) {
        this.RepSendDate = RepSendDate;
    }

    public String getMgmtDivision() {
        return MgmtDivision;
    }

    public void setMgmtDivision(String MgmtDivision) {
        this.MgmtDivision = MgmtDivision;
    }

    public String getClmProjectNo() {
        return ClmProjectNo;
    }

    public void setClmProjectNo(String ClmProjectNo) {
        this.ClmProjectNo = ClmProjectNo;
    }

    public String getCausedanger() {
        return Causedanger;
    }

    public void setCausedanger(String Causedanger) {
        this.Causedanger = Causedanger;
    }

    public String getReportTime() {
        return ReportTime;
    }

    public void setReportTime(String ReportTime) {
        this.ReportTime = ReportTime;
    }

    public String getInDistressTime() {
        return InDistressTime;
    }

    public void setInDistressTime(String InDistressTime) {
        this.InDistressTime = InDistressTime;
    }

    public String getClmMoney() {
        return ClmMoney;
    }

    public void setClmMoney(String ClmMoney) {
        this.ClmMoney = ClmMoney;
    }

    public String getClmState() {
        return ClmState;
    }

    public void setClmState(String ClmState) {
        this.ClmState = ClmState;
    }

    public String getLossItem() {
        return LossItem;
    }

    public void setLossItem(String LossItem) {
        this.LossItem = LossItem;
    }

    public double getEsLossMoney() {
        return EsLossMoney;
    }

    /**
     * Takes a primitive, so null cannot be stored here; 0.0 is the only way to express no
     * estimate.
     */
    public void setEsLossMoney(double EsLossMoney) {
        this.EsLossMoney = EsLossMoney;
    }

    public String getAccProcess() {
        return AccProcess;
    }

    public void setAccProcess(String AccProcess) {
        this.AccProcess = AccProcess;
    }

    public String getClmResult() {
        return ClmResult;
    }

    public void setClmResult(String ClmResult) {
        this.ClmResult = ClmResult;
    }

    public String getOptions() {
        return Options;
    }

    public void setOptions(String Options) {
        this.Options = Options;
    }

    public String getInsComCode() {
        return InsComCode;
    }

    public void setInsComCode(String InsComCode) {
        this.InsComCode = InsComCode;
    }

    public String getLossBasis() {
        return LossBasis;
    }

    public void setLossBasis(String LossBasis) {
        this.LossBasis = LossBasis;
    }

    public String getTempList() {
        return TempList;
    }

    public void setTempList(String TempList) {
        this.TempList = TempList;
    }

    public String getSignFlag() {
        return SignFlag;
    }

    public void setSignFlag(String SignFlag) {
        this.SignFlag = SignFlag;
    }

    public String getDataLlist() {
        return DataLlist;
    }

    public void setDataLlist(String DataLlist) {
        this.DataLlist = DataLlist;
    }

    public String getAssessorName() {
        return AssessorName;
    }

    public void setAssessorName(String AssessorName) {
        this.AssessorName = AssessorName;
    }

    public String getComCode() {
        return ComCode;
    }

    public void setComCode(String ComCode) {
        this.ComCode = ComCode;
    }

    public String getDockerName() {
        return DockerName;
    }

    public void setDockerName(String DockerName) {
        this.DockerName = DockerName;
    }

    public String getDocName() {
        return DocName;
    }

    public void setDocName(String DocName) {
        this.DocName = DocName;
    }

    public String getAssessorEmail() {
        return AssessorEmail;
    }

    public void setAssessorEmail(String AssessorEmail) {
        this.AssessorEmail = AssessorEmail;
    }

    public String getAssessorPhone() {
        return AssessorPhone;
    }

    public void setAssessorPhone(String AssessorPhone) {
        this.AssessorPhone = AssessorPhone;
    }

    public FccontBean getFccont() {
        return Fccont;
    }

    public void setFccont(FccontBean Fccont) {
        this.Fccont = Fccont;
    }

    public List<ClaimAgentBean> getClaimAgent() {
        return ClaimAgent;
    }

    public void setClaimAgent(List<ClaimAgentBean> ClaimAgent) {
        this.ClaimAgent = ClaimAgent;
    }

    /**
     * Policy record nested in a claim, holding names, state and address as strings and its dates
     * and premium as primitives. The primitive fields read as 0 when a value was never set.
     */
    public static class FccontBean {

        private String ContNo;
        private String AppntName;
        private String InsuredName;
        /**
         * The two validity values and the signing value are raw longs with no conversion and no
         * range or ordering check, and they default to 0.
         */
        private long CValiDate;
        private long CInValiDate;
        /**
         * The premium is an int, so it cannot hold a fractional amount; a missing premium reads as
         * 0.
         */
        private int Prem;
        private long SignDate;
        private String State;

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getInsuredPostalAddress() {
            return InsuredPostalAddress;
        }

        public void setInsuredPostalAddress(String insuredPostalAddress) {
            InsuredPostalAddress = insuredPostalAddress;
        }

        /**
         * Declared after the accessors that use it; field order in the class body does not affect
         * those methods.
         */
        private String InsuredPostalAddress;

        public String getContNo() {
            return ContNo;
        }

        public void setContNo(String ContNo) {
            this.ContNo = ContNo;
        }

        public String getAppntName() {
            return AppntName;
        }

        public void setAppntName(String AppntName) {
            this.AppntName = AppntName;
        }

        public String getInsuredName() {
            return InsuredName;
        }

        public void setInsuredName(String InsuredName) {
            this.InsuredName = InsuredName;
        }

        public long getCValiDate() {
            return CValiDate;
        }

        public void setCValiDate(long CValiDate) {
            this.CValiDate = CValiDate;
        }

        public long getCInValiDate() {
            return CInValiDate;
        }

        public void setCInValiDate(long CInValiDate) {
            this.CInValiDate = CInValiDate;
        }

        public int getPrem() {
            return Prem;
        }

        public void setPrem(int Prem) {
            this.Prem = Prem;
        }

        public long getSignDate() {
            return SignDate;
        }

        public void setSignDate(long SignDate) {
            this.SignDate = SignDate;
        }


    }

    /**
     * One entry of the ClaimAgent list, holding an agent's code, name and phone as strings that
     * default to null.
     */
    public static class ClaimAgentBean {
        private String ClmAgentCode;
        private String ClmAgentName;
        private String ClmAgentPhone;



        public String getClmAgentCode() {
            return ClmAgentCode;
        }

        public void setClmAgentCode(String ClmAgentCode) {
            this.ClmAgentCode = ClmAgentCode;
        }

        public String getClmAgentName() {
            return ClmAgentName;
        }

        public void setClmAgentName(String ClmAgentName) {
            this.ClmAgentName = ClmAgentName;
        }

        public String getClmAgentPhone() {
            return ClmAgentPhone;
        }

        public void setClmAgentPhone(String ClmAgentPhone) {
            this.ClmAgentPhone = ClmAgentPhone;
        }
    }
}
