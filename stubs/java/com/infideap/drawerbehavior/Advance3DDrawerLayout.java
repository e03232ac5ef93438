// Stand-in for drawer-behavior (com.infideap.drawerbehavior), which no registry reachable here
// serves: a DrawerLayout whose content moves aside by the drawer's width, shrinks to the set scale
// and rises to the set elevation as the drawer on the given side opens.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import java.util.HashMap;
import java.util.Map;

public class Advance3DDrawerLayout extends DrawerLayout {
    private final Map<Integer, Float> scales = new HashMap<>();
    private final Map<Integer, Float> elevations = new HashMap<>();

    public Advance3DDrawerLayout(Context context) {
        this(context, null);
    }

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Advance3DDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                applyTo(drawerView, slideOffset);
            }
        });
    }

    public void setViewScale(int gravity, float percentage) {
        scales.put(absolute(gravity), percentage);
    }

    public void setViewElevation(int gravity, float elevation) {
        elevations.put(absolute(gravity), elevation);
    }

    private int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * Children other than the drawer, and only those with no gravity, are scaled, raised and
     * shifted sideways by the drawer's width; the library's layout also turns the content in 3D
     * (its setViewRotation), which this stub neither offers nor does.
     */
    private void applyTo(View drawerView, float offset) {
        int side = absolute(((LayoutParams) drawerView.getLayoutParams()).gravity);
        Float scale = scales.get(side);
        Float elevation = elevations.get(side);
        for (int i = 0; i < getChildCount(); i++) {
            View content = getChildAt(i);
            if (content == drawerView || ((LayoutParams) content.getLayoutParams()).gravity != Gravity.NO_GRAVITY) continue;
            if (scale != null) {
                float s = 1f - (1f - scale) * offset;
                content.setScaleX(s);
                content.setScaleY(s);
            }
            if (elevation != null) content.setElevation(elevation * offset);
            content.setTranslationX((side == Gravity.LEFT ? 1 : -1) * drawerView.getWidth() * offset);
        }
    }
}
