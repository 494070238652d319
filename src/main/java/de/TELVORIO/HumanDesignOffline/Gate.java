/*
 * Builds a table of 64 gates, each a 5.625 degree arc of a 360 degree circle, and maps a planet's
 * longitude to a gate plus its line, color, tone and base. createArrayOfAllGates fills each gate
 * from parallel tables that share one position order, computes its arc, links opposite and
 * composite partners, and publishes the array in the static all64Gates field.
 * makeIncarnationCrosses and setLines read that static field, so they only work after it is
 * assigned. setLines then replaces the field with the array Line.setLines returns. getGate narrows
 * a longitude through nested isBetween tests and writes the result into the matched shared
 * element.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.io.Serializable;

/**
 * Serializable record for one gate, whose instance methods also build the whole set, so a plain
 * new Gate() is enough to call createArrayOfAllGates, getGateByName, makeIncarnationCrosses or
 * setLines. Serializing an instance also walks center, compliment_gate, opposite_gate and
 * linesClass, because Java serializes every non-transient field. Those types must therefore be
 * serializable too, and the partner links pull much of the gate graph into the stream. Objects in
 * the built array are shared: opposite_gate, compliment_gate and getGate all hand out references
 * to the same instances.
 */
public class Gate implements Serializable {
    /**
     * Shared table of the 64 gates in position order, where index 0 is the arc that straddles 0
     * degrees. It is null until createArrayOfAllGates runs. That method assigns it, setLines then
     * swaps in the array returned by Line.setLines, and every later build replaces it again,
     * including the one inside each getGateByName call. Being static, it is not written when an
     * instance is serialized.
     */
    public static Gate[] all64Gates;
    String name;
    /**
     * A new Center per gate, with only centerName set from the getCenters entry at this gate's
     * position.
     */
    Center center;
    /**
     * Channel names from the getChannels row at the same position. Most rows hold one name, while
     * the rows at positions 11, 35, 43 and 48 hold three.
     */
    String[] channels;
    /**
     * Gate number from getNumbers, 1 to 64, each used once. getGateByName matches on this value,
     * and resource names such as gate_<number>_description are built from it. It differs from the
     * array position: position 0 holds number 25.
     */
    int number;
    /**
     * Partners taken from getCompositeGate: a single gate for most positions and three for
     * positions 11, 35, 43 and 48. It stays null until the last loop of createArrayOfAllGates
     * fills it.
     */
    Gate[] compliment_gate;
    /**
     * The gate 32 positions away, that is 32 × 5.625 = 180 degrees across the circle. The link is
     * set both ways, so a.opposite_gate.opposite_gate is a again.
     */
    Gate opposite_gate;
    /**
     * Six 0/1 values, holding the very row array returned by getBinary for this position.
     */
    int[] binary;
    /**
     * Start and end degree of the gate's arc, both in [0, 360). lon2 of one position equals lon of
     * the next. For position 0, lon (358.25) is larger than lon2 (3.875) because that arc wraps
     * past 0; isBetween compensates for this through its gate 25 branch.
     */
    double lon, lon2;
    /**
     * seq is the 1-based position, from 1 to 64. line and color are not set while the table is
     * built; getGate writes 1 to 6 into them on the gate it matches, and otherwise they stay 0.
     */
    int seq, line, color;
    /**
     * tone (1 to 6) and base (1 to 5) as last written by getGate. Unlike line and color, they are
     * public.
     */
    public int tone, base;
    final Line[] linesClass = new Line[6];
    /**
     * End degree of each of the six line slices, filled in createArrayOfAllGates. Index j holds
     * lon + (j + 1) × 0.9375, wrapped below 360, so lines[5] lands on the same degree as lon2.
     */
    final double[] lines = new double[6];
    /**
     * Right angle, juxtaposition and left angle cross titles, set by makeIncarnationCrosses from
     * columns 0, 2 and 1 of this position's row.
     */
    String left, right, juxtaposition;
    /**
     * shadow, gift and siddhi hold string resource ids found by name, such as
     * key_<number>_shadow_text. A name with no matching resource yields 0.
     */
    int shadow, gift, siddhi, giftText, shadowText, siddhiText;
    /**
     * Resource ids for gate<number>, gate_<number>_description, gate_<number>_box and
     * hexagram_<number>_judgement, looked up with Resources.getIdentifier. A value of 0 means no
     * string of that name exists in the package.
     */
    int stringId, descriptionId, boxId, iChingId;
    String [] linesString = new String[6];

    /**
     * Builds a fresh 64-gate table through createArrayOfAllGates on every call, which also
     * reapplies the saved language and replaces Gate.all64Gates. It then scans the table for the
     * gate whose number equals name read as a decimal integer. Example: "51" matches position 3
     * and returns that newly built instance. A Gate held from an earlier build is a different
     * object, so identity comparisons across calls do not hold.
     */
    public Gate getGateByName(Context context, String name) {
        Gate[] gates = createArrayOfAllGates(context);
        for (int i = 0; i < gates.length; i++) {
            // name is parsed on every loop turn. A non-integer or null name makes Integer.parseInt
            // throw NumberFormatException on the first turn, so such input never reaches the null
            // return.
            if (Integer.parseInt(name) == gates[i].number) {
                return gates[i];
            }
        }
        // Reached only for integers outside 1 to 64, since getNumbers holds each of 1 to 64
        // exactly once.
        return null;
    }

    /**
     * Finds the first gate whose arc holds planet.lon, then narrows inside it step by step. There
     * are six lines of 0.9375 degrees, six colors of 0.15625 per line, six tones of about 0.026
     * per color, and five bases of about 0.0052 per tone. gates is read at indexes 0 to 63, so it
     * needs at least 64 entries with lon and lon2 filled, as createArrayOfAllGates builds them.
     * Every range is closed at both ends, so a longitude on a shared edge goes to the lower index,
     * which is tested first.
     */
    public static Gate getGate(Planets planet, Gate[] gates) {
        // Returned unchanged, with number 0 and every subdivision 0, when no gate's range contains
        // planet.lon.
        Gate g = new Gate();
        outerloop:
        for (int i = 0; i < 64; i++) { // gates
            int num = gates[i].number;
            // s starts at the gate's start degree and is advanced below as the running end of the
            // line slices. e is used only for the gate test.
            double s = gates[i].lon;
            double e = gates[i].lon2;
            Gate gate = new Gate();
            // Only the first gate that passes is refined. Every path below leaves through break
            // outerloop, so a passing gate ends the whole search even if a finer level finds no
            // slot.
            if (isBetween(planet.lon, s, e, num)) {
                for (int j = 0; j < 6; j++) { // lines
                    // Moves s to the end of line j + 1, wrapping it below 360 the same way
                    // createArrayOfAllGates stores lines[]. Example for position 2 (gate 21, lon
                    // 9.5): the successive ends are 10.4375, 11.375 and so on up to 15.125.
                    s += (double) 90 / 96;
                    if (s >= 360) {
                        s -= 360;
                    }
                    if (isBetween(planet.lon, gates[i].lon, s, num)) {
                        // g becomes the array element itself, so line, color, tone and base are
                        // written into the shared Gate. A later call that lands in the same gate
                        // overwrites them. A finer level that finds no slot leaves its field at
                        // whatever an earlier call stored there.
                        g = gates[i];
                        g.line = j + 1;
                        for (int k = 0; k < 6; k++) { // colors
                            // Start of color k + 1 inside line j + 1, offset from the gate start
                            // rather than from s. It is not wrapped, so for position 0 it can
                            // exceed 360; isBetween's gate 25 shift folds it back. Worked example:
                            // 9.5 + 0 × 0.9375 + 4 × 0.15625 = 10.125, and 10.2 lies in [10.125,
                            // 10.28125], so color 5.
                            double tmp_s = gates[i].lon + j * (double) 90 / 96 + (double) k * (((double) 90 / 96) / 6);
                            // Each color span is closed at both ends, so a value exactly on a
                            // shared edge is taken by the lower k.
                            if (isBetween(planet.lon, tmp_s, tmp_s + ((double) 90 / 96) / 6, num)) {
                                g.color = k + 1;
                                for (int l = 0; l < 6; l++) { // tones
                                    // Tone width is 0.9375 / 36 ≈ 0.0260417. Continuing the
                                    // example: 10.2 − 10.125 = 0.075 is 2.88 widths, which falls
                                    // in the third slot [10.1771, 10.2031], so tone 3.
                                    double tmp_s_2 = tmp_s + l * (((double) 90 / 96) / 6 / 6);
                                    if (isBetween(planet.lon, tmp_s_2, tmp_s_2 + (((double) 90 / 96) / 6 / 6), num)) {
                                        g.tone = l + 1;
                                        for (int m = 0; m < 5; m++) { // bases
                                            double tmp_s_3 = tmp_s_2 + (((double) 90 / 96) / 6 / 6 / 5) * m;
                                            if (isBetween(planet.lon, tmp_s_3, tmp_s_3 + ((((double) 90 / 96) / 6 / 6 / 5)), num)) {
                                                g.base = m + 1;
                                                break outerloop;
                                            }
                                        }
                                        // Leaves every loop once a tone is found, whether or not a
                                        // base matched. The breaks at the color, line and gate
                                        // levels do the same, so each call modifies at most one
                                        // gate.
                                        break outerloop;
                                    }
                                }
                                break outerloop;
                            }
                        }
                        break outerloop;
                    }
                }
                break outerloop;
            }
        }
        // Either the matched shared element, or the fresh default Gate created at the start.
        return g;
    }

