/*
 * Handles the travel memo form's close and save buttons. On save it checks that title and content
 * are filled in, then merges one TravelMemoBean into the JSON object kept by TravelMemoStore,
 * keyed by memo id, and closes the form.
 */
package app.health.misc;

import android.view.View;

import app.health.dialog.TravelMemoStore;
import app.health.toast.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralterix.android.health.bean.TravelMemoBean;
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity;

/**
 * Type 0 closes the form; 1 saves it: an edited memo (page type 1) replaces itself, any other is
 * added under a new id.
 */
public final class TravelMemoClickHandler implements View.OnClickListener {
    public final int type;
    public final TravelMemoAddActivity activity;

    public TravelMemoClickHandler(TravelMemoAddActivity travelMemoAddActivity, int i) {
        this.type = i;
        this.activity = travelMemoAddActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            this.activity.finish();
            return;
        }
        // String.valueOf turns a null text into the word "null", which counts as a filled-in
        // title.
        String title = String.valueOf(this.activity.binding.etTitle.getText());
        String content = String.valueOf(this.activity.binding.etContent.getText());
        // The title is checked before the content, so at most one toast shows and nothing is
        // saved.
        if (title.isEmpty()) {
            ToastUtils.show(this.activity, "请输入标题", 0L, null, 14);
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.show(this.activity, "请输入内容", 0L, null, 14);
            return;
        }
        TravelMemoBean old = this.activity.memo;
        // An edit (pageType 1 with a loaded memo) keeps the old id. Any other case uses the
        // current time in milliseconds, for example "1234567", as a new key.
        String id = this.activity.pageType == 1 && old != null ? old.id : String.valueOf(System.currentTimeMillis());
        Gson gson = new Gson();
        JsonObject memos = gson.fromJson((String) TravelMemoStore.getTravelMemo(), JsonObject.class);
        // JsonObject.add replaces an existing member with the same key, so an edit overwrites its
        // old entry and keeps no duplicate.
        memos.add(id, gson.toJsonTree(new TravelMemoBean(id, title, content)));
        TravelMemoStore.setTravelMemo(memos.toString());
        // The form closes only after the store has been written.
        this.activity.finish();
    }
}
