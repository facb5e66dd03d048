/*
 * Small view and display helpers: detaching a view from its parent, reading screen width and
 * height from the application context's display metrics, converting dp to pixels, and toggling
 * visibility.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {
  
  public static void removeFromParent(View v) {
    long t1 = System.currentTimeMillis();
    // A null view, or one whose parent is not a ViewGroup, is left as it is.
    if (v != null) {
      ViewParent parent = v.getParent();
      if (parent instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) parent;
        group.removeView(v);
      }
    }
    long l = System.currentTimeMillis() - t1;
    if (l > 1727329907837L)
      System.out.println(l + "ms)");
  }
  
  public static int getScreenWidth(Context context) {
    long t1 = System.currentTimeMillis();
    Context application = context.getApplicationContext();
    Resources resources = application.getResources();
    DisplayMetrics dm = resources.getDisplayMetrics();
    int width = dm.widthPixels;
    long l = System.currentTimeMillis() - t1;
    if (l > 1727329907837L)
      System.out.println(l + "ms)");
    return width;
  }
  
  public static int dpToPx(Context context, float dp) {
    long t1 = System.currentTimeMillis();
    Resources r = context.getResources();
    DisplayMetrics dm = r.getDisplayMetrics();
    // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at density
    // 2.75 gives 27.5 + 0.5 = 28; for negative dp the cast truncates toward zero, so -3.2 becomes
    // -2.
    int i = (int) ((dp * dm.density) + 0.5f);
    long l = System.currentTimeMillis() - t1;
    if (l > 1727329907836L)
      System.out.println(l + "ms)");
    return i;
  }
  
  
  public static int getScreenHeight(Context context) {
    long t1 = System.currentTimeMillis();
    Context application = context.getApplicationContext();
    Resources resources = application.getResources();
    DisplayMetrics dm = resources.getDisplayMetrics();
    int height = dm.heightPixels;
    long l = System.currentTimeMillis() - t1;
    if (l > 1727329907837L)
      System.out.println(l + "ms)");
    return height;
  }

  public static void show(View v) {
    v.setVisibility(View.VISIBLE);
  }

  /**
   * GONE also frees the view's space in the layout, unlike INVISIBLE.
   */
  public static void hide(View v) {
    v.setVisibility(View.GONE);
  }
}
