package com.bin.david.form.data.column;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for SmartTable's Column: a titled column that reads its cell text from the row
 * object's field (or getter) named fieldName, or a header that groups child columns.
 */
public class Column<T> {

    private final String columnName;
    private String fieldName;
    private final List<Column> children = new ArrayList<>();
    private boolean fixed;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, Column... children) {
        this.columnName = columnName;
        this.children.addAll(Arrays.asList(children));
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public List<Column> getChildren() {
        return children;
    }

    public boolean isParent() {
        return !children.isEmpty();
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /** Text of this column for one row: the field's value, "" where the row has no such field. */
    public String format(Object row) {
        Object value = getValue(row);
        return value == null ? "" : String.valueOf(value);
    }

    private Object getValue(Object row) {
        if (row == null || fieldName == null) {
            return null;
        }
        if (row instanceof Map) {
            return ((Map<?, ?>) row).get(fieldName);
        }
        // A dotted fieldName is looked up as one literal name here; SmartTable's Column follows it
        // as a path through nested objects.
        for (Class<?> c = row.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException ignored) {
                // look further up, then for a getter
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        String getter = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        try {
            Method method = row.getClass().getMethod(getter);
            return method.invoke(row);
        } catch (Exception e) {
            return null;
        }
    }
}
