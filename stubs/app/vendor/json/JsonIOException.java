// Stand-in for the JSON library's JsonIOException (outside code, renamed package; gson's is final).
package app.vendor.json;

public class JsonIOException extends RuntimeException {
    public JsonIOException(Throwable cause) {
        super(cause);
    }
}
