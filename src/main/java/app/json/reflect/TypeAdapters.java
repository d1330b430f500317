/*
 * Converts between a JSON token stream and gson element trees. JSON_ELEMENT reads one whole value
 * with readTree and wraps it in the app's JsonElement, and writes by walking the wrapped tree with
 * writeTree. Both helpers recurse once per nested array or object, so the nesting depth costs call
 * stack. Numbers are kept as their source text in a LazilyParsedNumber and are only parsed when a
 * caller asks for a numeric value.
 */
package app.json.reflect;

import app.vendor.json.JsonElement;
import app.vendor.json.JsonNull;
import app.vendor.json.TypeAdapter;
import app.vendor.json.stream.JsonReader;
import app.vendor.json.stream.JsonWriter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.IOException;
import java.util.Map;

/**
 * Adapters shared by the other classes of this package.
 */
public final class TypeAdapters {
   /**
    * Reads any JSON value as a tree and writes a tree back. Numbers stay unparsed until used.
    */
   public static final TypeAdapter<JsonElement> JSON_ELEMENT = new TypeAdapter<JsonElement>() {
      @Override
      public JsonElement read(JsonReader in) throws IOException {
         com.google.gson.JsonElement tree = readTree(in);
         // A JSON null gives the shared JsonNull.INSTANCE, not a new JsonElement wrapping gson's
         // null.
         return tree.isJsonNull() ? JsonNull.INSTANCE : new JsonElement(tree);
      }

      @Override
      public void write(JsonWriter out, JsonElement value) throws IOException {
         // The value must not be null, because its element field is read before anything is
         // written.
         writeTree(out, value.element);
      }
   };

   static com.google.gson.JsonElement readTree(JsonReader in) throws IOException {
      // One token of lookahead picks the branch. Each branch consumes exactly one complete value,
      // so the reader ends just past it and a caller can go on to the next name or element.
      switch (in.peek()) {
         case BEGIN_ARRAY:
            JsonArray array = new JsonArray();
            in.beginArray();
            while (in.hasNext()) {
               // Elements keep their order. An empty array ends at once with an empty JsonArray,
               // because hasNext is false at the closing bracket.
               array.add(readTree(in));
            }
            in.endArray();
            return array;
         case BEGIN_OBJECT:
            JsonObject object = new JsonObject();
            in.beginObject();
            while (in.hasNext()) {
               // The name must be read before the value it labels. If a key appears twice,
               // JsonObject.add keeps the last value.
               object.add(in.nextName(), readTree(in));
            }
            in.endObject();
            return object;
         case STRING:
            return new JsonPrimitive(in.nextString());
         case NUMBER:
            // Text such as 1e3 is kept as a string here and is only parsed by calls like getAsInt.
            return new JsonPrimitive(new LazilyParsedNumber(in.nextString()));
         case BOOLEAN:
            return new JsonPrimitive(in.nextBoolean());
         case NULL:
            // The null token must be consumed, or the next read would see it again.
            in.nextNull();
            return com.google.gson.JsonNull.INSTANCE;
         default:
            // a name or the end of a container or document, where a value was expected
            throw new IllegalStateException("Unexpected " + in.peek());
      }
   }

   static void writeTree(JsonWriter out, com.google.gson.JsonElement tree) throws IOException {
      if (tree.isJsonNull()) {
         out.nullValue();
      } else if (tree.isJsonPrimitive()) {
         JsonPrimitive primitive = tree.getAsJsonPrimitive();
         // Numbers are checked first, then booleans. Anything else left, which here means a
         // string, is written as text.
         if (primitive.isNumber()) {
            out.value(primitive.getAsNumber());
         } else if (primitive.isBoolean()) {
            out.value(primitive.getAsBoolean());
         } else {
            out.value(primitive.getAsString());
         }
      } else if (tree.isJsonArray()) {
         out.beginArray();
         for (com.google.gson.JsonElement element : tree.getAsJsonArray()) {
            writeTree(out, element);
         }
         out.endArray();
      } else {
         out.beginObject();
         // JsonObject keeps insertion order, so keys are written in the order they were read.
         for (Map.Entry<String, com.google.gson.JsonElement> entry : tree.getAsJsonObject().entrySet()) {
            out.name(entry.getKey());
            writeTree(out, entry.getValue());
         }
         out.endObject();
      }
   }
}
