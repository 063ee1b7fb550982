/*
 * Serializable holder for four strings, each written through its own setter; getters read back the
 * first, third and fourth values.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import java.io.Serializable;

public class AgentInfo implements Serializable {

    private String first;
    /**
     * Only setSecond touches this field; no method in this class reads it.
     */
    private String second;
    private String third;
    private String fourth;

    public String getFirst() {
        return first;
    }

    public String getThird() {
        return third;
    }

    public String getFourth() {
        return fourth;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }
}
