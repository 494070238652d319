/*
 * Models the nine centers of a chart and links the gates to them. getAllCenters builds one Center
 * per name in a fixed order (root, sacral, spleen, solar plexus, heart, gi, throat, ajna, head).
 * It buckets the gates by the name of the center they already point at and sets color and motor
 * flags. addToGatesArray then repoints each gate at the new Center and fills that center's
 * drawable and text ids. The gate buckets, the name and color arrays and the switch in
 * addToGatesArray share that index order, so they must change together.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Center implements Serializable {
    /**
     * Lower-case names such as "solar plexus" and "gi"; the switches here and in AuraType match
     * them exactly, and only getCenter ignores case.
     */
    String centerName;
    Gate[] centerGates;
    boolean defined;
    /**
     * This id and the text ids on the last field line are filled by addToGatesArray and stay 0 for
     * a center with no gates.
     */
    int idDrawable;
    int idInfo;
    boolean motor;
    /**
     * A resolved color int from ContextCompat, not a resource id.
     */
    int colorOfCenter;
    int headLineID, definedID, mainID, completelyUndefinedId, undefinedID;


    /**
     * Linear search returning the first center whose name matches ignoring case, or null; every
     * element must be non-null.
     */
    public static Center getCenter(Center[] allCenters, String centerName) {
        for (Center c : allCenters) {
            if (c.centerName.equalsIgnoreCase(centerName)) {
                return c;
            }
        }
        return null;
    }


    /**
     * Gates whose center name matches none of the nine go into no bucket and keep their old
     * center.
     */
    public static Center[] getAllCenters(Context context, Gate[] allGates) {
        Center[] Centers = new Center[9];

        int indexRoot = 0;
        // The bucket sizes total 64. A center given more gates than its size throws
        // ArrayIndexOutOfBoundsException, and fewer leave null slots at the end of centerGates.
        Gate[] root = new Gate[9];

        int indexSacral = 0;
        Gate[] sacral = new Gate[9];

        int indexSpleen = 0;
        Gate[] spleen = new Gate[7];

        int indexSolarPlexus = 0;
        Gate[] solarPlexus = new Gate[7];

        int indexHeart = 0;
        Gate[] heart = new Gate[4];

        int indexGI = 0;
        Gate[] gi = new Gate[8];

        int indexThroat = 0;
        Gate[] throat = new Gate[11];

        int indexAjna = 0;
        Gate[] ajna = new Gate[6];

        int indexHead = 0;
        Gate[] head = new Gate[3];


        // Same order as centerNames and colorOfCenters, so index counter picks matching entries.
        Gate[][] centers = new Gate[][]{root, sacral, spleen, solarPlexus, heart, gi, throat, ajna, head};

        for (Gate g : allGates) {
            switch (g.center.centerName) {
                case "root":
                    root[indexRoot] = g;
                    indexRoot++;
                    break;
                case "sacral":
                    sacral[indexSacral] = g;
                    indexSacral++;
                    break;
                case "spleen":
                    spleen[indexSpleen] = g;
                    indexSpleen++;
                    break;
                case "solar plexus":
                    solarPlexus[indexSolarPlexus] = g;
                    indexSolarPlexus++;
                    break;
                case "heart":
                    heart[indexHeart] = g;
                    indexHeart++;
                    break;
                case "gi":
                    gi[indexGI] = g;
                    indexGI++;
                    break;
                case "throat":
                    throat[indexThroat] = g;
                    indexThroat++;
                    break;
                case "ajna":
                    ajna[indexAjna] = g;
                    indexAjna++;
                    break;
                case "head":
                    head[indexHead] = g;
                    indexHead++;
                    break;

            }

        }

        String[] centerNames = new String[]{"root", "sacral", "spleen", "solar plexus", "heart", "gi", "throat", "ajna", "head"};


        int counter = 0;


        int colorLight = ContextCompat.getColor(context, R.color.outer_centers);
        int colorSignificator = ContextCompat.getColor(context, R.color.innerMotors);
        int colorPurple = ContextCompat.getColor(context, R.color.colorGiHead);
        int colorBlue = ContextCompat.getColor(context, R.color.colorAjna);

        // Root, spleen, solar plexus and throat share one color; sacral and heart share another;
        // gi and head share a third; ajna has its own.
        int[] colorOfCenters = new int[]{colorLight, colorSignificator, colorLight, colorLight, colorSignificator, colorPurple, colorLight, colorBlue, colorPurple};

        for (String centerName : centerNames) {

            Centers[counter] = new Center();
            Centers[counter].centerName = centerName;
            Centers[counter].centerGates = centers[counter];
            Centers[counter].defined = false;
            Centers[counter].colorOfCenter = colorOfCenters[counter];
            // True only for root, sacral, solar plexus and heart.
            Centers[counter].motor = Centers[counter].centerName.equals("root") || Centers[counter].centerName.equals("sacral") | Centers[counter].centerName.equals("solar plexus") | Centers[counter].centerName.equals("heart");

            counter++;
        }

        // The gate objects inside the caller's array are changed in place, which is how callers
        // see the new centers; the returned array is that same array.
        allGates = Center.addToGatesArray(Centers, allGates);


        return Centers;
    }


    /**
     * Relies on the index order fixed in getAllCenters, position 0 root through 8 head. i advances
     * alongside the for-each, so allGates[i] is g. The ids are written onto the shared Center once
     * per gate of that center, always with the same values.
     */
    public static Gate[] addToGatesArray(Center[] allCenters, Gate[] allGates) {

        int i = 0;
        for (Gate g : allGates) {

            switch (g.center.centerName) {
                case "root":
                    allGates[i].center = allCenters[0];
                    allGates[i].center.idDrawable = R.drawable.ic_root;
                    allGates[i].center.headLineID = R.string.root_center;
                    allGates[i].center.definedID = R.string.root_information_defined;
                    allGates[i].center.mainID = R.string.root_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.root_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.root_information_undefined;
                    break;
                case "sacral":
                    allGates[i].center = allCenters[1];
                    allGates[i].center.idDrawable = R.drawable.ic_sacral;
                    allGates[i].center.headLineID = R.string.sacral_center;
                    allGates[i].center.definedID = R.string.sacral_information_defined;
                    allGates[i].center.mainID = R.string.sacral_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.sacral_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.sacral_information_undefined;
                    break;
                case "spleen":
                    allGates[i].center = allCenters[2];
                    allGates[i].center.idDrawable = R.drawable.ic_spleen;
                    allGates[i].center.headLineID = R.string.spleen_center;
                    allGates[i].center.definedID = R.string.spleen_information_defined;
                    allGates[i].center.mainID = R.string.spleen_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.spleen_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.spleen_information_undefined;
                    break;
                case "solar plexus":
                    allGates[i].center = allCenters[3];
                    allGates[i].center.idDrawable = R.drawable.ic_solar_plexus;
                    allGates[i].center.headLineID = R.string.solar_plexus_center;
                    allGates[i].center.definedID = R.string.solar_plexus_information_defined;
                    allGates[i].center.mainID = R.string.solar_plexus_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.solar_plexus_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.solar_plexus_information_undefined;
                    break;
                case "heart":
                    allGates[i].center = allCenters[4];
                    allGates[i].center.idDrawable = R.drawable.ic_heart;
                    allGates[i].center.headLineID = R.string.heart_center;
                    allGates[i].center.definedID = R.string.heart_information_defined;
                    allGates[i].center.mainID = R.string.heart_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.heart_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.heart_information_undefined;
                    break;
                case "gi":
                    allGates[i].center = allCenters[5];
                    allGates[i].center.idDrawable = R.drawable.ic_gi;
                    allGates[i].center.headLineID = R.string.gi_center;
                    allGates[i].center.definedID = R.string.gi_information_defined;
                    allGates[i].center.mainID = R.string.gi_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.gi_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.gi_information_undefined;
                    break;
                case "throat":
                    allGates[i].center = allCenters[6];
                    allGates[i].center.idDrawable = R.drawable.ic_throat;
                    allGates[i].center.headLineID = R.string.throat_center;
                    allGates[i].center.definedID = R.string.throat_information_defined;
                    allGates[i].center.mainID = R.string.throat_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.throat_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.throat_information_undefined;
                    break;
                case "ajna":
                    allGates[i].center = allCenters[7];
                    allGates[i].center.idDrawable = R.drawable.ic_mind;
                    allGates[i].center.headLineID = R.string.ajna_center;
                    allGates[i].center.definedID = R.string.ajna_information_defined;
                    allGates[i].center.mainID = R.string.ajna_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.ajna_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.ajna_information_undefined;
                    break;
                case "head":
                    allGates[i].center = allCenters[8];
                    allGates[i].center.idDrawable = R.drawable.ic_head;
                    allGates[i].center.headLineID = R.string.head_center;
                    allGates[i].center.definedID = R.string.head_information_defined;
                    allGates[i].center.mainID = R.string.head_information_main;
                    allGates[i].center.completelyUndefinedId = R.string.head_information_completely_undefined;
                    allGates[i].center.undefinedID = R.string.head_information_undefined;
                    break;

            }
            i++;
        }
        return allGates;
    }

    /**
     * Collects the distinct center objects at either end of the channels; Center defines no equals
     * or hashCode, so duplicates are dropped by identity. The HashSet gives the array no set
     * order. Empty input yields an empty array, and a null entry throws NullPointerException.
     */
    public static Center[] getCenters(Channel[] channels) {
        Set<Center> centers = new HashSet<>();
        for (Channel c : channels) {
            centers.add(c.center1);
            centers.add(c.center2);
        }
        return centers.toArray(new Center[]{});
    }

}
