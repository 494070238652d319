/*
 * Paints the named paths of vector chart drawings (gate shapes, centers and the two intersection
 * pieces) from computed planet positions, and wires the nine center buttons to an information
 * screen. Most entry points compute a two-row Planets array, row 0 design and row 1 personality,
 * build channels from it, reset the drawing with makeWhite, paint gates with colorGates and then
 * centers with colorCenters, and finally hand the rows to MakeGraph for its planet and channel
 * views. The static fields hold the finder and the rows of the last drawing and are overwritten by
 * each call. Mandala, penta and sleep charts follow the same reset-then-paint order with their own
 * coloring helpers.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.google.android.gms.common.util.ArrayUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

import swisseph.SwissEph;

/**
 * Every member is static, so callers use the class without an instance and share its fields across
 * screens.
 */
public class MakegraphVectorChild {
    /**
     * Finder of the most recent drawing set up by makeGraph, makeGraphTopo, makeGraphSidereal,
     * makeGraphWithChart, makeGraphForListView, makeGraphTransitsReturn, pentaGraph,
     * colorForPenta, showPlanets, showPlanetsPDFOrIncarnation and the three-argument makeGraphNow.
     * colorMandala and pentaGraph paint through it, so it must be assigned before they run;
     * several other methods work on a local finder instead and leave this one untouched.
     */
    static VectorChildFinder vectorChildFinder;
    /**
     * Planet rows of the last computed chart, row 0 design and row 1 personality as getPlanets
     * returns them; replaced by each drawing call.
     */
    static Planets[][] planetsChart1;
    /**
     * Planet rows of the second time (the birth argument) in the two-chart methods; only those
     * methods write it.
     */
    static Planets[][] planetsChart2;
    /**
     * Channels of planetsChart1. In the three-view makeGraph they are built from the design row
     * paired with itself instead.
     */
    static Channel[] channelsChart1;
    /**
     * Channels of planetsChart2, or of the personality row paired with itself in the three-view
     * makeGraph.
     */
    static Channel[] channelsChart2;
    /**
     * Channels of design and personality together, set only by the three-view makeGraph.
     */
    static Channel[] channelsChart3;
    /**
     * Channels of a transit drawing, built with the flag false; written by makeGraphTransits and
     * makeGraphTransitsReturn.
     */
    static Channel[] channelsTransit;

    /**
     * Draws a Chart whose planets and channels are already computed, so no ephemeris work happens
     * here. drawMoon is passed to fillPlanets in the slot where the other entry points pass
     * deleteIcons, and getVariables runs every time instead of being optional.
     */
    public static void makeGraphWithChart(Activity activity, Chart chart, ImageView chartView, ChartViewModel mChartViewModel, boolean drawMoon) {
        // A new finder is bound to chartView on each call, so paths are looked up in a fresh copy
        // of the drawable.
        vectorChildFinder = new VectorChildFinder(activity, R.drawable.chart_hans, chartView);
        // The reset has to come first: colorGates paints a gate directly only while its fill is
        // still white, so leftover colors would be treated as an earlier hit and turned into the
        // mixed color.
        makeWhite(vectorChildFinder);
        int red = ContextCompat.getColor(activity, R.color.red);
        int black = ContextCompat.getColor(activity, R.color.black);
        // Design gates are painted first in red and personality gates second in black; a gate hit
        // by both rows ends in colorGiHead, as traced in colorGates.
        colorGates(chart.design, vectorChildFinder, red, activity);
        colorGates(chart.personality, vectorChildFinder, black, activity);
        // Centers are filled after the gates, and only those touched by at least one channel
        // change color.
        colorCenters(chart.chartChannels, vectorChildFinder);
        // isDesign is true, so a center click builds channels from both design and personality at
        // this Julian day.
        makeCentersClickable(activity, mChartViewModel.isAllowed(), chart.getJulDay(), mChartViewModel, true);
        MakeGraph.fillPlanets(activity, chart.planets, mChartViewModel.isAllowed(), false, drawMoon);
        MakeGraph.getVariables(activity, chart.planets);
        MakeGraph.makeListView(activity, chart.chartChannels, chart.planets, chart.getJulDay(), mChartViewModel.isAllowed());
    }

    /**
     * Computes both planet rows for julDay, stores them and their channels in the shared fields,
     * repaints the chart, makes the centers clickable and lets MakeGraph fill its views. Other
     * entry points such as makeGraphWithTime and makeGraphNow end here.
     */
    public static void makeGraph(Activity activity, double julDay, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel, boolean deleteIcons, boolean getVariables) {
        vectorChildFinder = new VectorChildFinder(activity, R.drawable.chart_hans, chartView);
        planetsChart1 = getPlanets(activity, julDay, mChartViewModel);
        // The flag is true here as in the other natal drawings; the transit drawings pass false.
        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        makeWhite(vectorChildFinder);
        // Colors come from the view's context; both red and black are read once and reused for
        // every gate.
        int red = ContextCompat.getColor(chartView.getContext(), R.color.red);
        int black = ContextCompat.getColor(chartView.getContext(), R.color.black);
        colorGates(planetsChart1[0], vectorChildFinder, red, activity);
        colorGates(planetsChart1[1], vectorChildFinder, black, activity);
        colorCenters(channelsChart1, vectorChildFinder);
        makeCentersClickable(activity, allowed, julDay, mChartViewModel, true);
        MakeGraph.fillPlanets(activity, planetsChart1, allowed, false, deleteIcons);
        // MakeGraph.getVariables is skipped when getVariables is false, so callers redrawing the
        // same chart can avoid recomputing it.
        if (getVariables) MakeGraph.getVariables(activity, planetsChart1);
        MakeGraph.makeListView(activity, channelsChart1, planetsChart1, julDay, allowed);
    }

    /**
     * Same computation and painting as makeGraph, but it stops after the centers: no click
     * handlers are set and no MakeGraph views are filled.
     */
    public static void makeGraphForListView(Activity activity, double julDay, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel) {
        vectorChildFinder = new VectorChildFinder(activity, R.drawable.chart_hans, chartView);
        planetsChart1 = getPlanets(activity, julDay, mChartViewModel);
        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        makeWhite(vectorChildFinder);
        int red = ContextCompat.getColor(chartView.getContext(), R.color.red);
        int black = ContextCompat.getColor(chartView.getContext(), R.color.black);
        colorGates(planetsChart1[0], vectorChildFinder, red, activity);
        colorGates(planetsChart1[1], vectorChildFinder, black, activity);
        colorCenters(channelsChart1, vectorChildFinder);
    }

    /**
     * Builds the moment from separate fields in the given zone ID and draws it. month is
     * zero-based as Calendar expects, so month 0 is January and month 11 is December;
     * TimeZone.getTimeZone falls back to GMT for an ID it does not know.
     */
    public static double makeGraphWithTime(Activity activity, ImageView chartView, int year, int month, int day, int hour, int minute, String zone, boolean allowed, ChartViewModel mChartViewModel, boolean deleteIcons, boolean getVariables) {
        Calendar chosenDate = Calendar.getInstance(TimeZone.getTimeZone(zone));
        // Calendar.set with these five fields leaves seconds and milliseconds at the values of the
        // instant getInstance returned, so they enter the Julian day as well.
        chosenDate.set(year, month, day, hour, minute);
        double julDay = Datum.getJulianDay(chosenDate);
        MakegraphVectorChild.makeGraph(activity, julDay, chartView, allowed, mChartViewModel, deleteIcons, getVariables);
        // The Julian day is returned so the caller can keep the shown time, for example to redraw
        // or step it later.
        return julDay;
    }


