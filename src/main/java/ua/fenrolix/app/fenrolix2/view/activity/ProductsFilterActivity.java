/*
 * Shows one catalog's filter groups as an expandable list and mirrors that catalog's chosen
 * filters as deletable tags. Groups load page by page, and a group's filters load when it is
 * opened. The injected presenter does the loading and calls back into renderFilterGroups,
 * renderFilters, filterAdd, filterRemove and filterRefresh. The injected FiltersEngine is the
 * state shared by the adapter, the tags and the buttons. The catalog id must reach the presenter
 * before the adapter starts loading. Save and clear both end the activity with RESULT_OK, while
 * back calls filtersEngine.restore() instead.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;

import java.util.ArrayList;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;
import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.presenter.ProductsFilterPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;
import ua.fenrolix.app.fenrolix2.view.ProductsFilterView;
import ua.fenrolix.app.fenrolix2.view.adapters.FiltersGroupAdapter;

public class ProductsFilterActivity extends BaseLoadingActivity
        implements ProductsFilterView {

    /**
     * Extra key under which getCallingIntent stores the catalog id; on a fresh start
     * initializeActivity reads it, falling back to -1 when the extra is absent.
     */
    private static final String INTENT_EXTRA_PARAM_CATALOG_ID =
            "ua.fenrolix.app.fenrolix.INTENT_PARAM_CATALOG";
    /**
     * Bundle key for the catalog id across recreation; it is written from the presenter's current
     * catalog id, not from the catalogId field.
     */
    private static final String INSTANCE_STATE_PARAM_CATALOG_ID =
            "ua.fenrolix.app.fenrolix.STATE_PARAM_CATALOG";


    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;
    @BindView(R.id.tag_group)
    TagView tagGroup;
    @BindView(R.id.panelClearFilters)
    View panelClearFilters;
    @BindView(R.id.bFiltersSave)
    View bFiltersSave;
    @BindView(R.id.nsFilters)
    View nsFilters;

    @Inject
    FiltersEngine filtersEngine;
    @Inject
    ProductsFilterPresenter filterPresenter;

    /**
     * Created in setupRecyclerViewFilterGroups; the tag-delete listener, filtersClear and both
     * render callbacks dereference it, so they rely on that setup having run.
     */
    private FiltersGroupAdapter filtersGroupAdapter;
    /**
     * Catalog whose filters are read from filtersEngine for the tags and button state; it is also
     * set on the TFilter built when a tag is deleted, so the engine removes the filter from the
     * right catalog.
     */
    private int catalogId;
    private boolean showFilterSave;

    /**
     * Builds the launch intent; the id travels in the extra that initializeActivity reads when
     * there is no saved state.
     */
    public static Intent getCallingIntent(Context context, int catalogId) {
        Intent callingIntent = new Intent(context, ProductsFilterActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_CATALOG_ID, catalogId);
        return callingIntent;
    }

    @Override
    public void onBackPressed() {
        // Back leaves through filtersEngine.restore(), whereas the save button goes through the
        // presenter's saveFilters and never calls restore.
        super.onBackPressed();
        filtersEngine.restore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_products_filter);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // Injection and view binding must both precede initializeActivity, which immediately uses
        // filterPresenter, filtersEngine, tagGroup and rvFilters.
        App.getApplicationComponent().inject(this);
        ButterKnife.bind(this);
        this.initializeActivity(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the presenter's catalog id so a recreated activity takes it from the bundle
        // rather than the intent.
        if (outState != null)
            //noinspection ConstantConditions
            outState.putInt(INSTANCE_STATE_PARAM_CATALOG_ID, filterPresenter.getCurrentCatalogId());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every exit path, including save and clear, replacing the
        // closing transition with these two animations.
        overridePendingTransition(R.anim.slide_in_alpha, R.anim.slide_out_right);
    }

    /**
     * Initializes this activity.
     *
     * @param savedInstanceState The bundle that contains the data supplied in
     *                           {@link #onSaveInstanceState(Bundle)}. Otherwise it is null.
     */
    private void initializeActivity(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so the id comes from the intent, otherwise from the
        // state written in onSaveInstanceState.
        if (savedInstanceState == null) {
            catalogId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_CATALOG_ID, -1);
        } else {
            catalogId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_CATALOG_ID);
        }
        // View and catalog id go to the presenter first, because setupRecyclerViewFilterGroups
        // ends with startLoading, whose paging callback asks the presenter for
        // getCurrentCatalogId.
        filterPresenter.setView(this);
        filterPresenter.setCurrentCatalogId(catalogId);
        this.setupRecyclerViewFilterGroups();
        tagGroup.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView view, Tag tag, int position) {
                // The tag leaves the view by position, the filter leaves the engine by id and
                // catalog, and the list is redrawn so its rows reflect the engine's new contents.
                tagGroup.remove(position);
                filtersEngine.removeFilter(new TFilter().setId(tag.id).setCatalogId(catalogId));
                filtersGroupAdapter.notifyDataSetChanged();
            }
        });
        tagGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Old bounds are all zero on the first layout, so there is no previous height to
                // compare against and no scroll adjustment.
                if (oldLeft == 0 && oldTop == 0 && oldRight == 0 && oldBottom == 0)
                    return;
                // Height change of the tag panel; for example, growing from 100 to 160 px gives y
                // = 60, and nsFilters is scrolled from its current position down by 60.
                int y = (bottom - top) - (oldBottom - oldTop);
                Log.i("LAYOUT", "change " + (oldBottom - bottom));
                y = nsFilters.getScrollY() + y;
                nsFilters.scrollTo(0, y);
            }
        });
    }

    @OnClick(R.id.bFiltersSave)
    public void filtersSave() {
        // The presenter saves before RESULT_OK is set and the activity closes.
        this.filterPresenter.saveFilters();
        ProductsFilterActivity.this.setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R.id.bClearFilters)
    public void filtersClear() {
        // The presenter clears, the list is redrawn, and the activity still closes with RESULT_OK.
        this.filterPresenter.clearFilters();
        filtersGroupAdapter.notifyDataSetChanged();
        ProductsFilterActivity.this.setResult(Activity.RESULT_OK);
        finish();
    }

    private void setupRecyclerViewFilterGroups() {
        this.filtersGroupAdapter = new FiltersGroupAdapter(this, this.applicationStore, this.filtersEngine);
        // This 99 is the page size for group paging and also the fixed length of each group's
        // child request in onLoadChild.
        this.filtersGroupAdapter.setPageItemsCount(99);
        this.filtersGroupAdapter.setOnlyOneGroupExpanded(true);
        this.filtersGroupAdapter.setLoadingLayout(R.layout.view_loading);
        this.filtersGroupAdapter.setOnClick(new OSExpRecyclerAdapter.ExpOnClick() {
            @Override
            public void onGroupExpand(OSExpRecyclerAdapter.GroupItem groupItem) {
            }

            @Override
            public void onGroupItemClick(View root, OSExpRecyclerAdapter.GroupItem groupItem) {
            }

            @Override
            public void onChildItemClick(View root, Object obj) {
                // Child items are cast to TFilter, so the adapter's children must be TFilter
                // objects; the click is handed to the presenter.
                final TFilter filter = (TFilter)obj;
                ProductsFilterActivity.this.filterPresenter.onFilterItemClick(filter);
            }

            @Override
            public void onLoadChild(OSExpRecyclerAdapter.GroupItem groupItem) {
                // The group shows as loading until renderFilters receives its filters; children
                // always load from offset 0 with one page of getPageItemsCount items.
                groupItem.setLoading(true);
                TFilterGroup filterGroup = (TFilterGroup)groupItem.getItem();
                ProductsFilterActivity.this.loadFiltersList(
                        ProductsFilterActivity.this.filterPresenter.getCurrentCatalogId(),
                        filterGroup.getId(),
                        0,
                        ProductsFilterActivity.this.filtersGroupAdapter.getPageItemsCount(),
                        APICache.CACHE_NORMAL);
            }
        });
        this.rvFilters.setLayoutManager(new LinearLayoutManager(this));
        this.rvFilters.setAdapter(this.filtersGroupAdapter);
        this.filtersGroupAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int start, int length) {
                // Requests the group window the adapter asks for; results come back through
                // renderFilterGroups.
                loadFilterGroups(
                        ProductsFilterActivity.this.filterPresenter.getCurrentCatalogId(),
                        start,
                        length,
                        APICache.CACHE_NORMAL);
            }

            @Override
            public void loadMoreClick(int start, int length) {
            }
        });
        // Called only after the adapter, layout manager and paging listener are in place, so the
        // first onLoading request reaches the presenter.
        this.filtersGroupAdapter.startLoading();
    }

    private void loadFilterGroups(int catalogId, int start, int length, int cachePolicy) {
        // Both loaders do nothing while the presenter is null.
        if (this.filterPresenter != null) {
            this.filterPresenter.initializeFilterGroups(catalogId, start, length, cachePolicy);
        }
    }

    private void loadFiltersList(int catalogId, int groupId, int start, int length, int cachePolicy) {
        if (this.filterPresenter != null) {
            this.filterPresenter.initializeFilters(catalogId, groupId, start, length, cachePolicy);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void renderFilterGroups(ArrayList<TFilterGroup> filterGroups, boolean reset) {
        // With reset the list is emptied before the new page is appended; tags are then rebuilt
        // from the engine.
        if (reset)
            this.filtersGroupAdapter.clearItems();
        this.filtersGroupAdapter.endLoading(new ArrayList<>(filterGroups));
        renderTags();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void renderFilters(int groupId, ArrayList<TFilter> filters, boolean reset) {
        // A result for a group the adapter does not hold is dropped; an empty filter list leaves
        // the group collapsed.
        OSExpRecyclerAdapter.GroupItem<TFilter> groupItem = this.filtersGroupAdapter.getGroupById(groupId);
        if (groupItem != null) {
            groupItem.setLoading(false);
            groupItem.setChildList(filters);
            groupItem.setExpanded((filters.size()>0));
        }
    }

    /**
     * Refresh buttons state "Save, Clear"
     */
    private void refreshButtonsState() {
        // The save button shows only while the engine reports a change; INVISIBLE keeps its layout
        // space.
        bFiltersSave.setVisibility(filtersEngine.isChanged()?View.VISIBLE:View.INVISIBLE);

        // The clear panel slides down by its measured height and hides when the catalog has no
        // filters, and slides back in otherwise; the visibility checks mean the 300 ms animation
        // runs only when the state actually flips.
        if (filtersEngine.getFilters(this.catalogId).size() == 0) {
            if (panelClearFilters.getVisibility()!=View.GONE) {
                TranslateAnimation animate = new TranslateAnimation(
                        0,
                        0,
                        0,
                        panelClearFilters.getMeasuredHeight());
                animate.setDuration(300);
                animate.setFillAfter(true);
                panelClearFilters.startAnimation(animate);
                panelClearFilters.setVisibility(View.GONE);
            }
        } else {
            if (panelClearFilters.getVisibility()!=View.VISIBLE) {
                TranslateAnimation animate = new TranslateAnimation(
                        0,
                        0,
                        panelClearFilters.getMeasuredHeight(),
                        0);
                animate.setDuration(300);
                animate.setFillAfter(true);
                panelClearFilters.startAnimation(animate);
                panelClearFilters.setVisibility(View.VISIBLE);
            }
        }
    }

    private void renderTags() {
        // All tags are rebuilt from the engine rather than diffed; an empty list simply clears the
        // view.
        ArrayList<TFilter> filters = this.filtersEngine.getFilters(this.catalogId);
        if (filters.size()>0) {
            ArrayList<Tag> tags = new ArrayList<>();
            for (TFilter filter : filters) {
                Tag tag = new Tag(filter.getInfo().getName());
                tag.isDeletable = true;
                tag.id = filter.getId();
                tag.layoutColor = getResources().getColor(R.color.red0);
                tag.deleteIndicatorIcon = R.drawable.ic_tag_del;
                tag.deleteIndicatorSize = 32;
                tags.add(tag);
            }
            this.tagGroup.removeAll();
            this.tagGroup.addTags(tags);
        } else {
            this.tagGroup.removeAll();
        }
        this.refreshButtonsState();
    }

    /**
     * Add filter to tag list
     *
     * @param filter Add filter
     */
    @Override
    public void filterAdd(TFilter filter) {
        // Adds one tag styled like those in renderTags without rereading the engine, then updates
        // the buttons.
        Tag tag = new Tag(filter.getInfo().getName());
        tag.isDeletable = true;
        tag.id = filter.getId();
        tag.layoutColor = getResources().getColor(R.color.red0);
        tag.deleteIndicatorIcon = R.drawable.ic_tag_del;
        tag.deleteIndicatorSize = 32;
        tagGroup.addTag(tag);
        refreshButtonsState();
    }

    /**
     * Remove filter from tag list
     *
     * @param filter Remove filter
     */
    @Override
    public void filterRemove(TFilter filter) {
        // Compares each tag's id with the filter id and removes the tags that match.
        if (tagGroup.getTags().size()>0) {
            for (int i=0; i<tagGroup.getTags().size(); i++) {
                if (((Tag) tagGroup.getTags().get(i)).id == filter.getId()) {
                    tagGroup.remove(i);
                }
            }
        }
        refreshButtonsState();
    }

    /**
     * Refresh all tags filter panel
     *
     * @param filters Refresh filters
     */
    @Override
    public void filterRefresh(ArrayList<TFilter> filters) {
        // The filters argument is not read; tags are rebuilt from the engine for the current
        // catalog.
        renderTags();
        refreshButtonsState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after the activity's own teardown.
        this.filterPresenter.destroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showLoading() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideLoading() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showRetry() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideRetry() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showError(String message) {
    }
}
