/*
 * Gson adapter that reads Integer leniently. JSON null stays null; any other value is read as a
 * trimmed string and parsed as an int, then as a double cast to int, and finally falls back to 0.
 */
package typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Integer 容错解析："" 或无法解析的字符串按 0，小数取整
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString accepts both numbers and strings, but a boolean, array or object makes it
        // throw.
        String text = in.nextString().trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero and clamps to the int range: "12.9" gives 12,
                // "-3.7" gives -3, and "1e10" gives Integer.MAX_VALUE.
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
