/*
 * Builds the per-line data of every gate and later marks which of those lines are exalted or in
 * detriment for a chart. setLines creates six Line objects per gate and stores them in the gate's
 * linesClass array. Each Line gets a name from a table read by array position, and an
 * exalted/in-detriment planet pair from a flat table read by gate number. checkExalted then takes
 * two parallel rows of planets, finds the Line each planet occupies and sets that Line's flags. It
 * reads the Lines that setLines stored, so setLines must run on the same Gate objects first.
 */
package de.TELVORIO.HumanDesignOffline;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Class to create the Lines of each Gate
 */

public class Line implements Serializable {
    /**
     * Name of the planet that makes this line exalted, copied by setLines from column 0 of the
     * getExaltedAndInDetriment table; checkExalted compares it with planetName using exact,
     * case-sensitive String.equals.
     */
    private String exaltedPlanet;
    /**
     * Name of the planet that puts this line in detriment, taken from column 1 of the same table
     * row as exaltedPlanet.
     */
    private String inDetrimentPlanet;
    /**
     * Reset to false and then possibly set to true by checkExalted. The flag lives on the Line
     * object shared through gate.linesClass, so it reflects the most recent checkExalted run on
     * that gate.
     */
    boolean exalted;
	/**
	 * Set the same way as exalted but against inDetrimentPlanet. Both flags can be true at once,
	 * because checkExalted tests them independently.
	 */
	boolean detriment;
	/**
	 * Display name chosen by setLines from line_names using the gate's position in the array
	 * passed in, not its number.
	 */
	private String name;
	private String infoAboutTheLine;
	private String infoExalted;
	private String infoInDetriment;
	private int line;
	/**
	 * The gate that owns this line, so a Line can reach back to its gate's number and complements.
	 */
	private Gate gate;
	/**
	 * Holds the same array object as the owning gate's compliment_gate field, because the
	 * reference is assigned without copying.
	 */
	private Gate[] harmonicGate;
	private Planets harmonicGatePlanet;

