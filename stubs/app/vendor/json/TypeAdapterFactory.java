// Stand-in for the JSON library's TypeAdapterFactory (outside code, renamed package).
package app.vendor.json;

import app.vendor.json.token.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonMapper gson, TypeToken<T> type);
}
