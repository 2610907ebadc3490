/*
 * Empty abstract base that makes callback-carrying events such as Auth an AuthState.
 */
package app.webview;

public abstract class CallbackEvent implements AuthState {
}
