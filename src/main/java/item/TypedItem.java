package item;

/**
 * An item of a list that shows items of several kinds: its kind picks its view.
 */
public interface TypedItem {
    int getItemType();
}
