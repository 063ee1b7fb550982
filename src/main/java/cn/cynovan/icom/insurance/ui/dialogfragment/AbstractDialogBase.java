/*
 * Empty abstract class that declares no fields or methods.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

public abstract class AbstractDialogBase {
}
