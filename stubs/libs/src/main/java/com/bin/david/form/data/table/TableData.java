// Stand-in for SmartTable's TableData (com.bin.david.form, not served here): a table's name,
// columns and rows.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<Column> columns;
    private final List<T> t;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = columns;
    }

    public String getTableName() {
        return tableName;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** The rows. */
    public List<T> getT() {
        return t;
    }

    /** Removes every row; the columns stay. */
    public void clear() {
        t.clear();
    }

    /** Adds rows at the end (isFoot) or at the start; used by SmartTable.addData. */
    public void addData(List<T> rows, boolean isFoot) {
        if (isFoot) {
            t.addAll(rows);
        } else {
            t.addAll(0, rows);
        }
    }
}