    /**
     * Channel names per position, in getNumbers order. These are English literals, not resources,
     * so they do not follow the language setting. Every name appears at exactly two positions, and
     * those two positions are the ones getCompositeGate links. For example, "Initiation" sits at
     * positions 0 and 3, and "Charisma" at 11 and 43.
     */
    private String[][] getChannels() {
        return new String[][]{{"Initiation"}, {"Acceptance"}, {"Money"}, {"Initiation"}, {"Maturation"}, {"Mutation"}, {"Preservation"},
                {"Awareness"}, {"The Beat"}, {"Structuring"}, {"Inspiration"}, {"Awakening", "Charisma", "The Brainwave"}, {"The Wavelength"},
                {"Transitoriness"}, {"Money"}, {"Openness"}, {"Rhythm"}, {"Concentration"}, {"Emoting"}, {"Maturation"}, {"Acceptance"}, {"Curiosity"},
                {"The Alpha"}, {"The Prodigal"}, {"The Alpha"}, {"Logic"}, {"Discovery"}, {"Mating"}, {"Community"}, {"Abstraction"},
                {"Abstraction"}, {"Mating"}, {"Discovery"}, {"Judgement"}, {"The Wavelength"}, {"Perfected Form", "The Brainwave", "Power"},
                {"Transformation"}, {"Preservation"}, {"Struggle"}, {"Surrender"}, {"Inspiration"}, {"Structuring"}, {"The Beat"},
                {"Exploration", "Charisma", "Power"}, {"Concentration"}, {"Rhythm"}, {"Surrender"}, {"Curiosity"},
                {"Awakening", "Exploration", "Perfected Form"}, {"Judgement"}, {"Struggle"}, {"Transformation"}, {"Awareness"}, {"Mutation"},
                {"Recognition"}, {"Synthesis"}, {"The Prodigal"}, {"Synthesis"}, {"Recognition"}, {"Emoting"}, {"Community"}, {"Logic"},
                {"Openness"}, {"Transitoriness"}};
    }

    /**
     * Center name per position in getNumbers order, as lower-case English literals. Every eighth
     * entry, at positions 0, 8, 16 and so on up to 56, is "gi"; no other position holds it.
     */
    private String[] getCenters() {
        return new String[]{"gi", "ajna", "heart", "heart", "sacral", "sacral", "sacral", "ajna", "gi",
                "throat", "throat", "throat", "throat", "throat", "throat", "throat", "gi",
                "root", "root", "root", "throat", "throat", "throat", "throat", "gi",
                "ajna", "sacral", "sacral", "heart", "head", "ajna", "solar plexus", "gi",
                "spleen", "spleen", "spleen", "spleen", "spleen", "spleen", "spleen", "gi",
                "ajna", "sacral", "sacral", "sacral", "sacral", "heart", "ajna", "gi",
                "root", "root", "root", "head", "root", "root", "root", "gi",
                "solar plexus", "solar plexus", "solar plexus", "solar plexus", "head", "solar plexus", "solar plexus"
        };
    }

    /**
     * Gate number at each position around the circle. It starts with the arc that straddles 0
     * degrees (position 0 is 25) and runs upward in degrees, and 1 to 64 each appear exactly once.
     * Every other per-position table is indexed in this same order, including the string rows in
     * makeIncarnationCrosses and setLines. Moving or inserting an entry here means moving the
     * matching entry in all of them.
     */
    private int[] getNumbers() {
        return new int[]{25, 17, 21, 51, 42, 3, 27, 24, 2, 23, 8, 20, 16, 35, 45, 12, 15, 52, 39, 53, 62, 56, 31, 33, 7, 4, 29, 59, 40, 64, 47, 6, 46, 18, 48, 57, 32, 50,
                28, 44, 1, 43, 14, 34, 9, 5, 26, 11, 10, 58, 38, 54, 61, 60, 41, 19, 13, 49, 30, 55, 37, 63, 22, 36};
    }

    /**
     * Gate names in getNumbers order, read from the gate_<number>_name string resources of
     * whatever configuration the given context carries. Position 0 reads gate_25_name.
     */
    private String[] getNames(Context context) {
        String[] names = {context.getResources().getString(R.string.gate_25_name),
                context.getResources().getString(R.string.gate_17_name),
                context.getResources().getString(R.string.gate_21_name),
                context.getResources().getString(R.string.gate_51_name),
                context.getResources().getString(R.string.gate_42_name),
                context.getResources().getString(R.string.gate_3_name),
                context.getResources().getString(R.string.gate_27_name),
                context.getResources().getString(R.string.gate_24_name),
                context.getResources().getString(R.string.gate_2_name),
                context.getResources().getString(R.string.gate_23_name),
                context.getResources().getString(R.string.gate_8_name),
                context.getResources().getString(R.string.gate_20_name),
                context.getResources().getString(R.string.gate_16_name),
                context.getResources().getString(R.string.gate_35_name),
                context.getResources().getString(R.string.gate_45_name),
                context.getResources().getString(R.string.gate_12_name),
                context.getResources().getString(R.string.gate_15_name),
                context.getResources().getString(R.string.gate_52_name),
                context.getResources().getString(R.string.gate_39_name),
                context.getResources().getString(R.string.gate_53_name),
                context.getResources().getString(R.string.gate_62_name),
                context.getResources().getString(R.string.gate_56_name),
                context.getResources().getString(R.string.gate_31_name),
                context.getResources().getString(R.string.gate_33_name),
                context.getResources().getString(R.string.gate_7_name),
                context.getResources().getString(R.string.gate_4_name),
                context.getResources().getString(R.string.gate_29_name),
                context.getResources().getString(R.string.gate_59_name),
                context.getResources().getString(R.string.gate_40_name),
                context.getResources().getString(R.string.gate_64_name),
                context.getResources().getString(R.string.gate_47_name),
                context.getResources().getString(R.string.gate_6_name),
                context.getResources().getString(R.string.gate_46_name),
                context.getResources().getString(R.string.gate_18_name),
                context.getResources().getString(R.string.gate_48_name),
                context.getResources().getString(R.string.gate_57_name),
                context.getResources().getString(R.string.gate_32_name),
                context.getResources().getString(R.string.gate_50_name),
                context.getResources().getString(R.string.gate_28_name),
                context.getResources().getString(R.string.gate_44_name),
                context.getResources().getString(R.string.gate_1_name),
                context.getResources().getString(R.string.gate_43_name),
                context.getResources().getString(R.string.gate_14_name),
                context.getResources().getString(R.string.gate_34_name),
                context.getResources().getString(R.string.gate_9_name),
                context.getResources().getString(R.string.gate_5_name),
                context.getResources().getString(R.string.gate_26_name),
                context.getResources().getString(R.string.gate_11_name),
                context.getResources().getString(R.string.gate_10_name),
                context.getResources().getString(R.string.gate_58_name),
                context.getResources().getString(R.string.gate_38_name),
                context.getResources().getString(R.string.gate_54_name),
                context.getResources().getString(R.string.gate_61_name),
                context.getResources().getString(R.string.gate_60_name),
                context.getResources().getString(R.string.gate_41_name),
                context.getResources().getString(R.string.gate_19_name),
                context.getResources().getString(R.string.gate_13_name),
                context.getResources().getString(R.string.gate_49_name),
                context.getResources().getString(R.string.gate_30_name),
                context.getResources().getString(R.string.gate_55_name),
                context.getResources().getString(R.string.gate_37_name),
                context.getResources().getString(R.string.gate_63_name),
                context.getResources().getString(R.string.gate_22_name),
                context.getResources().getString(R.string.gate_36_name)
        };
        return names;
    }

