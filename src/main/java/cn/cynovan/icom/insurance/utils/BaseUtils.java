/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package cn.cynovan.icom.insurance.utils;

public abstract class BaseUtils {
}
