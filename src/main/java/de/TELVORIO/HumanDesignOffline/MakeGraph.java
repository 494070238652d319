/*
 * Turns computed chart positions into Android views. It builds and wires the summary list (type,
 * authority, definition, profile, cross and channels), fills the numbered gate.line text views for
 * one chart, a comparison pair, a transit overlay or a sleep transit, and swaps in the variable
 * arrow layouts. getPlanets and getPlanetsTopo build the Planets[2][13] grid these methods read:
 * row 0 holds positions for a derived earlier time and row 1 those for the chart time. Views are
 * found by resource names built from an index, such as "design_" + (i + 1), so the current layout
 * must contain every such ID. Most tap handlers show the createAlertBuyCharts dialog when the
 * activation flag is false and otherwise open a detail activity; they read the captured arrays
 * only when tapped.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.ArrayUtils;

import java.util.ArrayList;
import java.util.Calendar;

import swisseph.SwissEph;

/**
 * Holds only static helpers and no fields, so every call works solely on the Activity, views and
 * arrays passed in.
 */
public class MakeGraph {

    /**
     * Fills R.id.listView in the activity with localized summary rows and sets their tap handler.
     * Rows are fixed at positions 0 to 5, followed by one row per channel in array order, and the
     * handler relies on exactly that order. Every string resource looked up by a built name must
     * exist: getIdentifier returns 0 for a missing name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    public static void makeListView(Activity activity, Channel[] channels, Planets[][] planets, double julDay, boolean activate) {
        AuraType auraType = AuraType.getAuraType(channels);

        String cross = getIncarnationCross(planets);

        Definition definition = Definition.getDefinition(channels);

        String profile = "" + planets[1][0].line + "/" + planets[0][0].line;

        final String type = auraType.name;
        final String authority = auraType.authority;
        final String def = definition.name;
        final String profil = profile;

        // Builds the resource key from the type name by replacing spaces with underscores and
        // lowercasing, so a name "Ab Cd" looks up the string "ab_cd".
        String newType = type.replace(" ", "_");
        String typeInterpretation =
                activity.getString(
                        activity.getResources().
                                getIdentifier(newType.toLowerCase(),"string", activity.getPackageName()));

        // Element 0 of the authority text array is a string resource ID that getString resolves
        // here.
        String authorityInterpretation =
                activity.getString(
                        InformationAuthority.getAuthorityText(auraType.authority)[0]);

        // Definition keys follow the same rule as type keys, with "_name" appended, so "Ab Cd"
        // becomes "ab_cd_name".
        String newDefinition = def.replace(" ", "_");
        String definitionInterpretation = activity.getString(
                activity.getResources().getIdentifier(newDefinition.toLowerCase() + "_name", "string",
                        activity.getPackageName()));

        String newProfile = profil;
        // Element 2 of the profile text array is the resource ID used for the row label; the key
        // is the "x/y" profile string built above.
        String profileInterpretation =
                activity.getString(InformationProfile.getProfileText(newProfile)[2]);

        // A fresh UnderlineSpan is made for each tappable row, because one span object can be
        // attached to only one range at a time. The trailing newline adds blank space under each
        // row and is part of the spanned text.
        final SpannableString String1 = new SpannableString(typeInterpretation.toUpperCase() + "\n");
        ArrayAdapter<Spannable> adapter = new ArrayAdapter<>(
                activity,R.layout.list_view_item, R.id.list_item);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        String1.setSpan(underlineSpan, 0, String1.length(), 0);
        adapter.add(String1);

        final SpannableString String2 = new SpannableString(authorityInterpretation + "\n");
        underlineSpan = new UnderlineSpan();
        String2.setSpan(underlineSpan, 0, String2.length(), 0);
        adapter.add(String2);

        final SpannableString String3 = new SpannableString(definitionInterpretation.toUpperCase() + "\n");
        underlineSpan = new UnderlineSpan();
        String3.setSpan(underlineSpan, 0, String3.length(), 0);
        adapter.add(String3);

        final SpannableString String4 = new SpannableString(profileInterpretation + "\n");
        underlineSpan = new UnderlineSpan();
        String4.setSpan(underlineSpan, 0, String4.length(), 0);
        adapter.add(String4);
        // The cross row and the channels header have no underline, and the tap handler ignores
        // positions 4 and 5.
        final SpannableString String5 = new SpannableString(cross + "\n");
        adapter.add(String5);

        final SpannableString String6 = new SpannableString(activity.getString(R.string.channels).toUpperCase() + ":\n");
        adapter.add(String6);

        int length = channels.length;
        for(int i=0; i<length; i++){
            // Channel keys replace spaces with underscores and append "Name" with no lowercasing,
            // so a channel named "Ab Cd" needs a string resource "Ab_CdName".
            String channelHead = channels[i].channelName.replace(" ", "_") + "Name";
            String channelInterpretation =
                    activity.getString(activity.getResources().getIdentifier(channelHead, "string", activity.getPackageName()));

            final SpannableString channelString = new SpannableString(channelInterpretation.toUpperCase() + "\n");
            underlineSpan = new UnderlineSpan();
            channelString.setSpan(underlineSpan, 0, channelString.length(), 0);
            adapter.add(channelString);
        }
        // Requires R.id.listView in the activity's current layout; the adapter replaces whatever
        // adapter the view had before.
        ListView listView = activity.findViewById(R.id.listView);
        listView.setAdapter(adapter);

        // Row positions map to 0 type, 1 authority, 2 definition, 3 profile, 4 cross, 5 header,
        // and 6 onward one channel each. Every tappable row first checks activate and passes a
        // category key and the item name to the dialog when it is false.
        listView.setOnItemClickListener((adapterView, view, position, l) -> {
            if(position==0){
                if(!activate){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "types", auraType.name);
                }else {
                    Intent intent = new Intent(activity, InformationForTypes.class);
                    intent.putExtra("info", "type");
                    intent.putExtra("julDay", julDay);
                    intent.putExtra("type", auraType.name);
                    activity.startActivity(intent);
                }

            }else if(position==1){
                if(!activate){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "authorities", authority);
                }else {
                    Intent intent = new Intent(activity, InformationAuthority.class);
                    intent.putExtra("info", "authority");
                    intent.putExtra("julDay", julDay);
                    intent.putExtra("authority", authority);
                    // The whole chart grid goes along as a Serializable extra, so
                    // InformationAuthority receives both rows.
                    intent.putExtra("planets", planets);
                    activity.startActivity(intent);
                }

            }else if(position==2){
                if(!activate){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "definitions", definition.name);
                }else {
                    Intent intent = new Intent(activity, InformationDefinition.class);
                    intent.putExtra("julDay", julDay);
                    intent.putExtra("definition", definition.name);
                    activity.startActivity(intent);
                }

            }else if(position==3){
                if(!activate){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "profiles", profil);
                }else {
                    Intent intent = new Intent(activity, InformationProfile.class);
                    intent.putExtra("julDay", julDay);
                    intent.putExtra("profile", profil);
                    activity.startActivity(intent);
                }

            }else if(position==4 | position==5) {
                //do nothing
            }else{
                // Subtracts the six fixed rows, so position 6 maps to channels[0] and position 6 +
                // n to channels[n].
                Channel channel = channels[position-6];
                if(!activate) {
                    MyDiaLogInterface.createAlertBuyCharts(activity, "channels", channel.channelName);
                }else {
                    Intent intent = new Intent(activity, InformationChannel.class);
                    intent.putExtra("channel", channel.channelName);
                    intent.putExtra("julDay", julDay);
                    activity.startActivity(intent);
                }
            }

        });

    }

    /**
     * Variant of makeListView that fills a caller-supplied ListView, shows raw model names
     * upper-cased instead of localized resource strings, and returns that same view. Its channel
     * rows are matched back to channels by their text rather than by position.
     */
    public static ListView makeListView(Activity activity, Channel[] channels, Planets[][] planets, double julDay, boolean activated, ListView listView) {
        AuraType auraType = AuraType.getAuraType(channels);

        String cross = getIncarnationCross(planets);

        Definition definition = Definition.getDefinition(channels);

        String profile = "" + planets[1][0].line + "/" + planets[0][0].line;

        final String type = auraType.name;
        final String authority = auraType.authority;
        final String def = definition.name;
        final String profil = profile;

        // Type, definition and channel rows show the model names directly; only the authority and
        // profile rows go through string resources.
        final SpannableString String1 = new SpannableString(type.toUpperCase() + "\n");
        ArrayAdapter<Spannable> adapter = new ArrayAdapter<>(
                activity,R.layout.list_view_item, R.id.list_item);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        String1.setSpan(underlineSpan, 0, String1.length(), 0);
        adapter.add(String1);
        // Uses the same resource-ID arrays and element indices as the localized variant, resolved
        // through getResources().getString.
        final SpannableString String2 = new SpannableString(activity.getResources().getString(InformationAuthority.getAuthorityText(auraType.authority)[0]) + "\n");
        underlineSpan = new UnderlineSpan();
        String2.setSpan(underlineSpan, 0, String2.length(), 0);
        adapter.add(String2);
        final SpannableString String3 = new SpannableString(def.toUpperCase() + "\n");
        underlineSpan = new UnderlineSpan();
        String3.setSpan(underlineSpan, 0, String3.length(), 0);
        adapter.add(String3);
        final SpannableString String4 = new SpannableString(activity.getResources().getString(InformationProfile.getProfileText(profil)[2]) + "\n");
        underlineSpan = new UnderlineSpan();
        String4.setSpan(underlineSpan, 0, String4.length(), 0);
        adapter.add(String4);
        final SpannableString String5 = new SpannableString(cross + "\n");
        adapter.add(String5);
        // The header text is a fixed literal, not a localized resource.
        final SpannableString String6 = new SpannableString("CHANNELS" + ":\n");
        adapter.add(String6);
        // Channel rows are added in array order after the header, so the first channel sits at
        // position 6.
        for(Channel channel : channels){
            final SpannableString channelString = new SpannableString(channel.channelName.toUpperCase() + "\n");
            underlineSpan = new UnderlineSpan();
            channelString.setSpan(underlineSpan, 0, channelString.length(), 0);
            adapter.add(channelString);
        }

        listView.setAdapter(adapter);

        // Positions 0 to 3 behave like the localized variant. Only position 4 is ignored here, so
        // a tap on the header at position 5 falls into the name-matching branch.
        listView.setOnItemClickListener((adapterView, view, position, l) -> {
            if(position==0){
                if(!activated){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "types", auraType.name);
                }else {
                    Intent intent = new Intent(activity, InformationForTypes.class);
                    intent.putExtra("info", "type");
                    intent.putExtra("julDay", julDay);
                    intent.putExtra("type", auraType.name);
                    activity.startActivity(intent);
                }

            }else if(position==1){
                if(!activated){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "authorities", authority);
                }else {
                    Intent intent = new Intent(activity, InformationAuthority.class);
                    intent.putExtra("info", "authority");
                    intent.putExtra("julDay", julDay);
                    intent.putExtra("authority", authority);
                    intent.putExtra("planets", planets);
                    activity.startActivity(intent);
                }

            }else if(position==2){
                if(!activated){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "definitions", definition.name);
                }else {
                    Intent intent = new Intent(activity, InformationDefinition.class);
                    intent.putExtra("julDay", julDay);
                    intent.putExtra("definition", definition.name);
                    activity.startActivity(intent);
                }

            }else if(position==3){
                if(!activated){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "profiles", profil);
                }else {
                    Intent intent = new Intent(activity, InformationProfile.class);
                    intent.putExtra("julDay", julDay);
                    intent.putExtra("profile", profil);
                    activity.startActivity(intent);
                }

            }else if(position==4) {
                //do nothing
            }else{
                // Reads the tapped row's text and strips the trailing newline, so a row shown as
                // "AB CD\n" becomes "AB CD" for matching.
                String className = String.valueOf(adapter.getItem(position)).replace("\n", "");
                for(Channel channel : channels){
                    // Row text was upper-cased when built, so the comparison ignores case in order
                    // to match the stored channel name. A row that matches no channel name, such
                    // as the header unless a channel is named "CHANNELS:", does nothing.
                    if(className.equalsIgnoreCase(channel.channelName)){
                        if(!activated) {
                            MyDiaLogInterface.createAlertBuyCharts(activity, "channels", channel.channelName);
                            // The break ends the search only on the dialog path. When activated,
                            // the loop keeps going, so each channel whose name matches starts its
                            // own activity.
                            break;
                        }else {
                            Intent intent = new Intent(activity, InformationChannel.class);
                            intent.putExtra("channel", channel.channelName);
                            intent.putExtra("julDay", julDay);
                            activity.startActivity(intent);
                        }
                    }
                }
            }

        });
        // Returns the view that was passed in, now holding the new adapter and listener.
        return listView;
    }




    /**
     * Picks one of three cross strings stored on the gate of row 1, index 0, by comparing that
     * entry's line with the line of row 0, index 0.
     */
    private static String getIncarnationCross(Planets[][] planets){
        Gate gate = planets[1][0].gate;
        int lineSun = planets[1][0].line;
        int lineEarth = planets[0][0].line;

        if(lineSun == 4 && lineEarth == 1){
            return gate.juxtaposition;
        }else if(lineSun < lineEarth) {
            return gate.right;
        }else {
            return gate.left;
        }
    }

    /**
     * Replaces the contents of the four variable containers with one arrow layout each. Each
     * layout is chosen from a tone, and its two number views then show that entry's color and
     * tone.
     */
    public static void getVariables(Activity activity, Planets[][] planets) {
        final ConstraintLayout variable1 = activity.findViewById(R.id.variable1);
        final ConstraintLayout variable2 = activity.findViewById(R.id.variable2);
        final ConstraintLayout variable3 = activity.findViewById(R.id.variable3);
        final ConstraintLayout variable4 = activity.findViewById(R.id.variable4);

        // Layouts are inflated without a parent, so attributes that need a parent are not applied
        // at inflate time; addView then supplies default parameters from the container.
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        int firstID;
        int secondID;
        // Reads index 0 and index 3 of both rows: row 0 fills variable1 and variable2, and row 1
        // fills variable3 and variable4.
        int toneSun = planets[0][0].tone;
        int toneSunDesign = planets[1][0].tone;
        int toneEarth = planets[0][3].tone;
        int toneEarthDesign = planets[1][3].tone;
        int colorSun = planets[0][0].color;
        int colorSunDesign = planets[1][0].color;
        int colorEarth = planets[0][3].color;
        int colorEarthDesign = planets[1][3].color;

        // Tones 4, 5 and 6 pick the right-hand layout, and any tone up to 3 picks the left one.
        // For example, tone 3 gives left and tone 4 gives right. Each layout has its own pair of
        // text view IDs, so the IDs are chosen together with the layout.
        if(toneSun > 3){
            view = li.inflate(R.layout.variable_right_sun_design, null);
            firstID = R.id.firstNumber_right_sun_design;
            secondID = R.id.secondNumber_right_sun_design;
        }else {
            view = li.inflate(R.layout.variable_left_sun_design, null);
            firstID = R.id.firstNumber_left_sun_design;
            secondID = R.id.secondNumber_left_sun_design;
        }
        // Clearing first stops repeated calls from stacking layouts inside the container and keeps
        // each ID unique in the activity.
        variable1.removeAllViews();
        variable1.addView(view);
        // Must run after addView: setTextViewForVariable searches the whole activity with
        // findViewById, which cannot see the inflated layout until it is attached.
        setTextViewForVariable(activity, firstID, secondID, colorSun, toneSun);

        if(toneEarth > 3){
            view = li.inflate(R.layout.variable_right_north_design, null);
            firstID = R.id.firstNumber_right_north_design;
            secondID = R.id.secondNumber_right_north_design;
        }else {
            view = li.inflate(R.layout.variable_left_north_design, null);
            firstID = R.id.firstNumber_left_north_design;
            secondID = R.id.secondNumber_left_north_design;
        }
        variable2.removeAllViews();
        variable2.addView(view);
        setTextViewForVariable(activity, firstID, secondID, colorEarth, toneEarth);

        if(toneSunDesign > 3){
            view = li.inflate(R.layout.variable_right_sun_person, null);
            firstID = R.id.firstNumber_right_sun_person;
            secondID = R.id.secondNumber_right_sun_person;
        }else {
            view = li.inflate(R.layout.variable_left_sun_person, null);
            firstID = R.id.firstNumber_left_sun_person;
            secondID = R.id.secondNumber_left_sun_person;
        }
        variable3.removeAllViews();
        variable3.addView(view);
        setTextViewForVariable(activity, firstID, secondID, colorSunDesign, toneSunDesign);

        if(toneEarthDesign > 3){
            view = li.inflate(R.layout.variable_right_north_person, null);
            firstID = R.id.firstNumber_right_north_person;
            secondID = R.id.secondNumber_right_north_person;
        }else {
            view = li.inflate(R.layout.variable_left_north_person, null);
            firstID = R.id.firstNumber_left_north_person;
            secondID = R.id.secondNumber_left_north_person;
        }
        variable4.removeAllViews();
        variable4.addView(view);
        setTextViewForVariable(activity, firstID, secondID, colorEarthDesign, toneEarthDesign);
    }

    /**
     * Writes the color into the first view and the tone into the second, and sets both to white.
     * The IDs must belong to a layout already attached to the activity, otherwise findViewById
     * returns null.
     */
    private static void setTextViewForVariable(Activity activity, int firstID, int secondID, int color, int tone){
        TextView first = activity.findViewById(firstID);
        TextView second = activity.findViewById(secondID);

        first.setText(String.valueOf(color));
        second.setText(String.valueOf(tone));

        first.setTextColor(activity.getColor(R.color.white));
        second.setTextColor(activity.getColor(R.color.white));
    }

    /**
     * Computes the chart-time positions, derives a second, earlier time from where entry 0 lies,
     * computes the positions for that time, and returns both as a 2 by 13 grid after
     * Line.checkExalted has processed it.
     */
    public static Planets[][] getPlanets(Context context, double julDayChart, SwissEph swissEph, Gate[] allGates) {
        Planets planets = new Planets();
        Planets[] allPlanetsBirth = planets.getAllPlanets(context, swissEph, julDayChart, false, allGates);
        // Adds 272 degrees to entry 0's longitude and wraps into 0 to 360: 100 gives 372 % 360 =
        // 12, and 50 gives 322. Datum.getDesignTime turns that target longitude into a Julian day.
        double longForDesign = (allPlanetsBirth[0].lon+272)%360;
        double julDayDesign = Datum.getDesignTime(longForDesign, julDayChart, swissEph);
        planets = new Planets();
        Planets[] allPlanetsDesign = planets.getAllPlanets(context, swissEph, julDayDesign, true, allGates);
        // The inner arrays allocated here are replaced by the two returned arrays, so each row's
        // length is whatever getAllPlanets returned.
        Planets[][] allPlanets = new Planets[2][13];
        allPlanets[0] = allPlanetsDesign;
        allPlanets[1] = allPlanetsBirth;

        Line line = new Line();

        // The grid that checkExalted returns, not necessarily allPlanets itself, is what callers
        // receive.
        return line.checkExalted(allPlanets);
    }

    /**
     * Topocentric counterpart of getPlanets: both time points use the observer's longitude,
     * latitude and height, with the same 272-degree step and the same row order.
     */
    public static Planets[][] getPlanetsTopo(double julDayChart, double longitude, double latitude, double height, SwissEph swissEph, Gate[] allGates) {
        Planets planets = new Planets();
        Planets[] allPlanetsBirth = planets.getAllPlanetsTopocentric(julDayChart, false, longitude, latitude, height,
                swissEph, allGates);
        double longForDesign = (allPlanetsBirth[0].lon+272)%360;
        // getDesignTime needs an instance, so a null one is replaced here; the second position
        // call then receives this new instance.
        if(swissEph == null) {
            swissEph = new SwissEph();
        }
        double julDayDesign = Datum.getDesignTime(longForDesign, julDayChart, swissEph);
        planets = new Planets();
        Planets[] allPlanetsDesign = planets.getAllPlanetsTopocentric(julDayDesign, true, longitude, latitude, height,
                swissEph, allGates);
        Planets[][] allPlanets = new Planets[2][13];
        allPlanets[0] = allPlanetsDesign;
        allPlanets[1] = allPlanetsBirth;

        Line line = new Line();

        return line.checkExalted(allPlanets);
    }

    /**
     * Splits an Attraction into a transit grid and a birth grid and fills both sets of views.
     * chart1Planets must hold 26 entries and chart2Planets at least 13.
     */
    public static void fillPlanetsForTransitOverlay(Activity activity, Attraction attraction, boolean activated, boolean showColorTone, Gate[] allGates) {
        Planets[][] chartTransitAttraction = new Planets[2][13];
        Planets[][] chartBirthAttraction = new Planets[2][13];
        // The first 13 entries of chart1Planets become row 0 and the next 13 become row 1, so
        // entry 15 lands in row 1 at index 2.
        for(int i=0; i<13; i++){
            chartBirthAttraction[0][i] = attraction.chart1Planets[i];
            chartBirthAttraction[1][i] = attraction.chart1Planets[i+13];
        }
        // Only row 1 of the transit grid is filled, and its row 0 stays null;
        // fillPlanetsForTransits reads row 1 for its text.
        System.arraycopy(attraction.chart2Planets,0,chartTransitAttraction[1],0,13);
        // Order matters here. Both calls set listeners on the p1 to p13 images, because with
        // design false or showColorTone false the IDs never get the "p2_" prefix. The later
        // fillPlanets call therefore leaves listeners that read the birth grid.
        fillPlanetsForTransits(activity, chartTransitAttraction, activated, showColorTone, allGates);
        fillPlanets(activity, chartBirthAttraction, activated, false, false);
    }


    /**
     * Writes one transit text per index 0 to 12 from row 1 into transit_n views, or transit2_n
     * views when showColorTone is set, and makes each view open gate details for the gate number
     * shown in its text.
     */
    public static void fillPlanetsForTransits(Activity activity, Planets[][] allPlanets, boolean activate, boolean showColorTone, Gate[] allGates) {
        // Design is false, so the images are always looked up as p1 to p13 whatever showColorTone
        // is.
        clickListenerForPlanets(activity, allPlanets, activate, showColorTone, false);
        for (int i = 0; i < 13; i++) {
            String transitText = ""+allPlanets[1][i].gate.number+"."+allPlanets[1][i].line;
            TextView textViewTransit;
            String planetIDTransit = "transit_" + (i + 1);
            if (showColorTone) {planetIDTransit = "transit2_" + (i + 1);}
            int IDTransit = activity.getResources().getIdentifier(planetIDTransit, "id", activity.getPackageName());
            textViewTransit = activity.findViewById(IDTransit);

            int lineTransit = allPlanets[1][i].line;
            // Extended text appends color, tone and base, then exaltation markers, then a
            // retrograde mark, and uses smaller text. For example, color 2, tone 5, base 1 with
            // exalted only gives "41.3.2.5.1⇑". The line must be at least 1 and within linesClass,
            // because it is used as line - 1.
            if (showColorTone) {
                transitText = transitText + "." + allPlanets[1][i].color + "." + allPlanets[1][i].tone + "." + allPlanets[1][i].base;
                textViewTransit.setTextSize(10);
                // Exalted and detriment together give the single mark "⇕". Otherwise at most one
                // of the two flags is true, so the else branch adds at most one arrow.
                if(allPlanets[1][i].gate.linesClass[lineTransit-1].exalted & allPlanets[1][i].gate.linesClass[lineTransit-1].detriment){
                    transitText = transitText + "⇕";
                }else {
                    if(allPlanets[1][i].gate.linesClass[lineTransit-1].exalted){
                        transitText = transitText + "⇑";
                    }
                    if(allPlanets[1][i].gate.linesClass[lineTransit-1].detriment){
                        transitText = transitText + "⇓";
                    }
                }

                // Index 3 never shows the retrograde mark, even when its flag is set.
                if(allPlanets[1][i].retrograde && i != 3) {
                    transitText = transitText + "↺";
                }
            }
            // The full displayed text, markers included, is captured for the "planet" extra.
            String finalTransitText = transitText;
            textViewTransit.setText(transitText);

            int j = i;
            // The gate is taken from the view's current text at tap time, not from the captured
            // grid, while the line still comes from the captured entry.
            textViewTransit.setOnClickListener(view -> {
                TextView transit = (TextView) view;
                String transitText1 = transit.getText().toString();
                // Splits on a literal dot, because split takes a regex. "41.3⇑" gives "41" first,
                // and that piece is compared as a string with each gate number.
                String[] arr = transitText1.split("\\.");
                int line = allPlanets[1][j].line;
                for (Gate gate : allGates) {
                    if (String.valueOf(gate.number).equals(arr[0])) {
                        Intent intent = new Intent(activity, InformationGate.class);
                        ArrayList<Planets> planets = new ArrayList<>();
                        // Collects every row 1 entry sitting in the same gate, so the detail
                        // screen can list all transits there.
                        for(int k=0; k<allPlanets[1].length; k++){
                            if(allPlanets[1][k].gate.number == gate.number){
                                planets.add(allPlanets[1][k]);
                            }
                        }
                        // The list is built even on the dialog path, but it is used only when
                        // activated.
                        if(!activate) {
                            MyDiaLogInterface.createAlertBuyCharts(activity, "gates",
                                    String.valueOf(gate.number));
                        }else{
                            intent.putExtra("info", "gate");
                            intent.putExtra("planets", planets);
                            intent.putExtra("show", gate.number);
                            intent.putExtra("line", line);
                            intent.putExtra("planet", finalTransitText);
                            intent.putExtra("class", gate.center);
                            activity.startActivity(intent);
                        }
                        // Stops at the first gate with that number; if no gate matches, the tap
                        // does nothing.
                        break;
                    }
                }
            });
        }
    }

    /**
     * Writes one pair of texts per index: row 0 into design_n and row 1 into personality_n, or
     * design2_n and personality2_n when showColorTone is set. It then makes each view open gate
     * details when activated and not shrunk.
     */
    public static void fillPlanets(Activity activity, Planets[][] allPlanets, boolean activate, boolean shrink, boolean showColorTone) {
        clickListenerForPlanets(activity, allPlanets, activate, showColorTone, true);

        // Loops over row 0's length and indexes row 1 with the same i, so row 1 must be at least
        // as long.
        for (int i = 0; i < allPlanets[0].length; i++) {
            int lineBirth = allPlanets[0][i].line;
            int lineDesign = allPlanets[1][i].line;
            final Gate gateRight = allPlanets[0][i].gate;
            final Gate gateLeft = allPlanets[1][i].gate;

            activity.getSharedPreferences("settings", Context.MODE_PRIVATE);

            // Unlike the compare and sleep methods, the retrograde and exaltation markers here
            // depend only on showColorTone, not on the saved settings.
            String birthStatus = "";
            String personalityStatus = "";
            if(showColorTone) {
                if(allPlanets[0][i].retrograde & i != 3){
                    birthStatus = birthStatus + "↺";
                }
                if(allPlanets[1][i].retrograde & i != 3){
                    personalityStatus = "↺";
                }
            }
            String designStatus = "";
            String gate2Status = "";
            if(showColorTone){
                // Same marker rule as the transit text: both flags give "⇕", otherwise "⇑" or "⇓".
                // Row 0 goes into designStatus and row 1 into gate2Status.
                if(allPlanets[0][i].gate.linesClass[lineBirth-1].exalted & allPlanets[0][i].gate.linesClass[lineBirth-1].detriment){
                    designStatus = "⇕";
                }else {
                    if(allPlanets[0][i].gate.linesClass[lineBirth-1].exalted){
                        designStatus = "⇑";
                    }
                    if(allPlanets[0][i].gate.linesClass[lineBirth-1].detriment){
                        designStatus = designStatus + "⇓";
                    }
                }
                if(allPlanets[1][i].gate.linesClass[lineDesign-1].exalted & allPlanets[1][i].gate.linesClass[lineDesign-1].detriment){
                    gate2Status = "⇕";
                }else {
                    if(allPlanets[1][i].gate.linesClass[lineDesign-1].exalted){
                        gate2Status = "⇑";
                    }
                    if(allPlanets[1][i].gate.linesClass[lineDesign-1].detriment){
                        gate2Status = gate2Status + "⇓";
                    }
                }

            }

            String planetTextDesign;
            String planetTextPersonality;
            // ID1 and personality views carry row 1, and ID2 and design views carry row 0.
            String planetID1 = "personality_" + (i + 1);
            String planetID2 = "design_" + (i + 1);
            if(showColorTone){
                planetID1 = "personality2_" + (i + 1);
                planetID2 = "design2_" + (i + 1);
            }

            int ID1 = activity.getResources().getIdentifier(planetID1, "id", activity.getPackageName());
            int ID2 = activity.getResources().getIdentifier(planetID2, "id", activity.getPackageName());

            TextView textViewDesign = activity.findViewById(ID2);
            TextView textViewPersonality = activity.findViewById(ID1);

            String additionDesign = "";
            String additionPersonality = "";
            if (showColorTone) {
                // Color, tone and base are added only in the extended mode, which also shrinks the
                // text to size 10.
                additionDesign = "." + allPlanets[0][i].color + "." + allPlanets[0][i].tone + "." + allPlanets[0][i].base;
                additionPersonality = "." + allPlanets[1][i].color + "." + allPlanets[1][i].tone + "." + allPlanets[1][i].base;
                textViewDesign.setTextSize(10);
                textViewPersonality.setTextSize(10);
            }

            planetTextDesign = "" + allPlanets[0][i].gate.number + "." + lineBirth + additionDesign + designStatus + birthStatus;
            planetTextPersonality = "" + allPlanets[1][i].gate.number + "." + lineDesign + additionPersonality + gate2Status + personalityStatus;

            // Only in shrink mode is the text color reset on every call; without shrink, whatever
            // color the view already has is kept.
            if(shrink){
                // gates of the head and the ajna centers are highlighted
                final int[] GI = new int[] {1, 5, 8, 12, 15, 19, 20, 27, 28, 38, 42, 50, 53, 57, 62};
                if (ArrayUtils.contains(GI, allPlanets[0][i].gate.number)) {
                    textViewDesign.setTextColor(ContextCompat.getColor(activity, R.color.colorGiHead));
                }else {
                    textViewDesign.setTextColor(Color.WHITE);
                }

                if (ArrayUtils.contains(GI, allPlanets[1][i].gate.number)) {
                    textViewPersonality.setTextColor(ContextCompat.getColor(activity, R.color.colorGiHead));
                }else {
                    textViewPersonality.setTextColor(Color.WHITE);
                }
            }

            final int j = i;
            textViewDesign.setText(planetTextDesign);
            // Not activated shows the dialog for this gate. Activated and shrunk does nothing.
            // Activated and not shrunk opens gate details.
            textViewDesign.setOnClickListener(view -> {
                if(!activate){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "gates", String.valueOf(gateRight.number));
                }else {
                    if(!shrink) {
                        Intent intent = new Intent(activity, InformationGate.class);
                        intent.putExtra("planet", allPlanets[0][j]);
                        intent.putExtra("info", "gatePlanet");
                        intent.putExtra("line", lineBirth);
                        intent.putExtra("show", gateRight.number);
                        // Gathers every entry of both rows in the tapped gate, at most two per
                        // index k. If gate 10 sits at row 0 index 2 and row 1 index 7, both are
                        // sent.
                        ArrayList<Planets> planets = new ArrayList<>();
                        for (int k = 0; k < allPlanets[0].length; k++) {
                            if (allPlanets[0][k].gate.number == gateRight.number) {
                                planets.add(allPlanets[0][k]);
                            }
                            if (allPlanets[1][k].gate.number == gateRight.number) {
                                planets.add(allPlanets[1][k]);
                            }
                        }
                        intent.putExtra("planets", planets);
                        activity.startActivity(intent);
                    }
                }
            });
            textViewPersonality.setText(planetTextPersonality);
            textViewPersonality.setOnClickListener(view -> {
                if(!activate){
                    MyDiaLogInterface.createAlertBuyCharts(activity, "gates", String.valueOf(gateLeft.number));
                }else {
                    if(!shrink) {
                        Intent intent = new Intent(activity, InformationGate.class);
                        intent.putExtra("planet", allPlanets[1][j]);
                        intent.putExtra("info", "gatePlanet");
                        intent.putExtra("line", lineDesign);
                        intent.putExtra("show", gateLeft.number);
                        ArrayList<Planets> planets = new ArrayList<>();
                        for (int k = 0; k < allPlanets[0].length; k++) {
                            if (allPlanets[0][k].gate.number == gateLeft.number) {
                                planets.add(allPlanets[0][k]);
                            }
                            if (allPlanets[1][k].gate.number == gateLeft.number) {
                                planets.add(allPlanets[1][k]);
                            }
                        }
                        intent.putExtra("planets", planets);
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Fills three texts per index, row 0 into t_design_n, row 1 into t_personality_n and today's
     * entry into t_transit_n. It always applies head and ajna coloring and attaches tap handlers
     * that skip the activation check.
     */
    public static void fillPlanetsSleepTransit(Activity activity, Planets[][] allPlanets, Planets[] todaysTransit) {

        // Passes activate true, so the planet images open PlanetsActivity directly; with shrink
        // false they use the plain p1 to p13 IDs.
        clickListenerForPlanets(activity, allPlanets, true, false, true);

        for (int i = 0; i < allPlanets[0].length; i++) {
            int lineBirth = allPlanets[0][i].line;
            int lineDesign = allPlanets[1][i].line;
            // todaysTransit is indexed with the same i as the chart rows, so it must be at least
            // as long as row 0.
            int lineTransit = todaysTransit[i].line;
            final Gate gateRight = allPlanets[0][i].gate;
            final Gate gateLeft = allPlanets[1][i].gate;
            final Gate gateToday = todaysTransit[i].gate;

            String planetTextDesign;
            String planetTextPersonality;
            String planetTextTransit;
            String planetID1 = "t_personality_" + (i + 1);
            String planetID2 = "t_design_" + (i + 1);
            String planetID3 = "t_transit_" + (i + 1);

            int ID1 = activity.getResources().getIdentifier(planetID1, "id", activity.getPackageName());
            int ID2 = activity.getResources().getIdentifier(planetID2, "id", activity.getPackageName());
            int ID3 = activity.getResources().getIdentifier(planetID3, "id", activity.getPackageName());


            // Markers here follow the saved settings "retrograde" and "exalted", both false when
            // unset, and not a parameter.
            SharedPreferences prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
            boolean retrogradeSelected = prefs.getBoolean("retrograde", false);
            boolean exaltedSelected = prefs.getBoolean("exalted", false);

            String designStatus = "";
            String personalityStatus = "";
            String transitStatus = "";
            String gate1Status = "";
            String gate2Status = "";
            String todayStatus = "";
            // Index 3 is again exempt from the retrograde mark, for all three texts.
            if(retrogradeSelected){
                if(allPlanets[0][i].retrograde & i != 3){
                    designStatus = designStatus + "↺";
                }
                if(allPlanets[1][i].retrograde & i != 3){
                    personalityStatus = personalityStatus + "↺";
                }
                if(todaysTransit[i].retrograde & i != 3){
                    transitStatus = transitStatus + "↺";
                }
            }
            if(exaltedSelected){
                if(allPlanets[0][i].gate.linesClass[lineBirth-1].exalted & allPlanets[0][i].gate.linesClass[lineBirth-1].detriment){
                    gate1Status = "⇕";
                }else {
                    if(allPlanets[0][i].gate.linesClass[lineBirth-1].exalted){
                        gate1Status = "⇑";
                    }
                    if(allPlanets[0][i].gate.linesClass[lineBirth-1].detriment){
                        gate1Status = gate1Status + "⇓";
                    }
                }
                if(allPlanets[1][i].gate.linesClass[lineDesign-1].exalted & allPlanets[1][i].gate.linesClass[lineDesign-1].detriment){
                    gate2Status = "⇕";
                }else {
                    if(allPlanets[1][i].gate.linesClass[lineDesign-1].exalted){
                        gate2Status = "⇑";
                    }
                    if(allPlanets[1][i].gate.linesClass[lineDesign-1].detriment){
                        gate2Status = gate2Status + "⇓";
                    }
                }
                if(todaysTransit[i].gate.linesClass[lineTransit-1].exalted & todaysTransit[i].gate.linesClass[lineTransit-1].detriment){
                    todayStatus = "⇕";
                }else {
                    if(todaysTransit[i].gate.linesClass[lineTransit-1].exalted){
                        todayStatus = "⇑";
                    }
                    if(todaysTransit[i].gate.linesClass[lineTransit-1].detriment){
                        todayStatus = todayStatus + "⇓";
                    }
                }
            }

            TextView textViewDesign = activity.findViewById(ID2);
            TextView textViewPersonality = activity.findViewById(ID1);
            TextView textViewTransit = activity.findViewById(ID3);

            // Unlike fillPlanets, the color, tone and base part is never shown here; "10.4⇑↺" is
            // the longest form.
            planetTextDesign = "" + allPlanets[0][i].gate.number + "." + lineBirth+gate1Status+designStatus;
            planetTextPersonality = "" + allPlanets[1][i].gate.number + "." + lineDesign+gate2Status+personalityStatus;
            planetTextTransit = "" + todaysTransit[i].gate.number + "." + lineTransit+todayStatus+transitStatus;



            // gates of the head and the ajna centers are highlighted
            final int[] GI = new int[] {1, 5, 8, 12, 15, 19, 20, 27, 28, 38, 42, 50, 53, 57, 62};
            if (ArrayUtils.contains(GI, allPlanets[0][i].gate.number)) {
                textViewDesign.setTextColor(ContextCompat.getColor(activity, R.color.colorGiHead));
            }else {
                textViewDesign.setTextColor(Color.WHITE);
            }

            if (ArrayUtils.contains(GI, allPlanets[1][i].gate.number)) {
                textViewPersonality.setTextColor(ContextCompat.getColor(activity, R.color.colorGiHead));
            }else {
                textViewPersonality.setTextColor(Color.WHITE);
            }

            if (ArrayUtils.contains(GI, todaysTransit[i].gate.number)) {
                textViewTransit.setTextColor(ContextCompat.getColor(activity, R.color.colorGiHead));
            }else {
                textViewTransit.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }




            final int j = i;
            textViewDesign.setText(planetTextDesign);
            // Opens gate details unconditionally, with every entry of both chart rows in the
            // tapped gate.
            textViewDesign.setOnClickListener(view -> {
                    Intent intent = new Intent(activity, InformationGate.class);
                    intent.putExtra("planet", allPlanets[0][j]);
                    intent.putExtra("info", "gatePlanet");
                    intent.putExtra("line", lineBirth);
                    intent.putExtra("show", gateRight.number);
                    ArrayList<Planets> planets = new ArrayList<>();
                    for(int k=0; k<allPlanets[0].length; k++){
                        if(allPlanets[0][k].gate.number == gateRight.number){
                            planets.add(allPlanets[0][k]);
                        }
                        if(allPlanets[1][k].gate.number == gateRight.number){
                            planets.add(allPlanets[1][k]);
                        }
                    }
                    intent.putExtra("planets", planets);
                    activity.startActivity(intent);
            });
            textViewPersonality.setText(planetTextPersonality);
            textViewPersonality.setOnClickListener(view -> {
                Intent intent = new Intent(activity, InformationGate.class);
                intent.putExtra("planet", allPlanets[1][j]);
                intent.putExtra("info", "gatePlanet");
                intent.putExtra("line", lineDesign);
                intent.putExtra("show", gateLeft.number);
                ArrayList<Planets> planets = new ArrayList<>();
                for(int k=0; k<allPlanets[0].length; k++){
                    if(allPlanets[0][k].gate.number == gateLeft.number){
                        planets.add(allPlanets[0][k]);
                    }
                    if(allPlanets[1][k].gate.number == gateLeft.number){
                        planets.add(allPlanets[1][k]);
                    }
                }
                intent.putExtra("planets", planets);
                activity.startActivity(intent);
            });

            textViewTransit.setText(planetTextTransit);
            // The transit tap sends an empty planets list, so the detail screen receives no
            // co-located entries for today's position.
            textViewTransit.setOnClickListener(view -> {
                Intent intent = new Intent(activity, InformationGate.class);
                intent.putExtra("planet", todaysTransit[j]);
                intent.putExtra("info", "gatePlanet");
                intent.putExtra("line", lineTransit);
                intent.putExtra("show", gateToday.number);
                ArrayList<Planets> planets = new ArrayList<>();
                intent.putExtra("planets", planets);
                activity.startActivity(intent);
            });
        }
    }


    /**
     * Attaches a tap handler to each of 13 planet images, so both rows need at least 13 entries. A
     * later call on the same images replaces these handlers.
     */
    public static void clickListenerForPlanets(Activity activity, Planets[][] allPlanets, boolean activate, boolean shrink, boolean design) {
        for (int i = 0; i < 13; i++) {
            String planetID;
            planetID = "p" + (i + 1);
            // Only shrink together with design selects the p2_n images; every other combination
            // targets p1 to p13.
            if(shrink && design) planetID = "p2_" + (i + 1);
            ImageView image;
            int ID = activity.getResources().getIdentifier(planetID, "id", activity.getPackageName());
            image = activity.findViewById(ID);

            final int j = i;
            // The dialog path names the planet from row 0, and the activated path passes the
            // planet name from row 1.
            image.setOnClickListener(view -> {
                if(!activate) {
                    MyDiaLogInterface.createAlertBuyCharts(activity, "planets", allPlanets[0][j].planetName);
                }else {
                    Intent intent = new Intent(activity, PlanetsActivity.class);
                    intent.putExtra("planetName", allPlanets[1][j].planetName);
                    activity.startActivity(intent);
                }
            });
        }
    }


    /**
     * Sets both pickers to the device's current local date and time; Calendar.MONTH is zero-based,
     * which is the form updateDate expects.
     */
    public static void makeGraphNowWithSpinners(DatePicker datePicker, TimePicker timePicker) {
        Calendar c = Calendar.getInstance();
        datePicker.updateDate(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
    }

    /**
     * Copies a saved chart's date and time into the pickers and lets TimeZoneAdapter select its
     * time zone in the two spinners.
     */
    public static void fromChart(Chart chart, DatePicker datePicker, TimePicker timePicker,
                                 Spinner continentSpinner, Spinner citySpinner) {
        int year = chart.getYear();
        // updateDate takes a zero-based month, so the chart's month is lowered by one; a stored 3
        // becomes 2.
        int month = chart.getMonth()-1;
        int day = chart.getDay();
        int hour = chart.getHour();
        int minute = chart.getMinute();
        datePicker.updateDate(year,month,day);
        timePicker.setMinute(minute);
        timePicker.setHour(hour);
        TimeZoneAdapter.setTimeZoneFromChart(chart, continentSpinner, citySpinner);
    }

    /**
     * Shows two charts side by side. The first Julian day fills personality_n and design_n through
     * fillPlanetsWithoutListener, and the second fills personality2_n and design2_n below. No tap
     * handlers are added by either part.
     */
    public static void fillPlanetsForCompare(Activity activity, double jd1, double jd2, SwissEph sw, Gate[] allGates) {

        // Uses the static getAllPlanets overload, which returns a whole grid from a single Julian
        // day, unlike the instance method used in getPlanets.
        Planets[][] allPlanets = Planets.getAllPlanets(activity, jd1, sw, allGates);
        fillPlanetsWithoutListener(activity, allPlanets);
        // The variable is reused for the second chart; the first chart's texts have already been
        // written, so nothing else needs it.
        allPlanets = Planets.getAllPlanets(activity, jd2, sw, allGates);
        for (int i = 0; i < allPlanets[0].length; i++) {
            int lineBirth = allPlanets[0][i].line;
            int lineDesign = allPlanets[1][i].line;
            final Gate gateRight = allPlanets[0][i].gate;
            final Gate gateLeft = allPlanets[1][i].gate;

            SharedPreferences prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
            boolean retrograde = prefs.getBoolean("retrograde", false);
            boolean exalted = prefs.getBoolean("exalted", false);
            // Three saved settings control the text: "retrograde" adds the mark, "exalted" adds
            // arrows and "CTB" adds color.tone.base. Each defaults to false and is read again for
            // every index.
            boolean colorTone = prefs.getBoolean("CTB", false);

            String birthStatus = "";
            String designStatusBirth = "";
            String gate1Status = "";
            String gate2Status = "";
            String csal1 = "";
            String csal2 = "";
            if(retrograde){
                if(allPlanets[0][i].retrograde & i != 3){
                    birthStatus = "↺";
                }
                if(allPlanets[1][i].retrograde & i != 3){
                    designStatusBirth = "↺";
                }
            }
            if(exalted){
                if(allPlanets[0][i].gate.linesClass[lineBirth-1].exalted & allPlanets[0][i].gate.linesClass[lineBirth-1].detriment){
                    gate1Status = "⇕";
                }else {
                    if(allPlanets[0][i].gate.linesClass[lineBirth-1].exalted){
                        gate1Status = "⇑";
                    }
                    if(allPlanets[0][i].gate.linesClass[lineBirth-1].detriment){
                        gate1Status = gate1Status + "⇓";
                    }
                }
                if(allPlanets[1][i].gate.linesClass[lineDesign-1].exalted & allPlanets[1][i].gate.linesClass[lineDesign-1].detriment){
                    gate2Status = "⇕";
                }else {
                    if(allPlanets[1][i].gate.linesClass[lineDesign-1].exalted){
                        gate2Status = "⇑";
                    }
                    if(allPlanets[1][i].gate.linesClass[lineDesign-1].detriment){
                        gate2Status = gate2Status + "⇓";
                    }
                }
            }
            // With CTB set, color 2, tone 5, base 1 adds ".2.5.1" after gate.line, with no change
            // of text size.
            if(colorTone){
                csal1 = "." + allPlanets[0][i].color + "." + allPlanets[0][i].tone + "." + allPlanets[0][i].base;
                csal2 = "." + allPlanets[1][i].color + "." + allPlanets[1][i].tone + "." + allPlanets[1][i].base;
            }

            String planetTextDesign;
            String planetTextPersonality;
            String planetID1;
            String planetID2;
                // The "2" IDs keep the second chart apart from the first chart's plain IDs.
                planetID1 = "personality2_" + (i + 1);
                planetID2 = "design2_" + (i + 1);

            int ID1 = activity.getResources().getIdentifier(planetID1, "id", activity.getPackageName());
            int ID2 = activity.getResources().getIdentifier(planetID2, "id", activity.getPackageName());

            TextView textViewDesign = activity.findViewById(ID2);
            TextView textViewPersonality = activity.findViewById(ID1);

            // Same text order as fillPlanets: gate, line, optional color.tone.base, exaltation
            // mark, retrograde mark. setText leaves any listener already on the view in place.
            planetTextDesign = "" + allPlanets[0][i].gate.number + "." + lineBirth + csal1 + gate1Status + birthStatus;
            planetTextPersonality = "" + allPlanets[1][i].gate.number + "." + lineDesign + csal2 + gate2Status + designStatusBirth;
            textViewDesign.setText(planetTextDesign);


            textViewPersonality.setText(planetTextPersonality);


        }
    }

    /**
     * Writes row 0 into design_n and row 1 into personality_n using the saved marker settings, and
     * attaches no listeners, so earlier handlers on those views stay active.
     */
    public static void fillPlanetsWithoutListener(Activity activity, Planets[][] allPlanets) {
        for (int i = 0; i < allPlanets[0].length; i++) {
            int lineBirth = allPlanets[0][i].line;
            int lineDesign = allPlanets[1][i].line;
            final Gate gateRight = allPlanets[0][i].gate;
            final Gate gateLeft = allPlanets[1][i].gate;

            // The three settings are the same ones fillPlanetsForCompare reads, so both charts in
            // a comparison are formatted alike.
            SharedPreferences prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
            boolean retrograde = prefs.getBoolean("retrograde", false);
            boolean exalted = prefs.getBoolean("exalted", false);
            boolean colorTone = prefs.getBoolean("CTB", false);

            String birthStatus = "";
            String designStatusBirth = "";
            String gate1Status = "";
            String gate2Status = "";
            String csal1 = "";
            String csal2 = "";
            if(retrograde){
                if(allPlanets[0][i].retrograde & i != 3){
                    birthStatus = "↺";
                }
                if(allPlanets[1][i].retrograde & i != 3){
                    designStatusBirth = "↺";
                }
            }
            if(exalted){
                if(allPlanets[0][i].gate.linesClass[lineBirth-1].exalted & allPlanets[0][i].gate.linesClass[lineBirth-1].detriment){
                    gate1Status = "⇕";
                }else {
                    if(allPlanets[0][i].gate.linesClass[lineBirth-1].exalted){
                        gate1Status = "⇑";
                    }
                    if(allPlanets[0][i].gate.linesClass[lineBirth-1].detriment){
                        gate1Status = gate1Status + "⇓";
                    }
                }
                if(allPlanets[1][i].gate.linesClass[lineDesign-1].exalted & allPlanets[1][i].gate.linesClass[lineDesign-1].detriment){
                    gate2Status = "⇕";
                }else {
                    if(allPlanets[1][i].gate.linesClass[lineDesign-1].exalted){
                        gate2Status = "⇑";
                    }
                    if(allPlanets[1][i].gate.linesClass[lineDesign-1].detriment){
                        gate2Status = gate2Status + "⇓";
                    }
                }
            }
            if(colorTone){
                csal1 = "." + allPlanets[0][i].color + "." + allPlanets[0][i].tone + "." + allPlanets[0][i].base;
                csal2 = "." + allPlanets[1][i].color + "." + allPlanets[1][i].tone + "." + allPlanets[1][i].base;
            }

            String planetTextDesign;
            String planetTextPersonality;
            String planetID1;
            String planetID2;
                // Plain IDs, so this method and fillPlanets without showColorTone write to the
                // same views.
                planetID1 = "personality_" + (i + 1);
                planetID2 = "design_" + (i + 1);

            int ID1 = activity.getResources().getIdentifier(planetID1, "id", activity.getPackageName());
            int ID2 = activity.getResources().getIdentifier(planetID2, "id", activity.getPackageName());

            TextView textViewDesign = activity.findViewById(ID2);
            TextView textViewPersonality = activity.findViewById(ID1);

            planetTextDesign = "" + allPlanets[0][i].gate.number + "." + lineBirth + csal1 + gate1Status + birthStatus;
            planetTextPersonality = "" + allPlanets[1][i].gate.number + "." + lineDesign + csal2 + gate2Status + designStatusBirth;
            // Row 0's text always goes to the design view and row 1's to the personality view.
            textViewDesign.setText(planetTextDesign);


            textViewPersonality.setText(planetTextPersonality);


        }
    }
}
