/*
 * Named group of ad responses tagged by an int kind given to the constructor.
 */
package ads.model;

import java.util.ArrayList;
import java.util.List;

public class AdGroup {
    public int kind;
    public String name = "";
    public List<AdResponse> items;

    public AdGroup(int kind) {
        this.kind = kind;
    }

    public List<AdResponse> getItems() {
        // Never null: a missing list becomes a new, unstored empty one.
        return items == null ? new ArrayList<>() : items;
    }

    public int getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public void setItems(List<AdResponse> items) {
        this.items = items;
    }

    /**
     * The Integer is unboxed into the int field, so null throws NullPointerException.
     */
    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

}
