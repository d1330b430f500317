// Stand-in for the JSON library's streaming reader (outside code, renamed package): hands on to gson's JsonReader.
package app.vendor.json.stream;

import app.json.stream.MalformedJsonException;
import java.io.IOException;
import java.io.Reader;

/**
 * Unlike gson's reader, there is no nextInt, nextLong, nextDouble, setLenient or close here.
 * Numbers can be read only as strings through nextString.
 */
public final class JsonReader {
    public final com.google.gson.stream.JsonReader reader;

    public JsonReader(Reader in) {
        reader = new com.google.gson.stream.JsonReader(in);
    }

    public JsonToken peek() throws IOException {
        return io(() -> JsonToken.valueOf(reader.peek().name()));
    }

    public void beginArray() throws IOException {
        io(() -> { reader.beginArray(); return null; });
    }

    public void endArray() throws IOException {
        io(() -> { reader.endArray(); return null; });
    }

    public void beginObject() throws IOException {
        io(() -> { reader.beginObject(); return null; });
    }

    public void endObject() throws IOException {
        io(() -> { reader.endObject(); return null; });
    }

    public boolean hasNext() throws IOException {
        return io(reader::hasNext);
    }

    public String nextName() throws IOException {
        return io(reader::nextName);
    }

    public String nextString() throws IOException {
        return io(reader::nextString);
    }

    public boolean nextBoolean() throws IOException {
        return io(reader::nextBoolean);
    }

    public void nextNull() throws IOException {
        io(() -> { reader.nextNull(); return null; });
    }

    public void skipValue() throws IOException {
        io(() -> { reader.skipValue(); return null; });
    }

    private interface Step<R> {
        R run() throws IOException;
    }

    /** Runs one gson call, turning gson's MalformedJsonException into the library's own. */
    private static <R> R io(Step<R> step) throws IOException {
        try {
            return step.run();
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new MalformedJsonException(e.getMessage());
        }
    }
}
