// Adapter: contract.ActivityContract is the activity-result contracts of androidx.activity.result.contract.ActivityResultContracts (activity), by kind:
// 0 PickVisualMedia, 1 StartActivityForResult (result as activityresult.ActivityResult), 2 TakePicture.
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import activityresult.ActivityResult;

public class ActivityContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public ActivityContract(int kind) {
        if (kind == 0) {
            contract = new ActivityResultContracts.PickVisualMedia();
        } else if (kind == 1) {
            contract = new ActivityResultContracts.StartActivityForResult();
        } else {
            contract = new ActivityResultContracts.TakePicture();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Object result = contract.parseResult(resultCode, intent);
        if (result instanceof androidx.activity.result.ActivityResult) {
            return new ActivityResult((androidx.activity.result.ActivityResult) result);
        }
        return result;
    }
}
