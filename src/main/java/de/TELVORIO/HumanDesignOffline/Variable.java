package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

/**
 * The four arrows of a chart, as MakeGraph.getVariables draws them, and the colors behind them.
 * Values are stored in English (chart_db); TranslationHelper's *English lists are these arrays.
 */
public class Variable {
    /**
     * Indexed by color − 1, so colors 1 to 6 map to entries 0 to 5. A color outside 1..6 throws.
     */
    static final String[] DETERMINATION = {"Appetite", "Taste", "Thirst", "Touch", "Sound", "Light"};
    static final String[] ENVIRONMENT = {"Caves", "Markets", "Kitchen", "Mountains", "Valleys", "Shores"};
    static final String[] MOTIVATION = {"Fear", "Hope", "Desire", "Need", "Guilt", "Innocence"};
    static final String[] PERSPECTIVE = {"Survival", "Possibility", "Power", "Wanting", "Probability", "Personal"};

    String variable, motivation, determination, environment, perspective;

    /**
     * planets[0] is the design, planets[1] the personality; index 0 is the Sun, 3 the North Node.
     * A tone above 3 points the arrow right, e.g. "PRL / DLR".
     */
    public static Variable getVariable(Context context, Planets[][] planets) {
        Variable v = new Variable();
        // Personality first, then design, each as Sun then North Node, e.g. tones 4, 1 / 3, 4 give
        // "PRL / DLR".
        v.variable = "P" + arrow(planets[1][0]) + arrow(planets[1][3]) + " / D" + arrow(planets[0][0]) + arrow(planets[0][3]);
        // Design Sun color 2 gives "Taste". The design Node gives environment, the personality Sun
        // motivation, the personality Node perspective.
        v.determination = DETERMINATION[planets[0][0].color - 1];
        v.environment = ENVIRONMENT[planets[0][3].color - 1];
        v.motivation = MOTIVATION[planets[1][0].color - 1];
        v.perspective = PERSPECTIVE[planets[1][3].color - 1];
        return v;
    }

    private static String arrow(Planets planet) {
        // Tones 1 to 3 point left, 4 to 6 right.
        return planet.tone > 3 ? "R" : "L";
    }
}
