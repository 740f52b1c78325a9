/*
 * A single name/value pair, stored in AdData's list; both fields start null.
 */
package ads.model;

public class AdParam {
    public String name;
    public String value;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

}
