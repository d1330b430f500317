// Stand-in for the JSON library's JsonSyntaxException (outside code, renamed package; gson's is final).
package app.vendor.json;

public class JsonSyntaxException extends RuntimeException {
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
