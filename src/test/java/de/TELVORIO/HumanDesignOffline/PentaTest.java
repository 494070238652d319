package de.TELVORIO.HumanDesignOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TimePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PentaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ChartViewModel viewModel = new ChartViewModel(app);

    // Made as the chart screen makes a chart from its pickers, and saved as the app saves charts:
    // on the database's write executor, here waited for. Births in UT.
    private void save(String name, int year, int month, int day, int hour) throws Exception {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.clear();
        cal.set(year, month - 1, day, hour, 0);
        DatePicker date = new DatePicker(app);
        date.updateDate(year, month - 1, day);
        TimePicker time = new TimePicker(app);
        time.setHour(hour);
        Chart chart = Chart.makeCompleteChart(app, Datum.getJulianDay(cal), date, time, "UTC", viewModel, null);
        chart.setName(name);
        ChartRoomDatabase.databaseWriteExecutor.submit(() -> ChartRoomDatabase.getDatabase(app).chart_dao().insert(chart)).get();
    }

    // Of the twelve penta gates 1, 2, 5, 7, 8, 13, 14, 15, 29, 31, 33, 46: Ada has 7 and 15, Bob
    // 5, 13 and 46, Cy 1; of the six these three leave open, Dan has 31 and Eva 8, 14 and 29.
    @Before
    public void saveCharts() throws Exception {
        // Spinners tell their listener of a new selection on the next layout, as on a device, not at
        // once on every setSelection (Robolectric's default).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("eula", true).apply();
        ChartRoomDatabase.databaseWriteExecutor.submit(() -> ChartRoomDatabase.getDatabase(app).chart_dao().deleteAll()).get();
        save("Ada", 1950, 3, 16, 10);
        save("Bob", 1951, 1, 8, 2);
        save("Cy", 1952, 6, 12, 0);
        save("Dan", 1950, 2, 7, 5);
        save("Eva", 1951, 2, 14, 7);
    }

    @After
    public void spinnersAsBefore() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    // Room works on a background thread and posts its results to the main thread.
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    // As the app gets there: the start screen's Penta button.
    private PentaActivity openPenta() throws InterruptedException {
        OptionScreen start = Robolectric.buildActivity(OptionScreen.class).setup().get();
        start.findViewById(R.id.penta).performClick();
        PentaActivity penta = Robolectric.buildActivity(PentaActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        Spinner first = penta.findViewById(R.id.firstSpinner);
        settle(() -> first.getAdapter() != null && first.getAdapter().getCount() == 7);
        return penta;
    }

    private static void select(PentaActivity penta, int spinner, String item) {
        Spinner picker = penta.findViewById(spinner);
        for (int i = 0; i < picker.getAdapter().getCount(); i++) {
            if (item.equals(picker.getAdapter().getItem(i))) picker.setSelection(i);
        }
    }

    // Whether the penta drawing holds the colour of a chart slot (charts 1 to 5 have their own).
    private static boolean pentaShows(PentaActivity penta, int color) {
        Drawable drawing = ((ImageView) penta.findViewById(R.id.pentaChart)).getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        drawing.setBounds(0, 0, 300, 300);
        drawing.draw(new Canvas(bitmap));
        int[] pixels = new int[300 * 300];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        for (int pixel : pixels) {
            if (pixel == penta.getColor(color)) return true;
        }
        return false;
    }

    private static void pickAdaBobAndCy(PentaActivity penta) throws InterruptedException {
        select(penta, R.id.firstSpinner, "Ada");
        settle(() -> penta.findViewById(R.id.secondSpinner).isEnabled());
        select(penta, R.id.secondSpinner, "Bob");
        settle(() -> pentaShows(penta, R.color.innerMotors));
        select(penta, R.id.thirdSpinner, "Cy");
        settle(() -> pentaShows(penta, R.color.colorGiHead));
    }

    @Test
    public void threePickedChartsAreDrawnIntoThePenta() throws Exception {
        PentaActivity penta = openPenta();
        assertFalse(pentaShows(penta, R.color.innerMotors) || pentaShows(penta, R.color.colorGiHead));
        pickAdaBobAndCy(penta);
        assertTrue(pentaShows(penta, R.color.innerMotors) && pentaShows(penta, R.color.colorGiHead));
    }

    @Test
    public void findBestPersonSuggestsTheChartThatCompletesTheGroupMost() throws Exception {
        PentaActivity penta = openPenta();
        pickAdaBobAndCy(penta);
        select(penta, R.id.fourthSpinner, "Find complementary Person");
        ListView list = penta.findViewById(R.id.listViewPenta);
        settle(() -> list.getAdapter().getCount() > 0);
        // Eva fills three open gates; Dan, with one, is no next best (that would be two).
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getItem(i).toString());
        assertEquals(List.of("Eva"), rows);
        list.performItemClick(null, 0, 0);
        settle(() -> pentaShows(penta, R.color.colorAjna));
        assertEquals("Eva", ((Spinner) penta.findViewById(R.id.fourthSpinner)).getSelectedItem());
        assertTrue(pentaShows(penta, R.color.colorAjna));
    }

    @Test
    public void aSecondPersonCannotBePickedBeforeTheFirst() throws Exception {
        PentaActivity penta = openPenta();
        assertFalse(penta.findViewById(R.id.secondSpinner).isEnabled());
        select(penta, R.id.firstSpinner, "Ada");
        settle(() -> penta.findViewById(R.id.secondSpinner).isEnabled());
        assertTrue(penta.findViewById(R.id.secondSpinner).isEnabled());
    }

    @Test
    public void infoPentaOpensInformationPenta() throws Exception {
        PentaActivity penta = openPenta();
        shadowOf(penta).clickMenuItem(R.id.info_penta);
        Intent info = shadowOf(penta).getNextStartedActivity();
        assertEquals(InformationPenta.class.getName(), info.getComponent().getClassName());
        Robolectric.buildActivity(InformationPenta.class, info).setup();
    }
}
