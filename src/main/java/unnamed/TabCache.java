/*
 * Keeps the tab list JSON and the pop-up switch with its count in a private preferences file;
 * getTabsJson gives an empty string before any save.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the last tab list and the pop-up experiment in the app's preferences. */
public class TabCache {
    private final SharedPreferences preferences;

    public TabCache(Context context) {
        preferences = context.getSharedPreferences("main_tabs", Context.MODE_PRIVATE);
    }

    public String getTabsJson() {
        return preferences.getString("tabs", "");
    }

    public void saveTabsJson(String json) {
        preferences.edit().putString("tabs", json).apply();
    }

    public void savePopUpsConfig(boolean popUps, int num) {
        // One edit applies both values together.
        preferences.edit().putBoolean("pop_ups", popUps).putInt("pop_ups_num", num).apply();
    }
}
