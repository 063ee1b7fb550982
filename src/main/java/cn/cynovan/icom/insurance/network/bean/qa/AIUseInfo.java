/*
 * Holds a user's AI feature access. The auth flag grants permission only when it is exactly "Y",
 * and the remaining-use count is kept as text.
 */
package cn.cynovan.icom.insurance.network.bean.qa;

import kotlin.jvm.internal.Intrinsics;

public final class AIUseInfo {

    private String auth;

    /**
     * Starts as an empty string, and the setter throws if given null, so this getter never returns
     * null.
     */
    private String residueNumber = "";

    public final String getAuth() {
        return this.auth;
    }

    public final String getResidueNumber() {
        return this.residueNumber;
    }

    /**
     * The comparison is case-sensitive, so "y", null or any other value gives false.
     */
    public final boolean hasAIPermission() {
        return Intrinsics.areEqual("Y", this.auth);
    }

    public final void setAuth(String str) {
        this.auth = str;
    }

    public final void setResidueNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.residueNumber = str;
    }
}
