// Stand-in for SmartTable's MapTableData (com.bin.david.form, not served here): a table made from a
// list of maps, one column per key (in the order keys first appear), one row per map.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapTableData extends TableData<Object> {
    private MapTableData(String tableName, List<Object> rows, List<Column> columns) {
        super(tableName, rows, columns);
    }

    public static MapTableData create(String tableName, List<Object> mapList) {
        MapTableData data = new MapTableData(tableName, new ArrayList<>(), new ArrayList<>());
        data.addData(mapList, true);
        return data;
    }

    /** Also adds a column for each key not seen before. */
    @Override
    public void addData(List<Object> rows, boolean isFoot) {
        for (Object row : rows) {
            if (!(row instanceof Map)) {
                continue;
            }
            for (Object key : ((Map<?, ?>) row).keySet()) {
                String name = String.valueOf(key);
                boolean known = false;
                for (Column column : getColumns()) {
                    if (column.getFieldName().equals(name)) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    getColumns().add(new Column(name, name));
                }
            }
        }
        super.addData(rows, isFoot);
    }
}
