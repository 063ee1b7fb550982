package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for SmartTable's TableData: a named table of rows and (possibly grouped) columns.
 */
public class TableData<T> {

    private final String tableName;
    private final List<T> t;
    private final List<Column> columns;

    public TableData(String tableName, List<T> t, Column... columns) {
        this(tableName, t, Arrays.asList(columns));
    }

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t == null ? new ArrayList<T>() : t;
        this.columns = new ArrayList<>(columns);
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** The leaf columns in display order; these hold the cells. */
    public List<Column> getChildColumns() {
        List<Column> leaves = new ArrayList<>();
        for (Column column : columns) {
            addLeaves(column, leaves);
        }
        return leaves;
    }

    private static void addLeaves(Column column, List<Column> leaves) {
        if (!column.isParent()) {
            leaves.add(column);
            return;
        }
        for (Object child : column.getChildren()) {
            addLeaves((Column) child, leaves);
        }
    }

    /** Header rows needed: 1 for flat columns, more for grouped ones. */
    public int getColumnLevel() {
        int level = 0;
        for (Column column : columns) {
            level = Math.max(level, depth(column));
        }
        return level;
    }

    static int depth(Column column) {
        int d = 0;
        for (Object child : column.getChildren()) {
            d = Math.max(d, depth((Column) child));
        }
        return d + 1;
    }
}
