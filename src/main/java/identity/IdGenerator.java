/*
 * A single shared instance returns a random UUID without its hyphens: 32 lowercase hex characters.
 */
package identity;

import java.util.UUID;

/**
 * 生成设备/会话标识（去掉连字符的随机 UUID）。
 */
public final class IdGenerator {
    public static final IdGenerator INSTANCE = new IdGenerator();

    private IdGenerator() {
    }

    public String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
