package com.bin.david.form.data.format;

/**
 * Stand-in for SmartTable's IFormat (com.github.huangyanbin:SmartTable, not on Maven Central):
 * turns a value into the text a table draws.
 */
public interface IFormat<T> {

    String format(T t);
}
