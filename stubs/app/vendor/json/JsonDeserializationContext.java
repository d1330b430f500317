// Stand-in for the JSON library's JsonDeserializationContext (outside code, renamed package): a deserializer's way
// back into the mapper.
package app.vendor.json;

import java.lang.reflect.Type;

public interface JsonDeserializationContext {
    <T> T deserialize(JsonElement json, Type typeOfT);
}
