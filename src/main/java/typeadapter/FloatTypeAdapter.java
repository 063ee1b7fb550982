/*
 * Gson adapter that reads Float leniently. JSON null stays null; any other value is read as a
 * string, trimmed and parsed, with 0 as the fallback when parsing fails.
 */
package typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Float 容错解析："" 或无法解析的字符串按 0
 */
public class FloatTypeAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString accepts both numbers and strings, but a boolean, array or object makes it
        // throw.
        String text = in.nextString().trim();
        try {
            // Values beyond float range do not fail: "1e39" parses to Infinity, not 0.
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
