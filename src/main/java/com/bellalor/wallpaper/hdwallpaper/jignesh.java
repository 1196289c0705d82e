package com.bellalor.wallpaper.hdwallpaper;

/**
 * One ad slot's settings, parsed from a config field (nihal21, nihal22, nihal31 or nihal32) that
 * holds eight comma-separated values: showLimit,clickLimit,adNum,interval,impNum,countdown,
 * network,unitId. A missing number stays 0 and a missing text "", so an empty field shows no ad.
 */
public class jignesh {

    long showLimit;  // shows a day
    long clickLimit; // clicks a day
    long adNum;      // adNum, interval and impNum for anbarasu.accepted
    long interval;
    long impNum;
    long countdown;  // before the ad, in ms
    String network = ""; // ad network name
    String unitId = "";  // ad unit id; for Unity "gameId#placementId"

    public jignesh(String setting) {
        String[] values = setting.split(",");

        showLimit = number(values, 0);
        clickLimit = number(values, 1);
        adNum = number(values, 2);
        interval = number(values, 3);
        impNum = number(values, 4);
        countdown = number(values, 5);

        if (values.length > 6) {
            network = values[6];
        }
        if (values.length > 7) {
            unitId = values[7];
        }
    }

    private static long number(String[] values, int index) {
        if (index < values.length && !values[index].isEmpty()) {
            return Long.parseLong(values[index]);
        }
        return 0;
    }
}
