// Stand-in for the JSON library's TypeToken (outside code, renamed package): canonicalizes through gson's GsonTypes.
package app.vendor.json.token;

import com.google.gson.internal.GsonTypes;
import java.lang.reflect.Type;

/**
 * No equals or hashCode, unlike gson's.
 */
public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        this.type = GsonTypes.canonicalize(type);
        this.rawType = (Class<? super T>) GsonTypes.getRawType(this.type);
    }
}
