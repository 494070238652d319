/*
 * Drives the chart screen and the screens it opens under Robolectric: PDF export into a folder the
 * user picks, import of an .hd file, Gene Keys with and without a purchase, the mandala, the
 * variables window and screen, the large chart and the planet info. Each test saves Anna's chart
 * (or none) and sets a purchase before ChartActivity is set up. It then clicks menu items or views
 * and checks the texts of the screen that results. TestCharts supplies the saving, the dialog
 * clicks and the waiting for results.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.assertEventually;
import static de.TELVORIO.HumanDesignOffline.TestCharts.chartScreenFor;
import static de.TELVORIO.HumanDesignOffline.TestCharts.clickYes;
import static de.TELVORIO.HumanDesignOffline.TestCharts.namedChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.nextScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.saveChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.settings;
import static de.TELVORIO.HumanDesignOffline.TestCharts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Anna, born 1992-10-13 00:59 in Berlin: Sun 199°54' (gate 57.6, see ChartDataTest).
    private Chart anna() {
        // The name has two words, so the title becomes "ANNA" and the subtitle " LENA".
        Chart chart = namedChart("Anna Lena", "Europe/Berlin", 1992, 10, 13, 0, 59);
        chart.setCityOfBirth("Berlin");
        return chart;
    }

    /**
     * Kept in a field so that a test can move the lifecycle after setup, as the .hd import does.
     */
    private ActivityController<ChartActivity> controller;

    // The chart screen for a saved chart as LoadChartActivity opens it (null: a new chart), with a
    // purchase set by the test ("" = none) before the screen reads it.
    private ChartActivity chartScreen(String purchase, Chart chart) throws Exception {
        // A saved chart lets the screen load it the way LoadChartActivity opens it.
        if (chart != null) saveChart(chart);
        controller = chartScreenFor(chart);
        new ChartViewModel(app).setMyPurchases(controller.get(), purchase);
        ChartActivity screen = controller.setup().get();
        // Waits until the chart's name, upper-cased, is the title; for a new chart there is
        // nothing to wait for.
        assertEventually(() -> chart == null || screen.getSupportActionBar().getTitle().equals("ANNA"));
        return screen;
    }

    /** The folder the user picks: a documents provider that names a new PDF "<name>.pdf". */
    public static class Folder extends DocumentsProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor queryRoots(String[] projection) { return null; }
        @Override public Cursor queryChildDocuments(String parent, String[] projection, String sortOrder) { return null; }
        @Override public boolean isChildDocument(String parent, String id) { return true; }
        /**
         * The new document's id is the name plus ".pdf", e.g. "Anna Lena" becomes "Anna Lena.pdf",
         * which matches the URI the test registers an output stream for.
         */
        @Override public String createDocument(String parent, String mimeType, String name) { return name + ".pdf"; }

        /**
         * Reports the document id as its display name.
         */
        @Override public Cursor queryDocument(String id, String[] projection) {
            MatrixCursor cursor = new MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME});
            cursor.addRow(new Object[]{id});
            return cursor;
        }

        /**
         * Opening a file descriptor throws, so the PDF reaches disk only through the output stream
         * the test registers on the content resolver.
         */
        @Override public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws FileNotFoundException {
            throw new FileNotFoundException(id);
        }
    }

    /** PdfDocument's native side, which Robolectric lacks: pages are bitmaps, the file only the header. */
    @Implements(PdfDocument.class)
    public static class PdfNatives {
        /**
         * Canvas of the latest page, backed by a real bitmap, so the app's drawing calls have
         * somewhere to draw.
         */
        static Canvas page;

        @Implementation protected long nativeCreateDocument() { return 1; }
        @Implementation protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            page = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            // The page handle is the bitmap canvas's own native handle, so the page's canvas draws
            // into that bitmap.
            return ReflectionHelpers.getField(page, "mNativeCanvasWrapper");
        }
        @Implementation protected void nativeFinishPage(long document) { }
        @Implementation protected void nativeClose(long document) { }
        @Implementation protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            // Only a PDF header is written, and that is all the test checks in the file.
            out.write("%PDF-1.4\n".getBytes());
        }
    }

    @Test
    @Config(shadows = PdfNatives.class)
    public void pdfCreditMakesTheReportInThePickedFolderOnce() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "test.folder";
        // Documents providers must be exported, grant URI permissions and be guarded by
        // MANAGE_DOCUMENTS, or Android refuses to attach them.
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(Folder.class).create(info);
        Uri folder = DocumentsContract.buildTreeDocumentUri("test.folder", "root");
        File pdf = new File(Files.createTempDirectory("pdf").toFile(), "Anna Lena.pdf");
        // One PDF credit, so the first export needs no purchase.
        settings().edit().putInt("pdf", 1).apply();

        ChartActivity screen = chartScreen("", anna());
        // the document "Anna Lena.pdf" in the folder is written to the test's file
        shadowOf(screen.getContentResolver()).registerOutputStream(DocumentsContract.buildDocumentUriUsingTree(folder, pdf.getName()), new FileOutputStream(pdf));
        shadowOf(screen).clickMenuItem(R.id.create_PDF);
        clickYes();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // Returns the tree URI as if the user had picked that folder.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(folder));
        // The export finishes asynchronously, and the toast marks its end.
        assertEventually(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("PDF got created"));

        // The file holds the header written by PdfNatives.
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
        // the credit is spent: the next report has to be bought
        shadowOf(screen).clickMenuItem(R.id.create_PDF);
        // The premium text as the dialog's message shows that the single credit is used up.
        assertEquals(app.getString(R.string.pdfPremium), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void hdFileFillsDateTimeNameAndCityHint() throws Exception {
        File file = new File(Files.createTempDirectory("hd").toFile(), "anna.hd");
        // The lines are name, month, day, year, time, country and city.
        Files.writeString(file.toPath(), "Anna Lena\n10\n13\n1992\n00:59\nGermany\nBerlin\n");
        // The import is tried with premium_pack on a new, empty chart.
        ChartActivity screen = chartScreen("premium_pack", null);
        shadowOf(screen).clickMenuItem(R.id.importHDAPP);
        clickYes();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // back from the picker: the result comes before onResume
        controller.pause().stop().restart();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        controller.resume();
        // One second of main-looper time lets the work started by the result run before the fields
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        DatePicker date = screen.findViewById(R.id.datePicker);
        TimePicker time = screen.findViewById(R.id.timePicker);
        // DatePicker months start at 0, hence the +1; the hour has no leading zero.
        assertEquals("13.10.1992 0:59", date.getDayOfMonth() + "." + (date.getMonth() + 1) + "." + date.getYear() + " " + time.getHour() + ":" + time.getMinute());
        // The city goes into the hint, not into the text.
        assertEquals("Berlin", ((TextView) screen.findViewById(R.id.cityName)).getHint().toString());
        assertEquals("ANNA", screen.getSupportActionBar().getTitle());
        // The part after the first space keeps its space and is upper-cased like the title.
        assertEquals(" LENA", screen.getSupportActionBar().getSubtitle());
    }

    @Test
    public void geneKeysShowTheSpheresOfTheChart() throws Exception {
        // With apprentice_pack Gene Keys opens directly; with coffee the purchase dialog opens, as
        // the next test shows.
        ChartActivity screen = chartScreen("apprentice_pack", anna());
        shadowOf(screen).clickMenuItem(R.id.geneKeys);
        GeneKeys keys = nextScreen(screen, GeneKeys.class);
        assertEventually(() -> text(keys, R.id.lifeWork).equals("57.6"));
        keys.findViewById(R.id.lifeWork).performClick();
        assertTrue(text(keys, R.id.infoGeneKeys).startsWith(app.getString(R.string.life_work_text)));
        assertEquals(app.getString(R.string.for_more_information_Gate, "57"), text(keys, R.id.info2));
        // The spinner preselects the chart's own name.
        assertEquals("Anna Lena", ((Spinner) keys.findViewById(R.id.spinnerGeneKeys)).getSelectedItem());
    }

    @Test
    public void refusedGeneKeysOpenThePurchaseDialog() throws Exception {
        ChartActivity screen = chartScreen("coffee", null);
        shadowOf(screen).clickMenuItem(R.id.geneKeys);
        clickYes();
        // After the refusal, answering yes opens PurchasesActivity.
        assertEquals(PurchasesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mandalaPlacesThePlanetsOfTheChartsDate() throws Exception {
        ChartActivity screen = chartScreen("coffee", anna());
        shadowOf(screen).clickMenuItem(R.id.mandala);
        MoonCycle mandala = nextScreen(screen, MoonCycle.class);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout frame = mandala.findViewById(R.id.frame);
        // the mandala and 13 personality and 13 design icons
        assertEquals(27, frame.getChildCount());
        // the personality Sun is the last of the first 13 icons, at 180° - 199.9° on the circle
        View sun = frame.getChildAt(13);
        // atan2(y, x) of the icon's offset from the centre gives its angle on screen, e.g. 180 -
        // 199.9 = -19.9°; 0.2° leaves slack for the placement.
        assertEquals(-19.9, Math.toDegrees(Math.atan2(sun.getTranslationY(), sun.getTranslationX())), 0.2);
        // the times the Moon enters each of the next 64 gates
        ListView times = mandala.findViewById(R.id.listView);
        assertEquals(64, times.getAdapter().getCount());
        // Each row begins with "From ".
        assertTrue(times.getAdapter().getItem(0).toString().startsWith("From "));
    }

    /**
     * Anna's values: the personality Sun is 1.4 (right, Fear) and its node 6.1 (left, Personal);
     * the design Sun is 2.3 (left, Taste) and its node 4.4 (right, Mountains). That gives P + R +
     * L and D + L + R, "PRL / DLR".
     */
    private static final String[] VARIABLES = {"PRL / DLR", "Determination ← 2.3: Taste",
            "Environment → 4.4: Mountains", "Motivation → 1.4: Fear", "Perspective ← 6.1: Personal"};
    private static final int[] VARIABLE_TEXTS = {R.id.variablesText, R.id.determinationText,
            R.id.environmentText, R.id.motivationText, R.id.perspectiveText};

    /**
     * Checks all five texts on whichever screen holds them.
     */
    private static void assertVariables(Activity screen) {
        for (int i = 0; i < VARIABLES.length; i++) {
            assertEquals(VARIABLES[i], text(screen, VARIABLE_TEXTS[i]));
        }
    }

    @Test
    public void variablesShowInTheWindowOrTheirOwnScreen() throws Exception {
        ChartActivity screen = chartScreen("apprentice_pack", anna());
        // variable1 opens the window inside ChartActivity, so the texts are looked up in the chart
        // screen itself.
        screen.findViewById(R.id.variable1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertVariables(screen);

        new ViewModelProvider(screen).get(ChartViewModel.class).setMyPurchases(screen, "professional_pack");
        // After the purchase is switched to professional_pack, variable4 opens VariablesActivity,
        // which must show the same five texts.
        screen.findViewById(R.id.variable4).performClick();
        assertVariables(nextScreen(screen, VariablesActivity.class));
    }

    @Test
    public void largeChartShowsTheChartAndOpensItsVariables() throws Exception {
        ChartActivity screen = chartScreen("one_month", anna());
        screen.findViewById(R.id.large_button).performClick();
        LargeChart large = nextScreen(screen, LargeChart.class);
        assertEquals("Anna Lena", large.getSupportActionBar().getTitle());
        // personality_1 shows the personality Sun as gate.line.
        assertEquals("57.6", text(large, R.id.personality_1));
        large.findViewById(R.id.variable1).performClick();
        // From LargeChart, VariablesActivity gets a Julian day instead of a chart and must still
        // show Anna's variables.
        assertVariables(nextScreen(large, VariablesActivity.class));
    }

    @Test
    public void planetTextOpensThePlanetInfo() throws Exception {
        ChartActivity screen = chartScreen("coffee", anna());
        // p1 is the Sun's planet text, so the info screen shows the Sun's text.
        screen.findViewById(R.id.p1).performClick();
        PlanetsActivity planet = nextScreen(screen, PlanetsActivity.class);
        assertEquals(app.getString(R.string.planet_sun), text(planet, R.id.informationPlanet));
    }
}
