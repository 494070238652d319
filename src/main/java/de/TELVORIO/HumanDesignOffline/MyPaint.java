/*
 * Builds the paints and drawing helpers that lay out the PDF pages, using fixed pixel sizes and
 * colors from the app's color resources. The factory methods return a new Paint on every call, so
 * a caller may change one without affecting others. The write methods draw headlines, footers and
 * wrapped text onto a page canvas and undo any translation they apply, so the caller's coordinates
 * stay in page space. writeCenterText alone finishes and starts pages on the given document, and
 * it hands back the page that is still open.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

/**
 * Holds no state; every member is static and needs an Activity only to resolve color and string
 * resources.
 */
public class MyPaint {

    /**
     * Centered alignment makes the x given to drawText the text's midpoint, which is why callers
     * pass half the page width.
     */
    public static Paint PDFBigHeadLine(Activity activity) {
        Paint paint = new Paint();
        paint.setTextSize(58);

        paint.setColor(ContextCompat.getColor(activity, R.color.blueishGray));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        return paint;
    }

    public static Paint PDFMiddleHeadLine(Activity activity) {
        Paint paint = new Paint();
        paint.setTextSize(28);
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setColor(ContextCompat.getColor(activity, R.color.turqouise));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        return paint;
    }

    /**
     * Same as the orange variant apart from color; letter spacing is in em units, so 0.3 adds
     * about a third of the text size between characters.
     */
    public static Paint PDFTextHeadLineTurqouise(Activity activity) {
        Paint paint = new Paint();

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setColor(ContextCompat.getColor(activity, R.color.turqouise));
        paint.setTextSize(30);
        paint.setLetterSpacing(0.3f);

        return paint;
    }

    public static Paint PDFTextHeadLineOrange(Activity activity) {
        Paint paint = new Paint();

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setColor(ContextCompat.getColor(activity, R.color.orange));
        paint.setTextSize(30);
        paint.setLetterSpacing(0.3f);
        return paint;
    }

