/*
 * Empty abstract base type with no members or behavior.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

public abstract class AbstractFragment {

}
