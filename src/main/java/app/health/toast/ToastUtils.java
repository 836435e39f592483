/*
 * Toast helpers for an activity or a fragment, each showing a short toast.
 */
package app.health.toast;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class ToastUtils {

    // The last three are Kotlin's default-argument slots (duration, gravity, mask)
    public static void show(FragmentActivity activity, String str, long j, Object obj, int i) {
        // The duration is always LENGTH_SHORT, whatever the extra arguments hold.
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }

    public static void show(Fragment fragment, String str, int i, long j, int i2) {
        // requireContext throws if the fragment is not attached to a context.
        Toast.makeText(fragment.requireContext(), str, Toast.LENGTH_SHORT).show();
    }
}
