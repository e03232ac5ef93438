// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry reachable here
// serves: a part of the chart that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
