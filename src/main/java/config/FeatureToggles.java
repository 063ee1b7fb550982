package config;

/**
 * 同 FeatureFlags（个人中心用这个名字）。
 */
public class FeatureToggles extends FeatureFlags {

    protected FeatureToggles() {
    }
}
