/*
 * Room maps each public field to a column of km_category_table. The seven-argument constructor
 * leaves id at 0, which autoGenerate treats as unset, so an insert assigns a new id.
 */
package app.store.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A stored vault entry: one row of km_category_table. itemPwd holds the encrypted password.
 */
@Entity(tableName = "km_category_table")
public class CategoryItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String itemName;
    /**
     * Stored exactly as passed in; this class does no encryption of its own.
     */
    public String itemPwd;
    public String itemUrl;
    public long itemCt;
    public long itemEt;
    public boolean isCollected;
    public boolean isFiled;

    public CategoryItem(String itemName, String itemPwd, String itemUrl, long itemCt, long itemEt, boolean isCollected, boolean isFiled) {
        this.itemName = itemName;
        this.itemPwd = itemPwd;
        this.itemUrl = itemUrl;
        this.itemCt = itemCt;
        this.itemEt = itemEt;
        this.isCollected = isCollected;
        this.isFiled = isFiled;
    }

    public CategoryItem(int id, String itemName, String itemPwd, String itemUrl, long itemCt, long itemEt, boolean isCollected, boolean isFiled) {
        // Delegates the shared fields, then sets id, for a row whose id is already known.
        this(itemName, itemPwd, itemUrl, itemCt, itemEt, isCollected, isFiled);
        this.id = id;
    }
}
