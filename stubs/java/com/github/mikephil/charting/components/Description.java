// Stand-in for MPAndroidChart 3.0.x (see ComponentBase): the chart's description, which has no text
// here, so it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
