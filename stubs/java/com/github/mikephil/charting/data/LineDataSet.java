// Stand-in for MPAndroidChart 3.0.x (see components/ComponentBase): the points of one line, in the
// order given, and how the line is drawn (widths and radii in dp).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private float lineWidth = 1f, circleRadius = 4f;
    private boolean drawHorizontalHighlight = true, drawVerticalHighlight = true;

    public LineDataSet(List<? extends Entry> entries, String label) {
        // Entries are copied here, so later changes to the caller's list don't show, unlike
        // MPAndroidChart, which keeps the given list.
        this.entries = new ArrayList<>(entries == null ? new ArrayList<>() : entries);
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setLineWidth(float width) {
        lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float radius) {
        // A radius under 1 becomes 1 here, whereas MPAndroidChart logs an error and keeps the old
        // radius.
        circleRadius = Math.max(1f, radius);
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlight;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlight;
    }
}
