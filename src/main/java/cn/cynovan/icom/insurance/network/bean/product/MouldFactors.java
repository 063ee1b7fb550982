/*
 * Describes one input field of a product template: its code, name, input type, order, linkage,
 * validation, prompt, default value and flags. All values are Strings. Only sortNumber is
 * interpreted, by getSort, and compareTo uses it to order fields within a template. The flags
 * isMustInput, isEnabled and isDisplay are read through is-named getters that return String and
 * set through setters without the is prefix.
 */
package cn.cynovan.icom.insurance.network.bean.product;

/**
* 产品模板属性- 信息集合
**/
public final class MouldFactors implements Comparable<MouldFactors> {
    /**
    * 输入项编号
    **/
    private String inputCode;
    /**
    * 输入项名称
    **/
    private String inputName;
    /**
    * 输入框的类型（字符型，单选、多选以及日期等）
    **/
    private String inputType;
    /**
    * 排列顺序
    **/
    private String sortNumber;
    /**
    * 联动关系
    **/
    private String templateCorrelationVl;
    /**
    * 是否必须输入
    **/
    private String isMustInput;
    /**
    * 校验表达式（必填，可为空）
    **/
    private String validType;
    /**
    * 提示信息
    **/
    private String promptValue;
    /**
    * 默认值
    **/
    private String defaultValue;
    /**
    * 是否可用
    **/
    private String isEnabled;
    /**
    * 是否显示
    **/
    private String isDisplay;
    /**
     * doIshow has no description and is only stored and returned.
     */
    private String doIshow;
    /**
    * 备注
    **/
    private String spare1;

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final String getDoIshow() {
        return this.doIshow;
    }

    public final String getInputCode() {
        return this.inputCode;
    }

    public final String getInputName() {
        return this.inputName;
    }

    public final String getInputType() {
        return this.inputType;
    }

    public final String getPromptValue() {
        return this.promptValue;
    }

    public final String getSortNumber() {
        return this.sortNumber;
    }

    public final String getSpare1() {
        return this.spare1;
    }

    public final String getTemplateCorrelationVl() {
        return this.templateCorrelationVl;
    }

    public final String getValidType() {
        return this.validType;
    }

    /**
     * Though named like boolean getters, these return the raw String, so callers must compare the
     * text themselves.
     */
    public final String isDisplay() {
        return this.isDisplay;
    }

    public final String isEnabled() {
        return this.isEnabled;
    }

    public final String isMustInput() {
        return this.isMustInput;
    }

    public final void setDefaultValue(String str) {
        this.defaultValue = str;
    }

    public final void setDisplay(String str) {
        this.isDisplay = str;
    }

    public final void setDoIshow(String str) {
        this.doIshow = str;
    }

    public final void setEnabled(String str) {
        this.isEnabled = str;
    }

    public final void setInputCode(String str) {
        this.inputCode = str;
    }

    public final void setInputName(String str) {
        this.inputName = str;
    }

    public final void setInputType(String str) {
        this.inputType = str;
    }

    public final void setMustInput(String str) {
        this.isMustInput = str;
    }

    public final void setPromptValue(String str) {
        this.promptValue = str;
    }

    public final void setSortNumber(String str) {
        this.sortNumber = str;
    }

    public final void setSpare1(String str) {
        this.spare1 = str;
    }

    public final void setTemplateCorrelationVl(String str) {
        this.templateCorrelationVl = str;
    }

    public final void setValidType(String str) {
        this.validType = str;
    }

    /**
    * 排列顺序的数值，缺失或无法解析时为 100
    **/
    public final int getSort() {
        try {
            String str = this.sortNumber;
            // A numeric string such as "3" gives 3; null gives 100 without parsing.
            return str != null ? Integer.parseInt(str) : 100;
        } catch (Exception unused) {
            return 100;
        }
    }

    @Override
    public int compareTo(MouldFactors mouldFactors) {
        // A factor with "2" against one with no number gives 2 - 100 = -98, so it comes first; a
        // value above 100 sorts after factors that lack a number.
        return getSort() - mouldFactors.getSort();
    }
}
