/*
 * Exposes one org.json JSONObject through typed read, put and removal methods, most of which run
 * their JSONObject call while holding the object's monitor. Readers come in three kinds: opt-based
 * ones return an org.json default or a caller default, OrNull ones turn a missing or unreadable
 * value into null, and get-based ones throw JSONException. Nested objects come back as new
 * wrappers around the same inner JSONObject. Put methods return this so calls can be chained.
 */
package app.json;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper around JSONObject where every access is synchronized on the wrapped object.
 */

public class JsonObjectWrapper {

	public JsonObjectWrapper() {
		this(new JSONObject());
	}

	public JsonObjectWrapper(String jsonToParse) throws JSONException {
		this(new JSONObject(jsonToParse));
	}

	public JsonObjectWrapper(Map<?, ?> map) {
		this(new JSONObject(map));
	}

	/**
	 * Keeps the given object itself rather than a copy, so the caller and this wrapper read and
	 * change one JSONObject; a null argument fails with NullPointerException.
	 */
	public JsonObjectWrapper(JSONObject jsonObject) {
		json = Objects.requireNonNull(jsonObject);
	}

	public boolean readBoolean(String key) {
		synchronized (json) {
			return json.optBoolean(key);
		}
	}
	
	/**
	 * getBoolean throws JSONException both when the key is absent and when the value cannot be
	 * read as a boolean, and both cases become null.
	 */
	public Boolean readBooleanOrNull(String key) {
        try {
            synchronized (json) {
                return json.getBoolean(key);
            }
        } catch (JSONException e) {
            return null;
        }
    }

	public double readDouble(String key) {
		synchronized (json) {
			return json.optDouble(key);
		}
	}

	/**
	 * A missing key or a value that getInt cannot convert gives null instead of an exception.
	 */
	public Integer readIntOrNull(String key) {
	    try {
            synchronized (json) {
                return json.getInt(key);
            }
        } catch (JSONException e) {
            return null;
        }
	}

	/**
	 * In case if value is not an Int this will return 0, without any exception or errors.
	 */
	public int readInt(String key) {
		synchronized (json) {
			return json.optInt(key);
		}
	}

	/**
	 * Always returns JsonArrayWrapper, will create an empty instance if absent.
	 */
	public JsonArrayWrapper readArray(String key) {
		synchronized (json) {
			JSONArray jsonArray = json.optJSONArray(key);
			if (jsonArray != null) {
				return new JsonArrayWrapper(jsonArray);
			}
			// The new empty wrapper is not stored under key, so anything put into it does not
			// reach this object.
			return new JsonArrayWrapper();
		}
	}
	
	public JsonArrayWrapper readArrayOrNull(String key) {
        synchronized (json) {
            JSONArray jsonArray = json.optJSONArray(key);
            if (jsonArray != null) {
                return new JsonArrayWrapper(jsonArray);
            } else {
                return null;
            }
        }
    }

	/**
	 * Always returns JsonObjectWrapper, will create an empty instance if absent.
	 */
	public JsonObjectWrapper readObject(String key) {
		synchronized (json) {
			JSONObject jsonObject = json.optJSONObject(key);
			if (jsonObject != null) {
				// The child wrapper shares the nested JSONObject, so edits made through it change
				// this object's content.
				return new JsonObjectWrapper(jsonObject);
			}
			// As in readArray, the empty wrapper is detached and writes to it are not stored here.
			return new JsonObjectWrapper();
		}
	}
	
	public JsonObjectWrapper readObjectOrNull(String key) {
        synchronized (json) {
            JSONObject jsonObject = json.optJSONObject(key);
            if (jsonObject != null) {
                return new JsonObjectWrapper(jsonObject);
            } else {
                return null;
            }
        }
    }

	public Object readValue(String key) {
		synchronized (json) {
			// isNull is true for a missing key and for JSONObject.NULL alike, so callers get Java
			// null in both cases instead of the NULL sentinel.
			return json.isNull(key) ? null : json.opt(key);
		}
	}

	public String readString(String key) {
		synchronized (json) {
			return json.optString(key);
		}
	}
	
	public String readStringOrNull(String key) {
        synchronized (json) {
            if (!json.isNull(key)) {
                Object object = json.opt(key);
                if (object instanceof String) {
                    return (String) object;
                } else if (object != null) {
                    // Values that are not strings come back in their String.valueOf form, so a
                    // stored number 5 gives "5".
                    return String.valueOf(object);
                }
            }
            return null;
        }
    }

	public void remove(String key) {
		synchronized (json) {
			json.remove(key);
		}
	}

	public double readDoubleOr(String key, double defaultValue) {
		synchronized (json) {
			return json.optDouble(key, defaultValue);
		}
	}

	public int readIntOr(String key, int defaultValue) {
		synchronized (json) {
			return json.optInt(key, defaultValue);
		}
	}

	public long readLongOr(String key, long defaultValue) {
		synchronized (json) {
			return json.optLong(key, defaultValue);
		}
	}

	public JsonObjectWrapper putString(String key, String value) throws JSONException {
		synchronized (json) {
			json.put(key, value);
		}
		return this;
	}

	public JsonObjectWrapper putArray(String key, JsonArrayWrapper value) throws JSONException {
		synchronized (json) {
			json.put(key, value.getJsonArray());
		}
		return this;
	}

	public JsonObjectWrapper putObject(String key, JsonObjectWrapper obj) throws JSONException {
		synchronized (json) {
			json.put(key, obj.getJsonObject());
		}
		return this;
	}

