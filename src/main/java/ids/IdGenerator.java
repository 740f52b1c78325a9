package ids;

import java.util.UUID;

/**
 * New ids: 32 hex digits, random.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String nextId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
