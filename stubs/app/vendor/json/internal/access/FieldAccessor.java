// Stand-in for the JSON library's reflection accessor (outside code, renamed package).
package app.vendor.json.internal.access;

import java.lang.reflect.Field;

public final class FieldAccessor {
    public static final FieldAccessor INSTANCE = new FieldAccessor();

    public void makeAccessible(Field field) {
        field.setAccessible(true);
    }
}
