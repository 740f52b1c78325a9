package ad.spec;

import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * The creative specs (per slot) and display levels (per type id) the ad server sends along with its
 * ads; the parser stores them here.
 */
public class SpecManager {

    private static final SpecManager INSTANCE = new SpecManager();

    private final SparseArray<SpecItem> items = new SparseArray<>();
    private final SparseIntArray configValues = new SparseIntArray();

    public static SpecManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putItem(int slot, SpecItem item) {
        items.put(slot, item);
    }

    /**
     * An empty spec (all 0) for a slot the server gave none for.
     */
    public synchronized SpecItem getItem(int slot) {
        SpecItem item = items.get(slot);
        return item != null ? item : new SpecItem();
    }

    public synchronized void putConfigValue(int typeId, int value) {
        configValues.put(typeId, value);
    }

    public synchronized int getConfigValue(int typeId) {
        return configValues.get(typeId, 0);
    }

    public synchronized int getConfigValueOrDefault(int typeId, int def) {
        return configValues.get(typeId, def);
    }
}
