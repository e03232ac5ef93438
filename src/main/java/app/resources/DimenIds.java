/*
 * Two adjacent int constants; the class has no behavior.
 */
package app.resources;

/** Raw resource identifiers. */
public final class DimenIds {
    public static final int firstDimenId = 2131165937;
    public static final int secondDimenId = 2131165938;
}
