/*
 * Checks small view helpers against fixed screen metrics: SpanUtils.replaceSpan, ViewUtils screen
 * size, dp conversion and detaching a view, and the toast ToastUtils2 shows. Each test calls one
 * helper and asserts on the resulting spans, numbers, view tree or Robolectric's latest toast.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-xhdpi")
public class ViewHelpersTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void replaceSpanSwapsTheSameRangeOnly() {
        SpannableString text = new SpannableString("hello world");
        int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 5, flag);
        text.setSpan(new ForegroundColorSpan(Color.GREEN), 6, 11, flag);
        ForegroundColorSpan blue = new ForegroundColorSpan(Color.BLUE);
        // Only the span covering 0 to 5 may be swapped: that range then holds just blue, and the
        // green span at 6 to 11 remains, so there are two in all.
        SpanUtils.replaceSpan(text, blue, 0, 5, flag);
        assertArrayEquals(new Object[] {blue}, text.getSpans(0, 5, ForegroundColorSpan.class));
        assertEquals(2, text.getSpans(0, 11, ForegroundColorSpan.class).length);
    }

    @Test
    public void viewUtilsMeasureAndDetach() {
        assertEquals(640, ViewUtils.getScreenWidth(context));
        assertEquals(960, ViewUtils.getScreenHeight(context));
        assertEquals(20, ViewUtils.dpToPx(context, 10));
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        // Detaching must also leave the FrameLayout with no children.
        ViewUtils.removeFromParent(child);
        assertNull(child.getParent());
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void toastShowsAtTheBottom() {
        // The toast is expected to be long, centered at the bottom with a y offset of 32 px, and
        // to show an AppCompatTextView as its view.
        ToastUtils2.instance.showToast(context);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, toast.getGravity());
        assertEquals(32, toast.getYOffset());
        assertTrue(toast.getView() instanceof AppCompatTextView);
    }
}
