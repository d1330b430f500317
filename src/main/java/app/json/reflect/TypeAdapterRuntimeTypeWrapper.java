package app.json.reflect;

import app.vendor.json.JsonMapper;
import app.vendor.json.TypeAdapter;
import app.vendor.json.stream.JsonReader;
import app.vendor.json.stream.JsonWriter;
import app.vendor.json.token.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the adapter of the declared type, but writes a value with the adapter of its runtime
 * class when that class says more than the declared type.
 */
public final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
   public final JsonMapper context;
   public final TypeAdapter<T> delegate;
   public final Type type;

   public TypeAdapterRuntimeTypeWrapper(JsonMapper context, TypeAdapter<T> delegate, Type type) {
      this.context = context;
      this.delegate = delegate;
      this.type = type;
   }

   @Override
   public T read(JsonReader in) throws IOException {
      // Reading has no value to inspect, so only the declared type's adapter is usable.
      return this.delegate.read(in);
   }

   @Override
   public void write(JsonWriter out, T value) throws IOException {
      TypeAdapter<T> adapter = this.delegate;
      // Object, a type variable, or a declared class other than the value's own is less specific.
      if (value != null && (this.type == Object.class || this.type instanceof TypeVariable || this.type instanceof Class && this.type != value.getClass())) {
         // A field declared Object holding "top" is written with the String adapter, as in the
         // tests' Score.tag. The null check must come first, because value.getClass() would throw
         // on null.
         adapter = this.context.getAdapter(new TypeToken<T>(value.getClass()));
      }

      // A null value always goes to the delegate.
      adapter.write(out, value);
   }
}
