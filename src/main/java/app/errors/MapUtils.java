package app.errors;

import java.util.Map;

public abstract class MapUtils {

  /**
   * Put a key and a value into a map <em>only</em> if the map instance being passed in, and both
   * the key and the value are non-null.
   *
   * @param map   The map to put the key/value pair into; if this is <code>null</code> then nothing
   *              will be added to it
   * @param key   The key to add to the map; if this is <code>null</code> then nothing will be added
   *              to the map
   * @param value The value to be put into the map; if this is <code>null</code> then nothing will be
   *              added to the map
   */
  public static void putIfNotNull(Map map, String key, String value) {
    // Any null argument makes this a silent no-op. The map is raw, so no type checks are done on
    // it.
    if ((map != null) && (key != null) && (value != null)) {
      map.put(key, value);
    }
  }
}
