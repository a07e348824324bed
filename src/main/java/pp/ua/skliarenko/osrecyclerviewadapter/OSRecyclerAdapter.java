/*
 * Wraps a subclass's list of items for a RecyclerView, adding an optional header row at adapter
 * position 0 and a loading footer row after the last item while more pages are expected.
 * Subclasses supply item holders, binding and view types in item-list positions, and the adapter
 * shifts every position by one when a header is present. Paging runs through IOnPaging:
 * startLoading, or scrolling to the last row, asks for a page. endLoading appends that page and
 * decides from its size whether the footer and further requests remain.
 */
package pp.ua.skliarenko.osrecyclerviewadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class OSRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * View type codes for rows; getOSItemViewType must avoid 111 and 112, or those items would be
     * created, bound and span-sized as footer or header.
     */
    private static final int ITEM_LAYOUT = 0;
    private static final int HEADER_LAYOUT = 112;
    private static final int FOOTER_LAYOUT = 111;

    private Context context;
    private IOnPaging onPaging;
    private ExternalBindHeader externalBindHeader;
    private ExternalCreateHeader externalCreateHeader;
    private RecyclerView recyclerView;
    protected ArrayList<Object> items;
    /**
     * True while further pages are expected; it adds the footer row to getItemCount and allows
     * scroll-triggered requests.
     */
    private boolean need_load;
    private boolean haveHeader;
    /**
     * Set from a page request until endLoading, so repeated scroll events cannot issue a second
     * request meanwhile.
     */
    private boolean loading;
    /**
     * Highest item position animated so far, compared in setAnimation.
     */
    private int lastPosition;
    /**
     * Layout resource inflated for the footer; it has to be set before the footer row is first
     * created.
     */
    private int loadingLayout;
    private boolean loadStarted;

    private int pageItemsCount = 5;
    private int animationItemRes = 0;

    public class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current item count and page size, but unlike onScroll it does not
                    // set loading.
                    if (onPaging != null)
                        onPaging.loadMoreClick(getOSItemCount(), pageItemsCount);
                }
            });
        }
    }

    public interface IOnPaging {
        void onLoading(int items_count, int on_page);
        void loadMoreClick(int items_count, int on_page);
    }

    public interface ExternalBindHeader<T>{
        void onHeaderBind(T holder);
    }

    public interface ExternalCreateHeader{
        RecyclerView.ViewHolder onHeaderCreate(ViewGroup parent);
    }

    public abstract RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType);
    public abstract RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent);
    public abstract void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder);
    public abstract void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item);
    public abstract int getOSItemViewType(int position);

    public OSRecyclerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Only this constructor installs scroll paging and the grid span lookup; with the Context
     * constructor neither happens unless setRecyclerView is called later.
     */
    public OSRecyclerAdapter(RecyclerView recyclerView) {
        setRecyclerView(recyclerView);
        this.items = new ArrayList<>();
    }

    public Context getContext() {
        return context;
    }

    public void haveHeader(boolean haveHeader) {
        this.haveHeader = haveHeader;
    }

    public boolean isHaveHeader(){
        return this.haveHeader;
    }

    public boolean isLoadStarted() {
        return loadStarted;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();

        // Checked once here, so a layout manager set on the RecyclerView afterwards gets no span
        // lookup.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // The header spans the whole row, every other cell takes one span
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            switch (getItemViewType(position)) {
                                case HEADER_LAYOUT:
                                    return ((GridLayoutManager) OSRecyclerAdapter.this.recyclerView.getLayoutManager()).getSpanCount();
                                default:
                                    return 1;
                            }
                        }
                    }
            );
        }

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast covers both kinds of
                // manager.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int TotalItemCount = lm.getItemCount();
                int LastVisibleItem = lm.findLastVisibleItemPosition();
                onScroll(LastVisibleItem, TotalItemCount);
            }
        });
    }


    public void setExternalBindHeader(ExternalBindHeader externalBindHeader) {
        this.externalBindHeader = externalBindHeader;
    }

    public void setExternalCreateHeader(ExternalCreateHeader externalCreateHeader) {
        this.externalCreateHeader = externalCreateHeader;
    }

    // Requests the next page once the last item becomes visible
    private void onScroll(int lastVisibleItem, int totalItemCount) {
        // The sum matches when the final adapter row, the footer while paging, is on screen:
        // header, 5 items and footer give 7 rows, so last visible position 6 triggers the request.
        if (!loading && need_load && (lastVisibleItem + 1) == totalItemCount) {
            loading = true;
            if (onPaging != null) onPaging.onLoading(getOSItemCount(), pageItemsCount);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (haveHeader && position == 0) {
            return HEADER_LAYOUT;
        } else if (need_load && (position - (haveHeader ? 1 : 0)) == getOSItemCount()) {
            return FOOTER_LAYOUT;
        } else {
            return getOSItemViewType(position - (haveHeader ? 1 : 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_LAYOUT) {
            if (externalCreateHeader != null)
                return externalCreateHeader.onHeaderCreate(parent);
            else
                return onOSCreateHeaderViewHolder(parent);
        } else if (viewType == FOOTER_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(loadingLayout, parent, false);
            return new LoadingHolder(view);
        } else return onOSCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // LoadingHolder needs no binding; its click listener was attached when it was created.
        if(!(holder instanceof LoadingHolder)){
            if (haveHeader && position == 0) {
                if (externalBindHeader != null) externalBindHeader.onHeaderBind(holder);
                else onOSBindHeaderViewHolder(holder);
            } else {

                onOSBindViewHolder(
                        holder,
                        position - (haveHeader ? 1 : 0),
                        getOSItem(position - (haveHeader ? 1 : 0))
                );

                // Positions passed here are item positions, without the header.
                if (animationItemRes != 0)
                    setAnimation(holder.itemView, position - (haveHeader ? 1 : 0));
            }
        }

    }

    @Override
    public int getItemCount() {
        // For example, 5 items with paging on and a header gives 7 rows.
        return getOSItemCount() + ((need_load) ? 1 : 0) + ((haveHeader) ? 1 : 0);
    }

    public Object getOSItem(int position) {
        return items.get(position);
    }

    public int getOSObjectPosition(Object object){
        return items.indexOf(object);
    }

    public int getOSItemCount() {
        return items.size();
    }

    public int getPageItemsCount() {
        return pageItemsCount;
    }

    public void setPageItemsCount(int pageItemsCount) {
        this.pageItemsCount = pageItemsCount;
    }

    public void setLoadingLayout(int loadingLayout) {
        this.loadingLayout = loadingLayout;
    }

    public void setAnimationItemRes(int animationItemRes) {
        this.animationItemRes = animationItemRes;
    }

    /**
     * Turns the footer on and marks a request in flight before asking for a page at the current
     * count.
     */
    public void startLoading() {
        loadStarted = true;
        need_load = true;
        loading = true;
        if (onPaging != null) onPaging.onLoading(getOSItemCount(), pageItemsCount);
    }

    public void endLoading(List<?> items) {
        // The footer was shown before this page if paging was still on; it goes when paging ends.
        boolean hadFooter = need_load;
        if (items != null && items.size() > 0) {
            // The old size is the item index of the first new item; adding the header offset gives
            // its adapter position.
            int start_position = this.items.size();
            this.items.addAll(items);
            // Only a full page keeps paging on: with pageItemsCount 5, a page of 3 ends it.
            need_load = items.size() == pageItemsCount;
            loading = false;
            notifyItemRangeInserted(start_position + (haveHeader ? 1 : 0), items.size());
        } else {
            need_load = false;
            loading = false;
        }
        // After paging ends getItemCount no longer counts the footer, so it equals the footer's
        // old position: header, 10 items and footer had the footer at 11, and an empty page
        // removes row 11.
        if (hadFooter && !need_load) notifyItemRemoved(getItemCount());
    }

    public void clearItems() {
        clearItems(true);
    }

    /**
     * With needNotify false the caller must notify the RecyclerView itself; the paging flags and
     * lastPosition are left as they were.
     */
    public void clearItems(boolean needNotify) {
        this.items.clear();
        if (needNotify) this.notifyDataSetChanged();
    }

    public void setOnPaging(IOnPaging onPaging) {
        this.onPaging = onPaging;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Plays the animation only when a position higher than any animated before is bound, so
        // scrolling back up does not replay it.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, animationItemRes);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
