package gallatra.ui;

/**
 * Base of the launch actions in search.action that ShortcutHelper.resolveShortcut reads from an intent.
 */
public abstract class StoreKeys {
}
