package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

/**
 * Turns the English names that charts store (AuraType, Definition, Center, Channel) into the
 * user's language, and maps list positions of the screens back to those English names.
 */
public class TranslationHelper {
    // Numbered from 1 in this order by LoadChartActivity's and InformationViewActivity's type lists.
    private static final String[] TYPES = {"Manifestor", "Projector", "Manifesting Generator", "Generator", "Reflector"};
    /**
     * Each *_IDS array runs parallel to its names array, in the same length and order, because
     * translate pairs them by index.
     */
    private static final int[] TYPE_IDS = {R.string.manifestor, R.string.projector, R.string.manifesting_generator, R.string.generator, R.string.reflector};
    // "Spleen" as AuraType stores it, so that the authority filter finds the charts.
    private static final String[] AUTHORITIES = {"Lunar", "Emotional", "Sacral", "Spleen", "Ego", "Self-Projected", "Environmental"};
    private static final int[] AUTHORITY_IDS = {R.string.lunar, R.string.emotional, R.string.sacral, R.string.spleen, R.string.ego, R.string.self_projected, R.string.environmental};
    private static final String[] DEFINITIONS = {"No Definition", "Single Definition", "Split Definition", "Triple Split Definition", "Quadruple Split Definition"};
    private static final int[] DEFINITION_IDS = {R.string.no_definition_name, R.string.single_definition_name, R.string.split_definition_name, R.string.triple_split_definition_name, R.string.quadruple_split_definition_name};
    // The order of LoadChartActivity's center lists; "G" is the center named "gi".
    private static final String[] CENTERS = {"Root", "Sacral", "Solar Plexus", "Spleen", "Heart", "G", "Throat", "Ajna", "Head"};
    private static final int[] CENTER_IDS = {R.string.root, R.string.sacral, R.string.solarPlexus, R.string.spleen, R.string.heart, R.string.gi, R.string.throat, R.string.ajna, R.string.head};
    private static final String[] PLANETS = {"Sun", "Earth", "Moon", "North Node", "South Node", "Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune", "Pluto"};

    public static String getType(Context context, String type) {
        return translate(context, type, TYPES, TYPE_IDS);
    }

    public static String getAuthority(Context context, String authority) {
        return translate(context, authority, AUTHORITIES, AUTHORITY_IDS);
    }

    public static String getDefinition(Context context, String definition) {
        return translate(context, definition, DEFINITIONS, DEFINITION_IDS);
    }

    public static String getCenter(Context context, String centerName) {
        // Charts store the G center as "gi".
        return translate(context, "gi".equals(centerName) ? "G" : centerName, CENTERS, CENTER_IDS);
    }

    /**
     * Same result as getCenter.
     */
    public static String getCenterName(Context context, String centerName) {
        return getCenter(context, centerName);
    }

    // The same resource as MakeGraph and LoadChartActivity read, e.g. "The Beat" -> The_BeatName.
    public static String getChannel(Context context, String channelName) {
        // For a name without a resource getIdentifier gives 0, and getString(0) throws
        // Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(channelName.replace(" ", "_") + "Name", "string", context.getPackageName()));
    }

    public static String getTypeByNumber(Context context, int number) {
        // Numbered from 1: 1 is "Manifestor". 0 or a number above 5 throws
        // ArrayIndexOutOfBoundsException.
        return TYPES[number - 1];
    }

    /**
     * The *English lookups count from 0, e.g. getAuthorityEnglish(3) is "Spleen".
     */
    public static String getDefinitionEnglish(int position) {
        return DEFINITIONS[position];
    }

    public static String getCenterEnglish(int position) {
        return CENTERS[position];
    }

    public static String getPlanetEnglish(int position) {
        return PLANETS[position];
    }

    public static String getAuthorityEnglish(int position) {
        return AUTHORITIES[position];
    }

    public static String getEnvironmentEnglish(int position) {
        // Same order as Variable's arrays: 0 is "Caves".
        return Variable.ENVIRONMENT[position];
    }

    public static String getMotivationEnglish(int position) {
        return Variable.MOTIVATION[position];
    }

    public static String getDeterminationEnglish(int position) {
        return Variable.DETERMINATION[position];
    }

    public static String getPerspectiveEnglish(int position) {
        return Variable.PERSPECTIVE[position];
    }

    // A name not in the list (or null) is returned as it is.
    private static String translate(Context context, String name, String[] names, int[] ids) {
        for (int i = 0; i < names.length; i++) {
            // Case is ignored, so lower-case stored names such as "solar plexus" still match
            // "Solar Plexus".
            if (names[i].equalsIgnoreCase(name)) {
                return context.getString(ids[i]);
            }
        }
        return name;
    }
}
