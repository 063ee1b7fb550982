package app.errors;

/**
 * 描述接口，用于获取描述字符串。
 */
public interface Describable {
    /**
     * 获取描述。
     * @return 描述字符串。
     */
    String getDescription();
}
