package app.privatetoken;

/**
 * A status of the token session, published on TokenSession.state. The status screen (GallaTraScreens), its view
 * model (UpdateTokenInfoCoroutine) and the browsing screen's StateRouter each give every status a branch.
 */
public abstract class TokenResult {
}
