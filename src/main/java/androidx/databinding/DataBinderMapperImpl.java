/*
 * Turns an inflated layout root into its typed binding object. getDataBinder first checks that the
 * root's tag names the requested layout. It uses getLayoutId to tell a foreign tag, which gives a
 * null result, from a tag naming a different layout of this app, which throws. Only after that
 * check does it pick the binding class by comparing layoutId against each R.layout constant. The
 * View-array variant and the BR-id lookup return null for every input.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.ChallanItemBindingImpl;
import app.databinding.FancyNumberItemBindingImpl;
import app.databinding.FuelPriceBindingImpl;
import app.databinding.DailyFuelItemBindingImpl;
import app.databinding.HistoryItemBindingImpl;
import app.databinding.HomeItemBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.MoreLinkItemBindingImpl;
import app.databinding.MoreLinkTitleBindingImpl;
import app.databinding.ScoreboardItemBindingImpl;
import app.databinding.PracticeItemBindingImpl;
import app.databinding.PucListItemBinding;
import app.databinding.QuestionAnswerBindingImpl;
import app.databinding.ResaleItemBindingImpl;
import app.databinding.RtoDetailBindingImpl;
import app.databinding.StateCityItemBindingImpl;
import app.databinding.TrafficSignsItemBindingImpl;
import app.databinding.WatchListItemBindingImpl;

import com.pelmedex.challaninfo.R;

/**
 * The mapper that the data binding compiler would generate (DataBindingUtil loads this class by
 * name): it maps each data-binding layout to its binding class. A layout's root carries the tag
 * "layout/<name>_0", which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A bound root must carry a tag, since otherwise there is nothing to check the layout against.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String expected = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
    if (!expected.equals(tag)) {
      // A tag such as "row" makes getLayoutId return 0, so the view is treated as unbound and null
      // is returned. A tag "layout/item_city_0" passed with the item_fuel id, whose expected tag
      // is "layout/item_fuel_0", names a real layout and is rejected as a mismatch.
      if (getLayoutId(tag.toString()) == 0) {
        return null;
      }
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // The ids are tested in order and the first match wins. A layout with a valid tag that is
    // absent from this list falls through to null.
    if (layoutId == R.layout.item_challan) return new ChallanItemBindingImpl(component, view);
    if (layoutId == R.layout.item_city) return new StateCityItemBindingImpl(component, view);
    if (layoutId == R.layout.item_daily_fuel) return new DailyFuelItemBindingImpl(component, view);
    if (layoutId == R.layout.item_fancy_number_row) return new FancyNumberItemBindingImpl(component, view);
    if (layoutId == R.layout.item_fuel) return new FuelPriceBindingImpl(component, view);
    if (layoutId == R.layout.item_practice) return new PracticeItemBindingImpl(component, view);
    if (layoutId == R.layout.item_puc_detail) return new PucListItemBinding(component, view);
    if (layoutId == R.layout.item_question) return new QuestionAnswerBindingImpl(component, view);
    if (layoutId == R.layout.item_rc_history) return new HistoryItemBindingImpl(component, view);
    if (layoutId == R.layout.item_resale) return new ResaleItemBindingImpl(component, view);
    if (layoutId == R.layout.item_rto) return new RtoDetailBindingImpl(component, view);
    if (layoutId == R.layout.item_scoreboard) return new ScoreboardItemBindingImpl(component, view);
    if (layoutId == R.layout.item_traffic_sign) return new TrafficSignsItemBindingImpl(component, view);
    if (layoutId == R.layout.item_home) return new HomeItemBindingImpl(component, view);
    if (layoutId == R.layout.item_language) return new LanguageItemBindingImpl(component, view);
    if (layoutId == R.layout.item_more_link) return new MoreLinkItemBindingImpl(component, view);
    if (layoutId == R.layout.item_more_link_title) return new MoreLinkTitleBindingImpl(component, view);
    if (layoutId == R.layout.item_watch_list) return new WatchListItemBindingImpl(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The prefix and suffix cannot overlap, so a tag that passes this check has at least nine
    // characters and the substring below stays in range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the seven-character prefix and the two-character suffix: "layout/item_fuel_0", length
    // 18, gives substring(7, 16), which is "item_fuel".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // Reads the static int field of that name from R.layout. An unknown name throws
      // NoSuchFieldException, which is caught below and turned into 0.
      return R.layout.class.getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
