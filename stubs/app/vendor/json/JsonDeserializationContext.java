// Stand-in for the JSON library's JsonDeserializationContext (outside code, renamed package); no caller uses its methods.
package app.vendor.json;

public interface JsonDeserializationContext {
}
