// Stand-in for the JSON library's JsonNull (outside code, renamed package): wraps gson's JsonNull.INSTANCE.
package app.vendor.json;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
        super(com.google.gson.JsonNull.INSTANCE);
    }
}
