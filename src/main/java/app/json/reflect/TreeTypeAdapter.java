/*
 * Adapts a type whose conversion is supplied as a JsonSerializer and a JsonDeserializer working on
 * JSON trees. read parses a whole element and hands it to the deserializer; write asks the
 * serializer for a tree and streams it out. A direction with no handler falls back to the adapter
 * the mapper returns after skipPast, which is fetched once and cached in delegate for both
 * directions. TreeContext lets handlers turn nested values into trees or objects through the same
 * mapper.
 */
package app.json.reflect;

import app.vendor.json.JsonDeserializationContext;
import app.vendor.json.JsonDeserializer;
import app.vendor.json.JsonElement;
import app.vendor.json.JsonIOException;
import app.vendor.json.JsonMapper;
import app.vendor.json.JsonNull;
import app.vendor.json.JsonSerializationContext;
import app.vendor.json.JsonSerializer;
import app.vendor.json.JsonSyntaxException;
import app.vendor.json.TypeAdapter;
import app.vendor.json.TypeAdapterFactory;
import app.vendor.json.stream.JsonReader;
import app.vendor.json.stream.JsonWriter;
import app.json.stream.MalformedJsonException;
import app.vendor.json.token.TypeToken;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;

public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
   public final JsonDeserializer<T> deserializer;
   public final JsonMapper gson;
   public final TypeToken<T> typeToken;
   public final TypeAdapterFactory skipPast;
   public final JsonSerializer<T> serializer;
   public final TreeTypeAdapter<T>.TreeContext context = new TreeContext();
   /**
    * Null until the first read or write that lacks a handler; after that it is reused.
    */
   public TypeAdapter<T> delegate;

   public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, JsonMapper gson, TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
      this.serializer = serializer;
      this.deserializer = deserializer;
      this.gson = gson;
      this.typeToken = typeToken;
      this.skipPast = skipPast;
   }

   @Override
   public T read(JsonReader in) throws IOException {
      if (this.deserializer == null) {
         TypeAdapter delegate = this.delegate;
         if (delegate == null) {
            delegate = this.gson.getDelegateAdapter(this.skipPast, this.typeToken);
            this.delegate = delegate;
         }

         return (T) delegate.read(in);
      }

      boolean isEmpty = true;
      JsonElement value;
      try {
         // Peeking first separates an empty input from a truncated one. An EOFException during the
         // peek leaves isEmpty true and yields null, while one after it throws
         // JsonSyntaxException.
         in.peek();
         isEmpty = false;
         value = TypeAdapters.JSON_ELEMENT.read(in);
      } catch (EOFException e) {
         // an empty document reads as JSON null
         if (!isEmpty) {
            throw new JsonSyntaxException(e);
         }

         value = JsonNull.INSTANCE;
      } catch (MalformedJsonException e) {
         throw new JsonSyntaxException(e);
      } catch (IOException e) {
         throw new JsonIOException(e);
      } catch (NumberFormatException e) {
         throw new JsonSyntaxException(e);
      }

      // A JSON null never reaches the deserializer; read returns null for it.
      if (value.isJsonNull()) {
         return null;
      }

      return this.deserializer.deserialize(value, this.typeToken.type, this.context);
   }

   @Override
   public void write(JsonWriter out, T value) throws IOException {
      JsonSerializer<T> serializer = this.serializer;
      if (serializer == null) {
         TypeAdapter delegate = this.delegate;
         if (delegate == null) {
            delegate = this.gson.getDelegateAdapter(this.skipPast, this.typeToken);
            this.delegate = delegate;
         }

         delegate.write(out, value);
         return;
      }

      // Null values are written as JSON null here, so the serializer is never called with null.
      if (value == null) {
         out.nullValue();
         return;
      }

      JsonElement tree = serializer.serialize(value, this.typeToken.type, this.context);
      TypeAdapters.JSON_ELEMENT.write(out, tree);
   }

   public final class TreeContext implements JsonSerializationContext, JsonDeserializationContext {
      private TreeContext() {
      }

      @Override
      public JsonElement serialize(Object src) {
         // With no type given, a non-null source is serialized by its runtime class.
         return src == null ? JsonNull.INSTANCE : TreeTypeAdapter.this.gson.toJsonTree(src, src.getClass());
      }

      @Override
      public JsonElement serialize(Object src, Type typeOfSrc) {
         return TreeTypeAdapter.this.gson.toJsonTree(src, typeOfSrc);
      }

      @Override
      public <R> R deserialize(JsonElement json, Type typeOfT) {
         return TreeTypeAdapter.this.gson.fromJson(json, typeOfT);
      }
   }
}
