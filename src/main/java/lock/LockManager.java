package lock;

/**
 * Whether the vault is locked, and whether locking is turned on.
 */
public final class LockManager {
    private static final LockManager INSTANCE = new LockManager();

    private boolean lockEnabled = true;
    private boolean locked = true;

    private LockManager() {
    }

    public static LockManager getInstance() {
        return INSTANCE;
    }

    public void setLockEnabled(boolean enabled) {
        this.lockEnabled = enabled;
    }

    public boolean isLockEnabled() {
        return lockEnabled;
    }

    public void unlock() {
        locked = false;
        lockEnabled = true;
    }

    public boolean isLocked() {
        return locked;
    }
}
