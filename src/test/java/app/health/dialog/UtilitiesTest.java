/*
 * Robolectric tests for small helpers: date parsing and formatting, the equality and text of value
 * types, the functions called on d_2, clickable spans, the travel memo store and the drag-and-snap
 * float view. Each test feeds fixed input and asserts the exact output, so the expected values
 * record each helper's format.
 */
package app.health.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d_2;
import com.efs.sdk.net.model.OkHttpInterceptorModel;
import com.google.gson.*;
import com.google.gson.stream.JsonReader;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.views.floatview.CustomFloatView;
import com.tencent.mmkv.MMKV;

import java.io.StringReader;
import java.time.LocalDate;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    int calls;

    @Test
    public void dateUtilsAndStates() {
        // Months parse one-based, and single digits are padded to two, so 3 and 5 become 03 and
        // 05.
        assertEquals(3, DateUtils.parseDate("2024-03-05").month);
        assertEquals("2024-03", DateUtils.formatYearMonth(2024, 3));
        assertEquals("05", DateUtils.padZero(5));
        // A 7-day range ends today and starts 6 days earlier, counting both ends.
        assertEquals(LocalDate.now().minusDays(6).toString(), DateUtils.getDateRange(7L).start);
        assertEquals(LocalDate.now().toString(), DateUtils.getDateRange(7L).end);
        // A sign and a decimal part are accepted, but a trailing dot with no digits after it is
        // not.
        assertTrue(DateUtils.isNumeric("-3.5"));
        assertFalse(DateUtils.isNumeric("1."));

        // ErrorState compares by value and prints under the name Error.
        assertEquals(new ErrorState("x"), new ErrorState("x"));
        assertEquals("Error(message=x)", new ErrorState("x").toString());
        OkHttpInterceptorModel model = new OkHttpInterceptorModel();
        model.url = "/a";
        model.status = 200;
        // A field left null prints as null inside the quotes.
        assertTrue(model.toString().contains("mUrl='/a', mMethod='null', mStatus=200"));
    }

    @Test
    public void kotlinFileFunctions() throws Exception {
        // Expected outputs: the quoted trade_token value is extracted, one leading zero is dropped
        // from 007, and the hour and minute are cut from a full timestamp.
        assertEquals("xyz", d_2.parseTradeToken("a;result={a=1&trade_token=\"xyz\"}"));
        assertEquals("07", d_2.stripLeadingZero("007"));
        assertEquals("08:30", d_2.formatTimeOfDay("2024-03-05 08:30:00"));
        // With a null second argument, the key is the class name, two colons, then the qualifier.
        assertEquals("java.lang.String::s", d_2.buildInstanceKey(kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class), null, new StringQualifier("s")));
        // Empty input yields JsonNull, while a truncated array throws.
        assertSame(JsonNull.INSTANCE, d_2.parseJsonElement(new JsonReader(new StringReader(""))));
        assertThrows(JsonSyntaxException.class, () -> d_2.parseJsonElement(new JsonReader(new StringReader("[1,"))));
        assertEquals("", d_2.delSystemSetting("k"));

        IllegalStateException failure = new IllegalStateException("f");
        // throwOnFailure rethrows the very exception that createFailure wrapped.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> d_2.throwOnFailure(d_2.createFailure(failure))));
        kotlin.jvm.functions.Function1<Object, Object> f1 = o -> o;
        assertTrue(d_2.isFunctionOfArity(1, f1));
        // A one-argument function fails the cast check for arity 2.
        assertThrows(ClassCastException.class, () -> d_2.checkFunctionArity(2, f1));

        Job job = d_2.createEmptyHolder();
        assertSame(job, d_2.requireJob(job));
        // After the job is cancelled, ensureActive on the same job throws CancellationException.
        d_2.cancelJob(job, null);
        assertThrows(java.util.concurrent.CancellationException.class, () -> d_2.ensureActive(job));
    }

    @Test
    public void spansStyleAndAct() {
        TextPaint paint = new TextPaint();
        ActionClickableSpan action = new ActionClickableSpan(() -> calls++, Color.RED);
        // The span paints text in its own color and drops the underline.
        action.updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        assertFalse(paint.isUnderlineText());
        action.onClick(new TextView(activity));
        assertEquals(1, calls);

        new UrlClickableSpan("https://example.com/terms", Color.BLUE, "用户协议").onClick(new TextView(activity));
        // Robolectric records the intent instead of launching it, so the browser is built from
        // that intent by hand to check the title and the loaded url.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), intent.getComponent().getClassName());
        SimpleBrowserActivity browser = Robolectric.buildActivity(SimpleBrowserActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) browser.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://example.com/terms", shadowOf(browser.webView).getLastLoadedUrl());
    }

    @Test
    public void travelMemoStoreKeepsTheMemo() {
        TravelMemoStore.setTravelMemo("{\"a\":1}");
        assertEquals("{\"a\":1}", TravelMemoStore.getTravelMemo());
        // The memo is read back from the default MMKV instance under TRAVEL_MEMO, where the store
        // wrote it.
        assertEquals("{\"a\":1}", MMKV.defaultMMKV().decodeString("TRAVEL_MEMO", "{}"));
    }

    @Test
    public void floatViewDragsSnapsAndTaps() {
        FrameLayout parent = new FrameLayout(activity);
        CustomFloatView view = new CustomFloatView(activity);
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(parent);
        view.setOnClickListener(() -> calls++);
        ShadowLooper.idleMainLooper();

        // Moving the 100 by 100 view from touch point 50,50 to 250,120 shifts it by 200 and 70.
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 120);
        assertEquals(200f, view.getX(), 0.1f);
        assertEquals(70f, view.getY(), 0.1f);
        // On release the view snaps to the parent's right edge, the width minus its own 100, and
        // the drag is not counted as a click.
        touch(view, MotionEvent.ACTION_UP, 250, 120);
        ShadowLooper.idleMainLooper();
        assertEquals(parent.getWidth() - 100, view.getX(), 0.1f);
        assertEquals(0, calls);

        // A 1 pixel move still counts as a tap, and the view stays at the edge.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 11, 10);
        assertEquals(1, calls);
        assertEquals(parent.getWidth() - 100, view.getX(), 0.1f);
    }

    static void touch(CustomFloatView view, int action, float x, float y) {
        // Both event times are 0, and no meta keys are set.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
