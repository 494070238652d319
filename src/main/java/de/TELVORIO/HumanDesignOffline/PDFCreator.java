/*
 * Builds a multi-page PDF report of a chart with Android's PdfDocument and writes it as a new file
 * into a folder the user picked through the document tree picker. savePDF sets the page order:
 * title page, three type pages, two profile pages, an authority page that also holds the
 * definition text, center pages, one page per channel, and two pages per planet pair. Diagram
 * pages load a vector into an ImageView on the UI thread with VectorChildFinder and recolour named
 * paths there. The calling thread blocks on the view's monitor until the static wait flag clears,
 * then snapshots the view's drawing cache. PdfDocument allows one open page at a time, so each
 * page is finished before the next starts, and page numbers come from the count of finished pages.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;

import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Instances only carry the string resource ids that createPDFContent picks for one chart type. All
 * drawing is done by static methods that receive the Activity, the chart data and the views to
 * snapshot.
 */
public class PDFCreator {
    /**
     * Each int field below is a string resource id set by createPDFContent and read once by
     * createPagesForType. A field left at 0 makes getString in createPagesForType fail with a
     * missing-resource error.
     */
    int name;
    /**
     * Hand-off flag between the building thread and a posted UI block. It is set true before
     * posting, set false inside the block while holding the view's monitor, and polled under that
     * same monitor.
     */
    private static boolean wait;
    int percentageText;
    int definitionText;
    int strategyText;
    int auraText;
    int notSelfText;
    int purposeText;
    int needsText;
    int signatureText;
    int victoryText;
    int questionsText;
    int affirmations;
    int keywords;
    int childrenText;
    int operationText;


    /**
     * Rasterizes a vector at its intrinsic pixel size into an ARGB_8888 bitmap. Bounds are set to
     * the whole canvas so the vector fills it exactly. A zero intrinsic width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    private static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;

    }


    /**
     * Opens the system folder picker. The chosen tree Uri comes back to the activity's
     * onActivityResult under request code 3. It is the kind of Uri savePDF opens with
     * DocumentFile.fromTreeUri.
     */
    public static void openDirectory(Activity activity) {

        Intent pickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        activity.startActivityForResult(pickerIntent, 3);
    }

    /**
     * Opens the system document picker for any openable file type. The picked document comes back
     * to onActivityResult under request code 2.
     */
    public static void openPDF(Activity activity, Uri folderUri){
        Intent pickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickerIntent.setType("*/*");
        // EXTRA_INITIAL_URI only suggests where the picker starts browsing; the picker may ignore
        // it.
        pickerIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, folderUri);

