package permissions;

import android.app.Activity;
import android.content.Context;

/**
 * Checks and requests runtime permissions; the result of a request reaches the activity's
 * onRequestPermissionsResult with the request code given here.
 */
public final class PermissionUtil {
    /** Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        // Context.checkSelfPermission exists from API 23.
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Returns at once. The answer arrives later in onRequestPermissionsResult.
        activity.requestPermissions(permissions, requestCode);
    }
}
