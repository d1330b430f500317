// Stand-in for the JSON library's JsonSerializationContext (outside code, renamed package): a serializer's way back
// into the mapper.
package app.vendor.json;

import java.lang.reflect.Type;

public interface JsonSerializationContext {
    JsonElement serialize(Object src);

    JsonElement serialize(Object src, Type typeOfSrc);
}
