/*
 * Singleton TokenResult published once a session cookie entry is found, just before generation is
 * launched. Equality is by type and the hash is a fixed constant, so any two instances compare
 * equal.
 */
package app.privatetoken;

public final class Generating extends TokenResult {
    public Generating() {
    }

    @Override
    public String toString() {
        return "Generating";
    }

    @Override
    public int hashCode() {
        return 1826902999;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Generating)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final Generating INSTANCE = new Generating();
}
