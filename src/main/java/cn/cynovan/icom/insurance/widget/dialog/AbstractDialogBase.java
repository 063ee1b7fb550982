/*
 * Declares an abstract class with no fields or methods.
 */
package cn.cynovan.icom.insurance.widget.dialog;

public abstract class AbstractDialogBase {
}
