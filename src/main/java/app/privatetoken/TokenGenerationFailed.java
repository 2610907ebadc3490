package app.privatetoken;

/**
 * source says which step failed: 1 challenge, 2 launch, 4 token request, 5 finalize parse, 6 page script error.
 * Equality compares source only.
 */
public final class TokenGenerationFailed extends TokenFailure {
    public final int source;

    public TokenGenerationFailed(int source) {
        this.source = source;
    }

    public String toString() {
        return "TokenGenerationFailed(source=" + this.source + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.source);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof TokenGenerationFailed) ? false : this.source == ((TokenGenerationFailed) other).source;
        }
    }
}
