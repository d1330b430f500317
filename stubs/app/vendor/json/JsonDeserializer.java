// Stand-in for the JSON library's JsonDeserializer (outside code, renamed package).
package app.vendor.json;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {
    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context);
}