	public JSONObject getJsonObject() {
		return json;
	}

	/**
	 * Removal goes through the key iterator rather than json.remove, so keys can be dropped
	 * mid-loop. For example, with keys a, b, c and remainingKeys holding only a, both b and c are
	 * removed.
	 */
	public void retainKeys(JsonArrayWrapper remainingKeys) {
		synchronized (json) {
			Iterator<String> keysForRemoval = keys();
			while (keysForRemoval.hasNext()) {
				String next = keysForRemoval.next();
				if (!remainingKeys.contains(next)) {
					keysForRemoval.remove();
				}
			}
		}
	}

	public void putAll(JsonObjectWrapper jsonObject) {
		if (jsonObject != null) {
			// A null argument does nothing. Values are not deep-copied, so nested arrays and
			// objects end up shared by both objects, and a key whose get or put throws is skipped.
			Map<String, Object> copy = new HashMap<>();
			    //noinspection SynchronizationOnLocalVariableOrMethodParameter
                synchronized (jsonObject.json) {
    				// The source's monitor is held so it cannot change while it is copied; only
    				// one monitor is held at a time.
    				Iterator<String> keys = jsonObject.keys();
    				while (keys.hasNext()) {
    					String key = keys.next();
    					try {
    						copy.put(key, jsonObject.json.get(key));
    					} catch (JSONException ignore) {
    					}
    				}
                }
			// The source's monitor is released before this one is taken, so two threads merging
			// two wrappers into each other in opposite directions cannot deadlock.
			synchronized (json) {
				for (Map.Entry<String, Object> entry : copy.entrySet()) {
					try {
						json.put(entry.getKey(), entry.getValue());
					} catch (JSONException ignore) {
					}
				}
			}
		}
	}

	public void removeKeys(String[] keysToRemove) {
		synchronized (json) {
			// A null array throws NullPointerException here; keys that are absent are simply
			// passed over.
			for (String key : keysToRemove) {
				json.remove(key);
			}
		}
	}

	public boolean containsKey(String key) {
		synchronized (json) {
			// The keys are scanned one by one, so the cost grows with the size of the object. A
			// null key throws NullPointerException once there is at least one key to compare.
			Iterator<String> keysIter = keys();
			while (keysIter.hasNext()) {
				if (key.equals(keysIter.next())) {
					return true;
				}
			}
			return false;
		}
	}

	public boolean readBooleanOr(String key, boolean defaultValue) {
		synchronized (json) {
			return json.optBoolean(key, defaultValue);
		}
	}

	/**
	 * In case if value is not an Int throws a JSONException
	 */
	public int getInt(String key) throws JSONException {
		synchronized (json) {
			return json.getInt(key);
		}
	}

	public JsonObjectWrapper putDouble(String key, double value) throws JSONException {
		synchronized (json) {
			json.put(key, value);
		}
		return this;
	}

	public JsonObjectWrapper putInt(String key, int value) throws JSONException {
		synchronized (json) {
			json.put(key, value);
		}
		return this;
	}

	public JsonObjectWrapper putLong(String key, long value) throws JSONException {
		synchronized (json) {
			json.put(key, value);
		}
		return this;
	}

	public JsonObjectWrapper putBoolean(String key, boolean value) throws JSONException {
		synchronized (json) {
			json.put(key, value);
		}
		return this;
	}

	public boolean isEmpty() {
		return length() == 0;
	}

	/**
	 * The reference never changes and is the monitor the synchronized methods lock, so outside
	 * code that locks it is excluded together with those methods.
	 */
	public final JSONObject json;

	public final Iterator<String> keys() {
		return json.keys();
	}

	public JsonArrayWrapper getArray(String key) throws JSONException {
		synchronized (json) {
			return new JsonArrayWrapper(json.getJSONArray(key));
		}
	}

	@Override
	public String toString() {
		synchronized (json) {
			return json.toString();
		}
	}

	public boolean putIntIfAbsent(String key, int value) throws JSONException {
		synchronized (json) {
			// has and put run under one lock, so the check and the insert happen together. A
			// present key keeps its old value, even when that value is JSON null, and false is
			// returned.
			if (!json.has(key)) {
				json.put(key, value);
				return true;
			}
			return false;
		}
	}

	public int length() {
		return json.length();
	}

	/**
	 * In case if value is not a Long throws a JSONException
	 */
	public long getLong(String key) throws JSONException {
		synchronized (json) {
			return json.getLong(key);
		}
	}

	public String getString(String key) throws JSONException {
		synchronized (json) {
			return json.getString(key);
		}
	}

	public void removeEmptyValues() {
		synchronized (json) {
			Iterator<String> keys = keys();
			while (keys.hasNext()) {
				// readValue takes the same monitor again, which Java's reentrant locks allow; null
				// here can only mean JSONObject.NULL. For example, {a:"", b:[], c:1} keeps only c.
				Object value = readValue(keys.next());
				if (value == null ||
						value instanceof JSONArray && ((JSONArray) value).length() == 0 ||
						value instanceof JSONObject && ((JSONObject) value).length() == 0 ||
						value.equals("")) {
					keys.remove();
				}
			}
		}
	}

	// Every value is converted to its string form via optString.
	public Map<String, String> toMap() {
		Map<String, String> map = new HashMap<>();
		synchronized (json) {
			Iterator<String> keys = keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// readString locks reentrantly and turns each value into its string form, so a
				// stored number 3 becomes "3".
				map.put(key, readString(key));
			}
		}
		return map;
	}
}
