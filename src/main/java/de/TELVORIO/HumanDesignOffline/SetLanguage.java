package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public class SetLanguage {

    /**
     * Saves the language as pref "language" (read by ChartViewModel and Gate) and applies it to
     * the app; AppCompat recreates the open activities.
     */
    public static void setAppLocale(Activity activity, String language) {
        // apply writes in the background, but later reads in this process already see the new
        // value.
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", language).apply();
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language));
    }

    /**
     * A context whose resources are in the given language.
     */
    public static Context setLocale(Context context, String language) {
        // A copy, so the given context's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language));
        // Only the returned context uses the language; the app and the calling activity keep
        // theirs.
        return context.createConfigurationContext(configuration);
    }
}
