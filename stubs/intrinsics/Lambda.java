// Adapter: intrinsics.Lambda is kotlin.jvm.internal.Lambda (kotlin-stdlib).
package intrinsics;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
