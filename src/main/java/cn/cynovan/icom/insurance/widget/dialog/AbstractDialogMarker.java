/*
 * Declares an abstract class with no fields or methods, so it adds nothing beyond Object.
 */
package cn.cynovan.icom.insurance.widget.dialog;

public abstract class AbstractDialogMarker {
}
