// Stand-in for SmartTable's Column (com.bin.david.form, not served here): one column, showing the
// value under its field name in each row (rows are maps here).
package com.bin.david.form.data.column;

import java.util.Map;

public class Column {
    private final String columnName;
    private final String fieldName;
    private boolean fixed;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** A fixed column stays at the left while the table scrolls sideways. */
    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /** Whether the column groups child columns; the stand-in's tables are flat, so never. */
    public boolean isParent() {
        return false;
    }

    /** The text the column shows for row. */
    public String format(Object row) {
        Object value = row instanceof Map ? ((Map<?, ?>) row).get(fieldName) : null;
        return value == null ? "" : value.toString();
    }
}
