package g6;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import talsavik.enoler.es.talsavik.shared.domain.models.enums.PreferenceKey;

/**
 * Shows the changelog dialog once per build code and version name. The changelog preferences keep
 * the last ones shown (AppPreferences.setVersionInfo writes the installed version there, so a new
 * install does not show it); the dialog shows when the build code passed is newer than the one
 * kept, or the same with another version name.
 */
public final class DialogHelper {
    public static final c_2 DIALOG_BUILDER = new c_2();

    private DialogHelper() {
    }

    /** mask bit 4: preferences not passed, so the changelog preferences of the dialog's context. */
    public static boolean showDialog(AlertDialog dialog, int buildCode, String versionName,
            SharedPreferences preferences, int mask, Object marker) {
        if ((mask & 4) != 0) {
            preferences = dialog.getContext().getSharedPreferences(PreferenceKey.PREF_CHANGELOG.getKey(), 0);
        }
        return showDialog(dialog, buildCode, versionName, preferences);
    }

    public static boolean showDialog(AlertDialog dialog, int buildCode, String versionName,
            SharedPreferences preferences) {
        int shownCode = preferences.getInt(PreferenceKey.PREF_VERSION_CODE.getKey(), -1);
        String shownName = preferences.getString(PreferenceKey.PREF_VERSION_NAME.getKey(), null);
        if (shownCode > buildCode || (shownCode == buildCode && versionName.equals(shownName))) {
            return false;
        }
        dialog.show();
        preferences.edit()
                .putInt(PreferenceKey.PREF_VERSION_CODE.getKey(), buildCode)
                .putString(PreferenceKey.PREF_VERSION_NAME.getKey(), versionName)
                .apply();
        return true;
    }
}
