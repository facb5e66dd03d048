/*
 * Shows a long toast centered at the bottom, 16 dp up, whose view is an empty AppCompatTextView.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public class ToastUtils2 {
    public static final ToastUtils2 instance = new ToastUtils2();


    public final void showToast(@NotNull Context context) {

        // Building or showing a toast can throw, for example on a thread without a Looper; any
        // exception is printed and swallowed.
        try {


            Toast toast = new Toast(context);

            //设置toast的位置，在屏幕底部居中
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, (int) (16 * context.getResources().getDisplayMetrics().density));
            toast.setDuration(Toast.LENGTH_LONG);

            toast.setView(new AppCompatTextView(context));


            toast.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
