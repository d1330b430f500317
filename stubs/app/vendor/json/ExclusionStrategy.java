// Stand-in for the JSON library's ExclusionStrategy (outside code, renamed package).
package app.vendor.json;

public interface ExclusionStrategy {
    boolean shouldSkipField(FieldAttributes field);

    boolean shouldSkipClass(Class<?> clazz);
}