    public Gate[] setLines(Gate[] gate){
        // Names of Lines
        String[][] line_names = {{"Selflessness","The existentialist","Sensibility","Survival","Recuperation","Ignorance"},
                {"Openness","Discrimination","Understanding","The personnel manager","No human is an island","The bodhisattva"},
                {"Warning","Might is right","Powerlessness","Strategy","Objectivity","Chaos"},
                {"Reference","Withdrawal","Adaptation","Limitation","Symmetry","Separation"},
                {"Diversification","Identification","Trial and error","The middle man","Self-actualization","Nurturing"},
                {"Synthesis","Immaturity","Survival","Charisma","Victimization","Surrender"},
                {"Selfishness","Self-sufficiency","Greed","Generosity","The executor","Wariness"},
                {"The sin of omission","Recognition","The addict","The hermit","Confession","The gift horse"},
                {"Intuition","Genius","Patience","Secretiveness","Intelligent Application","Fixation"},
                {"Proselytization","Self-Defense","Individuality","Fragmentation","Assimilation","Fusion"},
                {"Honesty","Service","The phoney","Respect","Dharma","Communion"},
                {"Superficiality","The dogmatist","Self-awareness","Application","Realism","Wisdom"},
                {"Delusion","The cynic","Independence","The leader","The grinch","Gullibility"},
                {"Humility","Creative block","Collaboration","Hunger","Altruism","Rectification"},
                {"Canvassing","Consensus","Exclusion","Direction","Leadership","Reconsideration"},
                {"The monk","Purification","Confession","The prophet","The pragmatist","Metamorphosis"},
                {"Duty","Influence","Ego inflation","The wallflower","Sensitivity","Self-defense"},
                {
                        "Think before you speak","Concern","Controls","Self-discipline","Explanation","Peacefulness"},
                {
                        "Disengagement","Confrontation","Responsibility","Temperance","Single-mindedness","The troubleshooter"},
                {"Accumulation","Momentum","Practicality","Assuredness","Assertion","Phasing"},{
                "Routine","Restraint","Discovery","Asceticism","Metamorphosis","Self-discipline"},{"Quality","Linkage",
                "Alienation","Expediency","Attracting attention","Caution"},{"Manifestation","Arrogance","Selectivity","Intent","Self-righteousness","Application"},{
                "Avoidance","Surrender","Spirit","Dignity","Timing","Disassociation"},{"Authoritarian","The democrat","The anarchist","The abdicator","The general","The administrator"},{
                "Pleasure","Acceptance","Irresponsibility","The liar","Seduction","Excess"},{"The draftee",
                "Assessment","Evaluation","Directness","Overreach","Confusion"},{"The preemptive strike","Shyness","Openness",
                "Brotherhood/sisterhood","The femme fatale or Casanova","The one night stand"},{"Recuperation","Resoluteness","Humility","Organization","Rigidity","Decapitation"},{"Conditions","Qualification","Overextension","Conviction","Promise","Victory"},{"Taking stock","Ambition","Self-oppression","Repression",
                "The saint","Futility"},{"Retreat","The guerilla","Allegiance","Triumph","Arbitration","The peacemaker"},{"Being discovered","The prima donna","Projection","Impact","Pacing","Integrity"},{
                "Conservatism","Terminal disease","The zealot","The incompetent","Therapy","Buddhahood"},{"Insignificance","Degeneracy","Incommunicado","Restructuring","Action","Self-fulfillment"},{
                "Confusion","Cleansing","Acuteness","The director","Progression","Utilization"},{"Conservation","Restraint","Lack on continuity","Right is might","Flexibility",
                "Tranquillity"},{"The immigrant","Determination","Adaptability","Corruption","Consistency","Leadership"},{"Preparation","Shaking hads with the devil","Adventurism","Holding on",
                "Treachery","Blaze of glory"},{"Conditions","Management","Interference","Honesty","Manipulation","Aloofness"},{"Creation is independent of will","Love is light",
                "The energy to sustain creative work","Aloneness as the medium of creativity","The energy to attract society","Objectivity"},{"Patience","Dedication","Expediency",
                "The one-track mind","Progression","Breakthrough"},{"Money isn't everything","Management","Service","Security","Arrogance","Humilty"},{"The bully","Momentum","Machismo",
                "Triumph","Annihilation","Common sense"},{"Sensibility","Misery loves company","The straw that breaks the camel's back","Dedication","Faith","Gratitude"},
                {"Perseverance","Inner peace","Compulsiveness","The hunter","Joy","Yielding"},{"A bird in the hand","The lessons of history","Influence","Censorship","Adaptability",
                "Authority"},{"Attunement","Rigour","The realist","The teacher","The philanthropist","Adaptability"},{"Modesty","The hermit","The martyr","The opportunist","The heretic",
                "The role model"},{"Love of life","Perversion","Electricity","Focusing","Defense","Carried away"},{"Qualification","Politeness","Alliance","Investigation","Alienation",
                "Misunderstanding"},{"Influence","Discretion","Covert interaction","Enlightenment/endarkenment","Magnanimity","Selectivity"},{"Occult knowledge","Natural brilliance",
                "Interdependence","Research","Influence","Appeal"},{"Acceptance","Decisiveness","Conservatism","Resourcefulness","Leadership","Rigidity"},{"Reasonableness","Caution",
                "Efficiency","Correction","Authorization","Contagion"},{"Interdependence","Service","Dedication","The team player","Sacrifice","The recluse"},{
                "Empathy","Bigotry","Pessimism","Fatigue","The saviour","The optimist"},{"The law of necessity","The last resort","Popular discontent","Platform","Organization"
                ,"Attraction"},{"Composure","Pragmatism","Resignation","Burnout","Irony","Enforcement"},{"Co-operation","Distrust","Innocence","Assimilation","Growth",
                "Selfishness"},{"The mother/father","Responsibility","Evenhandedness","Leadership by example","Love","Purpose"},{"Composure","Structuring","Continuance","Memory",
                "Affirmation","Nostalgia"},{"Second class ticket","Charm school","The enchanter","Sensitivity","Directness","Maturity"},{"Resistance","Support","Transition","Espionage","The underground","Justice"}};
        // Fetched once before the loops. The method rebuilds its array literal on every call, so
        // calling it inside the loop would allocate the table once per line.
        String[][] planets = getExaltedAndInDetriment();
        // The outer index i picks both the gate and its row in line_names. The gate array can
        // therefore be at most as long as line_names, and gate[i] is paired with row i whatever
        // its number.
        for (int i = 0; i < gate.length; i++) {
            // The fixed bound of 6 matches the six lines per gate. The flat planet table and the
            // name rows are both laid out in groups of six.
            for (int j = 0; j < 6; j++) {
                // A new Line per slot, so no two gates or lines share flag state.
                Line lines = new Line(); 
                lines.gate = gate[i];
                // Line shares the compliment_gate array itself, so later changes to that array are
                // visible through harmonicGate too.
                lines.harmonicGate = gate[i].compliment_gate;
                // number les -1, da bei gates = 1. gate liegen aber immer auf index 0, ....
                lines.exaltedPlanet = planets[((lines.gate.number - 1) * 6) + j][0];
                lines.inDetrimentPlanet = planets[((lines.gate.number - 1) * 6) + j][1];
                // Unlike the planet lookup, this uses the array position i. The name and the
                // planet pair agree only when gate[i].number equals i + 1.
                lines.name = line_names[i][j];
                // Storing into the gate is what lets checkExalted later reach this Line through
                // planet.gate.linesClass.
                gate[i].linesClass[j] = lines;
            }
        }
        // The same array that was passed in, now with every gate's linesClass populated.
        return gate;
    }

