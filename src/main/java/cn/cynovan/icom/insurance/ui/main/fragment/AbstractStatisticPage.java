package cn.cynovan.icom.insurance.ui.main.fragment;

/**
 * Empty marker base type with no members.
 */
public abstract class AbstractStatisticPage {
}
