// Stand-in for the JSON library's streaming writer (outside code, renamed package): hands on to gson's JsonWriter.
package app.vendor.json.stream;

import java.io.IOException;
import java.io.Writer;

/**
 * Unlike gson's writer, these calls return void, not the writer, and value(long), value(double),
 * flush and close are absent.
 */
public final class JsonWriter {
    public final com.google.gson.stream.JsonWriter writer;

    public JsonWriter(Writer out) {
        writer = new com.google.gson.stream.JsonWriter(out);
    }

    public void beginArray() throws IOException {
        writer.beginArray();
    }

    public void endArray() throws IOException {
        writer.endArray();
    }

    public void beginObject() throws IOException {
        writer.beginObject();
    }

    public void endObject() throws IOException {
        writer.endObject();
    }

    public void name(String name) throws IOException {
        writer.name(name);
    }

    public void value(String value) throws IOException {
        writer.value(value);
    }

    public void value(boolean value) throws IOException {
        writer.value(value);
    }

    public void value(Number value) throws IOException {
        writer.value(value);
    }

    public void nullValue() throws IOException {
        writer.nullValue();
    }
}
