/*
 * Robolectric tests of the start screen and the screens it opens. They cover the update check and
 * a working language button without billing, the booking mail once a purchase is recorded, the
 * locale switch, and the birthday list built from saved charts.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.saveChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.settings;
import static de.TELVORIO.HumanDesignOffline.TestCharts.startScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class OptionScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startRunsTheUpdateCheckAndStaysUsableWithoutBilling() {
        // The start runs the check without a listener; the same check is run here with one.
        OptionScreen screen = startScreen();
        // A one-element array lets the lambda record that it ran, since a captured local must be
        // effectively final.
        boolean[] done = {false};
        AppBlocker.performCheck(screen, () -> done[0] = true);
        // The listener is reached through the main looper, so the looper is idled before the flag
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done[0]);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.language).performClick();
        assertEquals(ChangeLanguage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingMailCarriesTheAddressAndThePremiumDiscount() {
        // The purchase is recorded on a bare activity before the start screen exists, so the
        // booking screen already sees it.
        new ChartViewModel(app).setMyPurchases(Robolectric.buildActivity(Activity.class).get(), "premium_pack");
        OptionScreen screen = startScreen();
        screen.findViewById(R.id.booking).performClick();
        // The started intent is built into a running booking screen by hand, because Robolectric
        // does not start it.
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((TextView) booking.findViewById(R.id.etName)).setText("Anna");
        ((TextView) booking.findViewById(R.id.etBirthDate)).setText("13.10.1992");
        ((TextView) booking.findViewById(R.id.etBirthPlace)).setText("Berlin");
        booking.findViewById(R.id.btnPrepareEmail).performClick();
        // The booking screen's started intent wraps the mail intent in EXTRA_INTENT.
        Intent mail = shadowOf(booking).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("readings@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The recorded purchase is what puts the discount into the mail text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("25% DISCOUNT"));
    }

    @Test
    public void languageButtonSwitchesTheAppLocale() {
        ChangeLanguage screen = Robolectric.buildActivity(ChangeLanguage.class).setup().get();
        screen.findViewById(R.id.german).performClick();
        // The locale is set through AppCompatDelegate and is also kept in the settings under
        // language.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals("de", settings().getString("language", ""));
    }

    private void save(String name, Calendar birthday) throws Exception {
        Chart chart = new Chart();
        chart.setName(name);
        // Thirty years before the given day; the month is turned from Calendar's 0-based value
        // into the 1-based one the chart takes.
        chart.setYear(birthday.get(Calendar.YEAR) - 30);
        chart.setMonth(birthday.get(Calendar.MONTH) + 1);
        chart.setDay(birthday.get(Calendar.DAY_OF_MONTH));
        // The calendar's zone ID is stored, so the chart's day is read in the same zone as the
        // calendar.
        chart.setTimeZone(birthday.getTimeZone().getID());
        saveChart(chart);
    }

    @Test
    public void chartBornTomorrowShowsAndOneBornInSixMonthsDoesNot() throws Exception {
        Calendar day = Calendar.getInstance();
        // One chart falls a day ahead and the other six months after that; only the first may be
        // listed.
        day.add(Calendar.DAY_OF_YEAR, 1);
        save("Tomorrow", day);
        day.add(Calendar.MONTH, 6);
        save("Later", day);
        TextView birthdays = startScreen().findViewById(R.id.birthdays);
        // The list is filled later, so the test waits for any text to appear.
        waitFor(() -> birthdays.length() > 0);
        assertTrue(birthdays.getText().toString().contains("Tomorrow"));
        assertFalse(birthdays.getText().toString().contains("Later"));
    }
}
