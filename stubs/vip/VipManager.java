package vip;

/**
 * Stand-in: the VIP membership service of the account server (not available here). It grants no
 * membership, so nobody is a VIP.
 */
public final class VipManager {
    private VipManager() {
    }

    public static boolean isVip() {
        return false;
    }
}
