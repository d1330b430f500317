// Stand-in for the JSON library's JsonSerializer (outside code, renamed package).
package app.vendor.json;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {
    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
