/*
 * Abstract base for failure results such as HttpError and TokenGenerationFailed.
 */
package app.privatetoken;

public abstract class TokenFailure extends TokenResult {
}
