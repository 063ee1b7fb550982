/*
 * Pairs a desensitization key with a rule string; both may be null.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public final class DesensitizationRule {
    private String desensitizationKey;
    private String desensitizationRule;

    public final String getDesensitizationKey() {
        return desensitizationKey;
    }

    public final void setDesensitizationKey(@Nullable String desensitizationKey) {
        this.desensitizationKey = desensitizationKey;
    }

    public final String getDesensitizationRule() {
        return desensitizationRule;
    }

    public final void setDesensitizationRule(@Nullable String desensitizationRule) {
        this.desensitizationRule = desensitizationRule;
    }
}
