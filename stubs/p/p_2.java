// Adapter: p.p_2.j is the compound-key-hash step of a layout node (compose-ui), as keys.KeyHashes.update.
package p;

import kotlin.jvm.functions.Function2;

public final class p_2 {
    private p_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void j(int rememberedHash, androidx.compose.runtime.Composer composer, int hash, Function2 block) {
        keys.KeyHashes.update(rememberedHash, composer, hash, block);
    }
}
