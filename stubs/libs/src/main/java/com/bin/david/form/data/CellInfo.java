// Stand-in for SmartTable's CellInfo (com.bin.david.form, not served here): which cell a format is
// asked about. The table reuses one instance while drawing; don't keep it.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    /** The row object the cell shows. */
    public T data;
    public int row;
    public int col;
    public Column column;
    public String value;
}
