package com.elbebex.password.category.bean;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A label: its id, name and the ids of the entries it is on (stored as a JSON array).
 */
public class KmLabelModel {
    public int id;
    public String itemName;
    public List<Integer> labels;

    public static List<Integer> getLabels(JSONArray array) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.optInt(i));
        }
        return ids;
    }

    public String toLabels() {
        JSONArray array = new JSONArray();
        if (labels != null) {
            for (Integer id : labels) {
                array.put(id);
            }
        }
        return array.toString();
    }
}
