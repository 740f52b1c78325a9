package config;

/**
 * How the host wants its feed ad views laid out: the padding around an item, in dp (0 keeps the
 * view's own).
 */
public class DisplayConfig {

    public int itemPadding;

    public int getItemPadding() {
        return itemPadding;
    }
}