    /**
     * Partner list per position, holding array positions, not gate numbers, and local names such
     * as g3 name the target position. Row 0 is {3}, which points at position 3 (gate 51); row 3 is
     * {0}, which points back, and every one-entry link is mutual in the same way. The two ends of
     * each link share a channel name in getChannels.
     */
    private int[][] getCompositeGate() {
        int[][] compositeGates = new int[64][];
        int[] g3 = {3};
        int[] g20 = {20};
        compositeGates[0] = g3;
        compositeGates[1] = g20;
        int[] g14 = {14};
        compositeGates[2] = g14;
        int[] g0 = {0};
        compositeGates[3] = g0;
        int[] g19 = {19};
        compositeGates[4] = g19;
        int[] g53 = {53};
        compositeGates[5] = g53;
        int[] g37 = {37};
        compositeGates[6] = g37;
        int[] g52 = {52};
        compositeGates[7] = g52;
        int[] g42 = {42};
        compositeGates[8] = g42;
        int[] g41 = {41};
        compositeGates[9] = g41;
        int[] g40 = {40};
        compositeGates[10] = g40;
        // One of four three-entry rows, at positions 11, 35, 43 and 48. Each of these rows lists
        // the other three, so the four gates form a closed group, and their rows in getChannels
        // hold three names each.
        int[] g48 = {48, 43, 35};
        compositeGates[11] = g48;
        int[] g34 = {34};
        compositeGates[12] = g34;
        int[] g63 = {63};
        compositeGates[13] = g63;
        int[] g2 = {2};
        compositeGates[14] = g2;
        int[] g62 = {62};
        compositeGates[15] = g62;
        int[] g45 = {45};
        compositeGates[16] = g45;
        int[] g44 = {44};
        compositeGates[17] = g44;
        int[] g59 = {59};
        compositeGates[18] = g59;
        int[] g4 = {4};
        compositeGates[19] = g4;
        int[] g1 = {1};
        compositeGates[20] = g1;
        int[] g47 = {47};
        compositeGates[21] = g47;
        int[] g24 = {24};
        compositeGates[22] = g24;
        int[] g56 = {56};
        compositeGates[23] = g56;
        int[] g22 = {22};
        compositeGates[24] = g22;
        int[] g61 = {61};
        compositeGates[25] = g61;
        int[] g32 = {32};
        compositeGates[26] = g32;
        int[] g31 = {31};
        compositeGates[27] = g31;
        int[] g60 = {60};
        compositeGates[28] = g60;
        int[] g30 = {30};
        compositeGates[29] = g30;
        int[] g29 = {29};
        compositeGates[30] = g29;
        int[] g27 = {27};
        compositeGates[31] = g27;
        int[] g26 = {26};
        compositeGates[32] = g26;
        int[] g49 = {49};
        compositeGates[33] = g49;
        int[] g12 = {12};
        compositeGates[34] = g12;
        int[] g48b = {48, 11, 43};
        compositeGates[35] = g48b;
        int[] g51 = {51};
        compositeGates[36] = g51;
        int[] g6 = {6};
        compositeGates[37] = g6;
        int[] g50 = {50};
        compositeGates[38] = g50;
        int[] g46 = {46};
        compositeGates[39] = g46;
        int[] g10 = {10};
        compositeGates[40] = g10;
        int[] g9 = {9};
        compositeGates[41] = g9;
        int[] g8 = {8};
        compositeGates[42] = g8;
        int[] g48d = {48, 11, 35};
        compositeGates[43] = g48d;
        int[] g17 = {17};
        compositeGates[44] = g17;
        int[] g16 = {16};
        compositeGates[45] = g16;
        int[] g39 = {39};
        compositeGates[46] = g39;
        int[] g21 = {21};
        compositeGates[47] = g21;
        int[] g11 = {11, 43, 35};
        compositeGates[48] = g11;
        int[] g33 = {33};
        compositeGates[49] = g33;
        int[] g38 = {38};
        compositeGates[50] = g38;
        int[] g36 = {36};
        compositeGates[51] = g36;
        int[] g7 = {7};
        compositeGates[52] = g7;
        int[] g5 = {5};
        compositeGates[53] = g5;
        int[] g58 = {58};
        compositeGates[54] = g58;
        int[] g57 = {57};
        compositeGates[55] = g57;
        int[] g23 = {23};
        compositeGates[56] = g23;
        int[] g55 = {55};
        compositeGates[57] = g55;
        int[] g54 = {54};
        compositeGates[58] = g54;
        int[] g18 = {18};
        compositeGates[59] = g18;
        int[] g28 = {28};
        compositeGates[60] = g28;
        int[] g25 = {25};
        compositeGates[61] = g25;
        int[] g15 = {15};
        compositeGates[62] = g15;
        int[] g13 = {13};
        compositeGates[63] = g13;
        return compositeGates;
    }

