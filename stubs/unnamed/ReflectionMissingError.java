// Stand-in for kotlin.jvm.KotlinReflectionNotSupportedError.
package unnamed;

public class ReflectionMissingError extends kotlin.jvm.KotlinReflectionNotSupportedError {
    public ReflectionMissingError(String message) {
        super(message);
    }
}
