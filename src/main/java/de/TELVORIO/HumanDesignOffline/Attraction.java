/*
 * Compares the planet activations of two charts and derives the channels each chart has, the
 * channels both share, the channels that form only when the two are combined, and compromises
 * where one chart's own channel meets a gate of the other, then folds these into one numeric
 * score. getAttraction runs the steps in a fixed order, and getAttractions reads the arrays it has
 * already filled. The ranking methods build one Attraction per candidate against a fixed first
 * chart and return candidate indices from the highest metric down, posting progress to a TextView
 * through the activity's UI thread.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import swisseph.SwissEph;

/**
 * Holds the result for one pair of charts; getAttraction fills every field, while a bare
 * constructed instance has null arrays and zero counts.
 */
public class Attraction {
    AuraType auraType;
    Center[] centers;
    /**
     * Chart 1 channels, then chart 2 channels, then together channels, with any later entry
     * dropped when a channel of the same name came earlier.
     */
    Channel[] combinedChannels;
    /**
     * Channels neither chart has alone, formed where a gate of chart 1 meets its complementary
     * gate in chart 2; one entry per channel name, in HashSet iteration order.
     */
    Channel[] together;
    /**
     * Chart 1's Channel objects whose name also appears among chart 2's channels.
     */
    Channel[] inCommon;
    /**
     * Chart 2's own channels that chart 1 also reaches through one of its gates, excluding
     * channels in common.
     */
    Channel[] chart1Compromises;
    /**
     * Mirror of chart1Compromises: chart 1's own channels that chart 2 also reaches, excluding
     * channels in common.
     */
    Channel[] chart2Compromises;
    Channel[] chart1Channels;
    Channel[] chart2Channels;
    Channel[] chart3Channels;
    Planets[] chart1Planets;
    Planets[] chart2Planets;
    /**
     * Distinct gates activated in both charts, matched by gate number.
     */
    Gate[] gatesInCommon;
    /**
     * Read by mostAttractions when ordering candidates.
     */
    int attraction = 0;
    int common = 0;

    /**
     * Weighted total built in getAttraction; compromises subtract points from it.
     */
    int score = 0;
    Definition definition;

    /**
     * The order of steps matters: inCommon must exist before getAttractions, which reads it to
     * tell shared channels from compromises, and together must exist before combinedChannels can
     * be sized.
     */
    public static Attraction getAttraction(Planets[] chart1, Planets[] chart2) {
        Attraction attraction = new Attraction();

        attraction.chart1Planets = chart1;
        attraction.chart2Planets = chart2;

        // Here we get the Channels of both Charts
        attraction.chart1Channels = Channel.createGateChannels(chart1, chart1, false);
        attraction.chart2Channels = Channel.createGateChannels(chart2, chart2, false);
        attraction.chart3Channels = Channel.createGateChannels(chart1, chart2, true);
        attraction.inCommon = getInCommon(attraction.chart1Channels, attraction.chart2Channels);

        //Get gates in common
        attraction.gatesInCommon = getGatesInCommon(chart1, chart2);

        // Now we get the Attractions (Gates that match in both charts and make a new channel)
        getAttractions(attraction);

        // Join Attraction Channels with the channels of the charts together
        attraction.combinedChannels = new Channel[attraction.chart1Channels.length + attraction.chart2Channels.length + attraction.together.length];

        // Chart 1 is copied first, so deleteDoubleChannels keeps chart 1's Channel object whenever
        // a name repeats.
        System.arraycopy(attraction.chart1Channels, 0, attraction.combinedChannels, 0, attraction.chart1Channels.length);
        System.arraycopy(attraction.chart2Channels, 0, attraction.combinedChannels, attraction.chart1Channels.length, attraction.chart2Channels.length);
        // Together channels fill the slots after both charts' own channels.
        for (int i = 0; i < attraction.together.length; i++) {
            attraction.combinedChannels[attraction.chart1Channels.length + i + attraction.chart2Channels.length] = attraction.together[i];
        }
        // A channel both charts own sits in the array twice before this step; deduplicating by
        // name leaves one entry per distinct channel.
        attraction.combinedChannels = deleteDoubleChannels(attraction.combinedChannels);

        // Determine the Aura Type of the Attraction.
        attraction.auraType = AuraType.getAuraType(attraction.combinedChannels);

        // Number of new channels formed only together, compromises excluded.
        attraction.attraction = attraction.together.length;

        // Centers are derived from the merged, deduplicated channel list.
        attraction.centers = Center.getCenters(attraction.combinedChannels);
        attraction.common = attraction.inCommon.length;

        // The Score Section

        attraction.score += attraction.inCommon.length * 3;
        // Worked example: 1 channel in common, 2 together and 1 chart 1 compromise, with chart 1
        // alone giving 4 centers and the pair giving 6, yields 3 + 4 - 2 + 4 = 9 before the bonus
        // checks.
        attraction.score += attraction.together.length * 2;
        // Only chart1Compromises lowers the score; chart2Compromises is not weighed.
        attraction.score -= attraction.chart1Compromises.length * 2;
        /*
        Two points for every center the combined channels define beyond the centers of the first chart alone.
        */
        Center[] centers = Center.getCenters(attraction.chart1Channels);
        if (attraction.centers.length - centers.length != 0) {
            attraction.score += (attraction.centers.length - centers.length) * 2;
        }
        // Five bonus points when getCenters returns nine centers for the combined channels.
        if (attraction.centers.length == 9) attraction.score += 5;
        // The bonuses compare name strings exactly, so they depend on AuraType and Definition
        // producing these exact spellings.
        if (attraction.auraType.name.equals("Manifestor")) attraction.score += 3;
        attraction.definition = Definition.getDefinition(attraction.combinedChannels);
        if (attraction.definition.name.equals("Single Definition")) attraction.score += 3;

        return attraction;

    }

