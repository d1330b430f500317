// Stand-in for the JSON library's ConstructorConstructor (outside code, renamed package): hands on to gson's.
package app.vendor.json.internal;

import app.vendor.json.token.TypeToken;
import java.util.Collections;

public final class ConstructorConstructor {
    private final com.google.gson.internal.ConstructorConstructor gson =
            new com.google.gson.internal.ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    @SuppressWarnings("unchecked")
    public <T> ObjectConstructor<T> get(TypeToken<T> type) {
        com.google.gson.internal.ObjectConstructor<?> constructor = gson.get(com.google.gson.reflect.TypeToken.get(type.type));
        return () -> (T) constructor.construct();
    }
}
