package com.elbebex.password.category.bean;

import android.graphics.drawable.Drawable;

/**
 * A row of the category and settings lists: its name, icon and entry count.
 */
public class KmCategoryModel {
    public int id;
    public String name;
    public Drawable iconId;
    public int itemNum;
}
