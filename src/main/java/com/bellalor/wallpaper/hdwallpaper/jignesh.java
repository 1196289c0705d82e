package com.bellalor.wallpaper.hdwallpaper;

/**
 * One ad slot's settings, parsed from a config field (nihal21, nihal22, nihal31 or nihal32) that
 * holds eight comma-separated values: lyons,iomega,possibly,wizard,youths,appetite,education,
 * prudential. A missing number stays 0 and a missing text "", so an empty field shows no ad.
 */
public class jignesh {

    long lyons;      // today's show limit
    long iomega;     // today's click limit
    long possibly;   // adNum, interval and impNum for anbarasu.accepted
    long wizard;
    long youths;
    long appetite;   // countdown before the ad, in ms
    String education = "";  // ad network name
    String prudential = ""; // ad unit id; for Unity "gameId#placementId"

    public jignesh(String setting) {
        String[] values = setting.split(",");

        lyons = number(values, 0);
        iomega = number(values, 1);
        possibly = number(values, 2);
        wizard = number(values, 3);
        youths = number(values, 4);
        appetite = number(values, 5);

        if (values.length > 6) {
            education = values[6];
        }
        if (values.length > 7) {
            prudential = values[7];
        }
    }

    private static long number(String[] values, int index) {
        if (index < values.length && !values[index].isEmpty()) {
            return Long.parseLong(values[index]);
        }
        return 0;
    }
}
