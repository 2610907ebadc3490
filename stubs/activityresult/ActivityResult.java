// Adapter: activityresult.ActivityResult is androidx.activity.result.ActivityResult (activity), with its result code and data as fields.
package activityresult;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(androidx.activity.result.ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
