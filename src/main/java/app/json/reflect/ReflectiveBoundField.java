package app.json.reflect;

import app.vendor.json.JsonMapper;
import app.vendor.json.TypeAdapter;
import app.vendor.json.token.TypeToken;

import java.lang.reflect.Field;

/**
 * One JSON key bound to a field, with the adapter that reads and writes its value.
 */
public final class ReflectiveBoundField extends ReflectiveTypeAdapterFactory.BoundField {
   public final Field field;
   public final boolean jsonAdapterPresent;
   public final TypeAdapter<?> typeAdapter;
   public final JsonMapper gson;
   public final TypeToken<?> fieldType;
   public final boolean isPrimitive;

   /**
    * The factory is accepted as the caller passes it, but nothing reads it, so it is not kept.
    */
   public ReflectiveBoundField(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean jsonAdapterPresent, TypeAdapter<?> typeAdapter, JsonMapper gson, TypeToken<?> fieldType, boolean isPrimitive) {
      // The serialize and deserialize flags are settled by the caller per direction. A field with
      // @Expose(deserialize = false) under requireExpose is written but not read, as
      // ReflectiveTypeAdapterFactoryTest shows.
      super(name, serialize, deserialize);
      this.field = field;
      this.jsonAdapterPresent = jsonAdapterPresent;
      this.typeAdapter = typeAdapter;
      this.gson = gson;
      this.fieldType = fieldType;
      this.isPrimitive = isPrimitive;
   }
}
