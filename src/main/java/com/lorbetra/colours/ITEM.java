/*
 * One static int shared by every screen, 0 until first set.
 */
package com.lorbetra.colours;

/** Which control last sent the user back to HomeActivity: 5 for a logo or back image, 7 for close. */
public class ITEM {
    public static int STATUS;
}