    /**
     * One six-value 0/1 row per position in getNumbers order, stored on each gate as binary. Each
     * call builds new row arrays.
     */
    private int[][] getBinary() {
        int[][] binaryGates = new int[64][];
        int[] b0 = {1, 0, 0, 1, 1, 1};
        binaryGates[0] = b0;
        int[] b1 = {1, 0, 0, 1, 1, 0};
        binaryGates[1] = b1;
        int[] b2 = {1, 0, 0, 1, 0, 1};
        binaryGates[2] = b2;
        int[] b3 = {1, 0, 0, 1, 0, 0};
        binaryGates[3] = b3;
        int[] b4 = {1, 0, 0, 0, 1, 1};
        binaryGates[4] = b4;
        int[] b5 = {1, 0, 0, 0, 1, 0};
        binaryGates[5] = b5;
        int[] b6 = {1, 0, 0, 0, 0, 1};
        binaryGates[6] = b6;
        int[] b7 = {1, 0, 0, 0, 0, 0};
        binaryGates[7] = b7;
        int[] b8 = {0, 0, 0, 0, 0, 0};
        binaryGates[8] = b8;
        int[] b9 = {0, 0, 0, 0, 0, 1};
        binaryGates[9] = b9;
        int[] b10 = {0, 0, 0, 0, 1, 0};
        binaryGates[10] = b10;
        int[] b11 = {0, 0, 0, 0, 1, 1};
        binaryGates[11] = b11;
        int[] b12 = {0, 0, 0, 1, 0, 0};
        binaryGates[12] = b12;
        int[] b13 = {0, 0, 0, 1, 0, 1};
        binaryGates[13] = b13;
        int[] b14 = {0, 0, 0, 1, 1, 0};
        binaryGates[14] = b14;
        int[] b15 = {0, 0, 0, 1, 1, 1};
        binaryGates[15] = b15;
        int[] b16 = {0, 0, 1, 0, 0, 0};
        binaryGates[16] = b16;
        int[] b17 = {0, 0, 1, 0, 0, 1};
        binaryGates[17] = b17;
        int[] b18 = {0, 0, 1, 0, 1, 0};
        binaryGates[18] = b18;
        int[] b19 = {0, 0, 1, 0, 1, 1};
        binaryGates[19] = b19;
        int[] b20 = {0, 0, 1, 1, 0, 0};
        binaryGates[20] = b20;
        int[] b21 = {0, 0, 1, 1, 0, 1};
        binaryGates[21] = b21;
        int[] b22 = {0, 0, 1, 1, 1, 0};
        binaryGates[22] = b22;
        int[] b23 = {0, 0, 1, 1, 1, 1};
        binaryGates[23] = b23;
        int[] b24 = {0, 1, 0, 0, 0, 0};
        binaryGates[24] = b24;
        int[] b25 = {0, 1, 0, 0, 0, 1};
        binaryGates[25] = b25;
        int[] b26 = {0, 1, 0, 0, 1, 0};
        binaryGates[26] = b26;
        int[] b27 = {0, 1, 0, 0, 1, 1};
        binaryGates[27] = b27;
        int[] b28 = {0, 1, 0, 1, 0, 0};
        binaryGates[28] = b28;
        int[] b29 = {0, 1, 0, 1, 0, 1};
        binaryGates[29] = b29;
        int[] b30 = {0, 1, 0, 1, 1, 0};
        binaryGates[30] = b30;
        int[] b31 = {0, 1, 0, 1, 1, 1};
        binaryGates[31] = b31;
        int[] b32 = {0, 1, 1, 0, 0, 0};
        binaryGates[32] = b32;
        int[] b33 = {0, 1, 1, 0, 0, 1};
        binaryGates[33] = b33;
        int[] b34 = {0, 1, 1, 0, 1, 0};
        binaryGates[34] = b34;
        int[] b35 = {0, 1, 1, 0, 1, 1};
        binaryGates[35] = b35;
        int[] b36 = {0, 1, 1, 1, 0, 0};
        binaryGates[36] = b36;
        int[] b37 = {0, 1, 1, 1, 0, 1};
        binaryGates[37] = b37;
        int[] b38 = {0, 1, 1, 1, 1, 0};
        binaryGates[38] = b38;
        int[] b39 = {0, 1, 1, 1, 1, 1};
        binaryGates[39] = b39;
        int[] b40 = {1, 1, 1, 1, 1, 1};
        binaryGates[40] = b40;
        int[] b41 = {1, 1, 1, 1, 1, 0};
        binaryGates[41] = b41;
        int[] b42 = {1, 1, 1, 1, 0, 1};
        binaryGates[42] = b42;
        int[] b43 = {1, 1, 1, 1, 0, 0};
        binaryGates[43] = b43;
        int[] b44 = {1, 1, 1, 0, 1, 1};
        binaryGates[44] = b44;
        int[] b45 = {1, 1, 1, 0, 1, 0};
        binaryGates[45] = b45;
        int[] b46 = {1, 1, 1, 0, 0, 1};
        binaryGates[46] = b46;
        int[] b47 = {1, 1, 1, 0, 0, 0};
        binaryGates[47] = b47;
        int[] b48 = {1, 1, 0, 1, 1, 1};
        binaryGates[48] = b48;
        int[] b49 = {1, 1, 0, 1, 1, 0};
        binaryGates[49] = b49;
        int[] b50 = {1, 1, 0, 1, 0, 1};
        binaryGates[50] = b50;
        int[] b51 = {1, 1, 0, 1, 0, 0};
        binaryGates[51] = b51;
        int[] b52 = {1, 1, 0, 0, 1, 1};
        binaryGates[52] = b52;
        int[] b53 = {1, 1, 0, 0, 1, 0};
        binaryGates[53] = b53;
        int[] b54 = {1, 1, 0, 0, 0, 1};
        binaryGates[54] = b54;
        int[] b55 = {1, 1, 0, 0, 0, 0};
        binaryGates[55] = b55;
        int[] b56 = {1, 0, 1, 1, 1, 1};
        binaryGates[56] = b56;
        int[] b57 = {1, 0, 1, 1, 1, 0};
        binaryGates[57] = b57;
        int[] b58 = {1, 0, 1, 1, 0, 1};
        binaryGates[58] = b58;
        int[] b59 = {1, 0, 1, 1, 0, 0};
        binaryGates[59] = b59;
        int[] b60 = {1, 0, 1, 0, 1, 1};
        binaryGates[60] = b60;
        int[] b61 = {1, 0, 1, 0, 1, 0};
        binaryGates[61] = b61;
        int[] b62 = {1, 0, 1, 0, 0, 1};
        binaryGates[62] = b62;
        int[] b63 = {1, 0, 1, 0, 0, 0};
        binaryGates[63] = b63;
        return binaryGates;
    }

    /**
     * Builds the gates in three passes. The first fills each gate from the parallel tables and
     * computes its arc. The second links opposites and the third links composite partners; these
     * run last because a link needs its target to exist already. The method then publishes the
     * array to Gate.all64Gates and runs the center, cross and line steps, which depend on that
     * field. The returned array is the one setLines leaves in the static field, which need not be
     * the local one built here.
     */
    public Gate[] createArrayOfAllGates(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The preferences file is read only for the language tag.
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        // Applies the tag stored under "language" (default "en") app-wide through
        // AppCompatDelegate, before any string resource is read below. Each build repeats this
        // step, so a changed setting is picked up by the next build.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(settings.getString("language", "en")));

        // Local array that shadows the static field of the same name. Nothing outside this method
        // sees it until it is assigned to Gate.all64Gates after the linking loops.
        final Gate[] all64Gates = new Gate[64];
        int[] numbers = getNumbers();
        // Names are resolved here, after the locale call, through the passed context.
        String[] names = getNames(context);
        int[][] compositeGate = getCompositeGate();
        int[][] binary = getBinary();
        String[][] channels = getChannels();
        String[] centers = getCenters();

        for (int i = 0; i < 64; i++) {
            Gate gate = new Gate();
            // Every value below comes from the table row at index i. The result is only consistent
            // if all the tables keep getNumbers order.
            gate.number = numbers[i];
            gate.name = names[i];
            gate.channels = channels[i];
            gate.binary = binary[i];
            // 1-based position: seq 1 is position 0, which is gate 25.
            gate.seq = i + 1;
            // getIdentifier resolves the name at run time and returns 0 when no string of that
            // name exists. A missing text therefore leaves id 0 and does not stop the build. This
            // pattern has no underscore (gate25), unlike the patterns below.
            gate.stringId = context.getResources().getIdentifier("gate" + gate.number,
                    "string",
                    context.getPackageName());
            gate.descriptionId = context.getResources().getIdentifier("gate_" + gate.number + "_description",
                    "string",
                    context.getPackageName());
            gate.boxId = context.getResources().getIdentifier("gate_" + gate.number + "_box",
                    "string",
                    context.getPackageName());
            gate.iChingId = context.getResources().getIdentifier("hexagram_" + gate.number + "_judgement",
                    "string",
                    context.getPackageName());
            // siddhi, gift and shadow receive resource ids, not texts. For gate 25 the lookup name
            // is key_25_siddhi_text.
            gate.siddhi = context.getResources().getIdentifier("key_" + gate.number + "_siddhi_text",
                    "string",
                    context.getPackageName());
            gate.gift = context.getResources().getIdentifier("key_" + gate.number + "_gift_text",
                    "string",
                    context.getPackageName());
            gate.shadow = context.getResources().getIdentifier("key_" + gate.number + "_shadow_text",
                    "string",
                    context.getPackageName());

            // Gates with the same center name still receive separate Center objects at this point.
            Center center = new Center();
            center.centerName = centers[i];
            gate.center = center;

            // Start degree: position × 5.625, moved back by 1.75 and wrapped into [0, 360). Adding
            // 360 keeps the operand positive, so % never yields a negative value. Position 0 gives
            // (0 − 1.75 + 360) % 360 = 358.25, position 1 gives 3.875, position 2 gives 9.5, and
            // position 63 gives 352.625.
            gate.lon = (i * ((double) 360 / 64) + -1.75 + 360) % 360;
            // The end degree is the next position's start. Position 63 ends at 358.25, where
            // position 0 begins, and position 0 ends at 3.875.
            gate.lon2 = ((i + 1) * ((double) 360 / 64) + -1.75 + 360) % 360;
            // Line width is 5.625 / 6 = 0.9375, the same width getGate writes as 90 / 96. For
            // position 0 the wrapped ends are 359.1875, 0.125, 1.0625, 2.0, 2.9375 and 3.875.
            for (int j = 0; j < 6; j++) {
                double tmp_s = gate.lon;
                tmp_s += (j + 1) * ((double) 360 / 64) / 6;
                // One subtraction is enough because lon is below 360 and at most 5.625 is added.
                if (tmp_s >= 360) {
                    tmp_s -= 360;
                }
                //Save calculated line end degree in array of 6 degrees
                gate.lines[j] = tmp_s;
            }
            // Stored at index i, so an element's array position is seq − 1 and lines up with every
            // table row.
            all64Gates[i] = gate;
        }

        // Spiegel Tore kalkulieren
        for (int i = 0; i < 32; i++) {
            // Pairs position i with position i + 32, 180 degrees away; for example position 0
            // (gate 25) pairs with position 32 (gate 46). Both directions are set in one pass, so
            // the loop covers only the first half.
            all64Gates[i].opposite_gate = all64Gates[i + 32];
            all64Gates[i + 32].opposite_gate = all64Gates[i];
        }
        for (int i = 0; i < 64; i++) {
            Gate[] compo;
            // Rows with more than one entry get a fixed three-slot array, so such a row must hold
            // exactly three entries for every slot to be filled. All shown rows hold one entry or
            // three.
            if (compositeGate[i].length > 1) {
                compo = new Gate[3];
                for (int j = 0; j < compositeGate[i].length; j++) {
                    // Entries are array positions. compositeGate[11] = {48, 43, 35} links position
                    // 11 (gate 20) to gates 10, 34 and 57.
                    compo[j] = all64Gates[compositeGate[i][j]];

                }

            } else {
                // A single-element array holding the partner object. Position 0 receives the Gate
                // at position 3, which is gate 51.
                compo = new Gate[]{all64Gates[compositeGate[i][0]]};
            }
            // Each gate gets its own partner array, but the Gate objects inside it are the shared
            // elements of the main array.
            all64Gates[i].compliment_gate = compo;
        }
        // Assigned before the calls below because makeIncarnationCrosses and setLines read
        // Gate.all64Gates directly.
        Gate.all64Gates = all64Gates;

        // Receives the local array, which at this point is the same object as Gate.all64Gates.
        Center[] centersArr  = Center.getAllCenters(context, all64Gates);
        Center.addToGatesArray(centersArr, all64Gates);
        // Runs before setLines. Both need the static array to hold the gates in getNumbers order.
        makeIncarnationCrosses(context);
        setLines(context);
        // Returns the static field as setLines left it, holding the array Line.setLines returned.
        return Gate.all64Gates;
    }

