/*
 * Holds a desensitization result as a String plus a list of DesensitizationRule entries. The final
 * class and final accessors rule out subclass overrides, and the getter returns the stored list
 * itself, which is null until set.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.ArrayList;

public final class GetDesensitizationTypeResult {
    private String comDesensitization;
    private ArrayList<DesensitizationRule> desensitizationConfigRespList;

    public final String getComDesensitization() {
        return this.comDesensitization;
    }

    public final ArrayList<DesensitizationRule> getDesensitizationConfigRespList() {
        return this.desensitizationConfigRespList;
    }

    public final void setComDesensitization(String v) {
        this.comDesensitization = v;
    }

    public final void setDesensitizationConfigRespList(ArrayList<DesensitizationRule> v) {
        this.desensitizationConfigRespList = v;
    }
}
