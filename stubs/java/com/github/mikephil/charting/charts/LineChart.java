// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry reachable here
// serves: a line chart drawn on its own Canvas from its data: grid, axis labels, one line per data
// set with a dot and the value at each point, an optional legend, and on a tap the nearest point
// highlighted with the marker view. Dragging and zooming are not supported.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws one line chart on its own canvas and, on a tap, highlights the nearest point. Unlike
 * MPAndroidChart, it never drags or zooms, whatever the drag, scale and pinch-zoom settings say,
 * and it never draws the description.
 */
public class LineChart extends View {
    private static final int[] COLORS = {0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFB8C00};
    private static final int GRID = 0xFFD0D0D0, AXIS = 0xFF808080, TEXT = 0xFF404040, HIGHLIGHT = 0xFFFF8F00;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dp = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }
    public MarkerView getMarker() { return marker; }
    public boolean isDragEnabled() { return dragEnabled; }
    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    private float px(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }
    private float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    private static String format(float value) { return new DecimalFormat("0.##").format(value); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10 * dp);
        paint.setStrokeWidth(dp);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(TEXT);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] b = data.getBounds();
        xMin = xAxis.getAxisMinimum(b[0]);
        xMax = xAxis.getAxisMaximum(b[1]);
        // The y range is the exact data bounds, or the limits set on the left axis. MPAndroidChart
        // adds 10% space above and below by default, but this stub does not, so the highest and
        // lowest points sit on the content edge.
        yMin = axisLeft.getAxisMinimum(b[2]);
        yMax = axisLeft.getAxisMaximum(b[3]);
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) { yMin -= 1; yMax += 1; }

        List<Float> yValues = new ArrayList<>();
        float yWidth = 0;
        for (int i = 0; i < axisLeft.getLabelCount(); i++) {
            float v = yMin + (yMax - yMin) * i / (axisLeft.getLabelCount() - 1);
            yValues.add(v);
            yWidth = Math.max(yWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
        }
        List<Float> xValues = new ArrayList<>();
        float interval = (xMax - xMin) / (xAxis.getLabelCount() - 1);
        float first = xMin;
        if (xAxis.isGranularityEnabled()) {
            interval = Math.max(1f, (float) Math.ceil(interval));
            first = (float) Math.ceil(xMin / interval) * interval;
        }
        for (float v = first; v <= xMax + interval / 1000f; v += interval) xValues.add(v);

        float pad = 8 * dp, line = paint.getFontSpacing();
        boolean xOn = xAxis.isEnabled(), xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean legendOn = legend.isEnabled() && hasLabels();
        content.set(pad + (axisLeft.isEnabled() ? yWidth + pad / 2 : 0),
                pad + line + (xOn && xTop ? line : 0),
                getWidth() - pad - (axisRight.isEnabled() ? yWidth + pad / 2 : 0),
                getHeight() - pad - (xOn && !xTop ? line : 0) - (legendOn ? line + pad : 0));
        if (content.width() <= 0 || content.height() <= 0) return;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(GRID);
        if (xOn && xAxis.isDrawGridLinesEnabled()) for (float v : xValues) canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) for (float v : yValues) canvas.drawLine(content.left, py(v), content.right, py(v), paint);
        paint.setColor(AXIS);
        if (axisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) canvas.drawLine(content.left, py(0), content.right, py(0), paint);
        if (xOn) { float y = xTop ? content.top : content.bottom; canvas.drawLine(content.left, y, content.right, y, paint); }
        if (axisLeft.isEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisRight.isEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(TEXT);
        float half = paint.descent() + paint.ascent();
        for (float v : yValues) {
            String label = axisLeft.getFormattedLabel(v);
            paint.setTextAlign(Paint.Align.RIGHT);
            if (axisLeft.isEnabled()) canvas.drawText(label, content.left - pad / 2, py(v) - half / 2, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            // Right-axis labels reuse the left axis's values and range, only formatted by the
            // right axis. In MPAndroidChart each y axis has its own range.
            if (axisRight.isEnabled()) canvas.drawText(axisRight.getFormattedLabel(v), content.right + pad / 2, py(v) - half / 2, paint);
        }
        if (xOn) {
            float y = xTop ? content.top - paint.descent() - dp : content.bottom - paint.ascent() + dp;
            for (int i = 0; i < xValues.size(); i++) {
                String label = xAxis.getFormattedLabel(xValues.get(i));
                float x = px(xValues.get(i)) - paint.measureText(label) / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled() && (i == 0 || i == xValues.size() - 1)) {
                    x = Math.max(content.left, Math.min(x, content.right - paint.measureText(label)));
                }
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, x, y, paint);
            }
        }

        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = sets.get(s);
            // A set's colour comes from its position in a fixed palette of four, repeating from
            // the fifth set on. In MPAndroidChart each data set carries its own colours.
            int color = COLORS[s % COLORS.length];
            Path path = new Path();
            for (Entry e : set.getEntries()) {
                if (path.isEmpty()) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * dp);
            paint.setColor(color);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            float r = set.getCircleRadius() * dp;
            for (Entry e : set.getEntries()) {
                paint.setColor(color);
                canvas.drawCircle(px(e.getX()), py(e.getY()), r, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px(e.getX()), py(e.getY()), r / 2, paint);
                paint.setColor(TEXT);
                canvas.drawText(format(e.getY()), px(e.getX()), py(e.getY()) - r - dp, paint);
            }
        }
        paint.setStrokeWidth(dp);
        if (legendOn) drawLegend(canvas, getHeight() - pad - paint.descent());

        if (highlight != null && highlight.getDataSetIndex() < sets.size()) {
            LineDataSet set = sets.get(highlight.getDataSetIndex());
            float x = px(highlight.getX()), y = py(highlight.getY());
            paint.setColor(HIGHLIGHT);
            if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
            Entry entry = entryAt(set, highlight);
            if (marker != null && entry != null) {
                marker.refreshContent(entry, highlight);
                marker.draw(canvas, x, y);
            }
        }
    }

    private boolean hasLabels() {
        for (LineDataSet set : data.getDataSets()) if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        return false;
    }

    private void drawLegend(Canvas canvas, float baseline) {
        float x = content.left, size = 8 * dp, mid = baseline + (paint.ascent() + paint.descent()) / 2;
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            String label = sets.get(s).getLabel();
            if (label == null || label.isEmpty()) continue;
            paint.setColor(COLORS[s % COLORS.length]);
            switch (legend.getForm()) {
                case LINE: paint.setStrokeWidth(3 * dp); canvas.drawLine(x, mid, x + size * 1.5f, mid, paint); paint.setStrokeWidth(dp); x += size * 1.5f; break;
                case CIRCLE: canvas.drawCircle(x + size / 2, mid, size / 2, paint); x += size; break;
                default: canvas.drawRect(x, mid - size / 2, x + size, mid + size / 2, paint); x += size;
            }
            paint.setColor(TEXT);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, x + 4 * dp, baseline, paint);
            x += 4 * dp + paint.measureText(label) + 12 * dp;
        }
    }

    private static Entry entryAt(LineDataSet set, Highlight h) {
        for (Entry e : set.getEntries()) if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        return null;
    }

    /** A tap highlights the nearest point, or clears the highlight when that point already has it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0 || content.isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight nearest = null;
            double best = Double.MAX_VALUE;
            List<LineDataSet> sets = data.getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                for (Entry e : sets.get(s).getEntries()) {
                    double d = Math.hypot(px(e.getX()) - event.getX(), py(e.getY()) - event.getY());
                    if (d < best) { best = d; nearest = new Highlight(e.getX(), e.getY(), s); }
                }
            }
            boolean same = highlight != null && nearest != null && highlight.getX() == nearest.getX()
                    && highlight.getY() == nearest.getY() && highlight.getDataSetIndex() == nearest.getDataSetIndex();
            highlight = same ? null : nearest;
            invalidate();
            performClick();
        }
        return true;
    }
}
