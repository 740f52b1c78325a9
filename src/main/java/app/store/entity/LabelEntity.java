package app.store.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * A stored label: one row of km_label_table. itemLabels is the JSON array of the ids of the entries
 * the label is on.
 */
@Entity(tableName = "km_label_table")
public class LabelEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String itemName;
    public String itemLabels;

    @Ignore
    public LabelEntity(String itemName, String itemLabels) {
        this.itemName = itemName;
        this.itemLabels = itemLabels;
    }

    public LabelEntity(int id, String itemName, String itemLabels) {
        this(itemName, itemLabels);
        this.id = id;
    }
}
