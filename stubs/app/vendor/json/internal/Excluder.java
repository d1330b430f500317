// Stand-in for the JSON library's Excluder (outside code, renamed package): own logic, as gson keeps its fields private.
package app.vendor.json.internal;

import app.vendor.json.ExclusionStrategy;
import app.vendor.json.annotations.Since;
import app.vendor.json.annotations.Until;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class Excluder {
    public int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    /** -1.0 ignores versions. */
    public double version = -1.0;
    public boolean requireExpose;
    public boolean serializeInnerClasses = true;
    public final List<ExclusionStrategy> serializationStrategies = new ArrayList<>();
    public final List<ExclusionStrategy> deserializationStrategies = new ArrayList<>();

    public boolean excludeClassChecks(Class<?> clazz) {
        return version != -1.0 && !isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))
                || !serializeInnerClasses && isInnerClass(clazz) || isAnonymousOrLocal(clazz);
    }

    public boolean excludeClassInStrategy(Class<?> clazz, boolean serialize) {
        for (ExclusionStrategy strategy : serialize ? serializationStrategies : deserializationStrategies) {
            if (strategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    public boolean isValidVersion(Since since, Until until) {
        return (since == null || since.value() <= version) && (until == null || version < until.value());
    }

    public boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !Modifier.isStatic(clazz.getModifiers());
    }

    public boolean isAnonymousOrLocal(Class<?> clazz) {
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }
}
