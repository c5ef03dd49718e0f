/*
 * Binds DialogDataBean rows in a bottom alert list, where tapping a row flips its checked state.
 * The tap updates the checkbox and name colour, stores the new state back into the bean, and then
 * reports the row's position to an optional OnItemClickListener. A mode value given at
 * construction decides whether the checkbox is shown.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.DialogDataBean;
import com.valrerix.tianhe_share.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class BottomAlertDialogBinder extends ItemViewBinder<DialogDataBean, BottomAlertDialogBinder.BottomAlertDialogViewHolder> {

    @Override
    protected BottomAlertDialogViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_dialog_bottom_alert, parent, false);
        return new BottomAlertDialogViewHolder(view);
    }

    /**
     * Display mode kept within 0 to 2; mode 0 hides the checkbox, and the other modes leave it as
     * the layout has it.
     */
    private int type;
    public BottomAlertDialogBinder(int type) {
        this.type = type;
        // Values outside 0 to 2 fall back to 0, so new BottomAlertDialogBinder(5) behaves the same
        // as mode 0.
        if (type > 2 || type < 0) this.type = 0;
    }

    public void setOnitemClickListener(OnItemClickListener onitemClickListener) {
        this.itemClickListener = onitemClickListener;
    }

    private OnItemClickListener itemClickListener;
    @Override
    protected void onBindViewHolder(BottomAlertDialogViewHolder holder, DialogDataBean item) {
        // INVISIBLE rather than GONE, so the name keeps its place even though the box is hidden.
        if (type == 0){
            holder.mCbCheck.setVisibility(View.INVISIBLE);
        }
        holder.mTvName.setText(item.getName());
        // The item id is stored as the row's tag so a click listener can read it back from the
        // clicked view.
        holder.itemView.setTag(item.getId());
        setChecked(holder, item.isChecked());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is updated before the bean, so both lines flip the same old value: a
                // bean with false ends with a ticked box, yellow text and checked set to true.
                setChecked(holder, !item.isChecked());
                item.setChecked(!item.isChecked());

                // The listener is optional; when it is set it is called only after the bean and
                // the view agree, and it gets the holder's current position.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, getPosition(holder));
                }
            }
        });
    }

    /**
     * 控制选中状态
     * @param holder
     * @param isChecked
     */
    public void setChecked(BottomAlertDialogViewHolder holder, boolean isChecked) {

        // Yellow marks a selected name and black an unselected one, while the checkbox follows the
        // same flag.
        int selected = holder.itemView.getResources().getColor(R.color.font_yellow);
        int normal = holder.itemView.getResources().getColor(R.color.font_black);

        holder.mCbCheck.setChecked(isChecked);

        if (isChecked)
            holder.mTvName.setTextColor(selected);
        else
            holder.mTvName.setTextColor(normal);
    }

    /**
     * Holds the row's name label and checkbox, which are looked up by id in its constructor.
     */
    class BottomAlertDialogViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_idba_name)
        TextView mTvName;

        @BindView(R.id.cb_idba_check)
        CheckBox mCbCheck;
        public BottomAlertDialogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
