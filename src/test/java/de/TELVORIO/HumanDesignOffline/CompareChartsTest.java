package de.TELVORIO.HumanDesignOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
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
public class CompareChartsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ChartViewModel viewModel = new ChartViewModel(app);
    private Chart anna;

    // Made as the chart screen makes a chart from its pickers, and saved as the app saves charts:
    // on the database's write executor, here waited for.
    private Chart save(String name, String group1, String group2, String zone, int year, int month, int day, int hour, int minute) throws Exception {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(zone));
        cal.clear();
        cal.set(year, month - 1, day, hour, minute);
        DatePicker date = new DatePicker(app);
        date.updateDate(year, month - 1, day);
        TimePicker time = new TimePicker(app);
        time.setHour(hour);
        time.setMinute(minute);
        Chart chart = Chart.makeCompleteChart(app, Datum.getJulianDay(cal), date, time, zone, viewModel, null);
        chart.setName(name);
        chart.setGroup1(group1);
        chart.setGroup2(group2);
        ChartRoomDatabase.databaseWriteExecutor.submit(() -> ChartRoomDatabase.getDatabase(app).chart_dao().insert(chart)).get();
        return chart;
    }

    // Compared with Anna (channels 10-57, 11-56, 23-43): Tom, born an hour after her, shares all
    // 21 gates and 3 channels; Mia shares 1 channel and 9 gates, forms 3 channels with her, 8 in
    // all, 9 centres (not in Single Definition), 2 compromises each way; Ali shares no channel and
    // 5 gates, forms 7 channels, 14 in all, 9 centres in Single Definition, 3 compromises for Anna
    // and 1 for Ali. Groups list their charts by name, as the whole list does.
    @Before
    public void saveCharts() throws Exception {
        // Spinners tell their listener of a new selection on the next layout, as on a device, not at
        // once on every setSelection (Robolectric's default).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ChartRoomDatabase.databaseWriteExecutor.submit(() -> ChartRoomDatabase.getDatabase(app).chart_dao().deleteAll()).get();
        save("Tom", "Family", "Friends", "Europe/Berlin", 1992, 10, 13, 1, 59);
        anna = save("Anna", "Family", "", "Europe/Berlin", 1992, 10, 13, 0, 59);
        save("Ali", "Friends", "", "America/New_York", 2000, 1, 1, 6, 59);
        save("Mia", "Friends", "", "UTC", 1950, 8, 12, 6, 0);
    }

    @After
    public void spinnersAsBefore() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    // Room and the searches work on background threads and post their results to the main thread.
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    // As the app gets there: the chart screen's compare item, paid.
    private CompareCharts openCompareFor(Chart chart) throws InterruptedException {
        ChartActivity chartScreen = Robolectric.buildActivity(ChartActivity.class,
                new Intent(app, ChartActivity.class).putExtra("chart", chart)).setup().get();
        viewModel.setMyPurchases(chartScreen, "coffee");
        shadowOf(chartScreen).clickMenuItem(R.id.compare);
        CompareCharts compare = Robolectric.buildActivity(CompareCharts.class,
                shadowOf(chartScreen).getNextStartedActivity()).setup().get();
        Spinner name1 = compare.findViewById(R.id.spinnerName1);
        settle(() -> chart.getName().equals(name1.getSelectedItem()));
        return compare;
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
        }
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    private static Bitmap picture(CompareCharts compare, int include) {
        Drawable chart = ((ImageView) compare.findViewById(include).findViewById(R.id.chartOptionScreen)).getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        chart.setBounds(0, 0, 300, 300);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void twoPickedChartsAreDrawnWithTheirCompositeAndTheListShowsWhatTheyShare() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        Spinner name1 = compare.findViewById(R.id.spinnerName1);
        // Narrowing the first side to Anna's group keeps her picked.
        select(compare.findViewById(R.id.groupSpinner1), "Family");
        settle(() -> name1.getAdapter().getCount() == 3);
        assertEquals("Anna", name1.getSelectedItem());
        ListView list = compare.findViewById(R.id.listViewCompare);
        select(compare.findViewById(R.id.spinnerName2), "Ali");
        settle(() -> rows(list).get(0).equals("ANNA and ALI"));

        Bitmap first = picture(compare, R.id.includeChart1);
        Bitmap composite = picture(compare, R.id.includeChart2);
        Bitmap second = picture(compare, R.id.includeChart3);
        assertFalse(first.sameAs(composite) || first.sameAs(second) || composite.sameAs(second));
        List<String> rows = rows(list);
        assertEquals(List.of("ANNA and ALI", "Composite type: " + TranslationHelper.getType(app, "Manifesting Generator"),
                TranslationHelper.getDefinition(app, "Single Definition"), "9 centers together", "0 channels in common",
                "5 gates in common"), rows.subList(0, 6));
        assertTrue(rows.contains("7 electromagnetic connections:"));
        assertTrue(rows.contains("       " + TranslationHelper.getChannel(app, "Power")));
        assertTrue(rows.contains("14 channels in total"));
        assertTrue(rows.contains("3 compromises for Anna"));
        assertTrue(rows.contains("1 compromises for Ali"));
    }

    @Test
    public void aRowOfTheListOpensItsInformationScreen() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        ListView list = compare.findViewById(R.id.listViewCompare);
        select(compare.findViewById(R.id.spinnerName2), "Ali");
        settle(() -> rows(list).get(0).equals("ANNA and ALI"));
        int power = rows(list).indexOf("       " + TranslationHelper.getChannel(app, "Power"));
        list.performItemClick(null, power, power);
        Intent info = shadowOf(compare).getNextStartedActivity();
        assertEquals(InformationChannel.class.getName(), info.getComponent().getClassName());
        assertEquals("Power", info.getStringExtra("channel"));
        Robolectric.buildActivity(InformationChannel.class, info).setup();
    }

    // Runs a search, then steps through its ranking with next.
    private static List<String> ranking(CompareCharts compare, int search) throws InterruptedException {
        TextView howMany = compare.findViewById(R.id.howMany);
        Spinner name2 = compare.findViewById(R.id.spinnerName2);
        howMany.setText("");
        shadowOf(compare).clickMenuItem(search);
        settle(() -> howMany.getText().length() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(name2.getSelectedItem().toString());
            compare.findViewById(R.id.next).performClick();
        }
        return names;
    }

    @Test
    public void eachSearchRanksTheOtherGroupForChartOneAndNextAndPreviousStepThroughIt() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        Spinner name2 = compare.findViewById(R.id.spinnerName2);
        select(compare.findViewById(R.id.groupSpinner2), "Friends");
        settle(() -> name2.getAdapter().getCount() == 4);
        assertEquals(List.of("Ali", "Mia", "Tom"), ranking(compare, R.id.findMostAtrractions));
        assertEquals(List.of("Tom", "Mia", "Ali"), ranking(compare, R.id.findMostChannelsInCommon));
        assertEquals(List.of("Tom", "Mia", "Ali"), ranking(compare, R.id.findMostGatesInCommon));
        assertEquals(List.of("Ali", "Mia", "Tom"), ranking(compare, R.id.findMostCentersTogether));
        assertEquals(List.of("Ali", "Mia", "Tom"), ranking(compare, R.id.findMostChannelsTogether));
        assertEquals(List.of("Ali", "Mia", "Tom"), ranking(compare, R.id.findMostCompromisesfor));
        assertEquals(List.of("Mia", "Ali", "Tom"), ranking(compare, R.id.findMostCompromisesWith));
        // next wrapped round to the first; previous steps back to the last.
        compare.findViewById(R.id.previous).performClick();
        assertEquals("Tom", name2.getSelectedItem());
        assertEquals("3/3", ((TextView) compare.findViewById(R.id.howMany)).getText().toString());
    }

    @Test
    public void aSearchBeforeAFirstChartIsPickedIsRefused() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        ((Spinner) compare.findViewById(R.id.spinnerName1)).setSelection(0);
        assertFalse(shadowOf(compare).clickMenuItem(R.id.findMostChannelsInCommon));
    }
}
