package de.TELVORIO.HumanDesignOffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * Colours the screens with the colour stored as "background" in the "settings" preferences,
 * falling back to the soil colour when none is saved.
 */
public class Settings {

    private static int getColor(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getInt("background", context.getResources().getColor(R.color.soil, null));
    }

    public static void changeMenuColors(Context context, Menu menu) {
        int color = getColor(context);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null) {
                SpannableString title = new SpannableString(item.getTitle());
                title.setSpan(new ForegroundColorSpan(color), 0, title.length(), 0);
                item.setTitle(title);
            }
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.mutate().setTint(color);
                item.setIcon(icon);
            }
            if (item.hasSubMenu()) changeMenuColors(context, item.getSubMenu());
        }
    }

    public static void changeToolbarTitleColor(Context context, Toolbar toolbar) {
        toolbar.setTitleTextColor(getColor(context));
    }

    public static void changeFloatingColor(Context context, FloatingActionButton button) {
        button.setBackgroundTintList(ColorStateList.valueOf(getColor(context)));
    }

    public static void changeColorOfButtons(Context context, ArrayList<Button> buttons) {
        ColorStateList color = ColorStateList.valueOf(getColor(context));
        for (Button button : buttons) {
            button.setBackgroundTintList(color);
            button.setTextColor(Color.WHITE);
        }
    }
}