        activity.startActivityForResult(pickerIntent, 2);
    }

    /**
     * Stretches bitmap to exactly newWidth by newHeight with bitmap filtering, without keeping the
     * aspect ratio. The source is centred on the target and the matrix scales about the target
     * centre, so the source corners land on the target corners. Example: a 200x100 source into
     * 400x800 gives ratios 2 and 8, centre (200,400) and draw origin (100,350). Scaling about
     * (200,400) maps (100,350) to (0,0) and (300,450) to (400,800). The source bitmap is only
     * read.
     */
    public static Bitmap BITMAP_RESIZER(Bitmap bitmap,int newWidth,int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        float ratioX = newWidth / (float) bitmap.getWidth();
        float ratioY = newHeight / (float) bitmap.getHeight();
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2.0f, middleY - bitmap.getHeight() / 2.0f, new Paint(Paint.FILTER_BITMAP_FLAG));

        return scaledBitmap;
    }



    /**
     * Resolves any drawable resource and rasterizes it at its intrinsic size. Returns null when
     * ContextCompat finds no drawable. Unlike the overload above, it is not limited to
     * VectorDrawable.
     */
    private static Bitmap getBitmap(Activity activity, int vectorDrawableId){
        Drawable vectorDrawable = ContextCompat.getDrawable(activity, vectorDrawableId);
        Canvas canvasRenavigationDrawable = new Canvas();

        Bitmap mBitmap = null;
        if (vectorDrawable != null)
        {
            mBitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvasRenavigationDrawable.setBitmap(mBitmap);

            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            vectorDrawable.draw(canvasRenavigationDrawable);
        }
        return mBitmap;
    }
    /**
     * Maps chart.getType() to the string resource ids used on the type pages. Matching is exact
     * and case-sensitive, and any other type string leaves every field 0. The Manifesting
     * Generator case reuses the generator ids for aura, signature, not-self, purpose, needs,
     * operation mode, questions, children and victory.
     */
    private static PDFCreator createPDFContent(Context activity, Chart chart, ChartViewModel chartViewModel){

        PDFCreator pdfCreator = new PDFCreator();
        switch (chart.getType()){
            case "Manifesting Generator":
                pdfCreator.affirmations = R.string.manifesting_generator_affirmations;
                pdfCreator.name = R.string.the_manifesting_generator;
                pdfCreator.keywords = R.string.manifesting_generator_keywords;
                pdfCreator.percentageText = R.string.manifesting_generator_percentage;
                pdfCreator.definitionText = R.string.manifesting_generator_definition;
                pdfCreator.strategyText = R.string.manifesting_generator_strategy;
                pdfCreator.auraText = R.string.generator_aura;
                pdfCreator.signatureText = R.string.generator_signature;
                pdfCreator.notSelfText = R.string.generator_not_self;
                pdfCreator.purposeText = R.string.generator_purpose;
                pdfCreator.needsText = R.string.generator_needs;
                pdfCreator.operationText = R.string.generator_operation_mode;
                pdfCreator.questionsText = R.string.generator_existential_questions;
                pdfCreator.childrenText = R.string.generator_children;
                pdfCreator.victoryText = R.string.generator_victory;
                break;
            case "Generator":
                pdfCreator.affirmations = R.string.generator_affirmations;
                pdfCreator.name = R.string.the_generator;
                pdfCreator.percentageText = R.string.generator_percentage2;
                pdfCreator.definitionText = R.string.generator_definition;
                pdfCreator.strategyText = R.string.generator_strategy;
                pdfCreator.auraText = R.string.generator_aura;
                pdfCreator.signatureText = R.string.generator_signature;
                pdfCreator.notSelfText = R.string.generator_not_self;
                pdfCreator.purposeText = R.string.generator_purpose;
                pdfCreator.needsText = R.string.generator_needs;
                pdfCreator.operationText = R.string.generator_operation_mode;
                pdfCreator.questionsText = R.string.generator_existential_questions;
                pdfCreator.childrenText = R.string.generator_children;
                pdfCreator.victoryText = R.string.generator_victory;
                pdfCreator.keywords = R.string.generator_keywords;
                break;
            case "Manifestor":
                pdfCreator.name = R.string.the_manifestor;
                pdfCreator.percentageText = R.string.manifestor_percentage2;
                pdfCreator.definitionText = R.string.manifestor_definition;
                pdfCreator.strategyText = R.string.manifestor_strategy;
                pdfCreator.auraText = R.string.manifestor_aura;
                pdfCreator.signatureText = R.string.manifestor_signature;
                pdfCreator.notSelfText = R.string.manifestor_not_self;
                pdfCreator.purposeText = R.string.manifestor_purpose2;
                pdfCreator.needsText = R.string.manifestor_needs;
                pdfCreator.operationText = R.string.manifestor_operation_mode;
                pdfCreator.questionsText = R.string.manifestor_existential_questions;
                pdfCreator.childrenText = R.string.manifestor_children;
                pdfCreator.victoryText = R.string.manifestor_victory;
                pdfCreator.keywords = R.string.manifestor_keywords;
                pdfCreator.affirmations = R.string.manifesting_generator_affirmations;
                break;
            case "Projector":
                pdfCreator.affirmations = R.string.projector_affirmations;
                pdfCreator.name = R.string.the_projector;
                pdfCreator.percentageText = R.string.projector_percentage2;
                pdfCreator.definitionText = R.string.projector_definition;
                pdfCreator.strategyText = R.string.projector_strategy;
                pdfCreator.auraText = R.string.projector_aura;
                pdfCreator.signatureText = R.string.projector_signature;
                pdfCreator.notSelfText = R.string.projector_not_self;
                pdfCreator.purposeText = R.string.projector_purpose;
                pdfCreator.needsText = R.string.projector_needs;
                pdfCreator.operationText = R.string.projector_operation_mode;
                pdfCreator.questionsText = R.string.projector_existential_questions;
                pdfCreator.childrenText = R.string.projector_children;
                pdfCreator.victoryText = R.string.projector_victory;
                pdfCreator.keywords = R.string.projector_keywords;
                break;
            case "Reflector":
                pdfCreator.affirmations = R.string.reflector_affirmations;
                pdfCreator.name = R.string.the_reflector;
                pdfCreator.percentageText = R.string.reflector_percentage2;
                pdfCreator.definitionText = R.string.reflector_definition;
                pdfCreator.strategyText = R.string.reflector_strategy;
                pdfCreator.auraText = R.string.reflector_aura;
                pdfCreator.signatureText = R.string.reflector_signature;
                pdfCreator.notSelfText = R.string.reflector_not_self;
                pdfCreator.purposeText = R.string.reflector_purpose;
                pdfCreator.needsText = R.string.reflector_needs2;
                pdfCreator.operationText = R.string.reflector_operation_mode;
                pdfCreator.questionsText = R.string.reflector_existential_questions;
                pdfCreator.childrenText = R.string.reflector_children;
                pdfCreator.victoryText = R.string.reflector_victory;
                pdfCreator.keywords = R.string.reflector_keywords;
                break;
        }
        return pdfCreator;
    }
    /**
     * Draws the title page onto the page the caller already started, then finishes it. The page
     * gets the full background, the upper-case name, the birth date and time, a place line, a
     * 400x800 snapshot of centerview and the footer. After this returns, the document has no open
     * page.
     */
    private static void createFirstPage(Activity activity, Chart chart, ImageView centerview, PdfDocument pdf, String name, PdfDocument.PageInfo pageInfo, PdfDocument.Page page, boolean topo){
        // The background is decoded on every call and stretched to 1190x1684 with filtering,
        // whatever its original proportions.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.hd_png);
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, 1190, 1684, true);

        Canvas canvas = page.getCanvas();
        Paint myPaint = new Paint();
        myPaint.setAlpha(200);
        myPaint.setColor(Color.BLACK);
        myPaint.setTextSize(30.0f);
        myPaint.setTypeface(activity.getResources().getFont(R.font.charm));
        canvas.drawBitmap(resized, 0 , 0 , myPaint);
        myPaint.setTextAlign(Paint.Align.CENTER);
        // Full date with short time, formatted in the chart's own zone so the printed clock time
        // matches the entered local time.
        DateFormat mediumDateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL,
                DateFormat.SHORT);
        mediumDateFormat.setTimeZone(chart.getTimeZoneT());
        // Calendar.set replaces only year through minute, so seconds and milliseconds still come
        // from the Julian-day conversion. The chart month counts from 1 and Calendar months from
        // 0, hence the minus one.
        Calendar cal = Datum.getDateTimeOfJulDay(chart.getJulDay(), chart.getTimeZoneT());
        cal.set(chart.getYear(), chart.getMonth() - 1, chart.getDay(), chart.getHour(), chart.getMinute());
        cal.setTimeZone(chart.getTimeZoneT());
        long milliseconds = cal.getTimeInMillis();
        Date df = new java.util.Date(milliseconds);
        // Lines are joined with newlines and split again below, because Canvas.drawText does not
        // break lines by itself.
        String nameText = name.toUpperCase() + "\n" + mediumDateFormat.format(df);
        // Topocentric charts print the city plus a marker line. Other charts print the city only
        // when longitude is non-zero, and fall back to the zone id when longitude is exactly 0.
        if (topo){
            nameText += "\n " + chart.getCityOfBirth() + "\nTopocentric";
        } else if (chart.getLongitude() != 0){
            nameText += "\n " + chart.getCityOfBirth();
        } else {
            // Only the part after the first "/" is printed. For example, "Europe/Berlin" becomes
            // "berlin". A zone id without "/" is printed whole, lowercased.
            String[] zoneParts = chart.getTimeZone().split("/");
            nameText += "\ntimezone: " + zoneParts[zoneParts.length > 1 ? 1 : 0].toLowerCase();
        }
        String[] wrappedNameText = nameText.split("\n");
        // Each line is centred horizontally and stacked 38 units apart from y=1400, so three lines
        // land at 1400, 1438 and 1476.
        for (int i = 0; i < wrappedNameText.length; i++) {
            canvas.drawText(wrappedNameText[i], pageInfo.getPageWidth()/2f, 1400 + (i * 38), myPaint);
        }

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(20.0f);

        // getDrawingCache returns a snapshot only while the cache is enabled. It is switched off
        // again after the page is finished.
        centerview.setDrawingCacheEnabled(true);
        // The chart snapshot is forced to 400x800. Its left edge goes at half the page width minus
        // 200 (395 on a 1190 page), which centres it. Its top goes at half the height minus 350
        // (492).
        Bitmap chartBitmap = BITMAP_RESIZER(centerview.getDrawingCache(), 400, 800);
        int width = chartBitmap.getWidth();
        canvas.drawBitmap(chartBitmap, pageInfo.getPageWidth()/ 2f - 200f, pageInfo.getPageHeight()/ 2f - 350f, new Paint(Paint.FILTER_BITMAP_FLAG));


        MyPaint.writeGooglePlayText(canvas, pageInfo, activity);



        pdf.finishPage(page);
        centerview.setDrawingCacheEnabled(false);
    }

    /**
     * Builds the whole report, writes it as a new PDF in the folder behind treeUri, and posts a
     * toast with the file name. Page order: title, three type pages, two profile pages, the
     * authority and definition page, defined-center pages when at least one channel exists,
     * undefined and completely undefined center pages, one page per channel, then two pages per
     * planet index. The diagram helpers post view changes with runOnUiThread and wait for them.
     * Called from the UI thread, runOnUiThread runs those blocks inline.
     */
    public static void savePDF(Activity activity, Uri treeUri, Chart chart, ChartViewModel chartViewModel, ImageView centerImage, View rootView, ImageView centerview, boolean topo){


        String chartName = chart.getName();
        String speicherort = "";
        // An empty name becomes a fixed fallback, used both on the title page and as the file's
        // display name.
        if (chartName.equals("")){
            chartName = "Unsaved Chart";
        }

        centerImage.setDrawingCacheEnabled(true);
        rootView.setDrawingCacheEnabled(true);
        // resizedImage is a same-size copy of centerImage's current drawing cache, taken before
        // any page is drawn. It is set back on centerImage after the file is written.
        Bitmap imageBitmap = centerImage.getDrawingCache();
        Bitmap resizedImage = BITMAP_RESIZER(imageBitmap, imageBitmap.getWidth(), imageBitmap.getHeight());


        PdfDocument pdfDocument = new PdfDocument();
        // Every page is 1190x1684 units. Later pages take their number from the count of finished
        // pages plus one, so each page must be finished before the next one is built.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        // centerImage is the view whose snapshot goes on the title page. createFirstPage finishes
        // the page before returning.
        createFirstPage(activity, chart, centerImage, pdfDocument, chartName, pageInfo, page, topo);

        //zweite Seite
        pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, pdfDocument.getPages().size() + 1).create();
        page = pdfDocument.startPage(pageInfo);
        // createPagesForType finishes this page, then starts and finishes two more pages of its
        // own.
        createPagesForType(activity, chart, chartViewModel, pdfDocument, pageInfo, page);
        //weitere Seiten
        pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, pdfDocument.getPages().size() + 1).create();
        page = pdfDocument.startPage(pageInfo);

        // allPlanets[0] is read as the personality row and allPlanets[1] as the design row,
        // matched by index. The profile, center, channel and gate pages all rely on that order.
        Planets[][] allPlanets;

        // Topocentric charts compute positions from the chart's longitude and latitude. Other
        // charts use the Julian day only.
        if (topo){
            allPlanets = MakegraphVectorChild.getPlanetsTopo(chart.getJulDay(), chart.getLongitude(), chart.getLatitude(), 0, chartViewModel.getSw(), chartViewModel.getGates());
        } else {
            allPlanets = Planets.getAllPlanets(activity, chart.getJulDay(), chartViewModel.getSw(), chartViewModel.getGates());
        }

        // Channels are built from both rows. An empty result skips the defined-center pages, and
        // every center with an active gate then counts as undefined.
        Channel[] allChannels = Channel.createGateChannels(allPlanets[0], allPlanets[1], true);
        // createProfilePage finishes this page and one further page it starts itself.
        createProfilePage(activity, chart, chartViewModel, centerview,pageInfo, page, pdfDocument, allPlanets);
        pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, pdfDocument.getPages().size() + 1).create();
        page = pdfDocument.startPage(pageInfo);
        // The authority page also carries the definition text and is finished inside
        // createAuthorityPage.
        createAuthorityPage(activity, chart, chartViewModel, centerImage, pageInfo, page, centerview, pdfDocument, allChannels, allPlanets);


        // Only here is a page started for defined centers, so createDefinedCentersPages always
        // receives an open page.
        if (allChannels.length > 0){
            pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, pdfDocument.getPages().size() + 1).create();
            page = pdfDocument.startPage(pageInfo);
            createDefinedCentersPages(activity, chart, chartViewModel, centerview, pageInfo, page, pdfDocument, allChannels, allPlanets);
        }

        // This helper leaves its last page open and returns it, or returns null when it drew
        // nothing. Finishing it here clears the way for the channel pages to start their own.
        page = createUndefinedCentersPages(activity, chart, chartViewModel, centerview,pdfDocument, allPlanets, allChannels);
        if (page != null){
            pdfDocument.finishPage(page);
        }


        // Both helpers start and finish all of their own pages. Channel pages come before gate
        // pages.
        createChannelsPages(activity, chart, chartViewModel, centerview, pdfDocument, allChannels);
        createGatesPages(activity, chart, chartViewModel, centerview, pdfDocument, allPlanets);

        // fromTreeUri may return null. Then no file is created, nothing is written, and the toast
        // shows an empty name.
        DocumentFile documentFile = DocumentFile.fromTreeUri(activity, treeUri);


        // The name shown in the toast is read back from pdf.getName(), not taken from chartName.
        DocumentFile pdf = documentFile != null ? documentFile.createFile("application/pdf", chartName) : null;

        if (pdf != null) {
            // try-with-resources closes the stream. An IOException is rethrown unchecked, so the
            // toast and every step after it are skipped.
            try (OutputStream outputStream = activity.getContentResolver().openOutputStream(pdf.getUri())) {
                pdfDocument.writeTo(outputStream);
                speicherort = pdf.getName();
        } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }


        String finalSpeicherort1 = speicherort;
        // UI updates are posted because this method may run off the UI thread.
        activity.runOnUiThread(() -> {
            centerImage.setImageBitmap(resizedImage);
            Toast.makeText(activity, "PDF got created as: " + finalSpeicherort1, Toast.LENGTH_LONG).show();
        });

        centerImage.setDrawingCacheEnabled(false);
        // This line is reached only when nothing above threw, and it runs right after the toast is
        // posted.
        ChartActivity.blockPDF = false;

    }

    private static void createVariablePages(Activity activity, Chart chart, Planets[][] allPlanets, ChartViewModel chartViewModel,ImageView centerview, PdfDocument document){
        centerview.setDrawingCacheEnabled(false);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_without_dotted);
        bitmap = BITMAP_RESIZER(bitmap, 1190, 1684);
        Planets personalityPlanet1 = allPlanets[0][0];
        Planets personalityPlanet4 = allPlanets[0][3];
        Planets designPlanet1 = allPlanets[1][0];
        Planets designPlanet4 = allPlanets[1][3];
        if (personalityPlanet1.tone < 4){
            Bitmap variableTones = BitmapFactory.decodeResource(activity.getResources(), R.drawable.variable_arrow_left_red);

        } else {
            Bitmap variableTones = BitmapFactory.decodeResource(activity.getResources(), R.drawable.variable_arrow_right_red);
        }

    }

    /**
     * Adds one finished page per channel, and none when the array is empty. Each page has the
     * background, a 600x600 chart snapshot with the channel's two gates and two centers coloured,
     * the channel description, two headlines and the footer.
     */
    private static void createChannelsPages(Activity activity, Chart chart, ChartViewModel chartViewModel, ImageView centerview, PdfDocument document, Channel[] allChannels){
        centerview.setDrawingCacheEnabled(false);
        // The background is decoded and stretched once and reused on every channel page.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_without_dotted);
        bitmap = BITMAP_RESIZER(bitmap, 1190, 1684);

        for (int i = 0; i < allChannels.length; i++) {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint myPaint = new Paint();
            canvas.drawBitmap(bitmap, 0 , 0 , myPaint);

            Channel channel = allChannels[i];
            // String resources are looked up by name. Spaces in channelName become underscores for
            // the description, and the suffix Name selects the full title, so a channel named
            // Synthesis uses Synthesis and SynthesisName. getIdentifier returns 0 for an unknown
            // name, and getString(0) then throws.
            String channelName = channel.channelName.replace(" ", "_");
            String strValueLong = activity.getString(activity.getResources().getIdentifier(channelName, "string", activity.getPackageName()));

            channelName += "Name";
            int fullNameId = activity.getResources().getIdentifier(channelName, "string", activity.getPackageName());
            // The flag is set before posting, so the wait loop below cannot pass before the UI
            // block has run.
            wait = true;
            activity.runOnUiThread(() -> {
                synchronized(centerview) {
                    // Loading the chart vector into centerview replaces what the view showed.
                    // Paths are addressed by name: gates by their number as text, centers by
                    // centerName. findPathByName must find each one, or the next call fails on
                    // null.
                    VectorChildFinder vectors = new VectorChildFinder(activity, R.drawable.ic_chart_medium2, centerview);
                    VectorDrawableCompat.VFullPath node0 = vectors.findPathByName(String.valueOf(channel.gate1.number));
                    node0.setFillColor(activity.getResources().getColor(R.color.black, null));
                    VectorDrawableCompat.VFullPath node1 = vectors.findPathByName(String.valueOf(channel.gate2.number));
                    node1.setFillColor(activity.getResources().getColor(R.color.black, null));

                    VectorDrawableCompat.VFullPath nodeC1 = vectors.findPathByName(String.valueOf(channel.center1.centerName));
                    nodeC1.setFillColor(channel.center1.colorOfCenter);

                    VectorDrawableCompat.VFullPath nodeC2 = vectors.findPathByName(String.valueOf(channel.center2.centerName));
                    nodeC2.setFillColor(channel.center2.colorOfCenter);


                    wait = false;
                    // wait is cleared inside the same synchronized block as notify, so the worker
                    // sees false once it reacquires the monitor.
                    centerview.notify();
                }
            });

            // A loop rather than a single wait. If the UI block already ran, wait is false and the
            // loop is skipped, and a wakeup while wait is still true just waits again.
            synchronized (centerview) {
                while (wait) {
                    // Warten, bis Bedingung erfüllt ist
                    try {
                        centerview.wait();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            // The snapshot is taken only after the UI block finished. At 600 wide it is centred at
            // x = 595 - 300 = 295.
            centerview.setDrawingCacheEnabled(true);
            Bitmap channelImage = BITMAP_RESIZER(centerview.getDrawingCache(), 600, 600);
            int width = channelImage.getWidth();


            canvas.drawBitmap(channelImage, (pageInfo.getPageWidth()/2f - width/2f), 280f, new Paint());

            centerview.setDrawingCacheEnabled(false);
            // The description starts at y=980, below the image that spans y 280 to 880.
            MyPaint.writeText( activity, pageInfo, canvas, strValueLong , 980);
            MyPaint.writeBigHeadline(activity.getString(R.string.channels) ,activity, canvas, pageInfo);
            MyPaint.writeMiddleHeadLine(activity.getString(fullNameId) ,activity, canvas, pageInfo);
            MyPaint.writeGooglePlayText(canvas, pageInfo, activity);

            document.finishPage(page);
        }


    }

    /**
     * Adds two pages per index of the personality row, pairing each personality planet with the
     * design planet at the same index. The first page shows the planet icon, its description and a
     * box with both gates; the second shows the gate and tone descriptions. A page is open at the
     * top of every pass, started before the loop or at the end of the previous pass, and the last
     * one is finished after the loop.
     */
    private static void createGatesPages(Activity activity, Chart chart, ChartViewModel chartViewModel, ImageView centerview, PdfDocument document, Planets[][] allPlanets){
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_without_dotted);
        bitmap = BITMAP_RESIZER(bitmap, 1190, 1684);
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint myPaint = new Paint();
        canvas.drawBitmap(bitmap, 0 , 0, myPaint);
        String strHeadline = activity.getResources().getString(R.string.the_gates);


        for (int i = 0; i < allPlanets[0].length; i++) {
            // Footer and big headline are drawn first on the page that is open at the start of
            // this pass.
            MyPaint.writeGooglePlayText(canvas, pageInfo, activity);
            MyPaint.writeBigHeadline(strHeadline , activity, canvas, pageInfo);

            Planets planet = allPlanets[0][i];

            // The planet name, lowercased with spaces turned into underscores, is the resource
            // name, so North Node gives north_node.
            String headLine = activity.getString(
                    activity.getResources().getIdentifier(
                            allPlanets[0][i].planetName.replace(" ", "_").toLowerCase(),
                            "string",
                            activity.getPackageName()
                    )
            );
            MyPaint.writeMiddleHeadLine(headLine,activity, canvas, pageInfo);


            int planetDrawableId = 0;
            Bitmap PicOfPlanet = null;
            int IDofPlanetName = 0;
            // Icon and description ids are chosen by lowercased planet name. A name not listed
            // keeps both ids at 0, and the drawable lookup below then fails.
            switch (allPlanets[0][i].planetName.toLowerCase()) {//Planet-Bilder-Ids
                case "sun": {
                    planetDrawableId = R.drawable.ic_sun;
                    IDofPlanetName = R.string.planet_sun;
                    break;
                }
                case "earth": {
                    planetDrawableId = R.drawable.ic_earth;
                    IDofPlanetName = R.string.planet_earth;
                    break;
                }
                case "moon": {
                    planetDrawableId = R.drawable.ic_moon;
                    IDofPlanetName = R.string.planet_moon;
                    break;
                }
                case "north node": {
                    planetDrawableId = R.drawable.ic_north_node;
                    IDofPlanetName = R.string.planet_north_node;
                    break;
                }
                case "south node": {
                    planetDrawableId = R.drawable.ic_south_node;
                    IDofPlanetName = R.string.planet_south_node;
                    break;
                }
                case "mercury": {
                    planetDrawableId = R.drawable.ic_mercury;
                    IDofPlanetName = R.string.planet_mercury;
                    break;
                }
                case "venus": {
                    planetDrawableId = R.drawable.ic_venus;
                    IDofPlanetName = R.string.planet_venus;
                    break;
                }
                case "mars": {
                    planetDrawableId = R.drawable.ic_mars;
                    IDofPlanetName = R.string.planet_mars;
                    break;
                }
                case "jupiter": {
                    planetDrawableId = R.drawable.ic_jupiter;
                    IDofPlanetName = R.string.planet_jupiter;
                    break;
                }
                case "saturn": {
                    planetDrawableId = R.drawable.ic_saturn;
                    IDofPlanetName = R.string.planet_saturn;
                    break;
                }
                case "uranus": {
                    planetDrawableId = R.drawable.ic_uranus;
                    IDofPlanetName = R.string.planet_uranus;
                    break;
                }
                case "neptune": {
                    planetDrawableId = R.drawable.ic_neptune;
                    IDofPlanetName = R.string.planet_neptune;
                    break;
                }
                case "pluto": {
                    planetDrawableId = R.drawable.ic_pluto;
                    IDofPlanetName = R.string.planet_pluto;
                    break;
                }
            }


            Drawable designDrawable = null;
            designDrawable = ContextCompat.getDrawable(activity, planetDrawableId);
            // The icon is tinted orange. The cast below needs the tinted result to be a
            // VectorDrawable, or it throws ClassCastException.
            designDrawable = MyDrawable.tintDrawable(Objects.requireNonNull(designDrawable), activity.getColor(R.color.orange));

            PicOfPlanet = getBitmap((VectorDrawable) designDrawable); //transforms from vector drawable to bitmap
            // Rasterized at intrinsic size, then stretched to 100x100 and centred at x = 595 - 50
            // = 545, y = 250. The same bitmap is drawn again on the second page.
            PicOfPlanet = BITMAP_RESIZER(PicOfPlanet, 100, 100);

            centerview.setDrawingCacheEnabled(false);
            int width = PicOfPlanet.getWidth();
            canvas.drawBitmap(PicOfPlanet, (pageInfo.getPageWidth()/2f - width/2f), 250f, new Paint());
            // Index 1 is the design row and index 0 the personality row. conscious and gate2Text
            // come from the design planet, unconscious and gate2TextN from the personality planet.
            // Each text reads number, dash, name, such as 34 - name.
            int conscious = allPlanets[1][i].gate.boxId;
            int unconscious = allPlanets[0][i].gate.boxId;
            int dominantTone = allPlanets[0][i].gate.descriptionId;
            int dominantToneN = allPlanets[1][i].gate.descriptionId;
            Gate gate2 = planet.gate;
            Gate gate2N = allPlanets[1][i].gate;
            String gate2Name = gate2.name;
            String gate2NameN = gate2N.name;
            String gate2Text = allPlanets[1][i].gate.number + " - " + gate2NameN;
            String gate2TextN = allPlanets[0][i].gate.number + " - " + gate2Name;
            String nonconscious = null;
            String conscious_ = null;
            String dominantToneText = null;
            String dominantToneNText = null;

            // nonconscious receives the design gate's box text and conscious_ the personality
            // gate's. They are passed to writeGateTextBox in that order.
            nonconscious = activity.getResources().getString(conscious);
            conscious_ = activity.getResources().getString(unconscious);
            String planetText = activity.getString(IDofPlanetName);
            dominantToneText = activity.getResources().getString(dominantTone);
            dominantToneNText = activity.getResources().getString(dominantToneN);



            // writeText returns a vertical position, and the gate box goes 25 below it. The planet
            // text starts at icon height plus 270, which is 370 for the 100-high icon.
            int itt = MyPaint.writeText( activity, pageInfo, canvas, planetText, PicOfPlanet.getHeight() + 270);
            MyPaint.writeGateTextBox(activity, pageInfo, canvas, nonconscious, conscious_, itt + 25,
                    gate2Text, gate2TextN);
            // The first page of this pair is finished. The second page reuses the same background
            // bitmap and icon.
            document.finishPage(page);
            //Page 2

            pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
            page = document.startPage(pageInfo);
            canvas = page.getCanvas();
            myPaint = new Paint();
            canvas.drawBitmap(bitmap, 0 , 0, myPaint);

            MyPaint.writeBigHeadline(strHeadline,activity, canvas, pageInfo);

            canvas.drawBitmap(PicOfPlanet, (pageInfo.getPageWidth()/2f - width/2f), 250f, new Paint());

            MyPaint.writeGatesText(activity, pageInfo, page, canvas, gate2Text, gate2TextN, dominantToneText, dominantToneNText,
                    planet, allPlanets[1][i], headLine);


                // The next planet's page is started only when another planet follows. The last
                // open page is finished after the loop.
                if (i+1 < allPlanets[0].length) {
                document.finishPage(page);
                pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
                page = document.startPage(pageInfo);
                canvas = page.getCanvas();
                myPaint = new Paint();
                canvas.drawBitmap(bitmap, 0 , 0, myPaint);
            }
        }

        document.finishPage(page);

    }

    /**
     * Splits all centers by whether any personality or design planet sits on one of their gates.
     * Centers with such a gate but no channel get undefined-center pages. Centers with none get
     * completely-undefined pages whose body adds a third text. Returns the last page still open
     * for the caller to finish, or null when both groups are empty.
     */
    private static PdfDocument.Page createUndefinedCentersPages(Activity activity, Chart chart, ChartViewModel chartViewModel, ImageView centerView, PdfDocument document, Planets[][] allPlanets, Channel[] allChannels){

        Center[] allCenters = Center.getAllCenters(activity,  chartViewModel.getGates());

        Bitmap theUnderlyingBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_without_dotted);
        theUnderlyingBitmap = BITMAP_RESIZER(theUnderlyingBitmap, 1190, 1684);


        //prüfen welche Zentren einen planeten oder ein Gate besitzen. Dann geht's weiter
        PdfDocument.PageInfo pageInfo;
        PdfDocument.Page page = null;
        ArrayList<Center> nonDef = new ArrayList<>();
        ArrayList<Center> def = new ArrayList<>();
        // Membership uses List.contains, so gates match by equals. colorGatesOfCenter later
        // matches them by reference.
        for (Center center: allCenters) {
            List<Gate> refCenterGates = Arrays.asList(center.centerGates);
            boolean isDef = false;
            for (int i = 0; i < allPlanets[0].length; i++) {

                if (refCenterGates.contains(allPlanets[0][i].gate) ||
                        refCenterGates.contains(allPlanets[1][i].gate)){
                    isDef = true;
                    break;
                }
            }
            if (isDef){
                def .add(center);
            } else {
                nonDef.add(center);
            }
        }
        // Narrows the centers with an active gate down to those that no channel touches.
        ArrayList<Center> allSci = undefinedCenters(def, allChannels);

        // Each undefined center begins on its own page. writeCenterText gets the document and the
        // page, and returns the page that drawing continues on.
        if (allSci.size() > 0){
            pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
            page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint myPaint = new Paint();
            canvas.drawBitmap(theUnderlyingBitmap, 0 , 0, myPaint);

            for (int i = 0; i < allSci.size(); i++) {
                Center center = allSci.get(i);

                String centerHeadline = activity.getResources().getString(center.headLineID).toLowerCase();
                String body = activity.getResources().getString(center.mainID) + "\n\n" + activity.getResources().getString(center.undefinedID);

                Drawable drawable = ContextCompat.getDrawable(activity, center.idDrawable);

                wait = true;
                activity.runOnUiThread(() -> {
                    synchronized(centerView) {
                        // The center's own vector is loaded into centerView and only its gate
                        // paths are coloured. Unlike on the defined-center pages, the center shape
                        // is not filled here.
                        VectorChildFinder vectors = new VectorChildFinder(activity, center.idDrawable, centerView);
                        colorGatesOfCenter(activity, chartViewModel, chart, vectors, center, allPlanets);
                        wait = false;
                        centerView.notify();
                    }
                });

                synchronized(centerView) {
                    while (wait) {
                        // Warten, bis Bedingung erfüllt ist
                        try {
                            centerView.wait();
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                centerView.setDrawingCacheEnabled(true);
                Bitmap centerImage = BITMAP_RESIZER(centerView.getDrawingCache(), 400, 400);

                String headerName = activity.getResources().getString(R.string.undefined_centers);
                MyPaint.writeBigHeadline(headerName,activity, canvas, pageInfo);
                MyPaint.writeMiddleHeadLine(centerHeadline,activity, canvas, pageInfo);

                // The 400x400 snapshot goes at the top left, from x=50 and y=270, and
                // writeCenterText also receives it.
                canvas.drawBitmap(centerImage, 50, 270, new Paint());
                page = MyPaint.writeCenterText(activity, pageInfo, canvas, body, document, page, centerImage, theUnderlyingBitmap, centerHeadline, headerName);

                if (i + 1 < allSci.size()){

                    document.finishPage(page);
                    pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
                    page = document.startPage(pageInfo);
                    canvas = page.getCanvas();
                    myPaint = new Paint();
                    canvas.drawBitmap(theUnderlyingBitmap, 0 , 0, myPaint);
                }
            }
        }

        // page is null here when allSci was empty. Any exception from finishing it is logged, and
        // a new page is started regardless.
        if (nonDef.size() > 0){
            try {
                document.finishPage(page);
            } catch (Exception e) {
                Log.e("TAG", "createUndefinedCentersPages: ", e);
            }
            pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
            page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint myPaint = new Paint();
            canvas.drawBitmap(theUnderlyingBitmap, 0 , 0, myPaint);


            for (int i = 0; i < nonDef.size(); i++) {
                Center center = nonDef.get(i);

                String centerHeadline = activity.getResources().getString(center.headLineID).toLowerCase();
                // Completely undefined centers get the general, undefined and completely-undefined
                // texts, separated by blank lines.
                String body = activity.getResources().getString(center.mainID) + "\n\n" + activity.getResources().getString(center.undefinedID) + "\n\n" + activity.getResources().getString(center.completelyUndefinedId);

                Drawable drawable = ContextCompat.getDrawable(activity, center.idDrawable);

                wait = true;
                activity.runOnUiThread(() -> {
                    synchronized (centerView) {
                        VectorChildFinder vectors = new VectorChildFinder(activity, center.idDrawable, centerView);
                        colorGatesOfCenter(activity, chartViewModel, chart, vectors, center, allPlanets);
                        wait = false;
                        centerView.notify();
                    }
                });

                synchronized (centerView) {
                    while (wait) {
                        // Warten, bis Bedingung erfüllt ist
                        try {
                            centerView.wait();
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                centerView.setDrawingCacheEnabled(true);
                Bitmap centerImage = BITMAP_RESIZER(centerView.getDrawingCache(), 400, 400);

                String headerName = activity.getResources().getString(R.string.completely_undefined_centers);
                MyPaint.writeBigHeadline(headerName, activity, canvas, pageInfo);
                MyPaint.writeMiddleHeadLine(centerHeadline, activity, canvas, pageInfo);

                canvas.drawBitmap(centerImage, 50, 270, new Paint());
                page = MyPaint.writeCenterText(activity, pageInfo, canvas, body, document, page, centerImage, theUnderlyingBitmap, centerHeadline, headerName);

                // A new page is opened only when another center follows. The last page is returned
                // still open.
                if (i + 1 < nonDef.size()) {

                    document.finishPage(page);
                    pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
                    page = document.startPage(pageInfo);
                    canvas = page.getCanvas();
                    myPaint = new Paint();
                    canvas.drawBitmap(theUnderlyingBitmap, 0 , 0, myPaint);
                }
            }

        }

        return page;
    }

    /**
     * Returns, in their original order, the centers from def that no channel names as center1 or
     * center2, comparing centerName with equals. With no channels every center in def is returned.
     * An empty def gives an empty list.
     */
    public static ArrayList<Center> undefinedCenters(ArrayList<Center> def, Channel[] allChannels){

        ArrayList<Center> allSci = new ArrayList<>();


        for(Center center: def){
            boolean isDef = false;
            for(Channel channel: allChannels){
                if (center.centerName.equals(channel.center1.centerName) || center.centerName.equals(channel.center2.centerName)){
                    isDef = true;
                    break;
                }
            }
            if (!isDef){

                allSci.add(center);
            }
        }
        return allSci;

    }

    /**
     * Draws one section per center that the channels define, starting on the page given and
     * finishing every page it uses. Each section has a filled center diagram with coloured gates
     * and the general and defined texts. The solar plexus section also gets wave texts chosen by
     * channel name. With no defined centers, the given page still gets the background and is
     * finished.
     */
    private static void createDefinedCentersPages(Activity activity, Chart chart, ChartViewModel chartViewModel, ImageView centerview, PdfDocument.PageInfo pageInfo, PdfDocument.Page page, PdfDocument document, Channel[] allChannels, Planets[][] allPlanets){
        ArrayList<Center> definedCenters = new ArrayList<>(Arrays.asList(Center.getCenters(allChannels)));

        Canvas canvas = page.getCanvas();
        Paint myPaint = new Paint();
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_without_dotted);
        bitmap = BITMAP_RESIZER(bitmap, 1190, 1684);
        canvas.drawBitmap(bitmap, 0 , 0, myPaint );



        // Wave texts start empty, so a wave with no matching channel leaves an empty line in the
        // body. Example: with only Synthesis present, the body gets the tribal text, two empty
        // lines, then the riding text.
        String solarPlexusTribal = "";
        String solarPlexusIndividual = "";
        String solarPlexusCollective = "";
        int centerIndex = 0;
        for (Center center: definedCenters) {
            String centerHeadline = activity.getResources().getString(center.headLineID).toLowerCase().toLowerCase();
            String main = activity.getResources().getString(center.mainID);
            String defined = activity.getResources().getString(center.definedID);
            StringBuilder strBuilder = new StringBuilder(main);
            strBuilder.append("\n\n").append(defined);

            // Channel names are matched ignoring case. Each pair selects one wave text, and
            // repeated matches set the same text again.
            if (center.centerName.equalsIgnoreCase("solar plexus")){
                for(Channel channel: allChannels){
                    if (channel.channelName.equalsIgnoreCase("Synthesis") || channel.channelName.equalsIgnoreCase("Community")){
                        solarPlexusTribal = activity.getResources().getString(R.string.solar_plexus_information_tribal_wave);
                    }
                    if (channel.channelName.equalsIgnoreCase("Recognition") || channel.channelName.equalsIgnoreCase("Transitoriness")){
                        solarPlexusCollective = activity.getResources().getString(R.string.solar_plexus_information_collective_wave);
                    }
                    if (channel.channelName.equalsIgnoreCase("Openness") || channel.channelName.equalsIgnoreCase("Emoting")) {
                        solarPlexusIndividual = activity.getResources().getString(R.string.solar_plexus_information_individual_wave);
                    }
                }
                String solarPlexusRiding = activity.getResources().getString(R.string.solar_plexus_information_riding_the_waves);
                strBuilder.append("\n").append(solarPlexusTribal).append("\n").append(solarPlexusCollective).append("\n").append(solarPlexusIndividual).append("\n").append(solarPlexusRiding);
            }

            Drawable drawable = ContextCompat.getDrawable(activity, center.idDrawable);

            wait = true;
            activity.runOnUiThread(() -> {
                synchronized(centerview) {
                    VectorChildFinder vectors = new VectorChildFinder(activity, center.idDrawable, centerview);
                    // The center shape path is named by the lowercased centerName. It is filled
                    // with the center's colour before the gates are coloured on top.
                    VectorDrawableCompat.VFullPath node = vectors.findPathByName(center.centerName.toLowerCase());

                    node.setFillColor(center.colorOfCenter);
                    colorGatesOfCenter(activity, chartViewModel, chart, vectors, center, allPlanets);
                    wait = false;
                    centerview.notify();
                }
            });

            synchronized(centerview) {
                while (wait) {
                    // Warten, bis Bedingung erfüllt ist
                    try {
                        centerview.wait();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            centerview.setDrawingCacheEnabled(true);
            Bitmap centerImage = BITMAP_RESIZER(centerview.getDrawingCache(), 400, 400);

            String headerName = activity.getResources().getString(R.string.defined_centers);
            MyPaint.writeBigHeadline(headerName,activity, canvas, pageInfo);
            MyPaint.writeMiddleHeadLine(centerHeadline,activity, canvas, pageInfo);
            canvas.drawBitmap(centerImage, 50, 270, new Paint());
            // writeCenterText returns the page to continue on, and the following steps use
            // whatever page it returns.
            page = MyPaint.writeCenterText(activity, pageInfo, canvas, strBuilder.toString(), document, page, centerImage, bitmap, centerHeadline, headerName);

            // centerIndex counts finished sections. A new page is opened only when another center
            // follows, and the last page is finished after the loop.
            centerIndex++;
            if (centerIndex < definedCenters.size()){

                document.finishPage(page);
                pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
                page = document.startPage(pageInfo);
                canvas = page.getCanvas();
                myPaint = new Paint();
                canvas.drawBitmap(bitmap, 0 , 0, myPaint);

            }



        }
        document.finishPage(page);


    }

    /**
     * Colours gate paths of center in the given vector. Personality gates are done first, in the
     * inner-motor colour. Design gates then get the head colour if their path already has the
     * inner-motor colour, and black otherwise. So a personality-only gate stays inner-motor, a
     * design-only gate is black, and a gate in both gets the head colour, which needs the
     * personality pass to run first. Gates match center.centerGates by reference, and each matched
     * gate number must name a path in the vector.
     */
    private static void colorGatesOfCenter(Activity activity, ChartViewModel chartViewModel, Chart chart, VectorChildFinder centerView, Center center, Planets[][] allPlanets){
        for (Planets planet : allPlanets[0]) {
            Gate gate = planet.gate;
            int gate_num = gate.number;
            if (Arrays.stream(center.centerGates).anyMatch(obj -> obj == gate)) {
                VectorDrawableCompat.VFullPath node0 = centerView.findPathByName(String.valueOf(gate_num));
                node0.setFillColor(ContextCompat.getColor(activity, R.color.innerMotors));
            }
        }
        for (Planets planet : allPlanets[1]) {
            Gate gate = planet.gate;
            int gate_num = gate.number;
            if (Arrays.stream(center.centerGates).anyMatch(obj -> obj == gate)) {
                VectorDrawableCompat.VFullPath node0 = centerView.findPathByName(String.valueOf(gate_num));
                if (node0.getFillColor() == ContextCompat.getColor(activity, R.color.innerMotors)) {
                    node0.setFillColor(ContextCompat.getColor(activity, R.color.colorGiHead));
                } else {
                    node0.setFillColor(ContextCompat.getColor(activity, R.color.black));
                }
            }
        }
    }

    /**
     * Writes the definition headline and text onto the open page passed in, below the authority
     * content. It does not finish the page.
     */
    private static void createDefinitionPage(Activity activity, Chart chart, ChartViewModel chartViewModel, PdfDocument.Page page, PdfDocument.PageInfo pageInfo, PdfDocument document, Channel[] allChannels){

        Canvas canvas = page.getCanvas();



        Definition definition = Definition.getDefinition(allChannels);
        String strValueSplit = "";
        String strValueletterSize = "";
        // The text starts at 1300, or 1500 for no definition, with the headline 25 above it. A
        // first word not matched below leaves both texts empty.
        int writePoint = 1300;

        // Only the first word of definition.name is used, lowercased, so a name starting with
        // Split selects the split texts.
        switch (definition.name.split(" ")[0].toLowerCase()) //"No, Single, Split, Triple or Quadruple
        {
            case "no":
                {
                    strValueSplit = activity.getResources().getString(R.string.no_definition);
                    strValueletterSize = activity.getResources().getString(R.string.no_definition_name);

                    writePoint = 1500;

                } break;
            case "split":
                {
                    strValueSplit = activity.getResources().getString(R.string.split_definition);
                    strValueletterSize = activity.getResources().getString(R.string.split_definition_name);

                } break;
            case "quadruple":
                {
                    strValueSplit = activity.getResources().getString(R.string.quadruple_split_definition);
                    strValueletterSize = activity.getResources().getString(R.string.quadruple_split_definition_name);

                } break;
            case "single":
                {
                    strValueSplit = activity.getResources().getString(R.string.single_definition);
                    strValueletterSize = activity.getResources().getString(R.string.single_definition_name);
                } break;
            case "triple":
                {
                    strValueSplit = activity.getResources().getString(R.string.triple_split_definition);
                    strValueletterSize = activity.getResources().getString(R.string.triple_split_definition_name);
                } break;
        }
        MyPaint.writeBigHeadline(strValueletterSize.toLowerCase(), activity, canvas, pageInfo, writePoint - 25);
        MyPaint.writeText( activity, pageInfo, canvas, strValueSplit, writePoint);




    }

    /**
     * Builds two finished pages for the profile, taken from the line of the first design planet
     * and of the first personality planet. The first page has the profile house diagram, the
     * title, both line names and two text boxes. The second page, which this method starts itself,
     * holds the long profile text.
     */
    private static void createProfilePage(Activity activity, Chart chart, ChartViewModel chartViewModel, ImageView centerview, PdfDocument.PageInfo pageInfo, PdfDocument.Page page, PdfDocument document, Planets[][] allPlanets){

        Canvas canvas = page.getCanvas();
        Paint myPaint = new Paint();

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_vertical_dotted);
        bitmap = BITMAP_RESIZER(bitmap, 1190, 1684);
        canvas.drawBitmap(bitmap, 0 , 0 , myPaint);

        String designLineAlpha = "";
        String designLineAlphaNumeric = "";
        String designLineNumber = "";
        String personalityLineAlpha = "";
        String personalityLineAlphaNumeric = "";
        String personalityLineNumber = "";
        switch (allPlanets[0][0].line) {
            case 1:
                    personalityLineAlpha = "first";
                    personalityLineAlphaNumeric = "one";
                    personalityLineNumber = "1";
                    break;
            case 2:
                    personalityLineAlpha = "second";
                    personalityLineAlphaNumeric = "two";
                    personalityLineNumber = "2";
                    break;
            case 3:
                    personalityLineAlpha = "third";
                    personalityLineAlphaNumeric = "three";
                    personalityLineNumber = "3";
                    break;
            case 4:
                    personalityLineAlpha = "fourth";
                    personalityLineAlphaNumeric = "four";
                    personalityLineNumber = "4";
                    break;
            case 5:
                    personalityLineAlpha = "fifth";
                    personalityLineAlphaNumeric = "five";
                    personalityLineNumber = "5";
                    break;
            case 6:
                    personalityLineAlpha = "sixth";
                    personalityLineAlphaNumeric = "six";
                    personalityLineNumber = "6";
                    break;
            }

        switch (allPlanets[1][0].line) {
            case 1:
                designLineAlpha = "first";
                designLineAlphaNumeric = "one";
                designLineNumber = "1";
                break;
            case 2:
                designLineAlpha = "second";
                designLineAlphaNumeric = "two";
                designLineNumber = "2";
                break;
            case 3:
                designLineAlpha = "third";
                designLineAlphaNumeric = "three";
                designLineNumber = "3";
                break;
            case 4:
                designLineAlpha = "fourth";
                designLineAlphaNumeric = "four";
                designLineNumber = "4";
                break;
            case 5:
                designLineAlpha = "fifth";
                designLineAlphaNumeric = "five";
                designLineNumber = "5";
                break;
            case 6:
                designLineAlpha = "sixth";
                designLineAlphaNumeric = "six";
                designLineNumber = "6";
                break;
        }

        // Resource names put the design line first. Design 1 and personality 3 give
        // profile_1_3_short, profile_1_3 and profile_1_3_headline, plus profile_line_1 and
        // profile_line_3 for the line names.
        String profile = "profile_" + designLineNumber + "_" + personalityLineNumber + "_short";
        int IdShortProfile = activity.getResources().getIdentifier(profile, "string", activity.getPackageName());

        profile = "profile_" + designLineNumber + "_" + personalityLineNumber;
        int IdLongProfile = activity.getResources().getIdentifier(profile, "string", activity.getPackageName());


        profile = "profile_" + designLineNumber + "_" + personalityLineNumber + "_headline";
        int IdTitleProfile = activity.getResources().getIdentifier(profile, "string", activity.getPackageName());

        String strValueLong = activity.getResources().getString(IdLongProfile);
        String strValueShort = activity.getResources().getString(IdShortProfile);
        String strValueHeadline = activity.getResources().getString(IdTitleProfile);

        String line = "profile_line_" + designLineNumber;
        int idDesignLine = activity.getResources().getIdentifier(line, "string", activity.getPackageName());
        String designLineText = activity.getResources().getString(idDesignLine);
        String line2 = "profile_line_" + personalityLineNumber;
        int idPersonalityLine = activity.getResources().getIdentifier(line2, "string", activity.getPackageName());
        String personalityLineText = activity.getResources().getString(idPersonalityLine);

        // The flag is set before posting, so the wait loop below blocks until the UI block has
        // recoloured the paths.
        wait = true;
        final String personalityLineAlpha2 = personalityLineAlphaNumeric;
        final String personalityLineAlpha3 = personalityLineAlpha;
        final String designLineAlpha2 = designLineAlphaNumeric;
        final String designLineAlpha3 = designLineAlpha;
        activity.runOnUiThread(() -> {
            synchronized(centerview) {
                // Each line lights two paths, one named by its cardinal word and one by its
                // ordinal word. Personality paths turn orange and design paths turquoise. When
                // both lines are equal, the design colour is set last and is the one that stays.
                VectorChildFinder vectors = new VectorChildFinder(activity, R.drawable.profile_house, centerview);

                VectorDrawableCompat.VFullPath strichPersonalityLine = vectors.findPathByName(personalityLineAlpha2);
                VectorDrawableCompat.VFullPath strichPersonalityLine2 = vectors.findPathByName(personalityLineAlpha3);

                VectorDrawableCompat.VFullPath strichDesignLine = vectors.findPathByName(designLineAlpha2);
                VectorDrawableCompat.VFullPath strichDesignLine2 = vectors.findPathByName(designLineAlpha3);


                strichPersonalityLine.setFillColor(ContextCompat.getColor(activity, R.color.orange));
                strichPersonalityLine2.setFillColor(ContextCompat.getColor(activity, R.color.orange));
                strichDesignLine.setFillColor(ContextCompat.getColor(activity, R.color.turqouise));
                strichDesignLine2.setFillColor(ContextCompat.getColor(activity, R.color.turqouise));
                strichDesignLine2.setFillAlpha(1);


                wait = false;
                centerview.notify();
            }
        });

        synchronized(centerview) {
            while (wait) {
                // Warten, bis Bedingung erfüllt ist
                try {
                    centerview.wait();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        centerview.setDrawingCacheEnabled(true);
        // 700x700 snapshot. Its left edge is at half the width minus 380, which is 215, so it sits
        // 30 units left of where a centred image would start.
        Bitmap profileImage = BITMAP_RESIZER(centerview.getDrawingCache(), 700, 700);

        myPaint = MyPaint.PDFBigHeadLine(activity);
        canvas.drawBitmap(profileImage, (pageInfo.getPageWidth()/2f - 380), 100, myPaint);
        // The title reads design line, slash, personality line, such as 1/3. It is drawn centred
        // over the diagram at y=170, with the short profile name 56 below.
        String profileTitle = activity.getString(R.string.profile) + " " + allPlanets[1][0].line + "/" + allPlanets[0][0].line;
        canvas.drawText(profileTitle, pageInfo.getPageWidth()/2f, 170, myPaint);
        Paint writeOnDots = MyPaint.PDFMiddleHeadLine(activity);
        canvas.drawText(strValueShort.toLowerCase(), pageInfo.getPageWidth()/2f, 170 + 56, writeOnDots);


        writeOnDots = MyPaint.PDFTextHeadLineTurqouise(activity);
        canvas.drawText(designLineText.toUpperCase(), pageInfo.getPageWidth()/4f, 1000, writeOnDots);
        writeOnDots = MyPaint.PDFTextHeadLineOrange(activity);
        canvas.drawText(personalityLineText.toUpperCase(), pageInfo.getPageWidth()/4f*3f, 1000, writeOnDots);

        // The personality box text is looked up with the design line digit and the design box text
        // with the personality line digit. Design 1 and personality 3 give personality_1_box and
        // design_3_box.
        int idStrPersonalityBox = activity.getResources().getIdentifier("personality_" + designLineNumber + "_box", "string", activity.getPackageName());
        int idStrDesignBox = activity.getResources().getIdentifier("design_" +  personalityLineNumber+ "_box", "string", activity.getPackageName());
        String personalityBoxText = activity.getResources().getString(idStrPersonalityBox);            //"Geist"
        String designBoxText = activity.getResources().getString(idStrDesignBox);              //"Körper"

        //text für boxen
        TextPaint textPaint = MyPaint.PDFTextPaint(activity);
        // Both boxes are 595 - 75 = 520 wide with centred text. The first is drawn at (25,1050)
        // and the second half a page to the right at (620,1050). save and restoreToCount undo both
        // translations before the footer is drawn.
        StaticLayout staticLayout = new StaticLayout(personalityBoxText, textPaint, (pageInfo.getPageWidth()/2) - 75, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);


        int heightOfActual = staticLayout.getHeight();

        int saveCount = canvas.save();
        canvas.translate(25f, 1050);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(designBoxText, textPaint, (pageInfo.getPageWidth()/2) - 75, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        canvas.translate(pageInfo.getPageWidth()/2f, 0);
        staticLayout.draw(canvas);
        canvas.restoreToCount(saveCount);


        MyPaint.writeGooglePlayText(canvas, pageInfo, activity);
        document.finishPage(page);

        // The second profile page is started here after the first is finished, with the plain
        // background, the same title and the long text.
        pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
        page = document.startPage(pageInfo);
        canvas = page.getCanvas();
        myPaint = new Paint();
        bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_without_dotted);
        bitmap = BITMAP_RESIZER(bitmap, 1190, 1684);
        canvas.drawBitmap(bitmap, 0 , 0 , myPaint);

        MyPaint.writeBigHeadline(profileTitle,activity, canvas, pageInfo);
        MyPaint.writeMiddleHeadLine(strValueShort.toLowerCase(), activity, canvas, pageInfo);

        MyPaint.writeProfileText( activity, pageInfo, canvas, strValueLong, strValueHeadline);
        MyPaint.writeGooglePlayText(canvas, pageInfo, activity);
        document.finishPage(page);

    }

    /**
     * Fills the page given with the authority section, then adds the definition section through
     * createDefinitionPage, and finishes the page. The authority from AuraType picks a center
     * vector, path name, fill colour and texts. An authority outside the switch leaves the texts
     * empty and draws a 400x400 copy of centerImage's drawing cache instead, which savePDF enabled
     * earlier.
     */
    private static void createAuthorityPage(Activity activity, Chart chart, ChartViewModel chartViewModel, ImageView centerImage, PdfDocument.PageInfo pageInfo, PdfDocument.Page page, ImageView centerView, PdfDocument document, Channel[] allChannels, Planets[][] allPlanets){

        Canvas canvas = page.getCanvas();
        String centerHeadline = "";
        String centerPercentage = "";
        String body = "";


        AuraType auraType = AuraType.getAuraType(allChannels);

        Center[] allCenters = Center.getCenters(allChannels);

        int centerImageId = 0;
        int centerColorId = 0;
        String centerName = "";


        // Matching is exact and case-sensitive. For Ego the second text depends on the chart type:
        // ego_projected for a manifestor, compared ignoring case, and ego_manifested for every
        // other type.
        switch (auraType.authority){
            case "Spleen":
                centerImageId = R.drawable.ic_spleen;
                centerName = "spleen";
                centerColorId = ContextCompat.getColor(activity, R.color.outer_centers);
                centerPercentage = activity.getResources().getString(R.string.splenic_authority_percentage);
                centerHeadline = activity.getResources().getString(R.string.splenic_authority_headline);
                body = activity.getResources().getString(R.string.splenic_authority);
                break;
            case "Emotional":
                centerImageId = R.drawable.ic_solar_plexus;
                centerName = "solar plexus";
                centerColorId = ContextCompat.getColor(activity, R.color.outer_centers);

                centerHeadline = activity.getResources().getString(R.string.emotional_authority_headline);
                centerPercentage = activity.getResources().getString(R.string.emotional_authority_percentage);
                body = activity.getResources().getString(R.string.emotional_authority);
                break;
            case "Sacral":
                centerImageId = R.drawable.ic_sacral;
                centerName = "sacral";
                centerColorId = ContextCompat.getColor(activity, R.color.innerMotors);

                centerHeadline = activity.getResources().getString(R.string.sacral_authority_headline);
                centerPercentage = activity.getResources().getString(R.string.sacral_authority_percentage);
                body = activity.getResources().getString(R.string.sacral_authority);
                break;
            case "Ego":
                centerImageId = R.drawable.ic_heart;
                centerName = "heart";
                centerColorId = ContextCompat.getColor(activity, R.color.innerMotors);

                centerPercentage = activity.getResources().getString(R.string.ego_authority_percentage);
                body = activity.getResources().getString(R.string.ego_in_general) + "\n\n";
                String bodyMan;
                if (!chart.getType().equalsIgnoreCase("manifestor")){
                    bodyMan = activity.getResources().getString(R.string.ego_manifested);
                    body += bodyMan;
                } else {
                    bodyMan = activity.getResources().getString(R.string.ego_projected);
                    body += bodyMan;
                }
                centerHeadline = activity.getResources().getString(R.string.ego_authority_headline);
                break;
            case "Self-Projected":
                centerImageId = R.drawable.ic_gi;
                centerName = "gi";
                centerColorId = ContextCompat.getColor(activity, R.color.colorGiHead);

                centerHeadline = activity.getResources().getString(R.string.self_projected_authority_headline);
                centerPercentage = activity.getResources().getString(R.string.self_projected_authority_percentage);
                body = activity.getResources().getString(R.string.self_projected_authority);
                break;
            case "Environmental":
                centerImageId = R.drawable.ic_mind;
                centerName = "ajna";
                centerColorId = ContextCompat.getColor(activity, R.color.colorAjna);

                centerHeadline = activity.getResources().getString(R.string.environmental_authority_headline);
                centerPercentage = activity.getResources().getString(R.string.environmental_authority_percentage);
                body = activity.getResources().getString(R.string.environmental_authority);
                break;
            case "Lunar":
                centerImageId = R.drawable.ic_moon;
                centerName = "moon";
                centerColorId = ContextCompat.getColor(activity, R.color.orange);

                centerHeadline = activity.getResources().getString(R.string.lunar_authority_headline);
                centerPercentage = activity.getResources().getString(R.string.lunar_authority_percentage);
                body = activity.getResources().getString(R.string.lunar_authority);
                break;
            }

        final int centerImageId2 = centerImageId;
        final int centerColorId2 = centerColorId;
        final String centerName2 = centerName;


        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_without_dotted);
        bitmap = BITMAP_RESIZER(bitmap, 1190, 1684);
        Paint paint = new Paint();

        canvas.drawBitmap(bitmap, 0 , 0, paint);
        MyPaint.writeBigHeadline(centerHeadline.toLowerCase(), activity, canvas, pageInfo);

        MyPaint.writeMiddleHeadLine(centerPercentage.toLowerCase(), activity, canvas, pageInfo);


        // A zero image id means no case matched, and the whole-chart snapshot takes the place of
        // the center diagram.
        if (centerImageId != 0){
            wait = true;
            activity.runOnUiThread(() -> {
                synchronized (centerView) {
                    VectorChildFinder vectors = new VectorChildFinder(activity, centerImageId2, centerView);
                    VectorDrawableCompat.VFullPath node0 = vectors.findPathByName(centerName2);

                    node0.setFillColor(centerColorId2);

                    // A null center is handled: then only the center shape is filled and no gates
                    // are coloured.
                    Center center = Center.getCenter(allCenters, centerName2);
                    if (center != null) {
                        colorGatesOfCenter(activity, chartViewModel, chart, vectors, center, allPlanets);
                    }

                    // The moon path also gets its outline in the fill colour.
                    if (centerName2.equals("moon")) {
                        node0.setStrokeColor(centerColorId2);
                    }

                    wait = false;
                    centerView.notify();
                }
            });
            synchronized(centerView) {
                while (wait) {
                    // Warten, bis Bedingung erfüllt ist
                    try {
                        centerView.wait();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            centerView.setDrawingCacheEnabled(true);
            paint = new Paint();
            // 300x300 snapshot centred at x = 595 - 150 = 445 with its top at 300. The body text
            // starts at 650, just below it.
            Bitmap bitmap2 = BITMAP_RESIZER(centerView.getDrawingCache(), 300, 300);
            canvas.drawBitmap(bitmap2, (pageInfo.getPageWidth()/2f) - 150f, 300, paint);
        } else {
            Bitmap chartImageScaled = BITMAP_RESIZER(centerImage.getDrawingCache(), 400, 400);
            canvas.drawBitmap(chartImageScaled, 0, 0, paint);
        }

        MyPaint.writeText(activity, pageInfo, canvas, body, 650);
        MyPaint.writeGooglePlayText(canvas, pageInfo, activity);


        centerView.setDrawingCacheEnabled(false);



        // The definition text goes on this same page before it is finished, so both sections share
        // one page.
        createDefinitionPage(activity, chart, chartViewModel, page, pageInfo, document, allChannels);

        document.finishPage(page);


    }



    /**
     * Produces three finished pages for the chart type, starting on the page given and starting
     * the other two itself. Each page repeats the type name, keywords and percentage at the top
     * and shows four headed text boxes in a two-by-two grid.
     */
    private static void createPagesForType(Activity activity, Chart chart, ChartViewModel chartViewModel, PdfDocument document, PdfDocument.PageInfo pageInfo, PdfDocument.Page page){


        PDFCreator pdfCreator = createPDFContent(activity, chart, chartViewModel);
        // The order is fixed and read by index below: 0 name, 1 percentage, 2 definition, 3 aura,
        // 4 strategy, 5 not-self, 6 keywords, 7 operation mode, 8 purpose, 9 needs, 10 signature,
        // 11 victory, 12 questions, 13 children, 14 affirmations. Inserting an entry shifts every
        // later index.
        List<String> texts = new ArrayList<>();
        texts.add(activity.getResources().getString(pdfCreator.name));
        texts.add(activity.getResources().getString(pdfCreator.percentageText));
        texts.add(activity.getResources().getString(pdfCreator.definitionText));
        texts.add(activity.getResources().getString(pdfCreator.auraText));
        texts.add(activity.getResources().getString(pdfCreator.strategyText));
        texts.add(activity.getResources().getString(pdfCreator.notSelfText));
        texts.add(activity.getResources().getString(pdfCreator.keywords));
        texts.add(activity.getResources().getString(pdfCreator.operationText));
        texts.add(activity.getResources().getString(pdfCreator.purposeText));
        texts.add(activity.getResources().getString(pdfCreator.needsText));
        texts.add(activity.getResources().getString(pdfCreator.signatureText));
        texts.add(activity.getResources().getString(pdfCreator.victoryText));
        texts.add(activity.getResources().getString(pdfCreator.questionsText));
        texts.add(activity.getResources().getString(pdfCreator.childrenText));
        texts.add(activity.getResources().getString(pdfCreator.affirmations));

        // One background bitmap is stretched once and reused on all three pages.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.page2_blueish);
        bitmap = BITMAP_RESIZER(bitmap, 1190, 1684);

        // Zeichne das Bild auf die Seite
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0 , 0 , paint );

        Paint myPaint = MyPaint.PDFBigHeadLine(activity);
        canvas.drawText(texts.get(0), pageInfo.getPageWidth()/2f, 170, myPaint);
        myPaint = MyPaint.PDFMiddleHeadLine(activity);
        canvas.drawText(texts.get(6), pageInfo.getPageWidth()/2f, 170 + 56, myPaint);

        int saveCount = canvas.save();
        myPaint = MyPaint.PDFSmallHeadLine(activity);
        canvas.drawText(texts.get(1), pageInfo.getPageWidth()/2f, 170 + 56 + 44, myPaint);
        myPaint = MyPaint.PDFTextHeadLineTurqouise(activity);
        // Column headings sit at a quarter and three quarters of the width. Integer division gives
        // x 297 and 892 on a 1190 page.
        canvas.drawText(activity.getString(R.string.definition).toUpperCase(), pageInfo.getPageWidth()/4, 400, myPaint);
        myPaint = MyPaint.PDFTextHeadLineOrange(activity);
        canvas.drawText(activity.getString(R.string.strategy).toUpperCase(), pageInfo.getPageWidth()/4 + pageInfo.getPageWidth()/2, 400, myPaint);
        canvas.drawText(activity.getString(R.string.aura).toUpperCase(), pageInfo.getPageWidth()/4, 1000, myPaint);
        myPaint = MyPaint.PDFTextHeadLineTurqouise(activity);
        canvas.drawText(activity.getString(R.string.signature).toUpperCase(), pageInfo.getPageWidth()/4 + pageInfo.getPageWidth()/2, 1000, myPaint);

        //text für boxen
        TextPaint textPaint = MyPaint.PDFTextPaint(activity);
        // Boxes are 1190/2 - 150 = 445 wide. The translations add up: (75,425) places the first
        // box, +595 in x puts the second at (670,425), -595 and +600 put the third at (75,1025),
        // and +595 puts the fourth at (670,1025).
        StaticLayout staticLayout = new StaticLayout(texts.get(2), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        canvas.translate(75, 425);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(4), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        canvas.translate(pageInfo.getPageWidth()/2f, 0);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(3), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.translate(-pageInfo.getPageWidth()/2f, 600);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(10), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.translate(pageInfo.getPageWidth()/2f, 0);
        staticLayout.draw(canvas);

        // restoreToCount undoes all four translations, so the footer is drawn in page coordinates.
        canvas.restoreToCount(saveCount);



        MyPaint.writeGooglePlayText(canvas, pageInfo, activity);
        document.finishPage(page);

        // Second page: not-self and purpose in the upper row, children and operation mode in the
        // lower row, with the same grid offsets.
        pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
        page = document.startPage(pageInfo);
        canvas = page.getCanvas();

        canvas.drawBitmap(bitmap, 0 , 0, myPaint);
        myPaint = MyPaint.PDFBigHeadLine(activity);

        canvas.drawText(texts.get(0), pageInfo.getPageWidth()/2f, 170, myPaint);
        myPaint = MyPaint.PDFMiddleHeadLine(activity);
        canvas.drawText(texts.get(6), pageInfo.getPageWidth()/2f, 170 + 56, myPaint);

        saveCount = canvas.save();
        myPaint = MyPaint.PDFSmallHeadLine(activity);
        canvas.drawText(texts.get(1), pageInfo.getPageWidth()/2f, 170 + 56 + 44, myPaint);
        myPaint = MyPaint.PDFTextHeadLineTurqouise(activity);
        canvas.drawText(activity.getString(R.string.not_self_theme).toUpperCase(), pageInfo.getPageWidth()/4, 400, myPaint);
        myPaint = MyPaint.PDFTextHeadLineOrange(activity);
        canvas.drawText(activity.getString(R.string.purpose).toUpperCase(), pageInfo.getPageWidth()/4 + pageInfo.getPageWidth()/2, 400, myPaint);
        canvas.drawText(activity.getString(R.string.children).toUpperCase(), pageInfo.getPageWidth()/4, 1000, myPaint);
        myPaint = MyPaint.PDFTextHeadLineTurqouise(activity);
        canvas.drawText(activity.getString(R.string.operation_mode).toUpperCase(), pageInfo.getPageWidth()/4 + pageInfo.getPageWidth()/2, 1000, myPaint);

        //text für boxen
        staticLayout = new StaticLayout(texts.get(5), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        canvas.translate(75, 425);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(8), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        canvas.translate(pageInfo.getPageWidth()/2f, 0);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(13), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.translate(-pageInfo.getPageWidth()/2f, 600);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(7), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.translate(pageInfo.getPageWidth()/2f, 0);
        staticLayout.draw(canvas);

        canvas.restoreToCount(saveCount);



        MyPaint.writeGooglePlayText(canvas, pageInfo, activity);
        document.finishPage(page);

        // The third page shifts the grid 150 down: headings at 550 and 1150, boxes from (75,575)
        // to (670,1175), holding questions, needs, victory and affirmations.
        pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
        page = document.startPage(pageInfo);
        canvas = page.getCanvas();

        canvas.drawBitmap(bitmap, 0 , 0, myPaint);
        myPaint = MyPaint.PDFBigHeadLine(activity);
        canvas.drawText(texts.get(0), pageInfo.getPageWidth()/2f, 170, myPaint);
        myPaint = MyPaint.PDFMiddleHeadLine(activity);
        canvas.drawText(texts.get(6), pageInfo.getPageWidth()/2f, 170 + 56, myPaint);

        saveCount = canvas.save();
        myPaint = MyPaint.PDFSmallHeadLine(activity);
        canvas.drawText(texts.get(1), pageInfo.getPageWidth()/2f, 170 + 56 + 44, myPaint);
        myPaint = MyPaint.PDFTextHeadLineTurqouise(activity);
        canvas.drawText(activity.getString(R.string.questions).toUpperCase(), pageInfo.getPageWidth()/4, 550, myPaint);
        myPaint = MyPaint.PDFTextHeadLineOrange(activity);
        canvas.drawText(activity.getString(R.string.needs).toUpperCase(), pageInfo.getPageWidth()/4 + pageInfo.getPageWidth()/2, 550, myPaint);
        canvas.drawText(activity.getString(R.string.victory).toUpperCase(), pageInfo.getPageWidth()/4, 1150, myPaint);
        myPaint = MyPaint.PDFTextHeadLineTurqouise(activity);
        canvas.drawText(activity.getString(R.string.affirmation_hyphen).toUpperCase(), pageInfo.getPageWidth()/4 + pageInfo.getPageWidth()/2, 1150, myPaint);

        //text für boxen
        staticLayout = new StaticLayout(texts.get(12), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        canvas.translate(75, 575);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(9), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.translate(pageInfo.getPageWidth()/2f, 0);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(11), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.translate(-pageInfo.getPageWidth()/2f, 600);
        staticLayout.draw(canvas);

        staticLayout = new StaticLayout(texts.get(14), textPaint, (pageInfo.getPageWidth()/2) - 150, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.translate(pageInfo.getPageWidth()/2f, 0);
        staticLayout.draw(canvas);

        canvas.restoreToCount(saveCount);



        MyPaint.writeGooglePlayText(canvas, pageInfo, activity);
        document.finishPage(page);


    }


}
