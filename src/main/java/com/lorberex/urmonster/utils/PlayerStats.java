/*
 * Mutable static player values, read and written directly from anywhere in the program.
 */
package com.lorberex.urmonster.utils;

public class PlayerStats {
	public static int breathLevel = 0;
	public static int maxJumps = 2;
	public static boolean canJumpBreath = false;
	
	public static int backupRoomX = 3;
	public static int backupRoomY = 5;
	
	public static boolean hard =  false;
}
