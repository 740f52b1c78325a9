package com.elbebex.photochoose.model;

import java.util.List;

/**
 * A folder of pictures in the picker: its name, its photos and whether it is the one shown.
 */
public class PhotoFloder {
    private final String name;
    private final List<Photo> photoList;
    private boolean selected;

    public PhotoFloder(String name, List<Photo> photoList) {
        this.name = name;
        this.photoList = photoList;
    }

    public String getName() {
        return name;
    }

    public List<Photo> getPhotoList() {
        return photoList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
