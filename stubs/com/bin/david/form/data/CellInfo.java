package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

/**
 * Stand-in for SmartTable's CellInfo: what a cell background format is told about a cell.
 */
public class CellInfo<T> {

    public T data;
    public int row;
    public int col;
    public Column column;
    public String value;

    public void set(Column column, T data, String value, int col, int row) {
        this.column = column;
        this.data = data;
        this.value = value;
        this.col = col;
        this.row = row;
    }
}