    /**
     * Returns a flat table with one {exalted, inDetriment} pair per gate line, ordered gate by
     * gate with six consecutive rows per gate. The entry for gate g, line l is at (g - 1) * 6 + (l
     * - 1). Some entries hold "none" or two lower-case names joined by a comma, and are returned
     * as written. Because the array literal is evaluated on each call, every call returns a new
     * array, and callers may modify it without affecting later calls.
     */
    public String[][] getExaltedAndInDetriment(){
        // 64*6 = 384 indexes
        // Exalted & In Detriment
        String[][] exalted_inDetriment = {
                {"Moon","Uranus"},{"Venus","Mars"},{"Mars","Earth"},
                {"Earth","Jupiter"},{"Mars","Uranus"},{"Earth","Pluto"},
                {"Venus","Mars"},{"Saturn","Mars"},{"Jupiter","Uranus"},
                {"Venus","Mars"},{"Mercury","Earth"},{"Mercury","Saturn"},
                {"Earth","Mercury"},{"Mars","Uranus"},{"Venus","Pluto"},
                {"Neptune","Mars"},{"Mars","Earth"},{"Sun","Pluto"},
                {"Moon","Earth"},{"Moon","Mars"},{"Venus","Pluto"},
                {"Sun","Saturn"},{"Jupiter","Pluto"},{"Mercury","Mars"},
                {"Mars","Earth"},{"Venus","Pluto"},{"Neptune","Moon"},
                {"Uranus","Sun"},{"Venus","Pluto"},{"Neptune","none"},
                {"Pluto","Mercury"},{"Venus","Mars"},{"Neptune","Pluto"},
                {"Sun","Pluto"},{"Venus","Moon"},{"Mercury","Venus"},
                {"Venus","Mercury"},{"Neptune","Mercury"},{"Moon","Mercury"},
                {"Sun","Uranus"},{"Venus","Neptune"},{"Mercury","Uranus"},
                {"Neptune","Mercury"},{"Sun","Earth"},{"Moon","Saturn"},
                {"Jupiter","Mercury"},{"Jupiter","Sun"},{"Venus","Pluto"},
                {"Pluto","Mars"},{"Pluto","Jupiter"},{"Earth","Sun"},
                {"Moon","Mars"},{"Jupiter","Earth"},{"Moon","Pluto"},
                {"Sun","Moon"},{"Mercury","Mars"},{"Earth","Moon"},
                {"Uranus","Mercury"},{"Jupiter","Mars"},{"Pluto","Saturn"},
                {"Moon","Mars"},{"Neptune","Mars"},{"Pluto","Venus"},
                {"moon,venus","Sun"},{"Moon","Mercury"},{"Neptune","Jupiter"},
                {"Venus","Jupiter"},{"Saturn","Mercury"},{"Neptune","Mars"},
                {"Earth","Mercury"},{"Sun","Mars"},{"Sun","Earth"},
                {"Venus","Moon"},{"Moon","Sun"},{"Earth","Venus"},
                {"Pluto","Venus"},{"Neptune","Jupiter"},{"Mars","Mercury"},
                {"Jupiter","Mercury"},{"Jupiter","Mars"},{"Earth","Neptune"},
                {"Moon","Mars"},{"Sun","Venus"},{"Sun","Earth"},
                {"Venus","Mars"},{"Sun","Earth"},{"Earth","Mercury"},
                {"Jupiter","Saturn"},{"Jupiter","Pluto"},{"Pluto","Venus"},
                {"Earth","Mercury"},{"Sun","Mercury"},{"Moon","Mars"},
                {"Jupiter","Mars"},{"Pluto","Moon"},{"Neptune","Jupiter"},
                {"Mars","Venus"},{"Sun","Moon"},{"Pluto","Earth"},
                {"Pluto","Jupiter"},{"Uranus","Mars"},{"Moon","Jupiter"},
                {"Earth","Jupiter"},{"Pluto","Moon"},{"Neptune","Jupiter"},
                {"Earth","Mercury"},{"Saturn","Uranus"},{"Mars","Moon"},
                {"Sun","Moon"},{"Jupiter","Mercury"}, {"Venus","Moon"},
                {"Mars","Venus"},{"Earth","Jupiter"},{"Jupiter","Mars"},
                {"Venus","Moon"},{"Venus","Moon"},{"Sun","Earth"},
                {"Jupiter","Mercury"},{"Saturn","Uranus"},{"Venus","Mercury"},
                {"Mars","Moon"},{"Mars","Neptune"},{"Neptune","Jupiter"},
                {"Jupiter","Earth"},{"Jupiter","Pluto"},{"Pluto","Venus"},
                {"Moon","Mars"},{"Sun","Jupiter"},{"Saturn","Mars"},
                {"Neptune","Mars"},{"Jupiter","Mars"},{"Sun","Mars"},
                {"Jupiter","Mars"},{"Jupiter","Moon"},{"Sun","Pluto"},
                {"Sun","Earth"},{"Jupiter","Moon"},{"Mars","Jupiter"},
                {"Sun","Neptune"},{"Moon","Mars"},{"Venus","Jupiter"},
                {"Saturn","Neptune"},{"Moon","Mars"},{"Jupiter","Pluto"},
                {"Neptune","Mercury"},{"Mercury","Mars"},{"Mars","Pluto"},
                {"venus,jupiter","none"},{"Venus","Jupiter"},{"Earth","Uranus"},
                {"Neptune","Mars"},{"Sun","Pluto"},{"Sun","Saturn"},
                {"Pluto","Saturn"},{"Mars","Venus"},{"Sun","Moon"},
                {"Sun","Earth"},{"Moon","Mars"},{"Pluto","Mars"},
                {"Jupiter","Mars"},{"Jupiter","Saturn"},{"Moon","Pluto"},
                {"Mars","Venus"},{"Sun","Jupiter"},{"Saturn","Jupiter"},
                {"Jupiter","Mercury"},{"Pluto","Sun"},{"Pluto","Neptune"},
                {"Mars","Neptune"},{"Sun","Venus"},{"Mars","Jupiter"},
                {"Saturn","Venus"},{"Sun","Earth"},{"Mars","Jupiter"},
                {"Sun","Jupiter"},{"Sun","Mars"},{"Pluto","Jupiter"},
                {"Pluto","Jupiter"},{"Jupiter","Pluto"},{"Mars","Moon"},
                {"Sun","Earth"},{"Jupiter","Mercury"},{"Sun","Jupiter"},
                {"Moon","Mars"},{"Pluto","Moon"},{"Sun","Moon"},
                {"Sun","Mars"},{"Venus","Jupiter"},{"Mercury","Jupiter"},
                {"Jupiter","Saturn"},{"Moon","Mars"},{"Pluto","Neptune"},
                {"Sun","Mars"},{"Jupiter","Neptune"},{"Jupiter","Mars"},
                {"Pluto","Neptune"},{"Pluto","Jupiter"},{"Sun","Jupiter"},
                {"Saturn","Pluto"},{"Mars","Venus"},{"Saturn","Mercury"},
                {"Pluto","Mars"},{"Mars","Moon"},{"Earth","Jupiter"},
                {"Venus","Neptune"},{"Venus","Moon"},{"Saturn","Earth"},
                {"Moon","Mars"},{"Mercury","Jupiter"},{"Saturn","Mars"},
                {"Mars","Jupiter"},{"Neptune","Moon"},{"Pluto","Jupiter"},
                {"Pluto","Moon"},{"Pluto","Mercury"},{"Jupiter","Saturn"},
                {"Venus","none"},{"Jupiter","Mercury"},{"Jupiter","Mars"},
                {"Moon","Saturn"},{"Venus","Mars"},{"Venus","Mercury"},
                {"Neptune","Mars"},{"Pluto","Moon"},{"Sun","Earth"},
                {"Pluto","Mars"},{"Saturn","Pluto"},{"Saturn","Earth"},
                {"Mars","Mercury"},{"Moon","Jupiter"},{"Jupiter","Earth"},
                {"Moon","Sun"},{"Neptune","Mars"},{"Moon","Mars"},
                {"Sun","Moon"},{"Sun","Moon"},{"Pluto","Mars"},
                {"Uranus","Mars"},{"Uranus","Earth"},{"Sun","Earth"},
                {"Neptune","Mercury"},{"Saturn","Mars"},{"Saturn","Moon"},
                {"Earth","Venus"},{"Mars","Venus"},{"Saturn","Pluto"},
                {"Sun","Venus"},{"Sun","Venus"},{"Mars","Moon"},
                {"Moon","Venus"},{"Sun","Venus"},{"Moon","Saturn"},
                {"Pluto","Venus"},{"Pluto","Moon"},{"Pluto","Moon"},
                {"Mercury","Jupiter"},{"Moon","Venus"},{"Sun","Mars"},
                {"Pluto","Venus"},{"Jupiter","Mars"},{"Mars","Neptune"},
                {"Pluto","Sun"},{"Uranus","Mars"},{"Pluto","Earth"},
                {"Jupiter","Mars"},{"Uranus","Mars"},{"Neptune","Mars"},
                {"Jupiter","Mars"},{"Uranus","Jupiter"},{"Uranus","Jupiter"},
                {"Neptune","Jupiter"},{"Sun","Mars"},{"Moon","Mars"},
                {"Earth","Pluto"},{"Moon","Neptune"},{"Saturn","Neptune"},
                {"Saturn","Neptune"},{"Saturn","Mercury"},{"Jupiter","Mars"},
                {"Saturn","Moon"},{"Venus","none"},{"none","Sun"},
                {"Moon","Mars"},{"Pluto","Venus"},{"Moon","Mercury"},
                {"Sun","Earth"},{"Mars","Moon"},{"Venus","Moon"},
                {"Jupiter","Sun"},{"Earth","Pluto"},{"Neptune","Pluto"},
                {"Jupiter","Mars"},{"Moon","Mars"},{"Neptune","Saturn"},
                {"Mars","Venus"},{"Sun","Venus"},{"Moon","Mercury"},
                {"Saturn","Mars"},{"Saturn","Mars"},{"Venus","Moon"},
                {"Pluto","Venus"},{"Mars","Mercury"},{"Sun","Jupiter"},
                {"Uranus","Mercury"},{"Sun","Mars"},{"Sun","Pluto"},
                {"Earth","Mars"},{"Venus","Mars"},{"Saturn","Venus"},
                {"Saturn","Jupiter"},{"Earth","Pluto"},{"Venus","Neptune"},
                {"Neptune","Venus"},{"Moon","Mars"},{"Moon","Mars"},
                {"Moon","Venus"}, {"Neptune","Earth"},{"Moon","Pluto"},
                {"Pluto","Venus"},{"Saturn","Mars"},{"Pluto","Venus"},
                {"none","none"},{"Sun","none"},{"Saturn","Jupiter"},
                {"Jupiter","Venus"},{"Venus","Earth"},{"Saturn","Mars"},
                {"Jupiter","Mars"},{"Uranus","Sun"},{"Saturn","Moon"},
                {"Moon","Mars"},{"Uranus","Moon"},{"Sun","Venus"},
                {"Moon","Mercury"},{"Uranus","Mars"},{"Sun","Pluto"},
                {"Venus","Moon"},{"Venus","Moon"},{"Mercury","none"},
                {"Venus","Mars"},{"Pluto","Moon"},{"Uranus","Mars"},
                {"Venus","Moon"},{"none","Uranus"},{"Uranus","Mars"},
                {"Pluto","Neptune"},{"Moon","Sun"},{"Moon","Mercury"},
                {"Sun","Mercury"},{"Uranus","Pluto"},{"Saturn","Mars"},
                {"Venus","Mercury"},{"Sun","Uranus"},{"Venus","Mercury"},
                {"Venus","Mercury"},{"Saturn","Earth"},{"Saturn","Mars"},
                {"Mercury","Venus"},{"Neptune","Jupiter"},{"Uranus","Mercury"},
                {"Neptune","Venus"},{"Moon","Mars"},{"Moon","Mars"},
                {"Saturn","Jupiter"},{"Saturn","Mars"},{"Pluto","Mars"},
                {"Neptune","Mars"},{"Saturn","Mercury"},{"Uranus","Venus"},
                {"Venus","Pluto"},{"Moon","Neptune"},{"Saturn","Mercury"},
                {"Sun","Mars"},{"Jupiter","Uranus"},{"Jupiter","Saturn"},
                {"Mercury","Mars"},{"Sun","Mars"},{"Jupiter","Pluto"},
                {"Venus","Mars"},{"Venus","Moon"},{"Saturn","Moon"},
                {"Moon","Mars"},{"Venus","Jupiter"}, {"Mercury","Venus"}
        };
		return exalted_inDetriment;
    }

