// Stand-in for SearchableSpinner (pl.utkala.searchablespinner), which no registry reachable here
// serves: a Spinner that, when tapped, lists its adapter's items in a dialog with a search field that
// narrows the list; picking an item selects it.
package pl.utkala.searchablespinner;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends Spinner {
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0) return super.performClick();
        Context ctx = getContext();
        List<Integer> shown = new ArrayList<>();
        ArrayAdapter<String> items = new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1);
        EditText search = new EditText(ctx);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(ctx);
        LinearLayout content = new LinearLayout(ctx);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        list.setAdapter(items);
        Runnable filter = () -> {
            String query = search.getText().toString().trim().toLowerCase(Locale.ROOT);
            shown.clear();
            items.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                String text = String.valueOf(adapter.getItem(i));
                if (text.toLowerCase(Locale.ROOT).contains(query)) {
                    shown.add(i);
                    items.add(text);
                }
            }
        };
        filter.run();
        AlertDialog dialog = new AlertDialog.Builder(ctx).setView(content)
                .setNegativeButton(android.R.string.cancel, null).show();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(shown.get(position));
            dialog.dismiss();
        });
        return true;
    }
}
