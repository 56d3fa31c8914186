package com.lorberex.urmonster.utils;

public class Constant {
    /* Camera size */
    public static float WIDTH = 64;
    public static float HEIGHT = 48;
    public static float ROOMWIDTH = 8;
    public static float ROOMHEIGHT = 6;
    /**
     * 0.05 s equals one frame at 20 fps.
     */
    public static float MAXDT = 0.05f;  	/* max delta time (s) so we don't update objects too much in one call. same as 20fps */
    /**
     * 0.125 meters per pixel is 8 pixels per meter.
     */
    public static float MPP = 0.125f;      /* Meters Per Pixel */
}
