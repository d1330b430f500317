// Stand-in for the JSON library's FieldNamingStrategy (outside code, renamed package).
package app.vendor.json;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
    String translateName(Field field);
}
