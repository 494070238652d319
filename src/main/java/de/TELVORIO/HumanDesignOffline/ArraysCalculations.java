/*
 * Copies the given channels into a new, modifiable list and sorts that list by channelName,
 * leaving the passed array in its original order.
 */
package de.TELVORIO.HumanDesignOffline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ArraysCalculations {

    public static List<Channel> sortChannelByName(Channel[] channels) {
        List<Channel> list = new ArrayList<>(Arrays.asList(channels));
        list.sort(Comparator.comparing(channel -> channel.channelName));
        return list;
    }
}
