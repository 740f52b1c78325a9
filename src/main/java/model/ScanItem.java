package model;

/**
 * One piece of junk found by a scan: its kind, where it is and how many bytes it frees.
 */
public class ScanItem {
    public static final int TYPE_CACHE = 1;
    public static final int TYPE_TEMP = 2;
    /** Memory the app's processes use; the clean screens count an estimate of it instead. */
    public static final int TYPE_MEMORY = 5;

    private final int type;
    private final String path;
    private final long size;

    public ScanItem(int type, String path, long size) {
        this.type = type;
        this.path = path;
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
