/*
 * Finds which of twelve fixed gates a group of charts covers and picks the charts that would fill
 * the gaps. pentaCalc computes each chart's planet grid, checks rows 0 and 1 for each gate, and
 * records the chart's index in that gate's list. findBestPersonForPenta then takes the gates whose
 * lists stayed empty. It scores each chart of a second list by how many of those gates its stored
 * planet values contain. It returns the top-scoring charts, then a null separator, then those
 * scoring exactly one less.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import swisseph.SwissEph;

public class PentaCalc {
    /**
     * Each chartsInGate list holds indices into the chartList given to pentaCalc. An index appears
     * at most once per list, because each chart and gate pair is checked once.
     */
    final List<Integer> chartsInGate1 = new ArrayList<>();
    final List<Integer> chartsInGate2 = new ArrayList<>();
    final List<Integer> chartsInGate5 = new ArrayList<>();
    final List<Integer> chartsInGate7 = new ArrayList<>();
    final List<Integer> chartsInGate8 = new ArrayList<>();
    final List<Integer> chartsInGate13 = new ArrayList<>();
    final List<Integer> chartsInGate14 = new ArrayList<>();
    final List<Integer> chartsInGate15 = new ArrayList<>();
    final List<Integer> chartsInGate29 = new ArrayList<>();
    final List<Integer> chartsInGate31 = new ArrayList<>();
    final List<Integer> chartsInGate33 = new ArrayList<>();
    final List<Integer> chartsInGate46 = new ArrayList<>();

    /**
     * Gets one entry per chart-and-gate hit, so a gate repeats once per chart holding it. Example:
     * charts 0 and 2 both in gate 5 put 5 here twice.
     */
    final List<Integer> gates = new ArrayList<>();

    public static PentaCalc pentaCalc(Context ctx, List<Chart> chartList, SwissEph sw, Gate[] gates) {
        PentaCalc pentaCalc = new PentaCalc();
        int[] gate = {1, 2, 5, 7, 8, 13, 14, 15, 29, 31, 33, 46};
        for (int j = 0; j < chartList.size(); j++) {
            Planets[][] planets = de.TELVORIO.HumanDesignOffline.MakeGraph.getPlanets(ctx, chartList.get(j).getJulDay(), sw, gates);
            // 12 is the length of the gate array above.
            for (int i = 0; i < 12; i++) {
                int g = gate[i];
                boolean found = false;
                // Both rows are walked with the length of row 0, so row 1 must be at least as
                // long.
                for (int k = 0; k < planets[0].length; k++) {
                    if (planets[0][k].gate.number == g) {
                        found = true;
                    }
                    if (planets[1][k].gate.number == g) {
                        found = true;
                    }
                }
                // The flag makes a chart count once for a gate even when several planets sit in
                // it.
                if (found) {
                    addChartToGate(pentaCalc, j, gate[i]);
                }
            }
        }
        return pentaCalc;
    }

    /**
     * Gate numbers outside the twelve match no case and change nothing.
     */
    private static void addChartToGate(PentaCalc pentaCalc, int j, int gate) {
        switch (gate) {
            case 1:
                pentaCalc.chartsInGate1.add(j);
                pentaCalc.gates.add(1);
                break;
            case 7:
                pentaCalc.chartsInGate7.add(j);
                pentaCalc.gates.add(7);
                break;
            case 8:
                pentaCalc.chartsInGate8.add(j);
                pentaCalc.gates.add(8);
                break;
            case 13:
                pentaCalc.chartsInGate13.add(j);
                pentaCalc.gates.add(13);
                break;
            case 14:
                pentaCalc.chartsInGate14.add(j);
                pentaCalc.gates.add(14);
                break;
            case 15:
                pentaCalc.chartsInGate15.add(j);
                pentaCalc.gates.add(15);
                break;
            case 2:
                pentaCalc.chartsInGate2.add(j);
                pentaCalc.gates.add(2);
                break;
            case 5:
                pentaCalc.chartsInGate5.add(j);
                pentaCalc.gates.add(5);
                break;
            case 29:
                pentaCalc.chartsInGate29.add(j);
                pentaCalc.gates.add(29);
                break;
            case 31:
                pentaCalc.chartsInGate31.add(j);
                pentaCalc.gates.add(31);
                break;
            case 33:
                pentaCalc.chartsInGate33.add(j);
                pentaCalc.gates.add(33);
                break;
            case 46:
                pentaCalc.chartsInGate46.add(j);
                pentaCalc.gates.add(46);
                break;
        }
    }

    /**
     * The chartlist here may differ from the list pentaCalc saw; the index lists are only checked
     * for emptiness. When every gate is already covered, gatesFiltered is empty, every score is 0
     * and the result is empty.
     */
    public static List<Chart> findBestPersonForPenta(PentaCalc pentaCalc, List<Chart> chartlist) {
        List<Chart> charts = new ArrayList<>();
        List<Chart> secondCharts = new ArrayList<>();
        List<Integer> gatesFiltered = new ArrayList<>();
        if (pentaCalc.chartsInGate1.size() == 0) {
            gatesFiltered.add(1);
        }
        if (pentaCalc.chartsInGate2.size() == 0) {
            gatesFiltered.add(2);
        }
        if (pentaCalc.chartsInGate5.size() == 0) {
            gatesFiltered.add(5);
        }
        if (pentaCalc.chartsInGate7.size() == 0) {
            gatesFiltered.add(7);
        }
        if (pentaCalc.chartsInGate8.size() == 0) {
            gatesFiltered.add(8);
        }
        if (pentaCalc.chartsInGate13.size() == 0) {
            gatesFiltered.add(13);
        }
        if (pentaCalc.chartsInGate14.size() == 0) {
            gatesFiltered.add(14);
        }
        if (pentaCalc.chartsInGate15.size() == 0) {
            gatesFiltered.add(15);
        }
        if (pentaCalc.chartsInGate29.size() == 0) {
            gatesFiltered.add(29);
        }
        if (pentaCalc.chartsInGate31.size() == 0) {
            gatesFiltered.add(31);
        }
        if (pentaCalc.chartsInGate33.size() == 0) {
            gatesFiltered.add(33);
        }
        if (pentaCalc.chartsInGate46.size() == 0) {
            gatesFiltered.add(46);
        }

        int max = 0;
        int secondMax = 0;
        for (Chart chart : chartlist) {
            int k = 0;
            for (int i : gatesFiltered) {
                // Each missing gate adds at most one to k, whichever of the 26 planet values holds
                // it.
                if (chart.getSun() == i || chart.getSunD() == i ||
                        chart.getEarth() == i || chart.getEarthD() == i ||
                        chart.getMoon() == i || chart.getMoonD() == i ||
                        chart.getNorth() == i || chart.getNorthD() == i ||
                        chart.getSouth() == i || chart.getSouthD() == i ||
                        chart.getMercury() == i || chart.getMercuryD() == i ||
                        chart.getVenus() == i || chart.getVenusD() == i ||
                        chart.getMars() == i || chart.getMarsD() == i ||
                        chart.getJupiter() == i || chart.getJupiterD() == i ||
                        chart.getSaturn() == i || chart.getSaturnD() == i ||
                        chart.getUranus() == i || chart.getUranusD() == i ||
                        chart.getNeptun() == i || chart.getNeptunD() == i ||
                        chart.getPluto() == i || chart.getPlutoD() == i) {
                    k++;
                }
            }
            // A new best count demotes the previous best group to second place only when the old
            // max is exactly one below the new k.
            if (k > max) {
                secondCharts.clear();
                if (max == k - 1) secondCharts.addAll(charts);
                charts.clear();
                secondMax = max;
                max = k;
            }
            // Charts with no missing gate are never added, even while max is still 0.
            if (k == max && k != 0) {
                charts.add(chart);
            }
            // Example with missing gates [2, 29] and scores A = 1, B = 2, C = 1. A becomes best. B
            // demotes A to second, since the old max 1 is exactly one below 2. C matches max - 1
            // and joins A, giving [B, null, A, C].
            if (k == max - 1) {
                if (k > secondMax) {
                    secondCharts.clear();
                    secondMax = k;
                }
                if (k != 0) {
                    secondCharts.add(chart);
                }
            }
        }
        // The null marks where the second group starts and appears only when that group is
        // non-empty.
        if (secondCharts.size() > 0) {
            charts.add(null);
            charts.addAll(secondCharts);
        }
        return charts;
    }

}
