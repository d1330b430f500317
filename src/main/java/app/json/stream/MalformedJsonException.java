/*
 * I/O exception for malformed JSON input, carrying only a message.
 */
package app.json.stream;

import java.io.IOException;

public final class MalformedJsonException extends IOException {
   public MalformedJsonException(String message) {
      super(message);
   }
}
