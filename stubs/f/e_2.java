// Adapter: f.e_2 is contract.ActivityContract, the activity-result contracts by kind (activity).
package f;

import contract.ActivityContract;

public final class e_2 extends ActivityContract {
    public e_2(int kind) {
        super(kind);
    }
}
