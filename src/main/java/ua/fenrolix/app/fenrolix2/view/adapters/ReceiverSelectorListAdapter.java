/*
 * Lets the user choose one TUserReceiver from a list, where each row shows the record title, the
 * full name, a phone number laid out with a fixed +380 mask, and a selected or unselected icon.
 * The selection lives in the adapter's selectedItem, which the inner holders read when binding and
 * write when the item area is tapped. That tap then rebinds every row, so only the matching icon
 * shows as selected. Arrow taps and selection taps go to separate listener callbacks, each with
 * the receiver and position from the last bind.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;

public class ReceiverSelectorListAdapter extends OSRecyclerAdapter {


    private OnItemClickListener onClickListener;
    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Current choice, matched to rows by id; null means no row shows as selected.
     */
    private TUserReceiver selectedItem;


    public interface OnItemClickListener {
        public void onItemClick(TUserReceiver userReceiver, int pos);

        public void onItemSelect(TUserReceiver userReceiver, int pos);
    }

    //=================================================================================
    // Constructors
    //=================================================================================

    @Inject
    public ReceiverSelectorListAdapter(Context context) {
        super(context);
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }


    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup androidx, int viewType) {
        View view = inflater.inflate(R.layout.receiver_list_item_selector, androidx, false);
        // Each holder keeps the listener set at this moment, so setOnItemClickListener must come
        // before rows are created.
        return new ViewHolder(mContext, view, onClickListener);
    }


    /**
     * Stores the choice without refreshing rows, so rows already on screen keep their icons until
     * they are next bound.
     */
    public void setSelectedItem(TUserReceiver selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getOSItemViewType(int i) {
        return 0;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder androidx, int position, Object object) {

        ViewHolder holder = (ViewHolder) androidx;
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

        @BindView(R.id.ivSelect)
        ImageView ivSelect;
        @BindView(R.id.tvReceiverTitle)
        TextView tvReceiverTitle;
        @BindView(R.id.tvReceiverName)
        TextView tvReceiverName;
        @BindView(R.id.tvReceiverPhone)
        TextView tvReceiverPhone;

        private final OnItemClickListener onItemClickListener;
        private int pos;
        private TUserReceiver userReceiver;

        public ViewHolder(Context context, View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            mContext = context;
            this.onItemClickListener = onItemClickListener;
        }

        @OnClick(R.id.ivArrow)
        public void onItemClick(View v) {
            onItemClickListener.onItemClick(userReceiver, pos);
        }

        @OnClick(R.id.vItem)
        public void onSelect(View view) {
            // The selection is stored before the refresh so every rebinding row compares against
            // the new choice; the listener hears of it afterwards.
            selectedItem = userReceiver;
            notifyDataSetChanged();
            onItemClickListener.onItemSelect(userReceiver, pos);
        }


        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setUserReceiver(TUserReceiver usr) {
            this.userReceiver = usr;
            tvReceiverTitle.setText(usr.getRecordTitle());
            // Empty or missing parts become empty text, so a receiver with only a surname shows a
            // leading space before it.
            tvReceiverName.setText(String.format("%s %s", TextUtils.isEmpty(usr.getName()) ? "" : usr.getName(),
                    !TextUtils.isEmpty(usr.getSurname()) ? usr.getSurname() : ""));
            // The pattern has nine digit slots after the fixed +380 prefix; the raw phone is
            // applied from caret position 0 without autocompletion.
            Mask mask = new Mask("+380 ([00]) [000]-[00]-[00]");
            CaretString caretString = new CaretString(usr.getPhone(), 0, new CaretString.CaretGravity.FORWARD(false));
            Mask.Result result = mask.apply(caretString);
            String phone = result.getFormattedText().getString();
            tvReceiverPhone.setText(phone);
            // Compares ids rather than object references, so a selection set from a different copy
            // of the same receiver still matches.
            ivSelect.setImageResource((selectedItem != null) && (userReceiver.getId() == selectedItem.getId())
                    ? R.drawable.ic_selected_true
                    : R.drawable.ic_selected_false);

        }
    }


}