    /**
     * Gives each gate three cross titles from a 64-row table in getNumbers order. Column 0 goes to
     * right, column 1 to juxtaposition and column 2 to left. All 192 strings are resolved first
     * from the context's current configuration, and only then are any gates changed. The method
     * reads Gate.all64Gates, so it can run only after createArrayOfAllGates has published that
     * field.
     */
    public void makeIncarnationCrosses(Context context) {

        // Row 0 belongs to position 0 (gate 25), row 1 to gate 17, and so on in getNumbers order.
        // The number suffixes are part of the resource names and index nothing here.
        String [][] stringArrays = new String [][]{
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_vessel_of_love_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_innocence),
                        context.getResources().getString(R.string.the_left_angle_cross_of_healing_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_service_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_opinions),
                        context.getResources().getString(R.string.the_left_angle_cross_of_upheaval_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_tension_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_control),
                        context.getResources().getString(R.string.the_left_angle_cross_of_endeavor_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_penetration_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_shock),
                        context.getResources().getString(R.string.the_left_angle_cross_of_the_clarion_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_maia_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_completion),
                        context.getResources().getString(R.string.the_left_angle_cross_of_limitation_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_laws_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_mutation),
                        context.getResources().getString(R.string.the_left_angle_cross_of_wishes_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_unexpected_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_caring),
                        context.getResources().getString(R.string.the_left_angle_cross_of_alignment_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_four_ways_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_rationalization),
                        context.getResources().getString(R.string.the_left_angle_cross_of_incarnation_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_sphinx_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_driver),
                        context.getResources().getString(R.string.the_left_angle_cross_of_defiance_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_explanation_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_assimilation),
                        context.getResources().getString(R.string.the_left_angle_cross_of_dedication_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_contagion_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_contribution),
                        context.getResources().getString(R.string.the_left_angle_cross_of_uncertainty_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_sleeping_phoenix_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_the_now),
                        context.getResources().getString(R.string.the_left_angle_cross_of_duality_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_planning_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_experimentation),
                        context.getResources().getString(R.string.the_left_angle_cross_of_identification_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_consciousness_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_experience),
                        context.getResources().getString(R.string.the_left_angle_cross_of_separation_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_rulership_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_possession),
                        context.getResources().getString(R.string.the_left_angle_cross_of_confrontation_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_eden_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_articulation),
                        context.getResources().getString(R.string.the_left_angle_cross_of_education_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_vessel_of_love_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_extremes),
                        context.getResources().getString(R.string.the_left_angle_cross_of_prevention_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_service_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_stillness),
                        context.getResources().getString(R.string.the_left_angle_cross_of_demands_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_tension_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_provocation),
                        context.getResources().getString(R.string.the_left_angle_cross_of_individualism_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_penetration_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_beginnings),
                        context.getResources().getString(R.string.the_left_angle_cross_of_cycles_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_maya_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_detail),
                        context.getResources().getString(R.string.the_left_angle_cross_of_obscuration_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_laws_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_stimulation),
                        context.getResources().getString(R.string.the_left_angle_cross_of_distraction_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_unexpected_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_influence),
                        context.getResources().getString(R.string.the_left_angle_cross_of_alpha_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_four_ways_2),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_retreat),
                        context.getResources().getString(R.string.the_left_angle_cross_of_refinement_1)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_sphinx_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_interaction),
                        context.getResources().getString(R.string.the_left_angle_cross_of_masks_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_explanation_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_formulization),
                        context.getResources().getString(R.string.the_left_angle_cross_of_revolution_2)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_contagion_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_commitment),
                        context.getResources().getString(R.string.the_left_angle_cross_of_industry_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_sleeping_phoenix_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_strategy),
                        context.getResources().getString(R.string.the_left_angle_cross_of_spirit_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_planning_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_denial),
                        context.getResources().getString(R.string.the_left_angle_cross_of_migration_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_consciousness_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_confusion),
                        context.getResources().getString(R.string.the_left_angle_cross_of_dominion_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_rulership_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_oppression),
                        context.getResources().getString(R.string.the_left_angle_cross_of_informing_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_eden_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_conflict),
                        context.getResources().getString(R.string.the_left_angle_cross_of_plane_2)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_vessel_of_love_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_serendipity),
                        context.getResources().getString(R.string.the_left_angle_cross_of_healing_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_service_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_correction),
                        context.getResources().getString(R.string.the_left_angle_cross_of_upheaval_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_tension_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_depth),
                        context.getResources().getString(R.string.the_left_angle_cross_of_endeavor_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_penetration_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_intuition),
                        context.getResources().getString(R.string.the_left_angle_cross_of_clarion_2)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_maya_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_conservation),
                        context.getResources().getString(R.string.the_left_angle_cross_of_limitation_2)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_laws_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_values),
                        context.getResources().getString(R.string.the_left_angle_cross_of_wishes_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_unexpected_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_risks),
                        context.getResources().getString(R.string.the_left_angle_cross_of_alignment_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_four_ways_3),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_alertness),
                        context.getResources().getString(R.string.the_left_angle_cross_of_incarnation_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_sphinx_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_self_expression),
                        context.getResources().getString(R.string.the_left_angle_cross_of_defiance_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_explanation_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_insight),
                        context.getResources().getString(R.string.the_left_angle_cross_of_dedication_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_contagion_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_empowering),
                        context.getResources().getString(R.string.the_left_angle_cross_of_uncertainty_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_sleeping_phoenix_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_power),
                        context.getResources().getString(R.string.the_left_angle_cross_of_duality_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_planning_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_focus),
                        context.getResources().getString(R.string.the_left_angle_cross_of_identification_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_consciousness_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_habits),
                        context.getResources().getString(R.string.the_left_angle_cross_of_separation_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_rulership_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_trickster),
                        context.getResources().getString(R.string.the_left_angle_cross_of_confrontation_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_eden_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_ideas),
                        context.getResources().getString(R.string.the_left_angle_cross_of_education_2)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_vessel_of_love_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_behavior),
                        context.getResources().getString(R.string.the_left_angle_cross_of_prevention_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_service_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_vitality),
                        context.getResources().getString(R.string.the_left_angle_cross_of_demands_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_tension_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_opposition),
                        context.getResources().getString(R.string.the_left_angle_cross_of_individualism_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_penetration_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_ambition),
                        context.getResources().getString(R.string.the_left_angle_cross_of_cycles_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_maya_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_thinking),
                        context.getResources().getString(R.string.the_left_angle_cross_of_obscuration_2)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_laws_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_limitation),
                        context.getResources().getString(R.string.the_left_angle_cross_of_distraction_2)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_unexpected_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_fantasy),
                        context.getResources().getString(R.string.the_left_angle_cross_of_alpha_2)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_four_ways_4),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_need),
                        context.getResources().getString(R.string.the_left_angle_cross_of_refinement_2)
                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_sphinx_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_listening),
                        context.getResources().getString(R.string.the_left_angle_cross_of_masks_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_explanation_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_principles),
                        context.getResources().getString(R.string.the_left_angle_cross_of_revolution_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_contagion_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_fates),
                        context.getResources().getString(R.string.the_left_angle_cross_of_industry_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_the_sleeping_phoenix_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_moods),
                        context.getResources().getString(R.string.the_left_angle_cross_of_spirit_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_planning_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_bargains),
                        context.getResources().getString(R.string.the_left_angle_cross_of_migration_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_consciousness_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_doubts),
                        context.getResources().getString(R.string.the_left_angle_cross_of_dominion_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_rulership_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_grace),
                        context.getResources().getString(R.string.the_left_angle_cross_of_informing_1)

                },
                {
                        context.getResources().getString(R.string.the_right_angle_cross_of_eden_1),
                        context.getResources().getString(R.string.the_juxtaposition_cross_of_crisis),
                        context.getResources().getString(R.string.the_left_angle_cross_of_plane_1)
                },

        };
        // Loops over the static array's length and indexes the table with the same g, so that
        // array may hold at most 64 gates. If the field is still null, this throws
        // NullPointerException.
        for(int g = 0; g < Gate.all64Gates.length; g++) {
            Gate.all64Gates[g].right = stringArrays[g][0];
            Gate.all64Gates[g].juxtaposition = stringArrays[g][1];
            Gate.all64Gates[g].left = stringArrays[g][2];
        }

    }



    /**
     * Gives each gate six line titles from a 64-row table in getNumbers order. It then hands the
     * whole static array to Line.setLines and stores the returned array back into Gate.all64Gates.
     * Like makeIncarnationCrosses, it depends on createArrayOfAllGates having published that field
     * first.
     */
    public void setLines(Context context) {
        String [][] stringArrays = new String [][]{
                {
                   context.getResources().getString(R.string.selflessness),
                   context.getResources().getString(R.string.the_existentialist),
                   context.getResources().getString(R.string.sensibility),
                   context.getResources().getString(R.string.survival),
                   context.getResources().getString(R.string.recuperation),
                   context.getResources().getString(R.string.ignorance)
                },
                 {
                   context.getResources().getString(R.string.openness),
                   context.getResources().getString(R.string.discrimination),
                   context.getResources().getString(R.string.understanding),
                   context.getResources().getString(R.string.the_personnel_manager),
                   context.getResources().getString(R.string.no_human_is_an_island),
                   context.getResources().getString(R.string.the_bodhisattva)
                 },
                  {
                   context.getResources().getString(R.string.warning),
                   context.getResources().getString(R.string.might_is_right),
                   context.getResources().getString(R.string.powerlessness),
                   context.getResources().getString(R.string.strategy_lines),
                   context.getResources().getString(R.string.objectivity),
                   context.getResources().getString(R.string.chaos)
                  },
                 {
                   context.getResources().getString(R.string.reference),
                   context.getResources().getString(R.string.withdrawal),
                   context.getResources().getString(R.string.adaptation),
                   context.getResources().getString(R.string.limitation),
                   context.getResources().getString(R.string.symmetry),
                   context.getResources().getString(R.string.separation)
                 },
                 {
                   context.getResources().getString(R.string.diversification),
                   context.getResources().getString(R.string.identification),
                   context.getResources().getString(R.string.trial_and_error),
                   context.getResources().getString(R.string.the_middle_man),
                   context.getResources().getString(R.string.self_actualization),
                   context.getResources().getString(R.string.nurturing)
                 },
                 {
                   context.getResources().getString(R.string.synthesis),
                   context.getResources().getString(R.string.immaturity),
                   context.getResources().getString(R.string.survival_lines),
                   context.getResources().getString(R.string.charisma),
                   context.getResources().getString(R.string.victimization),
                   context.getResources().getString(R.string.surrender)
                 },
                {
                   context.getResources().getString(R.string.selfishness),
                   context.getResources().getString(R.string.self_sufficiency),
                   context.getResources().getString(R.string.greed),
                   context.getResources().getString(R.string.generosity),
                   context.getResources().getString(R.string.the_executor),
                   context.getResources().getString(R.string.wariness)
                },
                 {
                   context.getResources().getString(R.string.the_sin_of_omission),
                   context.getResources().getString(R.string.recognition),
                   context.getResources().getString(R.string.the_addict),
                   context.getResources().getString(R.string.the_hermit),
                   context.getResources().getString(R.string.confession),
                   context.getResources().getString(R.string.the_gift_horse)
                 },
                 {
                   context.getResources().getString(R.string.intuition),
                   context.getResources().getString(R.string.genius),
                   context.getResources().getString(R.string.patience),
                   context.getResources().getString(R.string.secretiveness),
                   context.getResources().getString(R.string.intelligent_application),
                   context.getResources().getString(R.string.fixation)
                 },
                {
                   context.getResources().getString(R.string.proselytization),
                   context.getResources().getString(R.string.self_defense),
                   context.getResources().getString(R.string.individuality),
                   context.getResources().getString(R.string.fragmentation),
                   context.getResources().getString(R.string.assimilation),
                   context.getResources().getString(R.string.fusion)
                 },
                 {
                   context.getResources().getString(R.string.honesty),
                   context.getResources().getString(R.string.service),
                   context.getResources().getString(R.string.the_phoney),
                   context.getResources().getString(R.string.respect),
                   context.getResources().getString(R.string.dharma),
                   context.getResources().getString(R.string.communion)
                 },
                  {
                   context.getResources().getString(R.string.superficiality),
                   context.getResources().getString(R.string.the_dogmatist),
                   context.getResources().getString(R.string.self_awareness),
                   context.getResources().getString(R.string.application),
                   context.getResources().getString(R.string.realism),
                   context.getResources().getString(R.string.wisdom)
                  },
                  {
                   context.getResources().getString(R.string.delusion),
                   context.getResources().getString(R.string.the_cynic),
                   context.getResources().getString(R.string.independence),
                   context.getResources().getString(R.string.the_leader),
                   context.getResources().getString(R.string.the_grinch),
                   context.getResources().getString(R.string.gullibility)
                 },
                {
                   context.getResources().getString(R.string.humility),
                   context.getResources().getString(R.string.creative_block),
                   context.getResources().getString(R.string.collaboration),
                   context.getResources().getString(R.string.hunger),
                   context.getResources().getString(R.string.altruism),
                   context.getResources().getString(R.string.rectification)
                },
                 {
                   context.getResources().getString(R.string.canvassing),
                   context.getResources().getString(R.string.consensus),
                   context.getResources().getString(R.string.exclusion),
                   context.getResources().getString(R.string.direction),
                   context.getResources().getString(R.string.leadership),
                   context.getResources().getString(R.string.reconsideration)
                 },
                  {
                    context.getResources().getString(R.string.the_monk),
                    context.getResources().getString(R.string.purification),
                    context.getResources().getString(R.string.confession_lines),
                    context.getResources().getString(R.string.the_prophet),
                    context.getResources().getString(R.string.the_pragmatist),
                    context.getResources().getString(R.string.metamorphosis)
                  },
                {
                    context.getResources().getString(R.string.duty),
                    context.getResources().getString(R.string.influence),
                    context.getResources().getString(R.string.ego_inflation),
                    context.getResources().getString(R.string.the_wallflower),
                    context.getResources().getString(R.string.sensitivity),
                    context.getResources().getString(R.string.self_defense_lines)
                 },
                 {
                  context.getResources().getString(R.string.think_before_you_speak),
                  context.getResources().getString(R.string.concern),
                  context.getResources().getString(R.string.controls),
                  context.getResources().getString(R.string.self_discipline),
                  context.getResources().getString(R.string.explanation),
                  context.getResources().getString(R.string.peacefulness)
                 },
                {
                    context.getResources().getString(R.string.disengagement),
                    context.getResources().getString(R.string.confrontation),
                    context.getResources().getString(R.string.responsibility),
                    context.getResources().getString(R.string.temperance),
                    context.getResources().getString(R.string.single_mindedness),
                    context.getResources().getString(R.string.the_troubleshooter)
                 },
                {
                    context.getResources().getString(R.string.accumulation),
                    context.getResources().getString(R.string.momentum),
                    context.getResources().getString(R.string.practicality),
                    context.getResources().getString(R.string.assuredness),
                    context.getResources().getString(R.string.assertion),
                    context.getResources().getString(R.string.phasing)
                 },
                {
                   context.getResources().getString(R.string.routine),
                   context.getResources().getString(R.string.restraint),
                   context.getResources().getString(R.string.discovery),
                   context.getResources().getString(R.string.asceticism),
                   context.getResources().getString(R.string.metamorphosis_lines_62),
                   context.getResources().getString(R.string.self_discipline_lines_62)
                },
                 {
                   context.getResources().getString(R.string.quality),
                   context.getResources().getString(R.string.linkage),
                   context.getResources().getString(R.string.alienation),
                   context.getResources().getString(R.string.expediency),
                   context.getResources().getString(R.string.attracting_attention),
                   context.getResources().getString(R.string.caution)
                 },
                 {
                   context.getResources().getString(R.string.manifestation),
                   context.getResources().getString(R.string.arrogance),
                   context.getResources().getString(R.string.selectivity),
                   context.getResources().getString(R.string.intent),
                   context.getResources().getString(R.string.self_righteousness),
                   context.getResources().getString(R.string.application_lines_62)
                 },
                 {
                    context.getResources().getString(R.string.avoidance),
                    context.getResources().getString(R.string.surrender_lines_33),
                    context.getResources().getString(R.string.spirit),
                    context.getResources().getString(R.string.dignity),
                    context.getResources().getString(R.string.timing),
                    context.getResources().getString(R.string.disassociation)
                 },
                 {
                   context.getResources().getString(R.string.authoritarian),
                   context.getResources().getString(R.string.the_democrat),
                   context.getResources().getString(R.string.the_anarchist),
                   context.getResources().getString(R.string.the_abdicator),
                   context.getResources().getString(R.string.the_general),
                   context.getResources().getString(R.string.the_administrator)
                 },
                {
                    context.getResources().getString(R.string.pleasure),
                    context.getResources().getString(R.string.acceptance),
                    context.getResources().getString(R.string.irresponsibility),
                    context.getResources().getString(R.string.the_liar),
                    context.getResources().getString(R.string.seduction),
                    context.getResources().getString(R.string.excess)
                },
                 {
                   context.getResources().getString(R.string.the_draftee),
                   context.getResources().getString(R.string.assessment),
                   context.getResources().getString(R.string.evaluation),
                   context.getResources().getString(R.string.directness),
                   context.getResources().getString(R.string.overreach),
                   context.getResources().getString(R.string.confusion)
                 },
                 {
                   context.getResources().getString(R.string.the_preemptive_strike),
                   context.getResources().getString(R.string.shyness),
                   context.getResources().getString(R.string.openness_lines_59),
                   context.getResources().getString(R.string.brotherhood_sisterhood),
                   context.getResources().getString(R.string.the_femme_fatale_or_casanova),
                   context.getResources().getString(R.string.the_one_night_stand)
                 },
                  {
                    context.getResources().getString(R.string.recuperation_lines_40),
                    context.getResources().getString(R.string.resoluteness),
                    context.getResources().getString(R.string.humility_lines_40),
                    context.getResources().getString(R.string.organization),
                    context.getResources().getString(R.string.rigidity),
                    context.getResources().getString(R.string.decapitation)
                  },
                 {
                   context.getResources().getString(R.string.conditions),
                   context.getResources().getString(R.string.qualification),
                   context.getResources().getString(R.string.overextension),
                   context.getResources().getString(R.string.conviction),
                   context.getResources().getString(R.string.promise),
                   context.getResources().getString(R.string.victory_lines_64)
                 },
                 {
                    context.getResources().getString(R.string.taking_stock),
                    context.getResources().getString(R.string.ambition),
                    context.getResources().getString(R.string.self_oppression),
                    context.getResources().getString(R.string.repression),
                    context.getResources().getString(R.string.the_saint),
                    context.getResources().getString(R.string.futility)
                 },
                 {
                    context.getResources().getString(R.string.retreat),
                    context.getResources().getString(R.string.the_guerilla),
                    context.getResources().getString(R.string.allegiance),
                    context.getResources().getString(R.string.triumph),
                    context.getResources().getString(R.string.arbitration),
                    context.getResources().getString(R.string.the_peacemaker)
                 },
                  {
                    context.getResources().getString(R.string.being_discovered),
                    context.getResources().getString(R.string.the_prima_donna),
                    context.getResources().getString(R.string.projection),
                    context.getResources().getString(R.string.impact),
                    context.getResources().getString(R.string.pacing),
                    context.getResources().getString(R.string.integrity)
                  },
                 {
                    context.getResources().getString(R.string.conservatism),
                    context.getResources().getString(R.string.terminal_disease),
                    context.getResources().getString(R.string.the_zealot),
                    context.getResources().getString(R.string.the_incompetent),
                    context.getResources().getString(R.string.therapy),
                    context.getResources().getString(R.string.buddhahood)
                 },
                 {
                   context.getResources().getString(R.string.insignificance),
                   context.getResources().getString(R.string.degeneracy),
                   context.getResources().getString(R.string.incommunicado),
                   context.getResources().getString(R.string.restructuring),
                   context.getResources().getString(R.string.action),
                   context.getResources().getString(R.string.self_fulfillment)
                 },
                {
                    context.getResources().getString(R.string.confusion_lines_57),
                    context.getResources().getString(R.string.cleansing),
                    context.getResources().getString(R.string.acuteness),
                    context.getResources().getString(R.string.the_director),
                    context.getResources().getString(R.string.progression),
                    context.getResources().getString(R.string.utilization)
                 },
                 {
                    context.getResources().getString(R.string.conservation),
                    context.getResources().getString(R.string.restraint_lines_32),
                    context.getResources().getString(R.string.lack_on_continuity),
                    context.getResources().getString(R.string.right_is_might),
                    context.getResources().getString(R.string.flexibility),
                    context.getResources().getString(R.string.tranquillity)
                 },
                 {
                   context.getResources().getString(R.string.the_immigrant),
                   context.getResources().getString(R.string.determination_lines_50),
                   context.getResources().getString(R.string.adaptability),
                   context.getResources().getString(R.string.corruption),
                   context.getResources().getString(R.string.consistency),
                   context.getResources().getString(R.string.leadership_lines_50)
                 },
                  {
                    context.getResources().getString(R.string.preparation),
                    context.getResources().getString(R.string.shaking_hads_with_the_devil),
                    context.getResources().getString(R.string.adventurism),
                    context.getResources().getString(R.string.holding_on),
                    context.getResources().getString(R.string.treachery),
                    context.getResources().getString(R.string.blaze_of_glory)
                  },
                  {
                    context.getResources().getString(R.string.conditions_lines_44),
                    context.getResources().getString(R.string.management),
                    context.getResources().getString(R.string.interference),
                    context.getResources().getString(R.string.honesty_lines_44),
                    context.getResources().getString(R.string.manipulation),
                    context.getResources().getString(R.string.aloofness)
                  },
                 {
                    context.getResources().getString(R.string.creation_is_independent_of_will),
                    context.getResources().getString(R.string.love_is_light),
                    context.getResources().getString(R.string.the_energy_to_sustain_creative_work),
                    context.getResources().getString(R.string.aloneness_as_the_medium_of_creativity),
                    context.getResources().getString(R.string.the_energy_to_attract_society),
                    context.getResources().getString(R.string.objectivity_lines_1)
                },
                 {
                   context.getResources().getString(R.string.patience_lines_43),
                   context.getResources().getString(R.string.dedication),
                   context.getResources().getString(R.string.expediency_lines_43),
                   context.getResources().getString(R.string.the_one_track_mind),
                   context.getResources().getString(R.string.progression_lines_43),
                   context.getResources().getString(R.string.breakthrough)
                 },
                  {
                    context.getResources().getString(R.string.money_isn_t_everything),
                    context.getResources().getString(R.string.management_lines_14),
                    context.getResources().getString(R.string.service_lines_14),
                    context.getResources().getString(R.string.security),
                    context.getResources().getString(R.string.arrogance_lines_14),
                    context.getResources().getString(R.string.humility_lines_14)
                  },
                  {
                    context.getResources().getString(R.string.the_bully),
                    context.getResources().getString(R.string.momentum_lines_34),
                    context.getResources().getString(R.string.machismo),
                    context.getResources().getString(R.string.triumph_lines_34),
                    context.getResources().getString(R.string.annihilation),
                    context.getResources().getString(R.string.common_sense)
                  },
                 {
                   context.getResources().getString(R.string.sensibility_lines_9),
                   context.getResources().getString(R.string.misery_loves_company),
                   context.getResources().getString(R.string.the_straw_that_breaks_the_camel_s_back),
                   context.getResources().getString(R.string.dedication_lines_9),
                   context.getResources().getString(R.string.faith),
                   context.getResources().getString(R.string.gratitude)
                 },
                {
                    context.getResources().getString(R.string.perseverance),
                    context.getResources().getString(R.string.inner_peace),
                    context.getResources().getString(R.string.compulsiveness),
                    context.getResources().getString(R.string.the_hunter),
                    context.getResources().getString(R.string.joy),
                    context.getResources().getString(R.string.yielding)
                },
                {
                    context.getResources().getString(R.string.a_bird_in_the_hand),
                    context.getResources().getString(R.string.the_lessons_of_history),
                    context.getResources().getString(R.string.influence_lines_26),
                    context.getResources().getString(R.string.censorship),
                    context.getResources().getString(R.string.adaptability_lines_26),
                    context.getResources().getString(R.string.authority_lines_26)
                },
                {
                    context.getResources().getString(R.string.attunement),
                    context.getResources().getString(R.string.rigour),
                    context.getResources().getString(R.string.the_realist),
                    context.getResources().getString(R.string.the_teacher),
                    context.getResources().getString(R.string.the_philanthropist),
                    context.getResources().getString(R.string.adaptability_lines_11)
                },
                {
                    context.getResources().getString(R.string.modesty),
                    context.getResources().getString(R.string.the_hermit_lines_10),
                    context.getResources().getString(R.string.the_martyr),
                    context.getResources().getString(R.string.the_opportunist),
                    context.getResources().getString(R.string.the_heretic),
                    context.getResources().getString(R.string.the_role_model)
                },
                {
                    context.getResources().getString(R.string.love_of_life),
                    context.getResources().getString(R.string.perversion),
                    context.getResources().getString(R.string.electricity),
                    context.getResources().getString(R.string.focusing),
                    context.getResources().getString(R.string.defense),
                    context.getResources().getString(R.string.carried_away)
                },
               {
                    context.getResources().getString(R.string.qualification_lines_38),
                    context.getResources().getString(R.string.politeness),
                    context.getResources().getString(R.string.alliance),
                    context.getResources().getString(R.string.investigation),
                    context.getResources().getString(R.string.alienation_lines_38),
                    context.getResources().getString(R.string.misunderstanding)
               },
                {
                    context.getResources().getString(R.string.influence_lines_54),
                    context.getResources().getString(R.string.discretion),
                    context.getResources().getString(R.string.covert_interaction),
                    context.getResources().getString(R.string.enlightenment_endarkenment),
                    context.getResources().getString(R.string.magnanimity),
                    context.getResources().getString(R.string.selectivity_lines_54)
                },
                {
                    context.getResources().getString(R.string.occult_knowledge),
                    context.getResources().getString(R.string.natural_brilliance),
                    context.getResources().getString(R.string.interdependence),
                    context.getResources().getString(R.string.research),
                    context.getResources().getString(R.string.influence_lines_61),
                    context.getResources().getString(R.string.appeal)
                },
                {
                    context.getResources().getString(R.string.acceptance_lines_60),
                    context.getResources().getString(R.string.decisiveness),
                    context.getResources().getString(R.string.conservatism_lines_60),
                    context.getResources().getString(R.string.resourcefulness),
                    context.getResources().getString(R.string.leadership_lines_60),
                    context.getResources().getString(R.string.rigidity_lines_60)
                },
                {
                    context.getResources().getString(R.string.reasonableness),
                    context.getResources().getString(R.string.caution_lines_41),
                    context.getResources().getString(R.string.efficiency),
                    context.getResources().getString(R.string.correction),
                    context.getResources().getString(R.string.authorization),
                    context.getResources().getString(R.string.contagion)
                },
                {
                    context.getResources().getString(R.string.interdependence_lines_19),
                    context.getResources().getString(R.string.service_lines_19),
                    context.getResources().getString(R.string.dedication_lines_19),
                    context.getResources().getString(R.string.the_team_player),
                    context.getResources().getString(R.string.sacrifice),
                    context.getResources().getString(R.string.the_recluse)
                },
                {
                    context.getResources().getString(R.string.empathy),
                    context.getResources().getString(R.string.bigotry),
                    context.getResources().getString(R.string.pessimism),
                    context.getResources().getString(R.string.fatigue),
                    context.getResources().getString(R.string.the_saviour),
                    context.getResources().getString(R.string.the_optimist)
                },
                {
                    context.getResources().getString(R.string.the_law_of_necessity),
                    context.getResources().getString(R.string.the_last_resort),
                    context.getResources().getString(R.string.popular_discontent),
                    context.getResources().getString(R.string.platform),
                    context.getResources().getString(R.string.organization_lines_49),
                    context.getResources().getString(R.string.attraction_lines_49)
                },
                {
                    context.getResources().getString(R.string.composure),
                    context.getResources().getString(R.string.pragmatism),
                    context.getResources().getString(R.string.resignation),
                    context.getResources().getString(R.string.burnout),
                    context.getResources().getString(R.string.irony),
                    context.getResources().getString(R.string.enforcement)
                },
                {
                    context.getResources().getString(R.string.co_operation),
                    context.getResources().getString(R.string.distrust),
                    context.getResources().getString(R.string.innocence),
                    context.getResources().getString(R.string.assimilation_lines_55),
                    context.getResources().getString(R.string.growth),
                    context.getResources().getString(R.string.selfishness_lines_55)
                },
                {
                    context.getResources().getString(R.string.the_mother_father),
                    context.getResources().getString(R.string.responsibility_lines_37),
                    context.getResources().getString(R.string.evenhandedness),
                    context.getResources().getString(R.string.leadership_by_example),
                    context.getResources().getString(R.string.love),
                    context.getResources().getString(R.string.purpose_lines_37)
                },
                {
                    context.getResources().getString(R.string.composure_lines_63),
                    context.getResources().getString(R.string.structuring),
                    context.getResources().getString(R.string.continuance),
                    context.getResources().getString(R.string.memory),
                    context.getResources().getString(R.string.affirmation),
                    context.getResources().getString(R.string.nostalgia)
                },
                {
                    context.getResources().getString(R.string.second_class_ticket),
                    context.getResources().getString(R.string.charm_school),
                    context.getResources().getString(R.string.the_enchanter),
                    context.getResources().getString(R.string.sensitivity_lines_22),
                    context.getResources().getString(R.string.directness_lines_22),
                    context.getResources().getString(R.string.maturity)
                },
                {
                    context.getResources().getString(R.string.resistance),
                    context.getResources().getString(R.string.support),
                    context.getResources().getString(R.string.transition),
                    context.getResources().getString(R.string.espionage),
                    context.getResources().getString(R.string.the_underground),
                    context.getResources().getString(R.string.justice)
                },

        };
        for(int g = 0; g < Gate.all64Gates.length; g++) {
            // Each gate takes the row array itself as linesString, replacing the six-slot array
            // created with the object.
            Gate.all64Gates[g].linesString = stringArrays[g];
        }
        Line line = new Line();
        // Line.setLines receives the gates with linesString already filled. Its return value
        // replaces the static field, and createArrayOfAllGates returns that field.
        Gate.all64Gates = line.setLines(Gate.all64Gates);
    }

    /**
     * Closed-interval test start ≤ value ≤ end on degrees. The gate argument is a gate number, not
     * a position, and only the value 25 changes the test. For every other gate, start lies below
     * end, so the plain comparison applies.
     */
    public static boolean isBetween(double value, double start, double end, int gate) {
        // gate 25 spans 0 degrees, so its range is shifted before comparing
        if (gate == 25) {
            // Adding 1.75 and taking % 360 moves gate 25's arc from [358.25, 3.875] to [0, 5.625].
            // For example, 359.0 becomes 0.75 and 2.0 becomes 3.75, both inside, while 357.0
            // becomes 358.75 and falls outside. The same shift handles gate 25's line, color, tone
            // and base slices, whose unwrapped starts may pass 360; 361.0625, for instance,
            // becomes 2.8125.
            return ((start + 1.75) % 360) <= ((value + 1.75) % 360) && ((end + 1.75) % 360) >= ((value + 1.75) % 360);
        } else
            return (start <= value) && (end >= value);
    }
}
