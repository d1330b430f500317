/*
 * Checks how JsonMapper binds plain classes by reflection. It covers field order and nesting,
 * alternate names that are only read, clashing names, exclusion by modifier, @Expose, versions and
 * custom strategies, nulls sent to primitives, unknown keys, self references, and type variables
 * resolved through a superclass.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.vendor.json.ExclusionStrategy;
import app.vendor.json.FieldAttributes;
import app.vendor.json.JsonMapper;
import app.vendor.json.annotations.Expose;
import app.vendor.json.annotations.SerializedName;
import app.vendor.json.annotations.Since;
import app.vendor.json.annotations.Until;
import app.vendor.json.internal.Excluder;
import org.junit.Test;

public class ReflectiveTypeAdapterFactoryTest {
   static class Item { int x; }
   static class Score { String name = "ann"; int points = 5; Item item = new Item(); Object tag = "top"; Score self; }
   static class Named { @SerializedName(value = "id", alternate = "ident") int id; }
   static class Clash { @SerializedName("a") int a1; @SerializedName("a") int a2; }
   static class Hidden { transient int t = 1; static int s = 2; int kept = 3; }
   static class Exposed { @Expose int both = 1; @Expose(deserialize = false) int out = 2; int none = 3; }
   static class Versioned { @Since(1.0) int since = 1; @Since(1.1) int newer = 2; @Until(1.0) int older = 3; int secret = 4; }
   static class Base<T> { T value; }
   static class Sub extends Base<Item> { int n; }

   private final JsonMapper mapper = new JsonMapper();

   @Test
   public void writesAndReadsFields() {
      Score score = new Score();
      score.item.x = 7;
      // Fields come out in declaration order, and a null reference field is still written as
      // "self":null.
      assertEquals("{\"name\":\"ann\",\"points\":5,\"item\":{\"x\":7},\"tag\":\"top\",\"self\":null}", mapper.toJson(score));
      Score read = mapper.fromJson("{\"name\":\"bo\",\"points\":9,\"item\":{\"x\":3}}", Score.class);
      assertEquals("bo", read.name);
      assertEquals(9, read.points);
      assertEquals(3, read.item.x);
   }

   @Test
   public void alternateNamesAreOnlyReadAndClashesFail() {
      assertEquals(4, mapper.fromJson("{\"ident\":4}", Named.class).id);
      Named named = new Named();
      named.id = 6;
      assertEquals("{\"id\":6}", mapper.toJson(named));
      // Two fields mapped to the same JSON name make building the adapter fail with
      // IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> mapper.toJson(new Clash()));
   }

   @Test
   public void exclusionRules() {
      assertEquals("{\"kept\":3}", mapper.toJson(new Hidden()));
      // Transient and static fields are skipped when reading too, so t keeps its initial 1.
      assertEquals(1, mapper.fromJson("{\"t\":9,\"s\":9}", Hidden.class).t);

      Excluder expose = new Excluder();
      expose.requireExpose = true;
      JsonMapper exposing = new JsonMapper(expose);
      // With requireExpose set, only @Expose fields count. out is written, but with deserialize =
      // false it keeps its initial 2 on read. none is ignored both ways.
      assertEquals("{\"both\":1,\"out\":2}", exposing.toJson(new Exposed()));
      Exposed read = exposing.fromJson("{\"both\":7,\"out\":7,\"none\":7}", Exposed.class);
      assertEquals(7, read.both);
      assertEquals(2, read.out);
      assertEquals(3, read.none);

      Excluder versions = new Excluder();
      versions.version = 1.0;
      versions.serializationStrategies.add(new ExclusionStrategy() {
         public boolean shouldSkipField(FieldAttributes field) { return field.getName().equals("secret"); }
         public boolean shouldSkipClass(Class<?> clazz) { return false; }
      });
      // At version 1.0, @Since(1.0) stays and @Since(1.1) is dropped. @Until(1.0) is dropped as
      // well, so that bound is exclusive. The added strategy removes secret.
      assertEquals("{\"since\":1}", new JsonMapper(versions).toJson(new Versioned()));
   }

   @Test
   public void nullIntoPrimitiveUnknownKeysAndSelfReference() {
      Score read = mapper.fromJson("{\"points\":null,\"extra\":{\"a\":[1]},\"name\":\"cy\"}", Score.class);
      // A null sent to an int field leaves its initial 5. The unknown key "extra" is skipped
      // together with its nested value, and reading goes on to "name".
      assertEquals(5, read.points);
      assertEquals("cy", read.name);
      Score score = new Score();
      score.self = score;
      // A field that points back at the object being written is left out entirely, so the output
      // has no "self" key.
      assertEquals("{\"name\":\"ann\",\"points\":5,\"item\":{\"x\":0},\"tag\":\"top\"}", mapper.toJson(score));
   }

   @Test
   public void superclassTypeVariableIsResolved() {
      // Base's T resolves to Item through Sub's superclass, so value is read as an Item rather
      // than a map.
      Sub sub = mapper.fromJson("{\"n\":1,\"value\":{\"x\":5}}", Sub.class);
      assertEquals(5, sub.value.x);
   }
}
