// Adapter: activityresult.ActivityResultCallback is androidx.activity.result.ActivityResultCallback (activity).
package activityresult;

public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
}
