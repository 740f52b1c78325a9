package com.elbebex.password.category.bean;

import android.graphics.drawable.Drawable;

/**
 * A row of the category tab (and of the settings tab): its id, name, icon and entry count.
 */
public class KmCategoryModel {
    public int id;
    public String name;
    public Drawable iconId;
    public int itemNum;
}
