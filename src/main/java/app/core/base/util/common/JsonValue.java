/*
 * parse reads one JSON value with JSONTokener and keeps only its kind, not the value itself.
 */
package app.core.base.util.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 判断一段 JSON 文本的类型：对象、数组或单值。
 * Text that is not JSON at all (null, empty, broken) has a null type.
 */
public class JsonValue {

    public enum JsonType {
        Object, Array, Value
    }

    private final JsonType type;

    private JsonValue(JsonType type) {
        this.type = type;
    }

    public static JsonValue parse(String text) {
        JsonType type = null;
        if (text != null) {
            try {
                // Only the first value is read, so text after it is ignored: "{}x" is typed
                // Object.
                Object value = new JSONTokener(text).nextValue();
                if (value instanceof JSONObject) {
                    type = JsonType.Object;
                } else if (value instanceof JSONArray) {
                    type = JsonType.Array;
                } else {
                    // Strings, numbers, booleans and JSONObject.NULL all land here.
                    type = JsonType.Value;
                }
            } catch (JSONException e) {
                type = null;
            }
        }
        // A JsonValue is always returned; failure shows only as a null getType.
        return new JsonValue(type);
    }

    public JsonType getType() {
        return type;
    }
}