    /**
     * Footer paint for the store line and page number, smaller than the headlines but in the same
     * bold centered style.
     */
    public static Paint PDFTextPlayStore(Activity activity) {
        Paint paint = new Paint();
        paint.setLetterSpacing(0f);
        paint.setTextSize(20);

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(activity, R.color.turqouise));
        return paint;
    }

    /**
     * Left-aligned by default and without anti-aliasing; writeCenterText relies on the left
     * alignment because its x is the start of each line.
     */
    public static Paint smallText(Activity activity){
        Paint paint = new Paint();
        paint.setTextSize(25);
        return  paint;
    }


    /**
     * Anti-aliased black body text used as the paint for every StaticLayout here.
     */
    public static TextPaint PDFTextPaint(Activity activity) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(25);
        textPaint.setColor(Color.BLACK);
        return textPaint;
    }

    public static Paint PDFSmallHeadLine(Activity activity) {
        Paint paint = new Paint();
        paint.setLetterSpacing(0f);
        paint.setTextSize(22);

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(activity, R.color.blueishGray));
        return paint;
    }

    /**
     * The optional varargs value replaces the default baseline of 170; only the first value is
     * read and any others are ignored.
     */
    public static void writeBigHeadline(String profileHeadline, Activity activity, Canvas canvas, PdfDocument.PageInfo pageInfo, int... height) {
        Paint paint = PDFBigHeadLine(activity);
        float positionY = 170f;
        if (height.length > 0) {
            positionY = height[0];
        }
        canvas.drawText(profileHeadline, pageInfo.getPageWidth() / 2.0f, positionY, paint);
    }

    /**
     * Always drawn at baseline 226, just below the big headline's default baseline.
     */
    public static void writeMiddleHeadLine(String profile, Activity activity, Canvas canvas, PdfDocument.PageInfo pageInfo) {
        Paint paint = PDFMiddleHeadLine(activity);
        canvas.drawText(profile, pageInfo.getPageWidth() / 2.0f, 226, paint);
    }

    /**
     * Page 1 gets only the store line, 50 px above the bottom; later pages also get "-n-" 20 px
     * above it, e.g. baselines 1634 and 1664 on a 1684-high page.
     */
    public static void writeGooglePlayText(Canvas canvas, PdfDocument.PageInfo pageInfo, Activity activity) {
        Paint paint = PDFTextPlayStore(activity);
        String title = activity.getResources().getString(R.string.google_play_store);
        if (pageInfo.getPageNumber() != 1){canvas.drawText("-" + pageInfo.getPageNumber() + "-", pageInfo.getPageWidth() / 2.0f, pageInfo.getPageHeight()-20, paint);}
        canvas.drawText(title, pageInfo.getPageWidth() / 2.0f, pageInfo.getPageHeight()-50, paint);
    }


    // pdf output
    public static void writeProfileText(Activity activity,PdfDocument.PageInfo pageInfo, Canvas canvas, String profileFullText, String profileHeadline){
        TextPaint textPaint = PDFTextPaint(activity);
        // A width of page width minus 150 plus the later translate by 75 leaves a 75 px margin on
        // both sides; spacing add 3 puts 3 extra px between lines.
        StaticLayout staticLayout =
                new StaticLayout(profileFullText, textPaint, pageInfo.getPageWidth() - 150, Layout.Alignment.ALIGN_CENTER, 1, 3, false);

        // height of the text
        int textHeight = staticLayout.getHeight();

        // Splits the leftover height of a 1884 px band evenly above and below the text, e.g. a 884
        // px text gives extraSpace 1000 and topSpace 500.
        int extraSpace = 1884 - textHeight;
        int topSpace = (extraSpace) / 2;

        // The headline baseline sits 50 px above the text block, at 450 in the example above.
        writeProfileHeadline(activity, canvas, pageInfo, topSpace - 50, profileHeadline);

        // StaticLayout draws at the canvas origin, so the origin is moved to the block's corner
        // and moved back afterwards, leaving later drawing in page coordinates.
        canvas.translate(75, topSpace);
        staticLayout.draw(canvas);
        canvas.translate(-75, -topSpace);

    }

    public static void writeProfileHeadline(Activity activity, Canvas canvas, PdfDocument.PageInfo pageInfo, int where, String profileHeadline){
        Paint paint = PDFTextHeadLineTurqouise(activity);
        canvas.drawText(profileHeadline,pageInfo.getPageWidth() / 2.0f, where, paint);
    }


    /**
     * Returns the y just below the drawn block, e.g. start 300 with a 200 px layout gives 500, so
     * calls can be chained down the page.
     */
    public static int writeText(Activity activity, PdfDocument.PageInfo pageInfo, Canvas canvas, String text, int startheight){
        TextPaint textPaint = PDFTextPaint(activity);
        StaticLayout staticLayout =
                new StaticLayout(text, textPaint, pageInfo.getPageWidth() - 150, Layout.Alignment.ALIGN_CENTER, 1, 0, false);

        int textHeight = staticLayout.getHeight();


        canvas.translate(75, startheight);
        staticLayout.draw(canvas);
        canvas.translate(-75, -startheight);
        return  staticLayout.getHeight() + startheight;
    }

    // Word-wraps the text beside the bitmap (full width below it) and starts new pages when the page is full
    public static PdfDocument.Page writeCenterText(Activity activity, PdfDocument.PageInfo pageInfo, Canvas canvas, String text, PdfDocument document, PdfDocument.Page page, Bitmap bitmap, Bitmap chartsTemplate, String centerHeadline, String profil){
        // Text starts 50 px right of the bitmap, which is drawn at x 50; a 400 px wide bitmap
        // gives x 500.
        int indent = bitmap.getWidth()+100;
        Paint paint = smallText(activity);
        int x = indent;
        // Starts at the bitmap's top edge, which is drawn at y 270.
        int y = 270;
        String paragraphs[] = text.split("\n");

        for (String paragraph : paragraphs) {
            // Once y passes 20 px below the bitmap's bottom (790 for a 500 px high bitmap), lines
            // use the full width from x 50.
            if (y > (290+bitmap.getHeight())) {
                x = 50;
            }
            // Splitting on a single space turns runs of spaces into empty words, which still cost
            // the width of one space.
            String words[] = paragraph.split(" ");
            StringBuilder line = new StringBuilder();

            for (String word : words) {
                // The first line of each paragraph begins with a leading space because the empty
                // builder is joined to the word with a space.
                String potentialLine = line + " " + word;
                float width = paint.measureText(potentialLine);

                // Fits if narrower than the page width minus x minus a 50 px right margin, e.g.
                // 1190 - 500 - 50 = 640 px.
                if (width < pageInfo.getPageWidth() - x - 50) {
                    line.append(" ").append(word);
                } else {
                    // The line built so far is flushed; if the first word alone is too wide, an
                    // empty line is drawn and the word starts the next one.
                    canvas.drawText(line.toString(), x, y, paint);
                    y += 30;
                    if (y > (290+bitmap.getHeight())){
                        x = 50;
                    }

                    // The footer must be drawn before finishPage, and the old page finished before
                    // startPage, because PdfDocument allows only one open page and a finished
                    // page's canvas can't be drawn on.
                    if (y + 30 > 1594) {
                        writeGooglePlayText(canvas,pageInfo,activity);
                        document.finishPage(page);
                        // getPages lists only finished pages, so its size plus one is the new
                        // page's number; every new page is 1190 by 1684.
                        pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
                        page = document.startPage(pageInfo);
                        canvas = page.getCanvas();

                        canvas.drawBitmap(chartsTemplate,0,0,new Paint());
                        writeBigHeadline(profil,activity,canvas,pageInfo);
                        writeMiddleHeadLine(centerHeadline,activity,canvas,pageInfo);
                        canvas.drawBitmap(bitmap,50,270,paint);

                        x = indent;
                        y = 270;
                    }

                    // The word that did not fit starts the next line, this time without a leading
                    // space.
                    line = new StringBuilder(word);
                }
            }

            // If the paragraph end is too close to the floor, a new page is started. The pending
            // last line is then drawn there at y=290 instead of on the old page.
            if (y + 30 > 1594) {
                writeGooglePlayText(canvas,pageInfo,activity);
                document.finishPage(page);
                pageInfo = new PdfDocument.PageInfo.Builder(1190, 1684, document.getPages().size() + 1).create();
                page = document.startPage(pageInfo);
                canvas = page.getCanvas();

                canvas.drawBitmap(chartsTemplate,0,0,new Paint());
                writeBigHeadline(profil,activity,canvas,pageInfo);
                writeMiddleHeadLine(centerHeadline,activity,canvas,pageInfo);
                canvas.drawBitmap(bitmap,50,270,paint);

                y = 290;
                x = indent;
                canvas.drawText(line.toString(), x, y, paint);
                y += 30;
            } else if (line.length() > 0) {
                canvas.drawText(line.toString(), x, y, paint);
                y += 30;
            }
        }
        // The returned page is still open; the caller must draw on it with its canvas and finish
        // it, since the canvas passed in may belong to a page already finished here.
        writeGooglePlayText(canvas,pageInfo,activity);
        return page;
    }


    /**
     * Draws two columns: text2 under the orange label2 on the left and text1 under the turquoise
     * label1 on the right, labels at height + 20 and text from height + 40.
     */
    public static void writeGateTextBox(Activity activity,PdfDocument.PageInfo pageInfo, Canvas canvas, String text1, String text2, int height, String label1,String label2){
        TextPaint textPaint = PDFTextPaint(activity);

        // On a 1190 px page each column is 535 px wide, so the left column spans 50 to 585 and the
        // right starts at 605.
        int layoutWidth = (pageInfo.getPageWidth() / 2) -60;

        StaticLayout staticLayout = new StaticLayout(
                text2, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);


        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(30);
        paint.setColor(ContextCompat.getColor(activity, R.color.orange));
        canvas.drawText(label2, 50, height + 20 , paint);

        int height1 = staticLayout.getHeight();
        int left = 50;
        int top = height + 40;

        int saveCount = canvas.save();
        canvas.translate(left, top);
        staticLayout.draw(canvas);
        canvas.restoreToCount(saveCount);

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(ContextCompat.getColor(activity, R.color.turqouise));
        canvas.drawText(label1, pageInfo.getPageWidth() / 2.0f + 10, height + 20, paint);

        // After the first restore this save returns the same count, so restoring to saveCount also
        // undoes this translation.
        canvas.save();
        canvas.translate(pageInfo.getPageWidth() / 2.0f + 10, top);
        StaticLayout staticLayout1 = new StaticLayout(
                text1, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

        staticLayout1.draw(canvas);
        int height2 = staticLayout1.getHeight();
        canvas.restoreToCount(saveCount);

        int maxHeight = staticLayout1.getHeight();
    }

    /**
     * Lays out the design block in orange and then the personality block in turquoise, with the
     * second block placed below the height of the design text.
     */
    public static void writeGatesText(Activity activity,PdfDocument.PageInfo pageInfo, PdfDocument.Page page, Canvas canvas, String texPpersonality, String textDesign, String lDesign, String lPersonality, Planets design, Planets personality, String profil) {
        Paint orangePaint = PDFTextHeadLineOrange(activity);
        writeGooglePlayText(canvas, pageInfo, activity);
        writeMiddleHeadLine(profil, activity, canvas, pageInfo);

        canvas.drawText(activity.getResources().getString(R.string.design), pageInfo.getPageWidth() / 2.0f, 400, orangePaint);
        canvas.drawText(textDesign, pageInfo.getPageWidth() / 2.0f, 450, orangePaint);

        // Changing the size is local to this call because each factory call returns a new Paint.
        orangePaint.setTextSize(25);
        canvas.drawText(activity.getResources().getString(R.string.line) + design.line + activity.getResources().getString(R.string.color_pdf) + design.color + activity.getResources().getString(R.string.tone_pdf) + design.tone + activity.getResources().getString(R.string.base_pdf) + design.base, pageInfo.getPageWidth()/2.0f, 490, orangePaint);

        Paint turqouisePaint = PDFTextHeadLineTurqouise(activity);
        TextPaint textPaint = PDFTextPaint(activity);

        int layoutWidth = (pageInfo.getPageWidth() - 100);
        StaticLayout staticLayout = new StaticLayout(lDesign, textPaint, layoutWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        int height = staticLayout.getHeight();

        int saveCount = canvas.save();
        // Later drawText calls use translated coordinates: x = width / 2 - 50 lands at the page
        // center, and a 300 px lDesign puts the personality title at page y 870.
        canvas.translate(50, 520);
        staticLayout.draw(canvas);

        canvas.drawText(activity.getResources().getString(R.string.personality_pdf), pageInfo.getPageWidth()/2.0f - 50, height + 50, turqouisePaint);
        canvas.drawText(texPpersonality, pageInfo.getPageWidth()/2.0f - 50, height + 100, turqouisePaint);

        turqouisePaint.setTextSize(25);
        canvas.drawText(activity.getResources().getString(R.string.line) + personality.line + activity.getResources().getString(R.string.color_pdf) + personality.color + activity.getResources().getString(R.string.tone_pdf) + personality.tone + activity.getResources().getString(R.string.base_pdf) + personality.base, pageInfo.getPageWidth()/2.0f - 50, height + 140, turqouisePaint);

        StaticLayout staticLayout1 = new StaticLayout(lPersonality, textPaint, layoutWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        // Translations add up, so lPersonality starts at page y 520 + height + 160, 20 px below
        // the line detail text.
        canvas.translate(0, height + 160);
        staticLayout1.draw(canvas);
        // Undoes both translations at once, restoring the page's origin.
        canvas.restoreToCount(saveCount);
    }
}
