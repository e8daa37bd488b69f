package com.telrazo.app.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns JSON into the row maps that SmartTable's MapTableData reads.
 */
public class JsonHelper {

    /**
     * A JSON array of objects becomes one LinkedHashMap per object, keys in the object's order.
     */
    public static List<Object> jsonToMapList(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            Map<String, Object> row = new LinkedHashMap<>();
            Iterator<String> keys = item.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                row.put(key, item.get(key));
            }
            rows.add(row);
        }
        return rows;
    }
}
