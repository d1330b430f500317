// Stand-in for the JSON library's TypeAdapter (outside code, renamed package).
package app.vendor.json;

import app.vendor.json.stream.JsonReader;
import app.vendor.json.stream.JsonWriter;
import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader in) throws IOException;

    public abstract void write(JsonWriter out, T value) throws IOException;
}
