// Stand-in for the JSON library's mapper (outside code, renamed package): gson reads the native types, the library's
// own factories do the rest.
package app.vendor.json;

import app.json.reflect.JsonAdapterAnnotationTypeAdapterFactory;
import app.json.reflect.ReflectiveTypeAdapterFactory;
import app.json.reflect.TypeAdapters;
import app.vendor.json.internal.ConstructorConstructor;
import app.vendor.json.internal.Excluder;
import app.vendor.json.stream.JsonReader;
import app.vendor.json.stream.JsonWriter;
import app.vendor.json.token.TypeToken;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonMapper {
    private static final Gson GSON = new Gson();
    private final List<TypeAdapterFactory> factories = new ArrayList<>();
    private final Map<Type, TypeAdapter<?>> cache = new HashMap<>();
    private final Map<Type, Forward<?>> building = new HashMap<>();

    public JsonMapper() {
        this(new Excluder());
    }

    public JsonMapper(Excluder excluder) {
        ConstructorConstructor constructors = new ConstructorConstructor();
        JsonAdapterAnnotationTypeAdapterFactory annotations = new JsonAdapterAnnotationTypeAdapterFactory(constructors);
        // Only strings, numbers and booleans get a built-in adapter here. Gson also registers
        // adapters for collections, maps and enums, which in this stub fall to the annotation and
        // reflective factories.
        factories.add(JsonMapper::natives);
        factories.add(annotations);
        factories.add(new ReflectiveTypeAdapterFactory(constructors, Field::getName, excluder, annotations));
    }

    /** Strings, numbers and booleans (and their primitives) go to gson's own adapter over the wrapped stream. */
    @SuppressWarnings("unchecked")
    private static <T> TypeAdapter<T> natives(JsonMapper mapper, TypeToken<T> type) {
        Class<?> wrapped = Primitives.wrap(type.rawType);
        if (wrapped != String.class && wrapped != Boolean.class && !Number.class.isAssignableFrom(wrapped)) {
            return null;
        }
        com.google.gson.TypeAdapter<T> adapter = GSON.getAdapter((Class<T>) type.rawType);
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                return adapter.read(in.reader);
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out.writer, value);
            }
        };
    }

    /** Cached by type; while a type's adapter is being built, recursive requests get a forwarding adapter. */
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        TypeAdapter<T> adapter = (TypeAdapter<T>) cache.get(type.type);
        if (adapter == null) {
            adapter = (TypeAdapter<T>) building.get(type.type);
        }
        if (adapter != null) {
            return adapter;
        }
        Forward<T> forward = new Forward<>();
        building.put(type.type, forward);
        try {
            forward.delegate = adapter = getDelegateAdapter(null, type);
            cache.put(type.type, adapter);
            return adapter;
        } finally {
            building.remove(type.type);
        }
    }

    /** Asks only the factories after skipPast, or all of them when skipPast is not registered. */
    public <T> TypeAdapter<T> getDelegateAdapter(TypeAdapterFactory skipPast, TypeToken<T> type) {
        for (TypeAdapterFactory factory : factories.subList(factories.indexOf(skipPast) + 1, factories.size())) {
            TypeAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("No adapter for " + type.type);
    }

    public String toJson(Object value) {
        // A null value throws NullPointerException at getClass, whereas Gson's toJson writes
        // "null".
        return write(getAdapter(new TypeToken<Object>(value.getClass())), value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return read(getAdapter(new TypeToken<T>(type)), json);
    }

    /** The value as a tree: written by its type's adapter, then read back as a tree. */
    public JsonElement toJsonTree(Object src, Type type) {
        return read(TypeAdapters.JSON_ELEMENT, write(getAdapter(new TypeToken<Object>(type)), src));
    }

    public <T> T fromJson(JsonElement json, Type type) {
        return read(getAdapter(new TypeToken<T>(type)), write(TypeAdapters.JSON_ELEMENT, json));
    }

    private static <T> String write(TypeAdapter<T> adapter, T value) {
        StringWriter out = new StringWriter();
        try {
            adapter.write(new JsonWriter(out), value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return out.toString();
    }

    /**
     * Empty input is not turned into null, and read failures come out as JsonIOException. Gson's
     * fromJson returns null for an empty document and reports read failures as
     * JsonSyntaxException.
     */
    private static <T> T read(TypeAdapter<T> adapter, String json) {
        try {
            return adapter.read(new JsonReader(new StringReader(json)));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    private static final class Forward<T> extends TypeAdapter<T> {
        TypeAdapter<T> delegate;

        @Override
        public T read(JsonReader in) throws IOException {
            return delegate.read(in);
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }
    }
}
