// Stand-in for the JSON library's type helpers (outside code, renamed package): hands on to gson's GsonTypes.
package app.vendor.json.internal;

import com.google.gson.internal.GsonTypes;
import java.lang.reflect.Type;

public final class Types {
    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        return GsonTypes.resolve(context, contextRawType, toResolve);
    }
}
