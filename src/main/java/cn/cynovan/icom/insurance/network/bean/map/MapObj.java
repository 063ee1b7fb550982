/*
 * String-to-String HashMap whose Object-typed Map methods check argument types first and then
 * delegate to String overloads that call HashMap directly. A key or value of another type gives
 * false, null or the default instead of a lookup.
 */
package cn.cynovan.icom.insurance.network.bean.map;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MapObj extends HashMap<String, String> {
    //region Map方法
    public boolean containsKey(String key) {
        return super.containsKey(key);
    }
    public boolean containsValue(String value) {
        return super.containsValue(value);
    }
    public String get(String key) {
        return super.get(key);
    }
    public String getOrDefault(final String key, String defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }
    public String remove(String key) {
        return super.remove(key);
    }
    public boolean remove(String key, String value) {
        return super.remove(key, value);
    }
    public Set<String> getKeys() {
        return super.keySet();
    }
    public Collection<String> getValues() {
        return super.values();
    }
    public int getSize() {
        return super.size();
    }
    public Set<Map.Entry<String, String>> getEntries() {
        return super.entrySet();
    }
    //endregion

    //region Java 兼容
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) return false;
        return this.containsKey((String) key);
    }
    @Override
    public final boolean containsValue(Object value) {
        // Null passes through because HashMap allows null values; only non-null, non-String values
        // are rejected.
        if (value != null && !(value instanceof String)) return false;
        return this.containsValue((String) value);
    }
    @Override
    public final int size() {
        return this.getSize();
    }
    @Override
    public final Set<String> keySet() {
        return this.getKeys();
    }
    @Override
    public final Collection<String> values() {
		return this.getValues();
    }
    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return this.getEntries();
    }

    @Override
	public final String get(Object key) {
		if (!(key instanceof String)) return null;
		return this.get((String) key);
	}

	@Override
	public final String getOrDefault(Object key, String defaultValue) {
		if (!(key instanceof String)) return defaultValue;
		return this.getOrDefault((String) key, defaultValue);
	}

    @Override
    public final String remove(Object key) {
        if (!(key instanceof String)) return null;
        return this.remove((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) return false;
        if (value != null && !(value instanceof String)) return false;
        return this.remove((String) key, (String) value);
    }
    //endregion
}
