/*
 * Three int constants in ascending order; the class holds no logic or state.
 */
package app.resources;

/** Raw resource identifiers. */
public final class LayoutIds {
    public static final int firstLayoutId = 2130968631;
    public static final int secondLayoutId = 2130969208;
    public static final int thirdLayoutId = 2130969471;
}
