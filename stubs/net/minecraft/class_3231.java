// Stand-in for the game's EntityTrackerEntry.
package net.minecraft;

public class class_3231 {
}
