/*
 * Copies an array into a read-only list, throwing NullPointerException on any null element, so
 * results never hold nulls.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ListUtils {
  public static List listOf(Object[] src) {
    ArrayList lst = new ArrayList(src.length);

    for (Object r : src) {
      lst.add(Objects.requireNonNull(r));
    }

    return Collections.unmodifiableList(lst);
  }
}
