/*
 * Builds JSON adapters for ordinary objects by reflection. create walks a class and each
 * superclass up to Object, decides for each field whether it is written, read or both, and binds
 * every JSON name to the field together with the adapter for its resolved generic type. The
 * resulting Adapter reads by constructing an instance and setting the fields named in the input.
 * It writes by emitting the bound fields in collection order.
 */
package app.json.reflect;

import app.vendor.json.ExclusionStrategy;
import app.vendor.json.FieldAttributes;
import app.vendor.json.FieldNamingStrategy;
import app.vendor.json.JsonMapper;
import app.vendor.json.JsonSyntaxException;
import app.vendor.json.TypeAdapter;
import app.vendor.json.TypeAdapterFactory;
import app.vendor.json.annotations.Expose;
import app.vendor.json.annotations.JsonAdapter;
import app.vendor.json.annotations.SerializedName;
import app.vendor.json.annotations.Since;
import app.vendor.json.annotations.Until;
import app.vendor.json.internal.ConstructorConstructor;
import app.vendor.json.internal.Excluder;
import app.vendor.json.internal.ObjectConstructor;
import app.vendor.json.internal.Primitives;
import app.vendor.json.internal.Types;
import app.vendor.json.internal.access.FieldAccessor;
import app.vendor.json.stream.JsonReader;
import app.vendor.json.stream.JsonToken;
import app.vendor.json.stream.JsonWriter;
import app.vendor.json.token.TypeToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
   public final ConstructorConstructor constructorConstructor;
   public final FieldNamingStrategy fieldNamingPolicy;
   public final Excluder excluder;
   public final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;
   /**
    * create uses this to make each included field accessible before binding it, so later get and
    * set calls can reach private fields.
    */
   public final FieldAccessor accessor;

   public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
      this.accessor = FieldAccessor.INSTANCE;
      this.constructorConstructor = constructorConstructor;
      this.fieldNamingPolicy = fieldNamingPolicy;
      this.excluder = excluder;
      this.jsonAdapterFactory = jsonAdapterFactory;
   }

   /**
    * Returns true when the field takes part in the given direction: serialize true means writing,
    * false means reading. Checks run in order: class-level rules on the field's type, modifier
    * bits, Since and Until bounds, synthetic fields, Expose, inner or anonymous/local types, and
    * last the strategies for that direction. The first rule that matches excludes the field.
    */
   public boolean includeField(Field field, boolean serialize) {
      Excluder excluder = this.excluder;
      Class type = field.getType();
      if (excluder.excludeClassChecks(type) || excluder.excludeClassInStrategy(type, serialize)) {
         return false;
      }

      boolean excluded = false;
      // The modifier test is a bitwise AND, so any one of the excluder's modifier bits excludes
      // the field. A version of -1.0 turns the Since and Until check off.
      if ((excluder.modifiers & field.getModifiers()) != 0
            || excluder.version != -1.0 && !excluder.isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))
            || field.isSynthetic()) {
         excluded = true;
      } else {
         if (excluder.requireExpose) {
            Expose expose = field.getAnnotation(Expose.class);
            // With requireExpose set, a field lacking Expose is excluded in both directions. A
            // field that has it is kept only where the flag for this direction is true.
            if (expose == null || (serialize ? !expose.serialize() : !expose.deserialize())) {
               excluded = true;
            }
         }

         if (!excluded) {
            // Anonymous or local field types are excluded whatever serializeInnerClasses says;
            // inner types are excluded only when it is false.
            if (!excluder.serializeInnerClasses && excluder.isInnerClass(field.getType()) || excluder.isAnonymousOrLocal(field.getType())) {
               excluded = true;
            } else {
               List<ExclusionStrategy> strategies;
               if (serialize) {
                  strategies = excluder.serializationStrategies;
               } else {
                  strategies = excluder.deserializationStrategies;
               }

               if (!strategies.isEmpty()) {
                  FieldAttributes attributes = new FieldAttributes(field);
                  Iterator<ExclusionStrategy> iterator = strategies.iterator();
                  while (iterator.hasNext()) {
                     if (iterator.next().shouldSkipField(attributes)) {
                        excluded = true;
                        break;
                     }
                  }
               }
            }
         }
      }

      return !excluded;
   }

   @Override
   public <T> TypeAdapter<T> create(JsonMapper gson, TypeToken<T> type) {
      TypeToken<?> fieldOwnerType = type;
      Class raw = type.rawType;
      // Primitive classes are not assignable to Object, so this factory returns null for them and
      // leaves them to other factories.
      if (!Object.class.isAssignableFrom(raw)) {
         return null;
      }

      ObjectConstructor<T> constructor = this.constructorConstructor.get(type);
      Map<String, BoundField> boundFields = new LinkedHashMap<>();
      // An interface binds no fields, so its adapter gets an empty map.
      if (!raw.isInterface()) {
         Type declaredType = type.type;
         // Each pass ends by resolving the superclass against the current owner type. A field
         // typed T in a generic parent therefore resolves to the argument the subclass supplied.
         for (; raw != Object.class; raw = fieldOwnerType.rawType) {
            for (Field field : raw.getDeclaredFields()) {
               boolean serialize = this.includeField(field, true);
               boolean deserialize = this.includeField(field, false);
               if (serialize || deserialize) {
                  this.accessor.makeAccessible(field);
                  Type fieldType = Types.resolve(fieldOwnerType.type, raw, field.getGenericType());
                  SerializedName annotation = field.getAnnotation(SerializedName.class);
                  List<String> names;
                  if (annotation == null) {
                     names = Collections.singletonList(this.fieldNamingPolicy.translateName(field));
                  } else {
                     String serializedName = annotation.value();
                     String[] alternates = annotation.alternate();
                     if (alternates.length == 0) {
                        names = Collections.singletonList(serializedName);
                     } else {
                        names = new ArrayList<>(alternates.length + 1);
                        names.add(serializedName);
                        for (String alternate : alternates) {
                           names.add(alternate);
                        }
                     }
                  }

                  int size = names.size();
                  BoundField previous = null;
                  for (int i = 0; i < size; i++) {
                     String name = names.get(i);
                     // alternate names are only read, never written
                     if (i != 0) {
                        serialize = false;
                     }

                     TypeToken<?> fieldToken = new TypeToken<>(fieldType);
                     // Marks fields whose type is primitive, so a JSON null read for them leaves
                     // the field untouched.
                     boolean isPrimitive = Primitives.PRIMITIVE_TO_WRAPPER.containsKey(fieldToken.rawType);
                     JsonAdapter jsonAdapter = field.getAnnotation(JsonAdapter.class);
                     TypeAdapter adapter;
                     // A JsonAdapter annotation wins over the mapper's own adapter.
                     // jsonAdapterPresent records which one was used, so write can skip the
                     // runtime-type wrapper.
                     if (jsonAdapter != null) {
                        adapter = this.jsonAdapterFactory.getTypeAdapter(this.constructorConstructor, gson, fieldToken, jsonAdapter);
                     } else {
                        adapter = null;
                     }

                     boolean jsonAdapterPresent = adapter != null;
                     if (adapter == null) {
                        adapter = gson.getAdapter(fieldToken);
                     }

                     BoundField earlier = previous;
                     // put returns any field already bound under this name. previous keeps the
                     // first such clash found, so the message names the first duplicate.
                     previous = boundFields.put(name, new ReflectiveBoundField(this, name, serialize, deserialize, field, jsonAdapterPresent, adapter, gson, fieldToken, isPrimitive));
                     if (earlier != null) {
                        previous = earlier;
                     }
                  }

                  // Any clash throws, including a subclass field and a superclass field that map
                  // to the same name. The message shows the type passed to create, not the class
                  // that declared the field.
                  if (previous != null) {
                     throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                  }
               }
            }

            Type superType = Types.resolve(fieldOwnerType.type, raw, raw.getGenericSuperclass());
            fieldOwnerType = new TypeToken<>(superType);
         }
      }

      return new Adapter<>(constructor, boundFields);
   }

   /**
    * Reads and writes one object type through the map of bound fields built by create. Every entry
    * must be a ReflectiveBoundField, since each is cast to that type.
    */
   public static final class Adapter<T> extends TypeAdapter<T> {
      public final ObjectConstructor<T> constructor;
      public final Map<String, BoundField> boundFields;

      public Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
         this.constructor = constructor;
         this.boundFields = boundFields;
      }

      @Override
      public T read(JsonReader in) throws IOException {
         // A JSON null gives null without calling the constructor.
         if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
         }

         T instance = this.constructor.construct();
         try {
            in.beginObject();
            while (in.hasNext()) {
               String name = in.nextName();
               BoundField boundField = this.boundFields.get(name);
               // Names with no bound field, or bound only for writing, have their values skipped
               // so the reader stays in step.
               if (boundField != null && boundField.deserialized) {
                  ReflectiveBoundField bound = (ReflectiveBoundField) boundField;
                  Object fieldValue = bound.typeAdapter.read(in);
                  // a null read into a primitive keeps the default value
                  if (fieldValue == null && bound.isPrimitive) {
                     continue;
                  }

                  bound.field.set(instance, fieldValue);
                  continue;
               }

               in.skipValue();
            }
         } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
         } catch (IllegalAccessException e) {
            throw new AssertionError(e);
         }

         in.endObject();
         return instance;
      }

      @Override
      public void write(JsonWriter out, T value) throws IOException {
         if (value == null) {
            out.nullValue();
            return;
         }

         out.beginObject();
         try {
            // Iteration follows insertion into the LinkedHashMap, so fields come out in
            // declaration order, with subclass fields before superclass ones.
            for (BoundField boundField : this.boundFields.values()) {
               ReflectiveBoundField bound = (ReflectiveBoundField) boundField;
               boolean writeField = false;
               // a field pointing back at the object itself is left out
               if (bound.serialized && bound.field.get(value) != value) {
                  writeField = true;
               }

               if (writeField) {
                  out.name(boundField.name);
                  ReflectiveBoundField target = (ReflectiveBoundField) boundField;
                  Object fieldValue = target.field.get(value);
                  TypeAdapter adapter;
                  if (target.jsonAdapterPresent) {
                     adapter = target.typeAdapter;
                  } else {
                     // Without an annotation adapter, the field's adapter is wrapped with the
                     // mapper and the field's declared type before writing.
                     adapter = new TypeAdapterRuntimeTypeWrapper(target.gson, target.typeAdapter, target.fieldType.type);
                  }

                  adapter.write(out, fieldValue);
               }
            }
         } catch (IllegalAccessException e) {
            throw new AssertionError(e);
         }

         out.endObject();
      }
   }

   /**
    * One JSON name bound to a field, with separate flags for whether it may be written and read.
    * The flags are fixed when create builds it.
    */
   public abstract static class BoundField {
      public final String name;
      public final boolean serialized;
      public final boolean deserialized;

      public BoundField(String name, boolean serialized, boolean deserialized) {
         this.name = name;
         this.serialized = serialized;
         this.deserialized = deserialized;
      }
   }
}
