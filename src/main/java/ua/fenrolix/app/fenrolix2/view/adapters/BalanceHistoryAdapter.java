/*
 * Shows a list of TBalanceHistory operations in a RecyclerView through the OSRecyclerAdapter
 * hooks. Every row uses balance_history_item and the single view type 0, and no header is built.
 * Each ViewHolder gets the adapter's current click listener when it is created, so
 * setOnItemClickListener must run before rows are created for them to report taps. Binding hands
 * the item to ViewHolder.bind, which fills the texts, rating, header colour and logo and decides
 * whether the rate button is shown; tapping it sends the view and the bound item to the listener.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.core.APIImpl;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;

public class BalanceHistoryAdapter extends OSRecyclerAdapter {


    private static final int LOAD_MORE_BUTTON = 1;

    /**
     * Age limit in hours, compared with the truncated hour difference in bind; an operation 72 or
     * more hours old gets no rate button.
     */
    public static final int MAX_DIFF_TIME_OPERATION = 72;

    private final LayoutInflater inflater;
    private Context mContext;

    /**
     * Read only when a holder is created, so replacing it later reaches only holders created
     * afterwards.
     */
    private BalanceItemClickListener onOrderClickListener;

    public BalanceHistoryAdapter(Context context) {
        super(context);
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(BalanceItemClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.balance_history_item, parent, false);
        // The holder takes the base adapter's context and captures the listener as it stands right
        // now.
        return new ViewHolder(getContext(), view, onOrderClickListener);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object object) {
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.setPos(position);
        itemHolder.bind((TBalanceHistory) object);
    }

    @Override
    public int getOSItemViewType(int position) {
        // All rows share one view type, so every row goes through the same layout and holder.
        return 0;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }


    /**
     * Receives the tapped view together with the operation bound to that row.
     */
    public interface BalanceItemClickListener {
        void onDoRateClick(View sendView, TBalanceHistory object);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private MyOrderProductsListAdapter myOrderProductsListAdapter;
        private Context mContext;

        @BindView(R.id.vBHeaderPanel)
        View vBHeaderPanel;
        @BindView(R.id.bDoRate)
        View bDoRate;
        @BindView(R.id.rbHistory)
        RatingBar rbHistory;

        @BindView(R.id.tvSName)
        TextView tvSName;

        @BindView(R.id.tvBDate)
        TextView tvBDate;
        @BindView(R.id.tvBSum)
        TextView tvBSum;
        @BindView(R.id.tvBAddress)
        TextView tvBAddress;

        @BindView(R.id.tvBAddPoints)
        TextView tvBAddPoints;
        @BindView(R.id.tvBMinusPoints)
        TextView tvBMinusPoints;
        @BindView(R.id.tvBTotalPoints)
        TextView tvBTotalPoints;

        @BindView(R.id.ivBrandLogo)
        ImageView ivBrandLogo;


        private int pos;
        private TBalanceHistory object;

        /**
         * Must be non-null by the time the rate button is tapped, because onDoRateClick calls it
         * without checking.
         */
        public BalanceItemClickListener onClickListener;

        public ViewHolder(Context context, View itemView, BalanceItemClickListener onItemClickListener) {
            super(itemView);
            mContext = context;
            ButterKnife.bind(this, itemView);
            this.onClickListener = onItemClickListener;
        }

        @OnClick(R.id.bDoRate)
        public void onDoRateClick(View sendView) {
            // Passes whatever bind stored last, so a recycled holder reports the operation it
            // currently shows.
            onClickListener.onDoRateClick(sendView, object);
        }

        public void setPos(int pos) {
            this.pos = pos;
        }


        public void bind(TBalanceHistory object) {
            this.object = object;


            // Color.parseColor throws IllegalArgumentException unless color is a recognised form
            // such as "#RRGGBB" or "#AARRGGBB".
            vBHeaderPanel.setBackgroundColor(Color.parseColor(object.color));
            Date currentDate = new Date();
            // getDateTime is read as milliseconds since the epoch, the same value the formatter
            // uses below.
            Date balanceDate = new Date(object.getDateTime());
            long diff = currentDate.getTime() - balanceDate.getTime();
            // Integer division truncates: an operation 71 h 59 min old gives 71 and still shows
            // the button, while one 72 h old gives 72 and hides it; a future time gives a negative
            // value and shows it.
            int diffHours = (int) (diff / (60 * 60 * 1000));

            // Rating is offered only for unrated operations younger than the limit
            if (this.object.getRating() == 0 &&
                    diffHours < MAX_DIFF_TIME_OPERATION)
                bDoRate.setVisibility(View.VISIBLE);
            else bDoRate.setVisibility(View.GONE);

            // A rating of 0 shows empty stars and is also what marks the operation as not yet
            // rated.
            rbHistory.setRating(object.getRating());

            tvSName.setText(object.getBrand().toString());

            // Formats in the device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");

            // SimpleDateFormat.format(Object) accepts a Number and treats it as epoch
            // milliseconds.
            tvBDate.setText(sdf.format(object.getDateTime()));
            // The total amount is inserted into the sum_format string resource.
            tvBSum.setText(mContext.getResources().getString(R.string.sum_format,
                    object.getTotalAmount()));
            tvBAddress.setText(object.getAddress());

            tvBAddPoints.setText(String.valueOf(object.getAccrued()));
            tvBMinusPoints.setText(String.valueOf(object.getWithdrawed()));
            tvBTotalPoints.setText(String.valueOf(object.getBalance()));

            // Picasso loads the brand logo asynchronously from the URL that APIImpl.getImageUrl
            // builds from the context, 6 and the brand.
            PicassoTrustAll.getInstance(mContext).load(APIImpl.getImageUrl(
                    mContext,
                    6,
                    object.brand)).into(ivBrandLogo);


        }
    }

}