    /**
     * Transit drawing that also stores its finder in the shared field: the rows are computed and
     * channelled with the flag false, but only the personality row is painted, in black. The rows
     * are returned so the caller can fill planet views.
     */
    public static Planets[][] makeGraphTransitsReturn(Activity activity, double julDay, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel) {
        // The transit drawable is used here, so path names must match chart_hans_transit;
        // makeWhite skips intersections the drawable does not have.
        vectorChildFinder = new VectorChildFinder(chartView.getContext(), R.drawable.chart_hans_transit, chartView);
        planetsChart1 = getPlanets(activity, julDay, mChartViewModel);
        channelsTransit = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], false);
        makeWhite(vectorChildFinder);
        int black = ContextCompat.getColor(chartView.getContext(), R.color.black);
        colorGates(planetsChart1[1], vectorChildFinder, black, activity);
        colorCenters(channelsTransit, vectorChildFinder);
        // isDesign is false, so a center click builds transit channels from the rows recomputed at
        // this Julian day.
        makeCentersClickable(activity, allowed, julDay, mChartViewModel, false);
        return planetsChart1;
    }

    /**
     * Draws the current instant using the device default time zone, then returns its Julian day.
     */
    public static double makeGraphNow(Activity activity, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel, boolean deleteIcons, boolean getVariables) {
        double julDay = Datum.getJulianDay(Calendar.getInstance());
        MakegraphVectorChild.makeGraph(activity, julDay, chartView, allowed, mChartViewModel, deleteIcons, getVariables);
        return julDay;

    }

    /**
     * Reads the pickers in the chart's own time zone, writes the resulting Julian day into chart
     * and draws the topocentric chart. DatePicker months are zero-based like Calendar and
     * TimePicker.getHour is 0 to 23, so the values pass through unchanged.
     */
    public static double makeGraphTopoWithTime(Activity activity, Chart chart, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel, boolean deleteIcons, boolean getVariables, DatePicker datePicker, TimePicker timePicker) {
        Calendar chosenDate = Calendar.getInstance(TimeZone.getTimeZone(chart.getTimeZone()));
        chosenDate.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute());
        double julDay = Datum.getJulianDay(chosenDate);
        // The Julian day must be stored before drawing because makeGraphTopo reads it back from
        // chart rather than taking it as a parameter.
        chart.setJulDay(julDay);
        MakegraphVectorChild.makeGraphTopo(activity, chart, chartView, allowed, mChartViewModel, deleteIcons, getVariables);
        return chart.getJulDay();
    }

    /**
     * Like makeGraph, but the planet rows come from topocentric positions at the chart's longitude
     * and latitude with altitude 0, and the Julian day is read from chart.
     */
    public static void makeGraphTopo(Activity activity, Chart chart, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel, boolean deleteIcons, boolean getVariables) {
        vectorChildFinder = new VectorChildFinder(activity, R.drawable.chart_hans, chartView);
        // Argument order is Julian day, longitude, latitude, altitude, matching getPlanetsTopo.
        planetsChart1 = getPlanetsTopo(chart.getJulDay(), chart.getLongitude(), chart.getLatitude(), 0, mChartViewModel.getSw(), mChartViewModel.getGates());
        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        makeWhite(vectorChildFinder);
        int red = ContextCompat.getColor(chartView.getContext(), R.color.red);
        int black = ContextCompat.getColor(chartView.getContext(), R.color.black);
        colorGates(planetsChart1[0], vectorChildFinder, red, activity);
        colorGates(planetsChart1[1], vectorChildFinder, black, activity);
        colorCenters(channelsChart1, vectorChildFinder);
        makeCentersClickable(activity, allowed, chart.getJulDay(), mChartViewModel, true);
        MakeGraph.fillPlanets(activity, planetsChart1, allowed, false, deleteIcons);
        if (getVariables) MakeGraph.getVariables(activity, planetsChart1);
        MakeGraph.makeListView(activity, channelsChart1, planetsChart1, chart.getJulDay(), allowed);
    }

    /**
     * Sidereal counterpart of makeGraphTopoWithTime: stores the picked moment in chart and draws
     * it with makeGraphSidereal.
     */
    public static double makeGraphSiderealWithTime(Activity activity, Chart chart, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel, boolean deleteIcons, boolean getVariables, DatePicker datePicker, TimePicker timePicker) {
        Calendar chosenDate = Calendar.getInstance(TimeZone.getTimeZone(chart.getTimeZone()));
        chosenDate.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute());
        double julDay = Datum.getJulianDay(chosenDate);
        chart.setJulDay(julDay);
        MakegraphVectorChild.makeGraphSidereal(activity, chart, chartView, allowed, mChartViewModel, deleteIcons, getVariables);
        return chart.getJulDay();
    }

    /**
     * Like makeGraphTopo, but the rows come from getPlanetsSidereal; the rest of the painting
     * sequence is identical.
     */
    public static void makeGraphSidereal(Activity activity, Chart chart, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel, boolean deleteIcons, boolean getVariables) {
        vectorChildFinder = new VectorChildFinder(activity, R.drawable.chart_hans, chartView);
        planetsChart1 = getPlanetsSidereal(activity, chart.getJulDay(), chart.getLongitude(), chart.getLatitude(), 0, mChartViewModel.getSw(), mChartViewModel.getGates());
        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        makeWhite(vectorChildFinder);
        int red = ContextCompat.getColor(chartView.getContext(), R.color.red);
        int black = ContextCompat.getColor(chartView.getContext(), R.color.black);
        colorGates(planetsChart1[0], vectorChildFinder, red, activity);
        colorGates(planetsChart1[1], vectorChildFinder, black, activity);
        colorCenters(channelsChart1, vectorChildFinder);
        makeCentersClickable(activity, allowed, chart.getJulDay(), mChartViewModel, true);
        MakeGraph.fillPlanets(activity, planetsChart1, allowed, false, deleteIcons);
        if (getVariables) MakeGraph.getVariables(activity, planetsChart1);
        MakeGraph.makeListView(activity, channelsChart1, planetsChart1, chart.getJulDay(), allowed);
    }

    /**
     * Personality row first at jdNow, then the design moment from the Sun's longitude (element 0),
     * then the design row at that moment. For a Sun at 100 degrees the target is (100 + 272) % 360
     * = 12; at 50 degrees it is 322, so the modulo only matters past 88 degrees.
     */
    public static Planets[][] getPlanetsTopo(double jdNow, double lon, double lat, double alt, SwissEph sw, Gate[] gates) {
        Planets[] now = new Planets().getAllPlanetsTopocentric(jdNow, false, lon, lat, alt, sw, gates);
        double designsunlon = now[0].lon;
        double finsunloc = (designsunlon + 272.) % 360.;
        // When sw is null a new SwissEph is created and used for the design time and design
        // positions; the first call receives sw as given.
        SwissEph eph = sw == null ? new SwissEph() : sw;
        double design = Datum.getDesignTime(finsunloc, jdNow, eph);
        Planets[] designP = new Planets().getAllPlanetsTopocentric(design, true, lon, lat, alt, eph, gates);
        // Both rows are replaced by the computed arrays, so their lengths are whatever
        // getAllPlanetsTopocentric returns.
        Planets[][] planetsPlanetsArray = new Planets[2][13];
        planetsPlanetsArray[0] = designP;
        planetsPlanetsArray[1] = now;
        // The rows pass through Line.checkExalted and its result is what the caller gets.
        return new Line().checkExalted(planetsPlanetsArray);
    }

    /**
     * Sidereal version of getPlanetsTopo with the same 272-degree target, using
     * Datum.getDesignTimeSidereal to find the design moment.
     */
    public static Planets[][] getPlanetsSidereal(Context context, double jdNow, double lon, double lat, double alt, SwissEph sw, Gate[] gates) {
        Planets[] now = new Planets().getAllPlanetsSidereal(context, sw, jdNow, false, gates);
        double designsunlon = now[0].lon;
        double finsunloc = (designsunlon + 272.) % 360.;
        SwissEph eph = sw == null ? new SwissEph() : sw;
        double design = Datum.getDesignTimeSidereal(finsunloc, jdNow, eph);
        Planets[] designP = new Planets().getAllPlanetsSidereal(context, eph, design, true, gates);
        Planets[][] planetsPlanetsArray = new Planets[2][13];
        planetsPlanetsArray[0] = designP;
        planetsPlanetsArray[1] = now;
        return new Line().checkExalted(planetsPlanetsArray);
    }

    /**
     * Paints a chart into chartView with only a Context, so no buttons are wired and no MakeGraph
     * views are touched. The finder is local, but planetsChart1 and channelsChart1 are still
     * overwritten.
     */
    public static void minMakeGraph(Context context, double julDay, ImageView chartView, ChartViewModel mChartViewModel) {
        planetsChart1 = getPlanets(context, julDay, mChartViewModel);
        VectorChildFinder vectorChildFinder = new VectorChildFinder(chartView.getContext(), R.drawable.chart_hans, chartView);
        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        makeWhite(vectorChildFinder);
        int red = ContextCompat.getColor(chartView.getContext(), R.color.red);
        int black = ContextCompat.getColor(chartView.getContext(), R.color.black);
        colorGates(planetsChart1[0], vectorChildFinder, red, context);
        colorGates(planetsChart1[1], vectorChildFinder, black, context);
        colorCenters(channelsChart1, vectorChildFinder);
    }

    /**
     * Sets one click listener on each of the nine center buttons, all found in activity, so the
     * current layout must contain every one of these button ids. Each listener captures allowed,
     * julDay and isDesign when it is set, so a redraw at another time must call this again for the
     * clicks to follow.
     */
    public static void makeCentersClickable(Activity activity, boolean allowed, double julDay, ChartViewModel mChartViewModel, boolean isDesign) {
        Button solarPlexus = activity.findViewById(R.id.buttonSolar);
        solarPlexus.setOnClickListener(v -> {
            // Without permission the click opens a dialog from
            // MyDiaLogInterface.createAlertBuyCharts instead of the information screen.
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "solar plexus");
            } else {
                sendInfo(activity, "solar plexus", julDay, mChartViewModel, isDesign);
            }
        });
        Button heart = activity.findViewById(R.id.buttonHeart);
        heart.setOnClickListener(v -> {
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "heart");
            } else {
                sendInfo(activity, "heart", julDay, mChartViewModel, isDesign);
            }
        });
        Button head = activity.findViewById(R.id.buttonHead);
        head.setOnClickListener(v -> {
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "head");
            } else {
                sendInfo(activity, "head", julDay, mChartViewModel, isDesign);

            }
        });
        Button ajna = activity.findViewById(R.id.buttonAjna);
        ajna.setOnClickListener(v -> {
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "ajna");
            } else {
                sendInfo(activity, "ajna", julDay, mChartViewModel, isDesign);
            }
        });
        Button gi = activity.findViewById(R.id.buttonGi);
        gi.setOnClickListener(v -> {
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "gi");
            } else {
                sendInfo(activity, "gi", julDay, mChartViewModel, isDesign);

            }
        });
        Button spleen = activity.findViewById(R.id.buttonSpleen);
        spleen.setOnClickListener(v -> {
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "spleen");
            } else {
                sendInfo(activity, "spleen", julDay, mChartViewModel, isDesign);
            }
        });
        Button sacral = activity.findViewById(R.id.buttonSacral);
        sacral.setOnClickListener(v -> {
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "sacral");
            } else {
                sendInfo(activity, "sacral", julDay, mChartViewModel, isDesign);

            }
        });
        Button root = activity.findViewById(R.id.buttonRoot);
        root.setOnClickListener(v -> {
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "root");
            } else {
                sendInfo(activity, "root", julDay, mChartViewModel, isDesign);
            }
        });
        Button throat = activity.findViewById(R.id.buttonThroat);
        throat.setOnClickListener(v -> {
            if (!allowed) {
                MyDiaLogInterface.createAlertBuyCharts(activity, "centers", "throat");
            } else {
                sendInfo(activity, "throat", julDay, mChartViewModel, isDesign);
            }
        });
    }

    /**
     * Opens InformationCenter for one center. It recomputes centers, planets and channels at click
     * time from julDay, decides whether the named center is defined by any channel, and sends it
     * with the Julian day and the design flag as intent extras.
     */
    private static void sendInfo(Activity activity, String centerName, double julDay, ChartViewModel mChartViewModel, boolean isDesign) {
        Intent list = new Intent(activity, InformationCenter.class);
        Center[] centers = Center.getAllCenters(activity, mChartViewModel.getGates());
        // planetSet is only read in the transit branch; the design branch lets
        // Channel.createGateChannels compute its own.
        Planets[][] planetSet = Planets.getAllPlanets(activity, julDay, mChartViewModel.getSw(), mChartViewModel.getGates());
        Channel[] channels = null;
        Center center = null;
        for (Center center1 : centers) {
            if (center1.centerName.equals(centerName)) {
                // The matched center starts undefined, so a center that no channel touches is sent
                // with defined false.
                center1.defined = false;
                center = center1;
                if (isDesign) {
                    channels = Channel.createGateChannels(activity, mChartViewModel, julDay);
                } else {
                    channels = Channel.createGateChannels(planetSet[0], planetSet[1], false);
                }
                // Each channel ending at this center replaces the sent object with the channel's
                // own Center marked defined, so the last matching channel's object is the one put
                // into the intent.
                for (Channel channel : channels) {
                    if (channel.center1.centerName.equals(centerName)) {
                        channel.center1.defined = true;
                        center = channel.center1;
                    }
                    if (channel.center2.centerName.equals(centerName)) {
                        channel.center2.defined = true;
                        center = channel.center2;
                    }
                }
                list.putExtra("info", "center");
                list.putExtra("show", center.centerName);
                // This putExtra overload needs Center to be Serializable or Parcelable, and the
                // receiver reads it back under the key class.
                list.putExtra("class", center);
                list.putExtra("julDay", julDay);
                list.putExtra("design", isDesign);
                // One activity start per center whose name matches; with the usual unique names
                // that is a single screen.
                activity.startActivity(list);
            }
        }
    }

    /**
     * Fills both end centers of each channel with their own colorOfCenter. Null entries are
     * skipped, so arrays with gaps are accepted, but each center name must exist as a path because
     * the lookup result is used without a check.
     */
    private static void colorCenters(Channel[] channels, VectorChildFinder vectorChildFinder) {
        for (Channel channel : channels) {
            if (channel != null) {
                String center1Name = channel.center1.centerName;
                String center2Name = channel.center2.centerName;
                int center1Color = channel.center1.colorOfCenter;
                int center2Color = channel.center2.colorOfCenter;
                VectorDrawableCompat.VFullPath center1 = vectorChildFinder.findPathByName(center1Name);
                VectorDrawableCompat.VFullPath center2 = vectorChildFinder.findPathByName(center2Name);
                center1.setFillColor(center1Color);
                center2.setFillColor(center2Color);
            }
        }
    }

    /**
     * Shows a single channel from the full list: both gates black and both centers in their
     * colors. The reset only happens when a name matches, so an unknown channelName leaves the
     * drawing as it was.
     */
    public static void makeChannelGraph(Activity activity, String channelName, ImageView chartView, ChartViewModel mChartViewModel) {
        Gate[] gates = mChartViewModel.getGates();
        Channel[] channelSet = new Channel().allChannels(gates);
        VectorChildFinder vectorChildFinder = new VectorChildFinder(activity, R.drawable.chart_hans, chartView);
        String center1Name;
        String center2Name;
        for (Channel channel : channelSet) {
            if (channel.channelName.equals(channelName)) {
                makeWhite(vectorChildFinder);
                int gate1Color = Color.BLACK;
                int gate2Color = Color.BLACK;
                center1Name = channel.center1.centerName;
                center2Name = channel.center2.centerName;
                int center1Color = channel.center1.colorOfCenter;
                int center2Color = channel.center2.colorOfCenter;

                // Gate paths are named by the plain gate number, so gate 34 is the path named 34.
                VectorDrawableCompat.VFullPath gate1 = vectorChildFinder.findPathByName(String.valueOf(channel.gate1.number));
                VectorDrawableCompat.VFullPath gate2 = vectorChildFinder.findPathByName(String.valueOf(channel.gate2.number));
                VectorDrawableCompat.VFullPath center1 = vectorChildFinder.findPathByName(String.valueOf(center1Name));
                VectorDrawableCompat.VFullPath center2 = vectorChildFinder.findPathByName(String.valueOf(center2Name));

                gate1.setFillColor(gate1Color);
                gate2.setFillColor(gate2Color);
                center1.setFillColor(center1Color);
                center2.setFillColor(center2Color);
                // These channel names also fill one or both intersection paths, which must exist
                // in chart_hans because the lookup is wrapped in requireNonNull.
                if (channelName.equals("Charisma") || channelName.equals("Perfected Form") ||
                        channelName.equals("The Brainwave") || channelName.equals("Exploration")) {
                    Objects.requireNonNull(vectorChildFinder.findPathByName("intersection1")).setFillColor(Color.BLACK);
                    Objects.requireNonNull(vectorChildFinder.findPathByName("intersection2")).setFillColor(Color.BLACK);
                }
                if (channelName.equals("Power")) {
                    Objects.requireNonNull(vectorChildFinder.findPathByName("intersection2")).setFillColor(Color.BLACK);
                }
                if (channelName.equals("Awakening")) {
                    Objects.requireNonNull(vectorChildFinder.findPathByName("intersection1")).setFillColor(Color.BLACK);
                }
            }
        }

    }

    /**
     * Chart mode of the reset: gate fills turn white.
     */
    public static void makeWhite(VectorChildFinder vectorChildFinder){
        makeWhite(vectorChildFinder,false);
    }
    /**
     * Resets the drawing to its empty state. The intersection paths are optional and only reset
     * when found; each center path is required and gets a black outline and white fill. In mandala
     * mode the gate strokes turn white instead of their fills, because colorGate tests the stroke
     * color to tell an unpainted gate.
     */
    public static void makeWhite(VectorChildFinder vectorChildFinder,boolean isMandala) {
        VectorDrawableCompat.VFullPath VCHintersection1 = vectorChildFinder.findPathByName("intersection1");
        if (VCHintersection1 != null) VCHintersection1.setFillColor(Color.WHITE);
        VectorDrawableCompat.VFullPath VCHintersection2 = vectorChildFinder.findPathByName("intersection2");
        if (VCHintersection2 != null) VCHintersection2.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHhead = vectorChildFinder.findPathByName("head");
        VCHhead.setStrokeColor(Color.BLACK);
        VCHhead.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHAjna = vectorChildFinder.findPathByName("ajna");
        VCHAjna.setStrokeColor(Color.BLACK);
        VCHAjna.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHthroat = vectorChildFinder.findPathByName("throat");
        VCHthroat.setStrokeColor(Color.BLACK);
        VCHthroat.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHG = vectorChildFinder.findPathByName("gi");
        VCHG.setStrokeColor(Color.BLACK);
        VCHG.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHSpleen = vectorChildFinder.findPathByName("spleen");
        VCHSpleen.setStrokeColor(Color.BLACK);
        VCHSpleen.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHSolar = vectorChildFinder.findPathByName("solar plexus");
        VCHSolar.setStrokeColor(Color.BLACK);
        VCHSolar.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHSacral = vectorChildFinder.findPathByName("sacral");
        VCHSacral.setStrokeColor(Color.BLACK);
        VCHSacral.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHRoot = vectorChildFinder.findPathByName("root");
        VCHRoot.setStrokeColor(Color.BLACK);
        VCHRoot.setFillColor(Color.WHITE);

        VectorDrawableCompat.VFullPath VCHHeart = vectorChildFinder.findPathByName("heart");
        VCHHeart.setFillColor(Color.WHITE);
        VCHHeart.setStrokeColor(Color.BLACK);

        // Runs for gates 1 to 64 inclusive, looking up the paths named 1 through 64; each must
        // exist.
        for (int i = 1; i < 65; i++) {
            VectorDrawableCompat.VFullPath VCHbutton = vectorChildFinder.findPathByName(String.valueOf(i));
            vectorChildFinder.findPathByName("g" + i);
            if (!isMandala){
                VCHbutton.setFillColor(Color.WHITE);
            } else VCHbutton.setStrokeColor(Color.WHITE);
        }

    }


    /**
     * Composite of two moments in three views: farGraph shows the chart at jdNow, closeGraph the
     * chart at birth and compGraph both together. The returned Attraction also supplies the
     * together channels painted on the composite.
     */
    public static Attraction makeGraph(Context context, double jdNow, double birth, ImageView farGraph, ImageView compGraph, ImageView closeGraph, boolean distinct, ChartViewModel mChartViewModel) {
        planetsChart1 = getPlanets(context, jdNow, mChartViewModel);
        planetsChart2 = getPlanets(context, birth, mChartViewModel);

        VectorChildFinder vectorChildFinder = new VectorChildFinder(context, R.drawable.chart_hans, farGraph);
        // The composite view uses chart_hans_composite; the other two use the normal chart
        // drawing.
        VectorChildFinder vectorChildFinderEss = new VectorChildFinder(context, R.drawable.chart_hans_composite, compGraph);
        VectorChildFinder vectorChildFinderClose = new VectorChildFinder(context, R.drawable.chart_hans, closeGraph);

        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        // distinct decides whether the second chart's channels come from two rows like the first
        // chart's or are built as for a transit.
        channelsChart2 = Channel.createGateChannels(planetsChart2[0], planetsChart2[1], distinct);

        int red = ContextCompat.getColor(context, R.color.red);
        int black = ContextCompat.getColor(context, R.color.black);

        colorGates(planetsChart1[0], vectorChildFinder, red, context);
        colorGates(planetsChart1[1], vectorChildFinder, black, context);
        // The close view shows the second chart's design row only when distinct; otherwise just
        // its personality row in black.
        if (distinct)
            colorGates(planetsChart2[0], vectorChildFinderClose, red, context);
        colorGates(planetsChart2[1], vectorChildFinderClose, black, context);

        colorCenters(channelsChart1, vectorChildFinder);
        colorCenters(channelsChart2, vectorChildFinderClose);


        Attraction com;
        // With distinct both two-row arrays are compared; otherwise the first chart's rows are
        // flattened with getPlanetsInOneArray and compared with personality positions computed at
        // birth.
        if (distinct) {
            com = Attraction.getAttraction(planetsChart1, planetsChart2);
        } else
            com = Attraction.getAttraction(Attraction.getPlanetsInOneArray(planetsChart1), Planets.getAllPlanets(context, mChartViewModel.getSw(), birth, false, mChartViewModel.getGates()));

        // On the composite both rows of the first chart are red and the second chart black, so a
        // gate shared by both moments ends in colorGiHead while a gate of only one keeps its
        // color.
        colorGates(planetsChart1[0], vectorChildFinderEss, red, context);
        colorGates(planetsChart1[1], vectorChildFinderEss, red, context);
        if (distinct)
            colorGates(planetsChart2[0], vectorChildFinderEss, black, context);
        colorGates(planetsChart2[1], vectorChildFinderEss, black, context);

        colorCenters(channelsChart1, vectorChildFinderEss);
        colorCenters(channelsChart2, vectorChildFinderEss);

        // The together channels come from Attraction, so centers only connected across the two
        // charts are filled as well.
        colorCenters(com.together, vectorChildFinderEss);
        return com;
    }

    /**
     * Same three-view composite as makeGraph with two times, but the composite uses
     * transit_chart_both and the close view chart_hans_transit, so path names must match those
     * drawings.
     */
    public static Attraction makeGraphTransitOverlay(Context context, double jdNow, double birth, ImageView farGraph, ImageView compGraph, ImageView closeGraph, boolean distinct, ChartViewModel mChartViewModel) {
        planetsChart1 = getPlanets(context, jdNow, mChartViewModel);
        planetsChart2 = getPlanets(context, birth, mChartViewModel);

        VectorChildFinder vectorChildFinder = new VectorChildFinder(context, R.drawable.chart_hans, farGraph);
        VectorChildFinder vectorChildFinderEss = new VectorChildFinder(context, R.drawable.transit_chart_both, compGraph);
        VectorChildFinder vectorChildFinderClose = new VectorChildFinder(context, R.drawable.chart_hans_transit, closeGraph);

        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        channelsChart2 = Channel.createGateChannels(planetsChart2[0], planetsChart2[1], distinct);

        int red = ContextCompat.getColor(context, R.color.red);
        int black = ContextCompat.getColor(context, R.color.black);

        colorGates(planetsChart1[0], vectorChildFinder, red, context);
        colorGates(planetsChart1[1], vectorChildFinder, black, context);
        if (distinct)
            colorGates(planetsChart2[0], vectorChildFinderClose, red, context);
        colorGates(planetsChart2[1], vectorChildFinderClose, black, context);

        colorCenters(channelsChart1, vectorChildFinder);
        colorCenters(channelsChart2, vectorChildFinderClose);


        Attraction com;
        if (distinct) {
            com = Attraction.getAttraction(planetsChart1, planetsChart2);
        } else
            com = Attraction.getAttraction(Attraction.getPlanetsInOneArray(planetsChart1), Planets.getAllPlanets(context, mChartViewModel.getSw(), birth, false, mChartViewModel.getGates()));

        colorGates(planetsChart1[0], vectorChildFinderEss, red, context);
        colorGates(planetsChart1[1], vectorChildFinderEss, red, context);
        if (distinct)
            colorGates(planetsChart2[0], vectorChildFinderEss, black, context);
        colorGates(planetsChart2[1], vectorChildFinderEss, black, context);

        colorCenters(channelsChart1, vectorChildFinderEss);
        colorCenters(channelsChart2, vectorChildFinderEss);

        colorCenters(com.together, vectorChildFinderEss);
        return com;
    }

    /**
     * Splits one chart into three views: farGraph shows only the design row in red, closeGraph
     * only the personality row in black, and midGraph both. The returned Attraction compares the
     * two rows of the same chart.
     */
    public static Attraction makeGraph(Context context, Chart chart, ImageView farGraph, ImageView midGraph, ImageView closeGraph, ChartViewModel mChartViewModel) {
        planetsChart1 = getPlanets(context, chart.getJulDay(), mChartViewModel);
        // Each row is paired with itself, so these channels only contain gate pairs completed
        // within that single row.
        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[0], false);
        channelsChart2 = Channel.createGateChannels(planetsChart1[1], planetsChart1[1], false);
        // Channels across both rows, used only for the middle view.
        channelsChart3 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);

        VectorChildFinder vectorChildFinder = new VectorChildFinder(context, R.drawable.chart_hans, farGraph);
        VectorChildFinder vectorChildFinderEss = new VectorChildFinder(context, R.drawable.chart_hans, midGraph);
        VectorChildFinder vectorChildFinderClose = new VectorChildFinder(context, R.drawable.chart_hans, closeGraph);

        makeWhite(vectorChildFinder);
        makeWhite(vectorChildFinderEss);
        makeWhite(vectorChildFinderClose);

        int red = ContextCompat.getColor(farGraph.getContext(), R.color.red);
        int black = ContextCompat.getColor(farGraph.getContext(), R.color.black);

        colorGates(planetsChart1[0], vectorChildFinder, red, context);
        colorGates(planetsChart1[1], vectorChildFinderClose, black, context);
        colorGates(planetsChart1[0], vectorChildFinderEss, red, context);
        colorGates(planetsChart1[1], vectorChildFinderEss, black, context);

        colorCenters(channelsChart3, vectorChildFinderEss);
        colorCenters(channelsChart1, vectorChildFinder);
        colorCenters(channelsChart2, vectorChildFinderClose);


        return Attraction.getAttraction(planetsChart1[0], planetsChart1[1]);
    }


    /**
     * Shows the current instant as a transit: the pickers are set from the same Calendar that
     * gives the Julian day, so the shown date and the drawing agree, then the transit rows are
     * passed to MakeGraph.
     */
    public static double makeGraphNowForTransits(Activity activity, ImageView chartView, DatePicker datePicker, TimePicker timePicker, boolean allowed, ChartViewModel mChartViewModel, boolean deleteIcons) {
        Calendar chosenDate = Calendar.getInstance();
        double julDay = Datum.getJulianDay(chosenDate);
        datePicker.updateDate(chosenDate.get(Calendar.YEAR), chosenDate.get(Calendar.MONTH), chosenDate.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(chosenDate.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(chosenDate.get(Calendar.MINUTE));
        // This local array shadows the static field, but makeGraphTransits stores the same rows in
        // planetsChart1 too.
        Planets[][] planetsChart1 = makeGraphTransits(activity, julDay, chartView, allowed, mChartViewModel);
        MakeGraph.fillPlanetsForTransits(activity, planetsChart1, allowed, deleteIcons, mChartViewModel.getGates());
        return julDay;
    }

    /**
     * Transit drawing for a moment given as separate fields in a time zone ID; month is zero-based
     * as in makeGraphWithTime.
     */
    public static double makeGraphWithTimeForTransits(Activity activity, ImageView chartView, int year, int month, int day, int hour, int minute, String zone, boolean allowed,ChartViewModel mChartViewModel,boolean deleteIcons) {
        Calendar chosenDate = Calendar.getInstance(TimeZone.getTimeZone(zone));
        chosenDate.set(year, month, day, hour, minute);
        double JD = Datum.getJulianDay(chosenDate);
        Planets[][] planetsChart1 = makeGraphTransits(activity, JD, chartView, allowed, mChartViewModel);
        MakeGraph.fillPlanetsForTransits(activity, planetsChart1, allowed, deleteIcons, mChartViewModel.getGates());
        return JD;
    }

    /**
     * Two-view form of the transit overlay: closeGraph shows the birth chart and compGraph both
     * moments, with no separate view for jdNow. Both drawings are reset before painting.
     */
    public static Attraction makeGraphForTransitOverlay(Context context, double jdNow, double birth, ImageView compGraph, ImageView closeGraph, boolean distinct, ChartViewModel mChartViewModel) {
        planetsChart1 = getPlanets(context, jdNow, mChartViewModel);
        planetsChart2 = getPlanets(context, birth, mChartViewModel);

        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        channelsChart2 = Channel.createGateChannels(planetsChart2[0], planetsChart2[1], distinct);

        VectorChildFinder vectorChildFinderEss = new VectorChildFinder(context, R.drawable.chart_hans, compGraph);
        VectorChildFinder vectorChildFinderClose = new VectorChildFinder(context, R.drawable.chart_hans, closeGraph);

        makeWhite(vectorChildFinderEss);
        makeWhite(vectorChildFinderClose);

        int red = ContextCompat.getColor(compGraph.getContext(), R.color.red);
        int black = ContextCompat.getColor(compGraph.getContext(), R.color.black);

        // The close view is finished before the Attraction is computed; the composite is painted
        // after it.
        if (distinct)
            colorGates(planetsChart2[0], vectorChildFinderClose, red, context);
        colorGates(planetsChart2[1], vectorChildFinderClose, black, context);

        colorCenters(channelsChart2, vectorChildFinderClose);


        Attraction com;
        if (distinct) {
            com = Attraction.getAttraction(planetsChart1, planetsChart2);
        } else {
            // Non-distinct case: the flattened rows at jdNow are compared with personality
            // positions at birth.
            com = Attraction.getAttraction(Attraction.getPlanetsInOneArray(planetsChart1), new Planets().getAllPlanets(context, mChartViewModel.getSw(), birth, false, mChartViewModel.getGates()));
        }

        colorGates(planetsChart1[0], vectorChildFinderEss, red, context);
        colorGates(planetsChart1[1], vectorChildFinderEss, red, context);
        if (distinct)
            colorGates(planetsChart2[0], vectorChildFinderEss, black, context);
        colorGates(planetsChart2[1], vectorChildFinderEss, black, context);

        colorCenters(channelsChart1, vectorChildFinderEss);
        colorCenters(channelsChart2, vectorChildFinderEss);

        colorCenters(com.together, vectorChildFinderEss);
        return com;
    }


    /**
     * Marks which charts sit in each of the twelve penta gates. colorForPenta resets the drawing
     * first and assigns the shared finder to R.drawable.penta, so the fills below land on that
     * drawable, not the one created on the line after this.
     */
    public static void pentaGraph(Activity activity, PentaCalc penta, ImageView chart) {
        VectorChildFinder pentaGraph = new VectorChildFinder(activity, R.drawable.ic_penta_objecttopath_, chart);
        vectorChildFinder = pentaGraph;
        colorForPenta(activity, chart);
        if (penta.chartsInGate1.size() != 0) {
            for (int i = 0; i < penta.chartsInGate1.size(); i++) {
                // List values are zero-based chart indices; the path suffix and color index are
                // one-based. A value of 2 gives chartNumber 3, the path 13_3 for gate 13, and
                // colorGiHead.
                int chartNumber = penta.chartsInGate1.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("1_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                // Each fill is followed by invalidate so the ImageView redraws the changed
                // drawable.
                chart.invalidate();
            }
        }
        if (penta.chartsInGate2.size() != 0) {
            for (int i = 0; i < penta.chartsInGate2.size(); i++) {
                int chartNumber = penta.chartsInGate2.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("2_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }

        if (penta.chartsInGate5.size() != 0) {
            for (int i = 0; i < penta.chartsInGate5.size(); i++) {
                int chartNumber = penta.chartsInGate5.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("5_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }

        if (penta.chartsInGate7.size() != 0) {
            for (int i = 0; i < penta.chartsInGate7.size(); i++) {
                int chartNumber = penta.chartsInGate7.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("7_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }

        if (penta.chartsInGate8.size() != 0) {
            for (int i = 0; i < penta.chartsInGate8.size(); i++) {
                int chartNumber = penta.chartsInGate8.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("8_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }

        if (penta.chartsInGate13.size() != 0) {
            for (int i = 0; i < penta.chartsInGate13.size(); i++) {
                int chartNumber = penta.chartsInGate13.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("13" + "_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }
        if (penta.chartsInGate14.size() != 0) {
            for (int i = 0; i < penta.chartsInGate14.size(); i++) {
                int chartNumber = penta.chartsInGate14.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("14" + "_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }
        if (penta.chartsInGate15.size() != 0) {
            for (int i = 0; i < penta.chartsInGate15.size(); i++) {
                int chartNumber = penta.chartsInGate15.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("15" + "_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }
        if (penta.chartsInGate29.size() != 0) {
            for (int i = 0; i < penta.chartsInGate29.size(); i++) {
                int chartNumber = penta.chartsInGate29.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("29" + "_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }
        if (penta.chartsInGate31.size() != 0) {
            for (int i = 0; i < penta.chartsInGate31.size(); i++) {
                int chartNumber = penta.chartsInGate31.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("31" + "_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }
        if (penta.chartsInGate33.size() != 0) {
            for (int i = 0; i < penta.chartsInGate33.size(); i++) {
                int chartNumber = penta.chartsInGate33.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("33" + "_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }
        if (penta.chartsInGate46.size() != 0) {
            for (int i = 0; i < penta.chartsInGate46.size(); i++) {
                int chartNumber = penta.chartsInGate46.get(i) + 1;
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName("46" + "_" + chartNumber);
                SHC.setFillColor(getColorForPenta(activity, chartNumber));
                chart.invalidate();
            }
        }
    }

    /**
     * Maps chart numbers 1 to 5 to colors: black, innerMotors, colorGiHead, colorAjna and blue.
     * Any other number returns 0, which as an Android color int is fully transparent.
     */
    private static int getColorForPenta(Activity activity, int i) {
        int color = 0;
        switch (i) {
            case 1:
                color = activity.getColor(R.color.black);
                break;
            case 2:
                color = activity.getColor(R.color.innerMotors);
                break;
            case 3:
                color = activity.getColor(R.color.colorGiHead);
                break;
            case 4:
                color = activity.getColor(R.color.colorAjna);
                break;
            case 5:
                color = activity.getColor(R.color.blue);
                break;
        }
        return color;
    }

    /**
     * Resets all 60 penta slots, five per gate for the twelve gate numbers, to a white fill with a
     * black outline; paths are named gate_slot, such as 46_5.
     */
    public static void colorForPenta(Activity activity, ImageView chart) {
        VectorChildFinder pentaGraph = new VectorChildFinder(activity, R.drawable.penta, chart);
        vectorChildFinder = pentaGraph;
        // Gate numbers whose penta paths exist; pentaGraph must use the same numbers.
        int[] charts = {1, 2, 5, 7, 8, 13, 14, 15, 29, 31, 33, 46};
        for (int gateNumber : charts) {
            for (int i = 1; i < 6; i++) {
                VectorDrawableCompat.VFullPath SHC = vectorChildFinder.findPathByName(gateNumber + "_" + i);
                SHC.setStrokeColor(Color.BLACK);
                SHC.setFillColor(Color.WHITE);
            }
        }

    }


    /**
     * Draws the transit chart: gates, centers and channels.
     *
     * @param activity    the activity
     * @param jdNow       the time for the graph
     * @param chartView   where to draw the graph
     * @param allowed     whether the center details may be opened
     * @param mChartViewModel the chart view model
     * @return the design and personality planets
     */

    public static Planets[][] makeGraphTransits(Activity activity, double jdNow, ImageView chartView, boolean allowed, ChartViewModel mChartViewModel) {

        // The design row is computed so the returned rows stay complete, but only the personality
        // row is painted below.
        planetsChart1 = getPlanets(activity, jdNow, mChartViewModel);
        // The flag is false for the transit, unlike the natal drawings.
        channelsTransit = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], false);

        // A local finder on the transit drawing, so the shared vectorChildFinder keeps its
        // previous drawing.
        VectorChildFinder vectorChildFinderTransits = new VectorChildFinder(activity, R.drawable.chart_hans_transit, chartView);
        makeWhite(vectorChildFinderTransits);

        int black = ContextCompat.getColor(chartView.getContext(), R.color.black);


        colorGates(planetsChart1[1], vectorChildFinderTransits, black, activity);


        colorCenters(channelsTransit, vectorChildFinderTransits);
        // isDesign is false, so center clicks build channels from the transit rows.
        makeCentersClickable(activity, allowed, jdNow,mChartViewModel, false);

        return planetsChart1;
    }

    /**
     * Calculates Planets for Design and Personality according to Gate Settings.
     *
     * @param context the Context
     * @param jdNow   the time for the graph
     * @param mChartViewModel  the chart view model
     * @return the design planets at index 0 and the personality planets at index 1
     */


    public static Planets[][] getPlanets(Context context, double jdNow, ChartViewModel mChartViewModel) {

        // The personality row at jdNow comes first because its element 0 longitude defines the
        // design moment. A longitude of 359 gives (359 + 272) % 360 = 271.
        Planets[] now = new Planets().getAllPlanets(context, mChartViewModel.getSw(), jdNow, false, mChartViewModel.getGates());
        double designsunlon = now[0].lon;
        double finsunloc = (designsunlon + 272.) % 360.;
        // The model's SwissEph is passed on unchanged, unlike getPlanetsTopo, which substitutes a
        // new one for null.
        double design = Datum.getDesignTime(finsunloc, jdNow, mChartViewModel.getSw());
        Planets[] designP = new Planets().getAllPlanets(context, mChartViewModel.getSw(), design, true, mChartViewModel.getGates());
        Planets[][] planetsPlanetsArray = new Planets[2][13];
        planetsPlanetsArray[0] = designP;
        planetsPlanetsArray[1] = now;
        return new Line().checkExalted(planetsPlanetsArray);
    }

    /**
     * Same two-row scheme as getPlanets, but the design moment comes from moonlon (element 2 of
     * the personality row) shifted by 272 degrees, passed to Datum.getSleepDesignTime.
     */
    public static Planets[][] getMoonPlanets(Context context, double jdNow, SwissEph sw, Gate[] gates) {
        Planets[] now = new Planets().getAllPlanets(context, sw, jdNow, false, gates);
        double moonlon = now[2].lon;
        double finmoonlon = (moonlon + 272.) % 360.;

        double design = Datum.getSleepDesignTime(finmoonlon, jdNow, sw);

        Planets[] designP = new Planets().getAllPlanets(context, sw, design, true, gates);
        Planets[][] planetsPlanetsArray = new Planets[2][13];
        planetsPlanetsArray[0] = designP;
        planetsPlanetsArray[1] = now;
        return new Line().checkExalted(planetsPlanetsArray);
    }

    /**
     * Only one row at jd; transit sleep charts have no design row.
     */
    public static Planets[] getMoonPlanetsTransits(Context context, double jd, SwissEph sw, Gate[] gates) {

        return new Planets().getAllPlanets(context, sw, jd, false, gates);
    }

    /**
     * Builds the sleep chart from the sleep-gate planets of both rows, fills centers by their
     * channels, then paints the gates red for design and black for personality. The channels are
     * returned for the caller.
     */
    public static Channel[] makeSleepGraph(SleepActivity activity, SwissEph sw, double jdNow, ImageView chartView, Gate[] gates,boolean deleteIcons) {
        Planets[][] planetsSleep = getMoonPlanets(activity, jdNow, sw, gates);

        VectorChildFinder vectorChildFinderSleep = new VectorChildFinder(activity, R.drawable.ic_chart_sleep, chartView);
        // With deleteIcons the ic_chart_sleep90 drawing replaces the one just created, and only
        // the replacement is painted.
        if (deleteIcons)vectorChildFinderSleep = new VectorChildFinder(activity, R.drawable.ic_chart_sleep90, chartView);

        // Only planets in the fifteen sleep gates take part in the channels.
        Planets[] allSleepGates = getAllSleepGates(planetsSleep);

        Channel[] channels = Channel.createChannels(allSleepGates);


        // Centers are filled before the gates here; the gate painting does not touch center paths,
        // so the order has no effect on them.
        colorCenters(channels, vectorChildFinderSleep);

        colorGatesForSleepChart(activity, planetsSleep[0], true, vectorChildFinderSleep);
        colorGatesForSleepChart(activity, planetsSleep[1], false, vectorChildFinderSleep);
        MakeGraph.fillPlanets(activity, planetsSleep, true, true,false);
        return channels;
    }

    /**
     * Sleep chart with a transit layered on: transit planets at jdTransit in a sleep gate add to
     * the channels and are painted purple after the chart's own gates.
     */
    public static Channel[] makeSleepGraphWithTransits(SleepActivity activity, SwissEph sw, double jdNow, double jdTransit, ImageView chartView, Gate[] gates, boolean deleteIcons) {
        Planets[][] planetsSleep = getMoonPlanets(activity, jdNow, sw, gates);
        Planets[] planetsSleepTransits = getMoonPlanetsTransits(activity, jdTransit, sw, gates);

        VectorChildFinder vectorChildFinderSleep = new VectorChildFinder(activity, R.drawable.ic_chart_sleep, chartView);
        if (deleteIcons)vectorChildFinderSleep = new VectorChildFinder(activity, R.drawable.ic_chart_sleep90, chartView);

        Planets[] allSleepGates = getAllSleepGatesTransits(planetsSleep, planetsSleepTransits);

        Channel[] channels = Channel.createChannels(allSleepGates);


        colorCenters(channels, vectorChildFinderSleep);

        colorGatesForSleepChart(activity, planetsSleep[0], true, vectorChildFinderSleep);
        colorGatesForSleepChart(activity, planetsSleep[1], false, vectorChildFinderSleep);
        // Painted last, so a sleep gate already red or black from the chart turns colorGiHead,
        // while one only the transit reaches turns purple.
        colorGatesForSleepChartTransit(activity, planetsSleepTransits, vectorChildFinderSleep);
        MakeGraph.fillPlanetsSleepTransit(activity, planetsSleep,planetsSleepTransits);
        return channels;
    }

    /**
     * Collects the planets of both rows that sit in one of the fifteen sleep gates. For each index
     * the design planet is added before the personality planet, and two planets in the same gate
     * are both kept. The personality row must be at least as long as the design row, since it is
     * read at the same index.
     */
    private static Planets[] getAllSleepGates(Planets[][] planetsSleep) {
        //Array of all sleep gates
        int[] sleepGates = {1, 5, 8, 12, 15, 19, 20, 27, 28, 38, 42, 50, 53, 57, 62};

        ArrayList<Planets> allSleepGates = new ArrayList<>();

        for (int i = 0; i < planetsSleep[0].length; i++) {
            int design = planetsSleep[0][i].gate.number;
            int personality = planetsSleep[1][i].gate.number;

            if (ArrayUtils.contains(sleepGates, design)) {
                allSleepGates.add(planetsSleep[0][i]);
            }
            if (ArrayUtils.contains(sleepGates, personality)) {
                allSleepGates.add(planetsSleep[1][i]);
            }
        }

        // The list is copied into an exactly sized array, so an input with no sleep gate gives an
        // empty array.
        Planets[] allSleepGatesArray = new Planets[allSleepGates.size()];

        for (int j = 0; j < allSleepGates.size(); j++) {
            allSleepGatesArray[j] = allSleepGates.get(j);
        }
        return allSleepGatesArray;
    }

    /**
     * Sleep-gate planets of the chart followed by those of the transit, in that order, for channel
     * building.
     */
    private static Planets[] getAllSleepGatesTransits(Planets[][] planetsSleep, Planets[] planetsSleepTransits) {
        Planets[] planetsSleepGates = getAllSleepGates(planetsSleep);
        //Array of all sleep gates
        int[] sleepGates = {1, 5, 8, 12, 15, 19, 20, 27, 28, 38, 42, 50, 53, 57, 62};

        ArrayList<Planets> allSleepGatesTransits = new ArrayList<>();

        for (Planets planetsSleepTransit : planetsSleepTransits) {
            int number = planetsSleepTransit.gate.number;
            if (ArrayUtils.contains(sleepGates, number)) {
                allSleepGatesTransits.add(planetsSleepTransit);
            }
        }

        // Length is the chart's sleep-gate count plus the transit's; for 4 and 3 the result holds
        // 7 entries with the transit ones at indices 4 to 6.
        Planets[] allSleepGatesArray = new Planets[planetsSleepGates.length + allSleepGatesTransits.size()];

        System.arraycopy(planetsSleepGates, 0, allSleepGatesArray, 0, planetsSleepGates.length);

        for (int j = 0; j < allSleepGatesTransits.size(); j++) {
            allSleepGatesArray[planetsSleepGates.length + j] = allSleepGatesTransits.get(j);
        }
        return allSleepGatesArray;
    }


    /**
     * Paints only the fifteen sleep gates with gateColor, using the same rule as colorGates: a
     * white gate takes gateColor, a gate holding any other color becomes colorGiHead. Gate 20 also
     * drives intersection1 and gate 57 intersection2, and both intersection paths must exist here
     * because they are used without a null check.
     */
    private static void colorGatesForSleepChart(SleepActivity activity, Planets[] planetsChart, int gateColor, VectorChildFinder vectorChildFinder) {
        int black = ContextCompat.getColor(activity, R.color.colorGiHead);

        for (Planets gate : planetsChart) {
            int number = gate.gate.number;

            int[] sleepGates = {1, 5, 8, 12, 15, 19, 20, 27, 28, 38, 42, 50, 53, 57, 62};

            // The sleep gate numbers are all distinct, so at most one entry matches a planet's
            // gate.
            for (int i = 0; i < sleepGates.length; i++) {
                if (sleepGates[i] == number) {
                    VectorDrawableCompat.VFullPath VCHButton = vectorChildFinder.findPathByName(String.valueOf(number));
                    if (VCHButton.getFillColor() == Color.WHITE) {
                        VCHButton.setFillColor(gateColor);
                    }
                    if (VCHButton.getFillColor() != gateColor) {
                        VCHButton.setFillColor(black);
                    }
                    if (number == 20) {
                        VectorDrawableCompat.VFullPath VCHI1 = vectorChildFinder.findPathByName("intersection1");
                        if (VCHI1.getFillColor() == Color.WHITE) {
                            VCHI1.setFillColor(gateColor);
                        }
                        if (VCHButton.getFillColor() != gateColor) {
                            VCHI1.setFillColor(black);
                        }
                    }
                    if (number == 57) {
                        VectorDrawableCompat.VFullPath VCHI2 = vectorChildFinder.findPathByName("intersection2");
                        VectorDrawableCompat.VFullPath VCHG = vectorChildFinder.findPathByName(String.valueOf(number));
                        if (VCHI2.getFillColor() == Color.WHITE) {
                            VCHI2.setFillColor(gateColor);
                        }
                        if (VCHG.getFillColor() != gateColor) {
                            VCHI2.setFillColor(black);
                        }
                    }
                }
            }
        }
    }


    /**
     * Colors the sleep gates of planetsChart, red for the design, black otherwise.
     *
     * @param activity     the activity
     * @param planetsChart the Planets to be colored
     * @param design       is this the design? (color then red else black)
     * @param vectorChildFinder the inflated Vector Child
     */

    private static void colorGatesForSleepChart(SleepActivity activity, Planets[] planetsChart, Boolean design, VectorChildFinder vectorChildFinder) {
        // Picks red for the design row and black otherwise, then delegates; the literal true or
        // false from the callers selects this overload through boxing, and a null Boolean would
        // throw when unboxed.
        int colorPlanet = 0;

        if (design) {
            colorPlanet = ContextCompat.getColor(activity, R.color.red);

        } else {
            colorPlanet = ContextCompat.getColor(activity, R.color.black);

        }
        // colorPlanet is an int, so this call resolves to the int overload, not back to this
        // method.
        colorGatesForSleepChart(activity, planetsChart, colorPlanet, vectorChildFinder);
    }

    /**
     * Transit gates use purple with the same mixing rule.
     */
    private static void colorGatesForSleepChartTransit(SleepActivity activity, Planets[] planetsChart, VectorChildFinder vectorChildFinder) {
        int colorPlanet = ContextCompat.getColor(activity, R.color.purple);

        colorGatesForSleepChart(activity, planetsChart, colorPlanet, vectorChildFinder);
    }


    /**
     * Colors the Chart according to the Gates in planetsChart.
     * Gates already colored in another color get colorGiHead.
     * Colors also the Intersections: 10, 34, 57, 20
     *
     * @param planetsChart the Planets to be colored
     * @param vectorChildFinder the inflated Vector Child
     * @param design       the color for these gates
     * @param context      the context
     */

    private static void colorGates(Planets[] planetsChart, VectorChildFinder vectorChildFinder, int design, Context context) {
        // The local named black holds colorGiHead, the color for gates reached by more than one
        // color.
        int black = ContextCompat.getColor(context, R.color.colorGiHead);

        for (Planets gate : planetsChart) {
            int number = gate.gate.number;
            // Gate paths are looked up by number and used without a check, so every gate of a
            // planet must exist in the drawing.
            VectorDrawableCompat.VFullPath VCHButton = vectorChildFinder.findPathByName(String.valueOf(number));
            // Worked example: gate 10 is white, the design row paints it red; the personality row
            // then finds red, which is not white, and since red differs from black it becomes
            // colorGiHead. A second planet of the same row in the same gate leaves it unchanged.
            if (VCHButton.getFillColor() == Color.WHITE) {
                VCHButton.setFillColor(design);
            }
            if (VCHButton.getFillColor() != design) {
                VCHButton.setFillColor(black);
            }

            // Gates 10 and 20 share intersection1; it follows the gate's color, turning
            // colorGiHead once the gate is mixed. Drawings without the path skip this.
            if (number == 10 || number == 20) {
                VectorDrawableCompat.VFullPath VCHI1 = vectorChildFinder.findPathByName("intersection1");
                if (VCHI1 != null) {
                    if (VCHI1.getFillColor() == Color.WHITE) {
                        VCHI1.setFillColor(design);
                    }
                    if (VCHButton.getFillColor() != design) {
                        VCHI1.setFillColor(black);
                    }
                }


            }
            // Gates 34 and 57 share intersection2 with the same rule; VCHG is the same path as
            // VCHButton.
            if (number == 34 || number == 57) {
                VectorDrawableCompat.VFullPath VCHI2 = vectorChildFinder.findPathByName("intersection2");
                VectorDrawableCompat.VFullPath VCHG = vectorChildFinder.findPathByName(String.valueOf(number));
                if (VCHI2 != null) {
                    if (VCHI2.getFillColor() == Color.WHITE) {
                        VCHI2.setFillColor(design);
                    }
                    if (VCHG.getFillColor() != design) {
                        VCHI2.setFillColor(black);
                    }
                }
            }
        }
    }


    /**
     * Adds an ImageView for one planet's icon to the frame, placed on a circle by the planet's
     * longitude. design is the icon's background color and both selects a smaller radius for the
     * inner ring.
     */
    private static void drawPlanetIcon(Planets planet, ImageView mandala, Activity moonCycle, int design, boolean both) {
        FrameLayout frameLayout = moonCycle.findViewById(R.id.frame);
        ImageView chart = frameLayout.findViewById(R.id.chartMoon);
        //make a new img for drawing
        ImageView img = new ImageView(moonCycle);
        //place the icon once the chart has been laid out

        chart.post(new Runnable() {
            @Override
            public void run() {
                // Runs through post on chart, so it executes on the UI thread after the chart's
                // pending layout.
                int h = chart.getHeight();
                int w = chart.getWidth();
                //find the resource id of the image of the planet given
                String str = planet.planetName;
                // The drawable name is ic_ plus the lowercased planet name, with the two node
                // names joined by an underscore; getIdentifier returns 0 when no drawable has that
                // name.
                str = str.toLowerCase();
                if (str.equals("south node")) str = "south_node";
                if (str.equals("north node")) str = "north_node";
                int id = moonCycle.getResources().getIdentifier("ic_" + str, "drawable", moonCycle.getPackageName());
                //set image src to the planet icon
                img.setImageResource(id);
                //set color of the planet
                img.setColorFilter(Color.WHITE);
                //find screen size
                DisplayMetrics metrics = new DisplayMetrics();
                // Sizes come from the display, not from the chart view.
                moonCycle.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int height = metrics.heightPixels;
                int width = metrics.widthPixels;

                // In landscape the width is replaced by four fifths of the height, so a 1080 by
                // 1920 screen held sideways uses 1080 - 216 = 864.
                if (height < width) {
                    width = height - height / 5;
                }
                //set the size of the icon
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width / 30, width / 30);
                // Icons are square, width / 30 pixels with integer division, which is 36 for a
                // width of 1080, and start at the frame's center.
                lp.gravity = Gravity.CENTER;
                img.setLayoutParams(lp);
                //set a background of the planet
                img.setBackgroundColor(design);
                // The angle is (180 - longitude) degrees in radians, so longitude 0 sits on the
                // left of the center and longitude 90 directly below it, since screen y grows
                // downward.
                float longPlanet = (float) ((float) (180 - planet.lon) * Math.PI / 180);
                float middleX = width / 2f;
                // With width 1080 the radius is 540 - 43 = 497 pixels; when both is set it becomes
                // 540 - 166.15, about 374, putting design icons on an inner ring.
                float radius = width / 2 - width / 25;
                if (both) {
                    radius = middleX - width / 6.5f;
                }
                img.setTranslationX(radius * (float) Math.cos(longPlanet));
                img.setTranslationY(radius * (float) Math.sin(longPlanet));
                // Icons pile up in the frame until deletePlanetsIcons clears it.
                frameLayout.addView(img);
            }
        });
    }

    /**
     * Mandala reset: gate strokes white instead of fills.
     */
    private static void makeWhiteMandala(VectorChildFinder vectorChildFinder) {
        makeWhite(vectorChildFinder,true);
    }

    /**
     * Marks one gate on the mandala, using the gate path's stroke as the state: a white stroke
     * means unmarked and takes color on the stroke and on the fill of the g path. A black stroke
     * met by the designPlanets color means both kinds reach the gate, so both parts turn
     * colorGiHead; other combinations stay as they are.
     */
    private static void colorGate(Planets design, VectorChildFinder vectorChildFinder, int color, Activity activity) {

        int white = activity.getColor(R.color.colorGiHead);
        VectorDrawableCompat.VFullPath VCHGatePartOneVector = vectorChildFinder.findPathByName("g" + design.gate.number);
        VectorDrawableCompat.VFullPath VCHButton = vectorChildFinder.findPathByName(String.valueOf(design.gate.number));
        if (VCHButton.getStrokeColor() == Color.WHITE) {
            VCHButton.setStrokeColor(color);
            VCHGatePartOneVector.setFillColor(color);
        }
        VCHButton.getStrokeColor();
        // Works because personality gates are drawn black before design gates; a second black
        // planet in the same gate leaves it black.
        if (VCHButton.getStrokeColor() == Color.BLACK && color == activity.getColor(R.color.designPlanets)) {
            VCHButton.setStrokeColor(white);
            VCHGatePartOneVector.setFillColor(white);
        }
        // The g path always ends with a black outline, marked or not.
        VCHGatePartOneVector.setStrokeColor(Color.BLACK);

    }

    /**
     * Draws the mandala for julDay with planet icons: personality planets always, design planets
     * only when both is true, with their design moment taken from Datum.getDesignTime on the
     * personality Sun.
     */
    public static void showPlanets(Activity activity, SwissEph sw, Gate[] gates, boolean allowed, double julDay, ImageView mandala, boolean both) {

        Planets[] planets = new Planets().getAllPlanets(activity, sw, julDay, false, gates);
        vectorChildFinder = new VectorChildFinder(activity, R.drawable.mandala, mandala);
        // Old icons are removed first, since each drawing adds new ImageViews to the same frame.
        deletePlanetsIcons(activity, mandala, both);
        Planets[] desgin_Planets = both ? new Planets().getAllPlanets(activity, sw, Datum.getDesignTime(planets[0], julDay, sw), true, gates) : null;
        colorMandala(activity, planets, desgin_Planets, mandala, true);
    }

    /**
     * Colors the mandala for planets already computed (row 0 design, row 1 personality, as
     * MakeGraph.getPlanets returns them), without planet icons; design planets only if both.
     * Without planets the mandala is shown uncolored.
     */
    public static void showPlanetsPDFOrIncarnation(Activity activity, Planets[][] planets, ImageView mandala, boolean both) {
        // The mandala finder becomes the shared one, which colorMandala paints through.
        vectorChildFinder = new VectorChildFinder(activity, R.drawable.mandala, mandala);
        if (planets == null) makeWhiteMandala(vectorChildFinder);
        else colorMandala(activity, planets[1], both ? planets[0] : null, mandala, false);
    }

    /**
     * Resets the mandala through the shared finder, marks personality gates in black and then, if
     * present, design gates in designPlanets. Centers come from channels across both sets, or from
     * the personality set alone, and icons are drawn only when icons is true.
     */
    private static void colorMandala(Activity activity, Planets[] planets, Planets[] desgin_Planets, ImageView mandala, boolean icons) {
        int black = activity.getColor(R.color.black);
        int design = activity.getColor(R.color.designPlanets);

        makeWhiteMandala(vectorChildFinder);
        // Walks from the last planet to the first; the order only decides which icon is added to
        // the frame first.
        for (int i = planets.length - 1; i > -1; i--) {
            colorGate(planets[i], vectorChildFinder, black, activity);
            if (icons) drawPlanetIcon(planets[i], mandala, activity, black, false);
        }
        if (desgin_Planets != null) {
            // Centers are filled before the design gates are marked; both touch different paths.
            colorCenters(Channel.createGateChannels(desgin_Planets, planets, true), vectorChildFinder);

            for (int i = desgin_Planets.length - 1; i > -1; i--) {
                colorGate(desgin_Planets[i], vectorChildFinder, design, activity);
                if (icons) drawPlanetIcon(desgin_Planets[i], mandala, activity, design, true);
            }
        } else
            colorCenters(Channel.createChannels(planets), vectorChildFinder);
    }

    /**
     * Empties the frame and puts the chart view back, dropping every icon view added by
     * drawPlanetIcon; chart is looked up before removal so it can be re-added.
     */
    private static void deletePlanetsIcons(Activity activity, ImageView mandala, boolean both) {
        FrameLayout frameLayout = activity.findViewById(R.id.frame);
        ImageView chart = frameLayout.findViewById(R.id.chartMoon);
        frameLayout.removeAllViews();
        frameLayout.addView(chart);
    }

    /**
     * Draws the current instant with centers always clickable, with no MakeGraph views filled.
     */
    public static void makeGraphNow(Activity context, ImageView chartView, ChartViewModel mChartViewModel) {
        double julDay = Datum.getJulianDay(Calendar.getInstance());
        vectorChildFinder = new VectorChildFinder(context, R.drawable.chart_hans, chartView);
        planetsChart1 = getPlanets(context, julDay, mChartViewModel);
        channelsChart1 = Channel.createGateChannels(planetsChart1[0], planetsChart1[1], true);
        makeWhite(vectorChildFinder);
        int red = ContextCompat.getColor(chartView.getContext(), R.color.red);
        int black = ContextCompat.getColor(chartView.getContext(), R.color.black);
        colorGates(planetsChart1[0], vectorChildFinder, red, context);
        colorGates(planetsChart1[1], vectorChildFinder, black, context);
        colorCenters(channelsChart1, vectorChildFinder);
        makeCentersClickable(context, true, julDay, mChartViewModel, true);

    }
}
