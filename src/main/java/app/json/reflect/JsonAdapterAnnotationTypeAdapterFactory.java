package app.json.reflect;

import app.vendor.json.JsonDeserializer;
import app.vendor.json.JsonMapper;
import app.vendor.json.JsonSerializer;
import app.vendor.json.TypeAdapter;
import app.vendor.json.TypeAdapterFactory;
import app.vendor.json.annotations.JsonAdapter;
import app.vendor.json.internal.ConstructorConstructor;
import app.vendor.json.token.TypeToken;

/**
 * Uses the class named by @JsonAdapter on a type (here) or on a field (through getTypeAdapter).
 */
public final class JsonAdapterAnnotationTypeAdapterFactory implements TypeAdapterFactory {
   public final ConstructorConstructor constructorConstructor;

   public JsonAdapterAnnotationTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
      this.constructorConstructor = constructorConstructor;
   }

   @Override
   public <T> TypeAdapter<T> create(JsonMapper gson, TypeToken<T> type) {
      // Only the raw class is checked, so a generic type's arguments play no part.
      JsonAdapter annotation = type.rawType.getAnnotation(JsonAdapter.class);
      if (annotation == null) {
         // null tells the mapper to ask its other factories for this type.
         return null;
      }

      return (TypeAdapter<T>) this.getTypeAdapter(this.constructorConstructor, gson, type, annotation);
   }

   /**
    * The named class may be an adapter, a factory, or a serializer and/or deserializer. A missing
    * side of the last kind falls back to the type's own adapter: the one after this factory when the
    * type's class carries the annotation, else the first.
    */
   public TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, JsonMapper gson, TypeToken<?> type, JsonAdapter annotation) {
      Object instance = constructorConstructor.get(new TypeToken<Object>(annotation.value())).construct();
      if (instance instanceof TypeAdapter) {
         return (TypeAdapter<?>) instance;
      }

      if (instance instanceof TypeAdapterFactory) {
         // A factory may itself return null for this type.
         return ((TypeAdapterFactory) instance).create(gson, type);
      }

      if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
         JsonSerializer serializer = instance instanceof JsonSerializer ? (JsonSerializer) instance : null;
         JsonDeserializer deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null;
         // When the class carries the annotation, the fallback lookup is passed this factory to
         // skip past. Otherwise it would lead back here. Without the annotation, the search starts
         // from the first factory.
         return new TreeTypeAdapter(serializer, deserializer, gson, type, type.rawType.isAnnotationPresent(JsonAdapter.class) ? this : null);
      }

      // Any other class fails here when the type's adapter is first asked for. For example,
      // @JsonAdapter(String.class) fails this way.
      throw new IllegalArgumentException(instance.getClass().getName() + " is no TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer");
   }
}