    /**
     * Pairs every planet of chart 1 with every planet of chart 2 by gate number and collects chart
     * 2's Gate for each match; the HashSet drops a Gate equal to one already added, so a gate held
     * by several planets is kept once as far as Gate equality allows.
     */
    private  static Gate[] getGatesInCommon(Planets[] chart1, Planets[] chart2) {
        Set<Gate> gateList = new HashSet<Gate>();
        for (Planets g : chart1) {
            int gate = g.gate.number;
            for (Planets planets : chart2) {
                if (planets.gate.number == gate) {
                    gateList.add(planets.gate);
                }
            }
        }
        return gateList.toArray(new Gate[0]);
    }

    /**
     * Keeps the first channel of each name and preserves input order; each element is checked
     * against all kept ones, so cost grows with the square of the length. Example: names [A, B, A,
     * C] give [A, B, C], keeping the first A.
     */
    private static Channel[] deleteDoubleChannels(Channel[] combinedChannels) {
        ArrayList<Channel> channelList = new ArrayList<>();
        for (Channel c : combinedChannels) {
            boolean exists = false;
            for (Channel channel : channelList) {
                if (channel.channelName.equals(c.channelName)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                channelList.add(c);
            }
        }
        return channelList.toArray(new Channel[0]);
    }

    /**
     * Expects each table to have at least two rows of at least 13 entries, as getPlanetsInOneArray
     * reads them.
     */
    public static Attraction getAttraction(Planets[][] planets, Planets[][] planets2 ) {
        return getAttraction(getPlanetsInOneArray(planets), getPlanetsInOneArray(planets2));
    }

    /**
     * Matches by channel name and returns chart 1's objects; a chart 1 channel is added once for
     * each chart 2 channel carrying the same name.
     */
    private static Channel[] getInCommon(Channel[] chart1Channels, Channel[] chart2Channels) {
        List<Channel> commonChannels = new ArrayList<>();

        for(Channel chart1Channel : chart1Channels) {
            for(Channel chart2Channel : chart2Channels) {
                if(chart1Channel.channelName.equals(chart2Channel.channelName)) {
                    commonChannels.add(chart1Channel);
                }
            }

        }
        return commonChannels.toArray(new Channel[0]);
    }

    /**
     * Fills together, chart1Compromises and chart2Compromises, and needs chart1Planets,
     * chart2Planets, chart1Channels, chart2Channels and inCommon to be set first. It treats
     * gate1.compliment_gate and gate1.channels as parallel arrays: the h-th complementary gate
     * closes the h-th channel name.
     */
    private static void getAttractions(Attraction attraction) {
        Set<String> channelNames = new HashSet<String>();
        // New Channel objects go here, so duplicates are kept out through channelNames rather than
        // through this set's own equality.
        Set<Channel> chaAttractions = new HashSet<Channel>();
        Set<Channel> chart1Compromises = new HashSet<Channel>();
        Set<Channel> chart2Compromises = new HashSet<Channel>();

        for (int i = 0; i < attraction.chart1Planets.length; i++) {
            // All compliment Gates of the planet of chart 1
            Gate gate1 = attraction.chart1Planets[i].gate;
            Gate[] gates = gate1.compliment_gate;

            //compare all compliment gates to all planets of chart 2
            for (int h = 0; h < gates.length; h++) {
                Gate singleGate = gates[h];

                //compare to all planets of chart 2
                for (int k = 0; k < attraction.chart2Planets.length; k++) {
                    // Matching is by gate name here, while getGatesInCommon matches by gate
                    // number.
                    if (singleGate.name.equals(attraction.chart2Planets[k].gate.name)) {
                        // Uses the same index h as the complementary gate, selecting the channel
                        // this gate pair forms.
                        String possibleChannel = gate1.channels[h];
                        boolean isACompromise = false;

                        // Check if this channel is already one of the first chart's own channels.
                        for (int l = 0; l < attraction.chart1Channels.length; l++) {
                            if (attraction.chart1Channels[l].channelName.equals(possibleChannel)) {

                                // A channel both charts have in common is no compromise.
                                boolean isInCommon = false;
                                for (int m = 0; m < attraction.inCommon.length; m++) {
                                    if (attraction.inCommon[m].channelName.equals(possibleChannel)) {
                                        isInCommon = true;
                                        break;
                                    }
                                }
                                if (!isInCommon) {
                                    chart2Compromises.add(attraction.chart1Channels[l]);
                                }
                                // Set even for channels in common, so a shared channel becomes
                                // neither a compromise nor a together channel.
                                isACompromise = true;
                            }
                        }

                        // Check if this channel is already one of the second chart's own channels.
                        for (int l = 0; l < attraction.chart2Channels.length; l++) {
                            if (attraction.chart2Channels[l].channelName.equals(possibleChannel)) {
                                // A channel both charts have in common is no compromise.
                                boolean isInCommon = false;
                                for (int m = 0; m < attraction.inCommon.length; m++) {
                                    if (attraction.inCommon[m].channelName.equals(possibleChannel)) {
                                        isInCommon = true;
                                        break;
                                    }
                                }
                                if (!isInCommon) {
                                    // Filed under chart1Compromises, the list getAttraction
                                    // subtracts from the score.
                                    chart1Compromises.add(attraction.chart2Channels[l]);
                                }
                                isACompromise = true;
                            }
                        }

                        // Only a channel neither chart has alone becomes a together channel.
                        if (!isACompromise) {
                            Channel attractionChannel = new Channel();
                            attractionChannel.gate1 = gate1;
                            attractionChannel.gate2 = singleGate;
                            attractionChannel.center1 = gate1.center;
                            attractionChannel.center2 = singleGate.center;
                            attractionChannel.channelName = gate1.channels[h];
                            // The name is checked before it is recorded, so the first gate pair
                            // forming a channel supplies its gates and later pairs with the same
                            // name are dropped.
                            if (!channelNames.contains(attractionChannel.channelName)) {
                                chaAttractions.add(attractionChannel);
                            }
                            channelNames.add(attractionChannel.channelName);
                        }
                    }
                }
            }
        }

        // converting the sets to arrays
        attraction.together = chaAttractions.toArray(new Channel[0]);
        // The compromise sets hold the charts' own Channel objects, so a channel reached by
        // several planet pairs appears only once.
        attraction.chart1Compromises = chart1Compromises.toArray(new Channel[0]);
        attraction.chart2Compromises = chart2Compromises.toArray(new Channel[0]);

    }


    /**
     * Returns candidate indices from the highest score down, each index once; the first candidate
     * to reach the top score leads, and ties follow in index order. Trace for scores [5, 7, 7]:
     * index 1 takes the lead, deviation 0 adds 2, deviation 1 adds nothing, deviation 2 adds 0,
     * giving [1, 2, 0].
     */
    public static ArrayList<Integer> bestMatch(Context context, Chart chart1, List<Chart> charts, SwissEph sw, Gate[] gates, TextView textView) {
        ArrayList<Integer> bestAttraction = new ArrayList<>();
        // Starting at 0 with a strict comparison picks no index when every score is zero or below;
        // the second loop's isEmpty check covers that case.
        int bestAttractionScore = 0;
        Planets[][] person1 = MakeGraph.getPlanets(context, chart1.getJulDay(), sw, gates);
        ArrayList<Attraction> attractions = new ArrayList<>();

        // We want to find the highest Score
        for (int i = 0; i < charts.size(); i++) {
            // Planets are computed anew for each candidate, while chart 1's are computed once
            // before the loop.
            Attraction attraction = Attraction.getAttraction(person1, MakeGraph.getPlanets(context, charts.get(i).getJulDay(), sw, gates));
            attractions.add(attraction);
            if (attraction.score > bestAttractionScore) {
                bestAttractionScore = attraction.score;
                bestAttraction.clear();
                bestAttraction.add(i);
            }
        }

        int deviation = 0;
        // Each score equals the top score minus exactly one deviation, so every index is added
        // once and the loop ends; scores below zero are reached as deviation passes the top score.
        while (bestAttraction.size() < charts.size()) {
            //compare again for the second or third last and so on and add to the List
            for (int i = 0; i < attractions.size(); i++) {
                if (attractions.get(i).score == bestAttractionScore - deviation) {
                    // The best match is already first in the List, unless no score was above zero
                    if (bestAttraction.isEmpty() || bestAttraction.get(0) != i) {
                        bestAttraction.add(i);
                    }
                }
            }
            deviation++;
        }
        return bestAttraction;
    }

    /**
     * Row 0 fills slots 0 to 12 and row 1 fills 13 to 25; entries past 13 in a row are ignored,
     * and a shorter row throws ArrayIndexOutOfBoundsException.
     */
    public static Planets[] getPlanetsInOneArray(Planets[][] planetsByJulDay) {
        Planets[] planets = new Planets[26];
        for (int i = 0; i < 13; i++) {
            planets[i] = planetsByJulDay[0][i];
            planets[i + 13] = planetsByJulDay[1][i];
        }
        return planets;
    }

    /**
     * Ranks candidates by how many together channels they form with chart 1, with the first to
     * reach the highest count in front. Views are touched only through runOnUiThread, so the
     * method can run on a worker thread while the TextView shows progress.
     */
    public static ArrayList<Integer> mostAttractions(Activity context, Chart chart1, List<Chart> charts, SwissEph sw, Gate[] gates, TextView textView) {
        context.runOnUiThread(() -> textView.setVisibility(View.VISIBLE));
        int bestAttractionScore = 0;
        ArrayList<Integer> bestAttraction = new ArrayList<>();
        ArrayList<Attraction> attractions = new ArrayList<>();
        Planets[][] person1 = MakeGraph.getPlanets(context, chart1.getJulDay(), sw, gates);

        // We want to find the Most Channels in Attraction
        for (int i = 0; i < charts.size(); i++) {
            Attraction attraction = Attraction.getAttraction(person1, MakeGraph.getPlanets(context, charts.get(i).getJulDay(), sw, gates));
            attractions.add(attraction);
            // A fresh local per iteration gives the lambda an effectively final value to capture.
            int finalI = i;
            // Progress is taken before the candidate counts, so with 4 candidates it shows 0%,
            // 25%, 50% and 75% and never 100% before the view is hidden.
            int percentage = finalI * 100 / charts.size();
            context.runOnUiThread(() -> textView.setText(percentage + "%"));
            if (attraction.together.length > bestAttractionScore) {
                bestAttractionScore = attraction.together.length;
                bestAttraction.clear();
                bestAttraction.add(i);
            }
        }
        int deviation = 0;
        while (bestAttraction.size() < charts.size()) {
            // When no candidate forms any together channel, the list stays empty and an empty
            // result is returned.
            if (bestAttraction.isEmpty()) break;
            // compare again for the second or third last and so on and add to the List
            for (int i = 0; i < attractions.size(); i++) {
                // Reads the attraction field, which getAttraction set to together.length, the same
                // value ranked in the first loop.
                if (attractions.get(i).attraction == bestAttractionScore - deviation) {
                    // The best match is already first in the List
                    if (bestAttraction.get(0) != i) {
                        bestAttraction.add(i);
                    }
                }
            }
            deviation++;
        }
        context.runOnUiThread(() -> textView.setVisibility(View.INVISIBLE));
        return bestAttraction;
    }

    /**
     * Ranks candidates by shared channels and skips the candidate whose Julian day equals
     * chart1's, if there is one.
     */
    public static ArrayList<Integer> mostInCommon(Activity context, Chart chart1, List<Chart> charts, SwissEph sw, Gate[] gates, TextView textView) {
        ArrayList<Attraction> attractions = new ArrayList<>();
        context.runOnUiThread(() -> textView.setVisibility(View.VISIBLE));
        int bestAttractionScore = 0;
        ArrayList<Integer> bestAttraction = new ArrayList<>();
        Planets[][] person1 = MakeGraph.getPlanets(context, chart1.getJulDay(), sw, gates);
        // Stays -1 when no candidate shares chart 1's Julian day, and then no index is skipped;
        // with several equal days only the last of them is skipped.
        int indexOfPerson1 = -1;

        // We want to find the Most Channels in Common
        for (int i = 0; i < charts.size(); i++) {
            // Exact equality of the two Julian day values decides which candidate counts as chart
            // 1 itself.
            if (charts.get(i).getJulDay() == chart1.getJulDay()) {
                indexOfPerson1 = i;
            }
            Attraction attraction = Attraction.getAttraction(person1, MakeGraph.getPlanets(context, charts.get(i).getJulDay(), sw, gates));
            attractions.add(attraction);
            int finalI = i;
            int percentage = finalI * 100 / charts.size();
            context.runOnUiThread(() -> textView.setText(percentage + "%"));
            // Only the maximum is tracked here; the list is built entirely by the loop below.
            if (attraction.inCommon.length > bestAttractionScore) {
                bestAttractionScore = attraction.inCommon.length;
            }
        }
        int deviation = 0;
        // Each count from the maximum down to 0 is taken once, so every candidate but chart1 is added.
        while (deviation <= bestAttractionScore) {
            //compare again for the second or third last and so on and add to the List
            for (int i = 0; i < attractions.size(); i++) {
                // The result is ordered by descending count and, within one count, by ascending
                // index.
                if (i != indexOfPerson1 && attractions.get(i).inCommon.length == bestAttractionScore - deviation) {
                    bestAttraction.add(i);
                }
            }
            deviation++;
        }

        context.runOnUiThread(() -> textView.setVisibility(View.INVISIBLE));
        return bestAttraction;
    }

    /**
     * Same ranking as mostInCommon but on the number of distinct gates both charts activate, again
     * skipping the candidate with chart 1's Julian day.
     */
    public static ArrayList<Integer> mostGatesInCommon(Activity context, Chart chart1, List<Chart> charts, SwissEph sw, Gate[] gates, TextView textView) {
        ArrayList<Attraction> attractions = new ArrayList<>();
        context.runOnUiThread(() -> textView.setVisibility(View.VISIBLE));
        int bestAttractionScore = 0;
        ArrayList<Integer> bestAttraction = new ArrayList<>();
        Planets[][] person1 = MakeGraph.getPlanets(context, chart1.getJulDay(), sw, gates);
        int indexOfPerson1 = -1;

        // We want to find the Most Gates in Common
        for (int i = 0; i < charts.size(); i++) {
            if (charts.get(i).getJulDay() == chart1.getJulDay()) {
                indexOfPerson1 = i;
            }
            Attraction attraction = Attraction.getAttraction(person1, MakeGraph.getPlanets(context, charts.get(i).getJulDay(), sw, gates));
            attractions.add(attraction);
            int finalI = i;
            int percentage = finalI * 100 / charts.size();
            context.runOnUiThread(() -> textView.setText(percentage + "%"));
            if (attraction.gatesInCommon.length > bestAttractionScore) {
                bestAttractionScore = attraction.gatesInCommon.length;
            }
        }
        int deviation = 0;
        // Counts are never negative, so stepping deviation from 0 up to the maximum reaches every
        // candidate but the skipped one.
        while (deviation <= bestAttractionScore) {
            //compare again for the second or third last and so on and add to the List
            for (int i = 0; i < attractions.size(); i++) {
                if (i != indexOfPerson1 && attractions.get(i).gatesInCommon.length == bestAttractionScore - deviation) {
                    bestAttraction.add(i);
                }
            }
            deviation++;
        }

        context.runOnUiThread(() -> textView.setVisibility(View.INVISIBLE));
        return bestAttraction;
    }

    /**
     * Ranks by twice the number of defined centers plus one for Single Definition; for example, 7
     * centers with Single Definition score 15 and rank below 8 centers with any other definition
     * at 16.
     */
    public static ArrayList<Integer> mostCenters(Activity context, Chart chart1, List<Chart> charts, SwissEph sw, Gate[] gates, TextView textView) {
        Planets[][] person1 = MakeGraph.getPlanets(context, chart1.getJulDay(), sw, gates);
        ArrayList<Attraction> attractions = new ArrayList<>();
        ArrayList<Integer> bestAttraction = new ArrayList<>();
        context.runOnUiThread(() -> textView.setVisibility(View.VISIBLE));

        // We want to find the Most defined Centers, two points per center and one for Single Definition
        int bestAttractionScore = 0;
        for (int i = 0; i < charts.size(); i++) {
            Attraction attraction = Attraction.getAttraction(person1, MakeGraph.getPlanets(context, charts.get(i).getJulDay(), sw, gates));
            attractions.add(attraction);
            int finalI = i;
            int percentage = finalI * 100 / charts.size();
            context.runOnUiThread(() -> textView.setText(percentage + "%"));
            // Centers step the score by two, so this single point only separates candidates with
            // equal center counts.
            int definitionTyp = 0;
            if (attraction.definition.name.equals("Single Definition")) definitionTyp = 1;
            if (attraction.centers.length * 2 + definitionTyp > bestAttractionScore) {
                bestAttractionScore = attraction.centers.length * 2 + definitionTyp;
                bestAttraction.clear();
                bestAttraction.add(i);
            }
        }
        int deviation = 0;
        while (bestAttraction.size() < charts.size()) {
            // If every candidate scores 0, the list stays empty and the method returns no ranking.
            if (bestAttraction.isEmpty()) break;
            // compare again for the second or third last and so on and add to the List
            for (int i = 0; i < attractions.size(); i++) {
                // The score is recomputed per candidate here because it is not stored on the
                // Attraction.
                int definitionTyp = 0;
                //This is the adding for single Definition
                if (attractions.get(i).definition.name.equals("Single Definition")) definitionTyp = 1;
                if (attractions.get(i).centers.length * 2 + definitionTyp == bestAttractionScore - deviation) {
                    // The best match is already first in the List
                    if (bestAttraction.get(0) != i) {
                        bestAttraction.add(i);
                    }
                }
            }
            deviation++;
        }
        context.runOnUiThread(() -> textView.setVisibility(View.INVISIBLE));
        return bestAttraction;
    }

    /**
     * first selects chart1Compromises, otherwise chart2Compromises, both for finding the top count
     * and for the ordering pass; an empty list results when the selected count is 0 for every
     * candidate.
     */
    public static ArrayList<Integer> mostCompromises(Activity context, Chart chart1, List<Chart> charts, SwissEph sw, boolean first, Gate[] gates, TextView textView) {
        Planets[][] person1 = MakeGraph.getPlanets(context, chart1.getJulDay(), sw, gates);
        ArrayList<Attraction> attractions = new ArrayList<>();
        context.runOnUiThread(() -> textView.setVisibility(View.VISIBLE));
        int bestAttractionScore = 0;
        ArrayList<Integer> bestAttraction = new ArrayList<>();

        // We want to find the Most Compromises
        for (int i = 0; i < charts.size(); i++) {
            Attraction attraction = Attraction.getAttraction(person1, MakeGraph.getPlanets(context, charts.get(i).getJulDay(), sw, gates));
            attractions.add(attraction);
            int finalI = i;
            int percentage = finalI * 100 / charts.size();
            context.runOnUiThread(() -> textView.setText(percentage + "%"));
            int score;
            if (first) {
                score = attraction.chart1Compromises.length;
            } else {
                score = attraction.chart2Compromises.length;
            }
            if (score > bestAttractionScore) {
                bestAttractionScore = score;
                bestAttraction.clear();
                bestAttraction.add(i);
            }
        }

        int deviation = 0;
        while (bestAttraction.size() < charts.size()) {
            if (bestAttraction.isEmpty()) break;
            // compare again for the second or third last and so on and add to the List
            for (int i = 0; i < attractions.size(); i++) {
                if (first) {
                    if (attractions.get(i).chart1Compromises.length == bestAttractionScore - deviation) {
                        // The best match is already first in the List
                        if (bestAttraction.get(0) != i) {
                            bestAttraction.add(i);
                        }
                    }

                } else {
                    // Written with early continues, but it applies the same rule as the first
                    // branch: matching count, and not the index already in front.
                    if (!(attractions.get(i).chart2Compromises.length == bestAttractionScore - deviation))
                        continue;

                    if (bestAttraction.get(0) == i) continue;

                    bestAttraction.add(i);
                }
            }
            deviation++;
        }
        context.runOnUiThread(() -> textView.setVisibility(View.INVISIBLE));
        return bestAttraction;
    }

    /**
     * Ranks by the length of the deduplicated combined channel list, so a channel both charts own
     * counts once.
     */
    public static ArrayList<Integer> mostChannels(Activity context, Chart chart1, List<Chart> charts, SwissEph sw, Gate[] gates, TextView textView) {
        Planets[][] person1 = MakeGraph.getPlanets(context, chart1.getJulDay(), sw, gates);
        context.runOnUiThread(() -> textView.setVisibility(View.VISIBLE));
        ArrayList<Attraction> attractions = new ArrayList<>();
        ArrayList<Integer> bestAttraction = new ArrayList<>();
        int bestAttractionScore = 0;

        // We want to find the Most combined Channels
        for (int i = 0; i < charts.size(); i++) {
            Attraction attraction = Attraction.getAttraction(person1, MakeGraph.getPlanets(context, charts.get(i).getJulDay(), sw, gates));
            int score = attraction.combinedChannels.length;
            attractions.add(attraction);

            if (score > bestAttractionScore) {
                bestAttractionScore = score;
                bestAttraction.clear();
                bestAttraction.add(i);
            }
            int finalI = i;
            // Progress is posted after the comparison here, unlike the other ranking methods, but
            // the shown value is computed the same way.
            int percentage = finalI * 100 / charts.size();
            context.runOnUiThread(() -> textView.setText(percentage + "%"));
        }

        int deviation = 0;
        while (bestAttraction.size() < charts.size()) {
            if (bestAttraction.isEmpty()) break;
            // compare again for the second or third last and so on and add to the List
            for (int i = 0; i < attractions.size(); i++) {

                if (attractions.get(i).combinedChannels.length == bestAttractionScore - deviation) {
                    // The best match is already first in the List
                    if (bestAttraction.get(0) != i) {
                        bestAttraction.add(i);
                    }
                }
            }
            deviation++;
        }
        context.runOnUiThread(() -> textView.setVisibility(View.INVISIBLE));
        return bestAttraction;
    }


}
