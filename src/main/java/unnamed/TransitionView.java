/*
 * Lays a full-screen TextView with the bean's tips over the activity's content, then takes it away
 * again. show() and dismiss() share the view field: show creates and adds a new view, and dismiss
 * removes it and sets the field to null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiang.yun.component.beans.VideoAdTransitionBean;

/** The overlay shown over the activity while a video ad is on its way, with the bean's tips. */
public class TransitionView {
    private final Context context;
    private TextView view;

    public TransitionView(Context context) {
        this.context = context;
    }

    public void show(VideoAdTransitionBean bean) {
        // The context must be an Activity, because the cast and the lookup of android.R.id.content
        // need one; any other Context makes this cast throw.
        ViewGroup parent = ((Activity) context).findViewById(android.R.id.content);
        view = new TextView(context);
        view.setText(bean.getTips());
        view.setTextColor(Color.WHITE);
        // Semi-transparent black, so the screen underneath stays faintly visible behind the tips.
        view.setBackgroundColor(0xCC000000);
        view.setGravity(Gravity.CENTER);
        // It is added as the last child of content, so it draws above the views already there.
        parent.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewUtils.removeFromParent(view);
        view = null;
    }
}
