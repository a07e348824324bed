/*
 * Finds the search screen's product list, pull-to-refresh container and delayed search view in the
 * layout and stores them on the activity, then clears those fields on unbind. The superclass
 * binding runs first in both directions: it binds its views before these and unbinds after these
 * are cleared. A missing id or a view of the wrong type throws, and the description string names
 * the field.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.DelaySearchView;

public class SearchProductsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchProductsActivity target;

    public SearchProductsActivity_ViewBinding(SearchProductsActivity target) {
        // Without an explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchProductsActivity_ViewBinding(SearchProductsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvProductsList = Utils.findRequiredViewAsType(source, R.id.rvProductsList, "field 'rvProductsList'", RecyclerView.class);
        target.srProductsList = Utils.findRequiredViewAsType(source, R.id.srProductsList, "field 'srProductsList'", SwipeRefreshLayout.class);
        target.svSearchProduct = Utils.findRequiredViewAsType(source, R.id.svSearchProduct, "field 'svSearchProduct'", DelaySearchView.class);
    }

    @Override
    public void unbind() {
        SearchProductsActivity target = this.target;
        // A second unbind fails here because the first one set target to null, so the fields are
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductsList = null;
        target.srProductsList = null;
        target.svSearchProduct = null;

        super.unbind();
    }
}
