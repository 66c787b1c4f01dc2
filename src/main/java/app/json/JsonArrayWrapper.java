package app.json;

import java.util.Objects;

import org.json.JSONArray;

/**
 * Wrapper around JSONArray where every access is synchronized on the wrapped array, as in
 * JsonObjectWrapper.
 */
public class JsonArrayWrapper {

	private final JSONArray jsonArray;

	public JsonArrayWrapper() {
		this(new JSONArray());
	}

	public JsonArrayWrapper(JSONArray jsonArray) {
		// A null array fails here, so the lock object is never null.
		this.jsonArray = Objects.requireNonNull(jsonArray);
	}

	/**
	 * The array itself; code using it directly should synchronize on it as this class does.
	 */
	public JSONArray getJsonArray() {
		return jsonArray;
	}

	public boolean contains(Object value) {
		synchronized (jsonArray) {
			for (int i = 0; i < jsonArray.length(); i++) {
				// Uses equals, so an Integer 1 does not match a Long 1.
				if (Objects.equals(jsonArray.opt(i), value)) {
					return true;
				}
			}
			return false;
		}
	}
}
