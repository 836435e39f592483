package app.health.toast;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public abstract class ToastUtils {

    // The last three are Kotlin's default-argument slots (duration, gravity, mask)
    public static void show(FragmentActivity activity, String str, long j, Object obj, int i) {
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }
}
