/*
 * Holds one boolean that the constructor sets to false; callers read it through the shared static
 * instance.
 */
package config;

/**
 * 功能开关。开启时首页不显示未签约遮罩、个人中心隐藏等级文字；目前没有入口开启它。
 */
public class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    private final boolean enabled;

    protected FeatureFlags() {
        this.enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
