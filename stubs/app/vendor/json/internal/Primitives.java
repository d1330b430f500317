// Stand-in for the JSON library's primitive table (outside code, renamed package): built with gson's Primitives.wrap.
package app.vendor.json.internal;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Primitives {
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER = Stream.<Class<?>>of(boolean.class, byte.class,
            char.class, short.class, int.class, long.class, float.class, double.class, void.class)
            .collect(Collectors.toMap(c -> c, c -> com.google.gson.internal.Primitives.wrap(c)));
}
