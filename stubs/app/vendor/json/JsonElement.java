// Stand-in for the JSON library's JsonElement (outside code, renamed package): wraps a gson JsonElement.
package app.vendor.json;

public class JsonElement {
    public final com.google.gson.JsonElement element;

    public JsonElement(com.google.gson.JsonElement element) {
        this.element = element;
    }

    public boolean isJsonNull() {
        return element.isJsonNull();
    }
}
