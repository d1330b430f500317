// Stand-in for the JSON library's FieldAttributes (outside code, renamed package).
package app.vendor.json;

import java.lang.reflect.Field;

/**
 * Gives only the field name; gson's also gives type and annotations.
 */
public final class FieldAttributes {
    private final Field field;

    public FieldAttributes(Field field) {
        this.field = field;
    }

    public String getName() {
        return field.getName();
    }
}
