package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

/**
 * A SearchView that reports the query once typing has paused for SEARCH_DELAY ms, and at once on
 * submit. Each change cancels the search still waiting from the change before it.
 */
public class DelaySearchView extends SearchView {

    private static final long SEARCH_DELAY = 500;

    private final Handler handler = new Handler();
    private IRSearch onSearch;

    public interface IRSearch {
        void onSearch(String val);

        void onSubmit(String val);
    }

    public DelaySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                handler.removeCallbacksAndMessages(null);
                onSearch.onSubmit(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> onSearch.onSearch(newText), SEARCH_DELAY);
                return true;
            }
        });
    }

    public void setOnSearch(IRSearch onSearch) {
        this.onSearch = onSearch;
    }
}
