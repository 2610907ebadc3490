// Adapter: keys.KeyHashes.update is the compound-key-hash step of a layout node (compose-ui): it remembers the hash
// and applies the SetCompositeKeyHash setter.
package keys;

import kotlin.jvm.functions.Function2;

/**
 * Remembers one hash, then applies block with another.
 */
public final class KeyHashes {
    private KeyHashes() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void update(int rememberedHash, androidx.compose.runtime.Composer composer, int hash, Function2 block) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(hash, block);
    }
}
