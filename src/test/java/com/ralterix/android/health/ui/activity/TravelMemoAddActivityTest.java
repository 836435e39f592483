/*
 * Runs the travel-memo editor against TravelMemoStore, which keeps all memos as one JSON object
 * keyed by id. In add mode, save shows a toast and the screen stays open until both title and
 * content are filled; then it writes one entry and finishes. In edit mode, opened with page_type 1
 * and the saved bean, the form shows the stored text and saving overwrites that id.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.health.dialog.TravelMemoStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralterix.android.health.bean.TravelMemoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TravelMemoAddActivityTest {

    @Test
    public void addsAMemoThenEditsItInPlace() {
        // Empties the store so the single-entry count below ignores memos left by other tests.
        TravelMemoStore.setTravelMemo("{}");
        TravelMemoAddActivity add = Robolectric.buildActivity(TravelMemoAddActivity.class).setup().get();
        assertEquals("新增备忘录", add.binding.tvTopBarTitle.getText().toString());
        add.binding.tvMemoSave.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        add.binding.etTitle.setText("出行");
        add.binding.tvMemoSave.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        add.binding.etContent.setText("带药");
        add.binding.tvMemoSave.performClick();
        assertTrue(add.isFinishing());

        JsonObject memos = JsonParser.parseString((String) TravelMemoStore.getTravelMemo()).getAsJsonObject();
        assertEquals(1, memos.size());
        // The add screen makes the id itself, so the only key is read back to build the edit
        // intent.
        String id = memos.keySet().iterator().next();
        Intent edit = new Intent().putExtra("page_type", 1).putExtra("key_data", new TravelMemoBean(id, "出行", "带药"));
        TravelMemoAddActivity editor = Robolectric.buildActivity(TravelMemoAddActivity.class, edit).setup().get();
        assertEquals("编辑备忘录", editor.binding.tvTopBarTitle.getText().toString());
        assertEquals("带药", editor.binding.etContent.getText().toString());
        editor.binding.etContent.setText("带药和水");
        editor.binding.tvMemoSave.performClick();

        memos = JsonParser.parseString((String) TravelMemoStore.getTravelMemo()).getAsJsonObject();
        // Still one key, so the edit replaced the entry instead of adding one.
        assertEquals(1, memos.size());
        assertEquals("带药和水", memos.getAsJsonObject(id).get("content").getAsString());
        editor.binding.ivBack.performClick();
        assertTrue(editor.isFinishing());
    }
}
