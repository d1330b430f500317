/*
 * Checks @JsonAdapter with JsonSerializer and JsonDeserializer classes. It covers the annotation
 * on a field and on a class, adapters that call back through the context, a missing side falling
 * back to another adapter, nulls, an empty document, and malformed input.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.vendor.json.JsonDeserializationContext;
import app.vendor.json.JsonDeserializer;
import app.vendor.json.JsonElement;
import app.vendor.json.JsonMapper;
import app.vendor.json.JsonSerializationContext;
import app.vendor.json.JsonSerializer;
import app.vendor.json.JsonSyntaxException;
import app.vendor.json.annotations.JsonAdapter;
import com.google.gson.JsonArray;
import java.lang.reflect.Type;
import org.junit.Test;

public class TreeTypeAdapterTest {
   /** Written as [a,b] by the adapters below, as an object by the reflective fallback. */
   @JsonAdapter(Both.class)
   static class Pair {
      int a, b;
      Pair() {}
      Pair(int a, int b) { this.a = a; this.b = b; }
   }

   static class Ser implements JsonSerializer<Pair> {
      public JsonElement serialize(Pair p, Type type, JsonSerializationContext context) {
         JsonArray array = new JsonArray();
         array.add(p.a);
         array.add(p.b);
         return new JsonElement(array);
      }
   }

   static class Deser implements JsonDeserializer<Pair> {
      public Pair deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
         JsonArray array = json.element.getAsJsonArray();
         return new Pair(array.get(0).getAsInt(), array.get(1).getAsInt());
      }
   }

   /**
    * Both implements both sides, so one tree adapter handles reading and writing and nothing falls
    * back.
    */
   static class Both extends Ser implements JsonDeserializer<Pair> {
      public Pair deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
         return new Deser().deserialize(json, type, context);
      }
   }

   static class Holder { @JsonAdapter(Both.class) Pair pair; }
   static class Halves { @JsonAdapter(Ser.class) Pair ser; @JsonAdapter(Deser.class) Pair deser; }

   /** Written as its inner value alone, through the context. */
   @JsonAdapter(Unwrap.class)
   static class Box { Holder inner; }

   static class Unwrap implements JsonSerializer<Box>, JsonDeserializer<Box> {
      public JsonElement serialize(Box box, Type type, JsonSerializationContext context) {
         // context.serialize hands the inner Holder back to the mapper, so a Box is written
         // exactly as its Holder would be.
         return context.serialize(box.inner);
      }

      public Box deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
         Box box = new Box();
         box.inner = context.deserialize(json, Holder.class);
         return box;
      }
   }

   private final JsonMapper mapper = new JsonMapper();

   @Test
   public void jsonAdapterUsedBothWays() {
      Holder holder = new Holder();
      holder.pair = new Pair(1, 2);
      // The field's annotation turns the Pair into the array [1,2].
      assertEquals("{\"pair\":[1,2]}", mapper.toJson(holder));
      assertEquals(4, mapper.fromJson("{\"pair\":[3,4]}", Holder.class).pair.b);
      // The annotation on Pair's own class gives the array form even when Pair is the top-level
      // value.
      assertEquals("[5,6]", mapper.toJson(new Pair(5, 6)));
   }

   @Test
   public void adaptersCallBackThroughTheContext() {
      Box box = new Box();
      box.inner = new Holder();
      box.inner.pair = new Pair(1, 2);
      assertEquals("{\"pair\":[1,2]}", mapper.toJson(box));
      assertEquals(4, mapper.fromJson("{\"pair\":[3,4]}", Box.class).inner.pair.b);
   }

   @Test
   public void missingSideFallsBackToDelegate() {
      Halves halves = new Halves();
      halves.ser = new Pair(1, 2);
      halves.deser = new Pair(3, 4);
      // Each field has only one side. ser writes with Ser, and deser writes with the fallback.
      // Pair's class carries @JsonAdapter, so the fallback is the adapter after the annotation
      // factory. That is the reflective one, which gives {"a":3,"b":4} instead of Both's [3,4].
      assertEquals("{\"ser\":[1,2],\"deser\":{\"a\":3,\"b\":4}}", mapper.toJson(halves));
      // Reading mirrors writing. ser reads the object form through the fallback, and deser reads
      // the array form through Deser.
      Halves read = mapper.fromJson("{\"ser\":{\"a\":5,\"b\":6},\"deser\":[7,8]}", Halves.class);
      assertEquals(6, read.ser.b);
      assertEquals(8, read.deser.b);
   }

   @Test
   public void nullsEmptyAndMalformedDocuments() {
      // A JSON null gives a null field, and a null field is written back as "pair":null.
      assertNull(mapper.fromJson("{\"pair\":null}", Holder.class).pair);
      assertEquals("{\"pair\":null}", mapper.toJson(new Holder()));
      // An empty document reads as null instead of throwing.
      assertNull(mapper.fromJson("", Pair.class));
      // The missing comma between 1 and 2 surfaces as JsonSyntaxException.
      assertThrows(JsonSyntaxException.class, () -> mapper.fromJson("{\"pair\":[1 2]}", Holder.class));
   }
}
