/*
 * Two accent color constants, BLUE and PURPLE, with no fields or behavior.
 */
package unnamed;

public enum AccentColor {
    BLUE,
    PURPLE
}
