/*
 * Lists TUserReceiver records as rows, each with the record title and full name. A tap anywhere on
 * a row reports that row's receiver and position to the one OnItemClickListener handed to its
 * holder at creation. The holder keeps both the receiver and the position from its most recent
 * bind.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;

public class ReceiversListAdapter extends OSRecyclerAdapter {


    private OnItemClickListener onClickListener;
    private Context mContext;
    private final LayoutInflater inflater;




    public interface OnItemClickListener {
        public void onItemClick(TUserReceiver userReceiver, int pos);
    }

    //=================================================================================
    // Constructors
    //=================================================================================

    @Inject
    public ReceiversListAdapter(Context context) {
        super(context);
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }


    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup androidx, int viewType) {
        View view = inflater.inflate(R.layout.receivers_list_item, androidx, false);
        // The listener is captured here, so setOnItemClickListener must be called before rows are
        // created, or taps on those rows will find no listener.
        return new ViewHolder(mContext, view, onClickListener);
    }
    @Override
    public int getOSItemViewType(int i) {
        // All rows use one view type, so any recycled holder can show any receiver.
        return 0;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder androidx, int position, Object object) {

        ViewHolder holder = (ViewHolder) androidx;
        // Items must be TUserReceiver; other types fail this cast.
        TUserReceiver usr = (TUserReceiver) object;
        holder.setPos(position);
        holder.setUserReceiver(usr);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder androidx) {
        /* Can be used for a header view */
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup v) {
        return null; /* View holder for header view */
    }

    //=================================================================================
    // ViewHolder
    //=================================================================================


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvReceiverTitle)
        TextView tvReceiverTitle;
        @BindView(R.id.tvReceiverName)
        TextView tvReceiverName;

        private final OnItemClickListener onItemClickListener;
        private int pos;
        private TUserReceiver userReceiver;

        /**
         * ButterKnife.bind comes first so the two text fields are set before any bind writes to
         * them.
         */
        public ViewHolder(Context context, View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            mContext = context;
            this.onItemClickListener = onItemClickListener;

            // Reads userReceiver and pos when the tap happens, not when the listener is made, so
            // it reports whatever the holder was last bound to.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(userReceiver, pos);
                }
            });
        }

        /**
         * Position from the last bind; it is not updated if rows move without being rebound.
         */
        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setUserReceiver(TUserReceiver usr) {
            this.userReceiver = usr;
            tvReceiverTitle.setText(usr.getRecordTitle());
            // TextUtils.isEmpty treats null as empty, so a missing name or surname becomes empty
            // text; a name "A" with no surname shows "A " with a trailing space.
            tvReceiverName.setText(String.format("%s %s", TextUtils.isEmpty(usr.getName()) ? "" : usr.getName(),
                    !TextUtils.isEmpty(usr.getSurname()) ? usr.getSurname() : ""));

        }
    }


}
