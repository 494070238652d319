/*
 * Derives a chart's aura type and inner authority from its defined channels, and attaches the
 * string resource ids that describe that type. Instances are value holders: name and authority are
 * plain strings, and every other field holds an R.string id. The Julian-day overload computes
 * personality and design planet positions, builds channels from both, and passes them to the
 * channel overload. That overload sorts channels by the centers they touch, decides whether a
 * motor reaches the throat, picks one of four types and asks getAuthority for the authority
 * string.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public class AuraType implements Serializable {
    /**
     * One of Reflector, Generator, Manifesting Generator, Manifestor or Projector, as set by
     * getAuraType; getTypeByName maps these names back to resource ids.
     */
    String name;
    /**
     * One of the strings returned by getAuthority, or Lunar when there are no channels at all.
     */
    String authority;
    /**
     * This field and the ones below hold R.string ids, not text; both generator kinds get the same
     * ids.
     */
    int strategy;
    int notSelfTheme;
    int aura;
    int signature;
    int existential_questions;
    int victory;
    int children;
    int percentage;
    int operation_mode;
    int needs;
    int definition;
    int purpose;

    /**
     * Maps a type name to the string resource id of its full description. Both generator names
     * share one id, any other name yields 0, and a null name makes the String switch throw
     * NullPointerException.
     */
    public static int getTypeByName(String name){

        switch (name){
            case "Generator": case "Manifesting Generator":

                return R.string.generator_complete;
            case "Reflector":

                return R.string.reflector_complete;
            case "Manifestor":

                return R.string.manifestor_complete;
            case "Projector":

                return R.string.projector_complete;
        }

        return 0;
    }

    /**
     * Runs the planet calculation at juldayUT for the personality, derives the design moment from
     * the personality sun, and runs the calculation again there with the flag set to true.
     */
    public static AuraType getAuraType(ChartViewModel mChartViewModel, Context context, double juldayUT){


        Planets[] personalityPlanets = Planets.getAllPlanets(context, mChartViewModel.getSw(), juldayUT, false, mChartViewModel.getGates());
        // Index 0 is used as the sun; its longitude is shifted by 272 degrees and wrapped, e.g.
        // lon 100 gives 372 % 360 = 12.
        double persSunLongitude = (personalityPlanets[0].lon + 272) % 360;

        // The design Julian day is found from the shifted sun longitude and the birth moment,
        // using the object from getSw.
        double juldayUTDesign = Datum.getDesignTime(persSunLongitude, juldayUT, mChartViewModel.getSw());
        Planets[] designPlanets = Planets.getAllPlanets(context, mChartViewModel.getSw(), juldayUTDesign, true, mChartViewModel.getGates());

        // Channels are formed from both planet sets together; any null entries are skipped by the
        // overload below.
        Channel[] channels = Channel.createGateChannels(designPlanets, personalityPlanets, true);

       return getAuraType(channels);

    }

    /**
     * Classifies by whether there are no channels, whether the sacral is defined, and whether a
     * motor reaches the throat, either directly or through spleen and G center channels. Example:
     * one channel with sacral and throat ends sets sacral, and because sacral is a motor the
     * direct throat check passes, giving a Manifesting Generator.
     */
    public static AuraType getAuraType(Channel[] channels){

        AuraType aura = new AuraType();

        // Only non-null channels are kept, so the emptiness test and the loops below never see
        // null.
        ArrayList<Channel> channelList = new ArrayList<>();

        for(Channel c: channels){
            if(c != null){
                channelList.add(c);
            }
        }

        // A channel lands in the list of each end that matches, so a spleen-to-throat channel sits
        // in both spleenChannels and throatChannels; a sacral end only sets the flag.
        ArrayList<Channel> spleenChannels = new ArrayList<>();
        ArrayList<Channel> throatChannels = new ArrayList<>();
        ArrayList<Channel> gichannels = new ArrayList<>();
        // Plain array copy of the filtered channels, read by the classification loop.
        Channel[] channelSpleenTest = new Channel[channelList.size()];
        boolean sacral = false, throatAfterRest = false;

        for(int i = 0; i < channelList.size(); i++){
            channelSpleenTest[i] = channelList.get(i);
        }

        // This tests the filtered list, so it looks at entries after nulls are filtered
        // out.
        if(channelList.size() == 0){
            aura.name = "Reflector";
            aura.authority = "Lunar";
            aura.strategy = R.string.reflector_strategy;
            aura.notSelfTheme = R.string.reflector_not_self;
            aura.aura = R.string.reflector_aura;
            aura.children = R.string.reflector_children;
            aura.definition = R.string.reflector_definition;
            aura.existential_questions = R.string.reflector_existential_questions;
            aura.needs = R.string.reflector_needs;
            aura.operation_mode = R.string.reflector_operation_mode;
            aura.percentage = R.string.reflector_percentage;
            aura.purpose = R.string.reflector_purpose;
            aura.signature = R.string.reflector_signature;
            aura.victory = R.string.reflector_victory;
            return aura;
        }



        // Two separate switches classify a channel under each of its two centers.
        for(Channel c: channelSpleenTest){

            switch(c.center1.centerName) {

                case "spleen":
                    spleenChannels.add(c);
                    break;
                case "throat":
                    throatChannels.add(c);
                    break;
                case "sacral":
                    sacral = true;
                    break;
                case "gi":
                    gichannels.add(c);
                    break;
            }

            switch(c.center2.centerName){

                case "spleen":
                    spleenChannels.add(c);
                    break;
                case "throat":
                    throatChannels.add(c);
                    break;
                case "sacral":
                    sacral = true;
                    break;
                case "gi":
                    gichannels.add(c);
                    break;
            }

        }

        // a motor connected directly to the throat
        if(throatChannels.size() > 0){
            // Any throat channel whose other end is a motor (root, sacral, solar plexus or heart,
            // per Center.getAllCenters) sets the flag.
            for(int i = 0; i < throatChannels.size(); i++){
                if(throatChannels.get(i).center2.motor || throatChannels.get(i).center1.motor){
                    throatAfterRest = true;
                }
            }
        }

        // a motor reaching the throat through the spleen (and possibly the G center)
        if(spleenChannels.size() >= 2 && throatAfterRest == false){
            // Needs at least two spleen channels: one with a motor end, and one touching the
            // throat, or touching the G center while some G channel touches the throat. Example:
            // spleen-root plus spleen-throat; root is a motor and the second channel reaches the
            // throat, so the flag is set.
            for(int i = 0; i < spleenChannels.size(); i++){
                if(spleenChannels.get(i).center2.motor || spleenChannels.get(i).center1.motor){

                    for(int x = 0; x < spleenChannels.size(); x++){
                        if(spleenChannels.get(x).center1.centerName.equals("throat") || spleenChannels.get(x).center2.centerName.equals("throat")){
                            throatAfterRest = true;
                        }
                        if(throatAfterRest == false && (spleenChannels.get(x).center1.centerName.equals("gi")         || spleenChannels.get(x).center2.centerName.equals("gi"))){
                            for(int g = 0; g < gichannels.size(); g++){
                                if(gichannels.get(g).center1.centerName.equals("throat") || gichannels.get(g).center2.centerName.equals("throat")){
                                    throatAfterRest = true;
                                }
                            }
                        }
                    }

                }
            }
        }


        // a motor reaching the throat through the G center (and possibly the spleen)
        if(gichannels.size() >= 2 && throatAfterRest == false){
            // Mirrors the spleen test: two or more G channels, one with a motor end, and one
            // touching the throat, or touching the spleen while some spleen channel touches the
            // throat. Skipped once the flag is already set.
            for(int i = 0; i < gichannels.size(); i++){
                if(gichannels.get(i).center2.motor || gichannels.get(i).center1.motor){

                    for(int x = 0; x < gichannels.size(); x++){
                        if(gichannels.get(x).center1.centerName.equals("throat") || gichannels.get(x).center2.centerName.equals("throat")){
                            throatAfterRest = true;
                        }
                        if(throatAfterRest == false && (gichannels.get(x).center1.centerName.equals("spleen")         || gichannels.get(x).center2.centerName.equals("spleen"))){
                            for(int g = 0; g < spleenChannels.size(); g++){
                                if(spleenChannels.get(g).center1.centerName.equals("throat") || spleenChannels.get(g).center2.centerName.equals("throat")){
                                    throatAfterRest = true;
                                }
                            }
                        }
                    }

                }
            }
        }

        // Reads the unfiltered array; getAuthority skips nulls itself.
        aura.authority = getAuthority(channels);

        // Sacral plus throat gives Manifesting Generator, sacral alone Generator, throat alone
        // Manifestor, neither Projector; the two generator kinds differ only in name.
        if(sacral == true && throatAfterRest == true){
            aura.name = "Manifesting Generator";
            aura.strategy = R.string.generator_strategy;
            aura.notSelfTheme = R.string.generator_not_self;
            aura.aura = R.string.generator_aura;
            aura.children = R.string.generator_children;
            aura.definition = R.string.generator_definition;
            aura.existential_questions = R.string.generator_existential_questions;
            aura.needs = R.string.generator_needs;
            aura.operation_mode = R.string.generator_operation_mode;
            aura.percentage = R.string.generator_percentage;
            aura.purpose = R.string.generator_purpose;
            aura.signature = R.string.generator_signature;
            aura.victory = R.string.generator_victory;

        } else if(sacral == true){
            aura.name = "Generator";
            aura.strategy = R.string.generator_strategy;
            aura.notSelfTheme = R.string.generator_not_self;
            aura.aura = R.string.generator_aura;
            aura.children = R.string.generator_children;
            aura.definition = R.string.generator_definition;
            aura.existential_questions = R.string.generator_existential_questions;
            aura.needs = R.string.generator_needs;
            aura.operation_mode = R.string.generator_operation_mode;
            aura.percentage = R.string.generator_percentage;
            aura.purpose = R.string.generator_purpose;
            aura.signature = R.string.generator_signature;
            aura.victory = R.string.generator_victory;

        } else if(throatAfterRest == true){
            aura.name = "Manifestor";
            aura.strategy = R.string.manifestor_strategy;
            aura.notSelfTheme = R.string.manifestor_not_self;
            aura.aura = R.string.manifestor_aura;
            aura.children = R.string.manifestor_children;
            aura.definition = R.string.manifestor_definition;
            aura.existential_questions = R.string.manifestor_existential_questions;
            aura.needs = R.string.manifestor_needs;
            aura.operation_mode = R.string.manifestor_operation_mode;
            aura.percentage = R.string.manifestor_percentage;
            aura.purpose = R.string.manifestor_purpose;
            aura.signature = R.string.manifestor_signature;
            aura.victory = R.string.manifestor_victory;
        } else {
            aura.name = "Projector";
            aura.strategy = R.string.projector_strategy;
            aura.notSelfTheme = R.string.projector_not_self;
            aura.aura = R.string.projector_aura;
            aura.children = R.string.projector_children;
            aura.definition = R.string.projector_definition;
            aura.existential_questions = R.string.projector_existential_questions;
            aura.needs = R.string.projector_needs;
            aura.operation_mode = R.string.projector_operation_mode;
            aura.percentage = R.string.projector_percentage;
            aura.purpose = R.string.projector_purpose;
            aura.signature = R.string.projector_signature;
            aura.victory = R.string.projector_victory;
        }

        return aura;
    }

    /**
     * Collects both ends of every non-null channel and ranks them. Any solar plexus returns
     * Emotional at once; otherwise the order is Sacral, Spleen, Ego (heart), Self-Projected (gi),
     * Environmental (ajna), and the guards make the result independent of channel order. Example:
     * heart-gi plus ajna-throat gives Ego. No channels, or only root, throat and head ends, leave
     * Lunar.
     */
    public static String getAuthority(Channel[] channels){

        ArrayList<Center> centers = new ArrayList<>();

        for(Channel c: channels){
            if(c != null) {
                centers.add(c.center2);
                centers.add(c.center1);
            }
        }

        String authority = "Lunar";

        for(int i = 0; i < centers.size(); i++){
            if(centers.get(i).centerName.equals("solar plexus"))
                return "Emotional";
            if(centers.get(i).centerName.equals("sacral"))
                authority = "Sacral";
            if(centers.get(i).centerName.equals("spleen") && !authority.equals("Sacral"))
                authority = "Spleen";
            if(centers.get(i).centerName.equals("heart") && !authority.equals("Sacral") && !authority.equals("Spleen"))
                authority = "Ego";
            if(centers.get(i).centerName.equals("gi") && !authority.equals("Sacral") && !authority.equals("Spleen") && !authority.equals("Ego"))
                authority = "Self-Projected";
            if(centers.get(i).centerName.equals("ajna") && !authority.equals("Sacral") && !authority.equals("Spleen") && !authority.equals("Ego") && !authority.equals("Self-Projected"))
                authority = "Environmental";

        }



        return authority;

    }

}
