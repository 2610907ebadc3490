// Adapter: J4.a_2 is timber.log.Timber (timber); a is its Forest, as A.e_2.
package J4;

public final class a_2 {
    public static final A.e_2 a = new A.e_2(timber.log.Timber.Forest);

    private a_2() {
    }
}
