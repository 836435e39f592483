package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;

/**
 * Type 2 a picker entry; 14 the board's select row (opens or closes the panel list); 15 the
 * board's back.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ViewClickListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 14:
                View list = ((FragmentHealthyBoardBinding) this.owner).tabLayout;
                list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 15:
                ((Fragment) this.owner).requireActivity().finish();
                return;
            default:
                // Type 2: a tap on a picker entry; the picker selects by scrolling, so it does nothing
        }
    }
}
