// Adapter: V3.Lambda is kotlin.jvm.internal.Lambda (kotlin-stdlib).
package V3;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
