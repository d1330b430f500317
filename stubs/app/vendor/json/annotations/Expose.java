// Stand-in for the JSON library's @Expose (outside code, renamed package).
package app.vendor.json.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {
    boolean serialize() default true;

    boolean deserialize() default true;
}
