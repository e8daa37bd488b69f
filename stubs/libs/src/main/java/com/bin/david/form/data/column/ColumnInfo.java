// Stand-in for SmartTable's ColumnInfo (com.bin.david.form, not served here): the column whose title
// was tapped.
package com.bin.david.form.data.column;

public class ColumnInfo {
    public Column column;

    public ColumnInfo(Column column) {
        this.column = column;
    }
}
