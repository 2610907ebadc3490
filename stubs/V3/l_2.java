// Adapter: V3.l_2 is kotlin.jvm.internal.Lambda (kotlin-stdlib).
package V3;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
