// Stand-in for the JSON library's ObjectConstructor (outside code, renamed package).
package app.vendor.json.internal;

public interface ObjectConstructor<T> {
    T construct();
}
