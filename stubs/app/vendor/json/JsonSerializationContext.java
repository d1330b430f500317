// Stand-in for the JSON library's JsonSerializationContext (outside code, renamed package); no caller uses its methods.
package app.vendor.json;

public interface JsonSerializationContext {
}
