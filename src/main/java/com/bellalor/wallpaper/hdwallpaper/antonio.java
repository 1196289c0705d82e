/*
 * Plain holder of public string and long fields with no behaviour; constraint keeps one as its
 * field.
 */
package com.bellalor.wallpaper.hdwallpaper;

@SuppressWarnings("ALL")
public class antonio {

    public String amino;
    public String chemmal;
    public String keeping;

    public String nihal11;
    public String nihal21;
    public String nihal31;
    public String nihal41;

    public String nihal12;
    public String nihal22;
    public String nihal32;
    public String nihal42;

    public String gigabyte;
    public long retention;
    public long subway;
    public long cameltoe;
    public long tool;
    public long bellevue;


}