    /**
     * Works on two parallel rows: index 0 is treated as the design row and index 1 as the
     * personality row. Both must have the same length, because each loop indexes both rows with
     * the same counter. For every position j it clears, then recomputes, the exalted and detriment
     * flags of the Line that planet j occupies in each row. The flags are written into the shared
     * Gate objects and the same array is returned.
     */
    public Planets[][] checkExalted(Planets[][] determinedPlanets){
        // Bounded by row 1's length while row 0 is also read at j. A shorter row 0 would throw.
        for (int j = 0; j < determinedPlanets[1].length; j++) {
            // The line numbers are 1-based here and are turned into linesClass indices by
            // subtracting 1 below.
            int design_line = determinedPlanets[0][j].line;
            int personality_line = determinedPlanets[1][j].line;
            if(design_line < 1){
                design_line = 1;
            }
            if(personality_line < 1){
                personality_line =1;
            }
            // p and p2 are the design and personality planets at the same position j.
            Planets p = determinedPlanets[0][j];
            Planets p2 = determinedPlanets[1][j];
            Line design_planet_line = p.gate.linesClass[design_line -1];
            // Clearing first makes the result depend only on this call's planets. If two planets
            // sit on the same gate line, they share one Line, so the later j recomputes that
            // Line's flags after the earlier one did.
            design_planet_line.exalted = false;
            design_planet_line.detriment = false;
            // The personality Line is looked up independently. It may be the same object as the
            // design Line when both planets share a gate and line.
            Line pers_planet_line = p2.gate.linesClass[personality_line -1];
            pers_planet_line.exalted = false;
            pers_planet_line.detriment = false;
            // The complementary gates widen the match. A listed planet also counts when it sits in
            // one of these gates, not only in the planet's own gate.
            Gate[] design_complimentarier = p.gate.compliment_gate;
            Gate[] pers_complimentarier = p2.gate.compliment_gate;
            String design_planet_exalted = design_planet_line.exaltedPlanet;
            String design_planet_detriment = design_planet_line.inDetrimentPlanet;
            String pers_planet_exalted = pers_planet_line.exaltedPlanet;
            String pers_planet_detriment = pers_planet_line.inDetrimentPlanet;
            // Candidate gate numbers for each side: the planet's own gate first, then every
            // complementary gate number. Duplicates only cause repeated checks.
            ArrayList<Integer> design_planet_gates = new ArrayList<>();
            ArrayList<Integer> pers_planet_gates = new ArrayList<>();
            // Example: if p sits in gate 3 and gate 3's compliment_gate holds one gate, the list
            // has two numbers, and a match on either one sets the flag.
            design_planet_gates.add(p.gate.number);
            for (int k = 0; k < design_complimentarier.length; k++) {
                design_planet_gates.add(design_complimentarier[k].number);
            }
            pers_planet_gates.add(p2.gate.number);
            for (int k = 0; k < pers_complimentarier.length; k++) {
                pers_planet_gates.add(pers_complimentarier[k].number);
            }
            // Scans every position k. The name test uses only one row, while the gate test accepts
            // the gate from either row at k. This assumes both rows list the same planets in the
            // same order.
            for (int k = 0; k < determinedPlanets[0].length; k++) {
                int planet_number_design = determinedPlanets[0][k].gate.number;
                int planet_number_pers = determinedPlanets[1][k].gate.number;
                // The comparison is exact String.equals. A table entry such as "none" or a
                // comma-joined pair matches only a planetName that is spelled identically.
                if(determinedPlanets[0][k].planetName.equals(design_planet_exalted)){
                    for (int l = 0; l < design_planet_gates.size(); l++) {
                        // Gate numbers are compared as int against the boxed Integer from the
                        // list, which is unboxed, so this is a numeric comparison. The loop does
                        // not stop on a match, but setting true again changes nothing.
                        if(planet_number_design == design_planet_gates.get(l) || planet_number_pers == design_planet_gates.get(l)){
                            // Writes through determinedPlanets[0][j].gate, which reaches the same
                            // Line as design_planet_line, so the flag is stored on the shared Line
                            // object.
                            determinedPlanets[0][j].gate.linesClass[design_line -1].exalted = true;
                        }
                    }
                }
                if(determinedPlanets[0][k].planetName.equals(design_planet_detriment)){
                    for (int l = 0; l < design_planet_gates.size(); l++) {
                        if(planet_number_design == design_planet_gates.get(l) || planet_number_pers == design_planet_gates.get(l)){
                            determinedPlanets[0][j].gate.linesClass[design_line -1].detriment = true;
                        }
                    }
                }
                // Mirrors the design checks for the personality side: the name is taken from row 1
                // and compared with the personality Line's exalted planet.
                if(determinedPlanets[1][k].planetName.equals(pers_planet_exalted)){
                    for (int l = 0; l < pers_planet_gates.size(); l++) {
                        // The order of the two gate tests is reversed from the design side, but
                        // the OR makes the result the same: either row's gate at k may match.
                        if(planet_number_pers == pers_planet_gates.get(l) || planet_number_design == pers_planet_gates.get(l)){
                            determinedPlanets[1][j].gate.linesClass[personality_line -1].exalted = true;
                        }
                    }
                }
                // The personality detriment check uses the same rules. A planet can make a Line
                // both exalted and in detriment if its name appears in both columns of that Line's
                // row.
                if(determinedPlanets[1][k].planetName.equals(pers_planet_detriment)){
                    for (int l = 0; l < pers_planet_gates.size(); l++) {
                        if(planet_number_pers == pers_planet_gates.get(l) || planet_number_design == pers_planet_gates.get(l)){
                            determinedPlanets[1][j].gate.linesClass[personality_line -1].detriment = true;
                        }
                    }
                }

            }
        }
        // The returned array is the argument itself. The results are not in it directly but in the
        // Line flags reachable through each planet's gate.
        return determinedPlanets;
    }
}
