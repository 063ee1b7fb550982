/*
 * Holds the editable fields of a claim entry form as strings and notifies data-binding observers
 * whenever one is set. Each setter stores its argument and then calls notifyChange with that
 * property's numeric id. notifyChange creates the shared PropertyChangeRegistry if it is missing
 * and passes the change to the registered callbacks. setPropertyChangeRegistry replaces the
 * registry, and callbacks added to the old instance are not carried over to the new one.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ClaimInfoInputReqBean implements Observable {
    /**
     * Every field starts as an empty string, so getters return "" rather than null until a setter
     * or deserializer stores null.
     */
    private String AccProcess = "";//	事故经过
    private String AgentCode = "";	//代理人编号
    private String Causedanger = "";//	出险原因
    private String ClmAgentCode = "";	//代理人代码
    private String ClmAgentName = "";	//代理人姓名
    private String ClmAgentPhone = "";	//代理人电话
    private String ClmProjectNo = "";//	理赔申请编号
    private String EsLossMoney = "";	//预估损失金额
    private String InDistressTime = "";	//出险时间
    private String LossItem = "";	//损失项目
    private String ReportTime = "";	//报案时间
    private String SurveyTime = "";	//勘察时间
    /**
     * Transient, so it is left out of serialization; notifyChange and addOnPropertyChangedCallback
     * recreate it when it is null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // the transient registry may be null after deserialization
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    public String getAccProcess() {
        return AccProcess;
    }

    public void setAccProcess(String accProcess) {
        // The field is updated before notifyChange, so a callback that reads getAccProcess sees
        // the new text. The other setters in this class follow the same order.
        AccProcess = accProcess;
        notifyChange(3);
    }

    public String getAgentCode() {
        return AgentCode;
    }

    public void setAgentCode(String agentCode) {
        AgentCode = agentCode;
        notifyChange(7);
    }

    public String getCausedanger() {
        return Causedanger;
    }

    public void setCausedanger(String causedanger) {
        Causedanger = causedanger;
        notifyChange(55);
    }

    public String getClmAgentCode() {
        return ClmAgentCode;
    }

    public void setClmAgentCode(String clmAgentCode) {
        ClmAgentCode = clmAgentCode;
        notifyChange(67);
    }

    public String getClmAgentName() {
        return ClmAgentName;
    }

    public void setClmAgentName(String clmAgentName) {
        ClmAgentName = clmAgentName;
        notifyChange(68);
    }

    public String getClmAgentPhone() {
        return ClmAgentPhone;
    }

    public void setClmAgentPhone(String clmAgentPhone) {
        ClmAgentPhone = clmAgentPhone;
        notifyChange(69);
    }

    public String getClmProjectNo() {
        return ClmProjectNo;
    }

    public void setClmProjectNo(String clmProjectNo) {
        ClmProjectNo = clmProjectNo;
        notifyChange(71);
    }

    public String getEsLossMoney() {
        return EsLossMoney;
    }

    public void setEsLossMoney(String esLossMoney) {
        EsLossMoney = esLossMoney;
        notifyChange(126);
    }

    public String getInDistressTime() {
        return InDistressTime;
    }

    public void setInDistressTime(String inDistressTime) {
        InDistressTime = inDistressTime;
        notifyChange(168);
    }

    public String getLossItem() {
        return LossItem;
    }

    public void setLossItem(String lossItem) {
        LossItem = lossItem;
        notifyChange(205);
    }

    public String getReportTime() {
        return ReportTime;
    }

    public void setReportTime(String reportTime) {
        ReportTime = reportTime;
        notifyChange(317);
    }

    public String getSurveyTime() {
        return SurveyTime;
    }

    public void setSurveyTime(String surveyTime) {
        SurveyTime = surveyTime;
        notifyChange(354);
    }

    /**
     * Replaces the registry outright, so callbacks registered on the previous instance stop
     * receiving changes. Passing null is tolerated because the next notify or add creates a fresh,
     * empty registry.
     */
    public void setPropertyChangeRegistry(PropertyChangeRegistry propertyChangeRegistry) {
        this.propertyChangeRegistry = propertyChangeRegistry;
    }
}
