/*
 * Mutable bean pairing an integer id with a text label, exposed both as public fields and through
 * getters and setters.
 */
package app.storage;

public class PluginItem {
    public int id;
    public String label;

    public PluginItem() {
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
