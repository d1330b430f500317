package app.json;

import static org.junit.Assert.assertEquals;

import app.vendor.json.JsonMapper;
import org.junit.Test;

/** Binds a small class both ways and prints the result. Run it with mvn test -Dtest=JsonExample. */
public class JsonExample {
   static class HighScore {
      String player = "Ada";
      int score = 1200;
      boolean online = true;

      @Override
      public String toString() {
         return "HighScore{player=" + player + ", score=" + score + ", online=" + online + "}";
      }
   }

   @Test
   public void bindBothWays() {
      JsonMapper mapper = new JsonMapper();
      // The field initializers supply every value, so no setup is needed.
      String json = mapper.toJson(new HighScore());
      System.out.println("JSON:      " + json);
      HighScore back = mapper.fromJson(json, HighScore.class);
      System.out.println("Read back: " + back);
      // Compares JSON, not objects: HighScore has no equals, so two instances would never be
      // equal.
      assertEquals(json, mapper.toJson(back));
   }
}
