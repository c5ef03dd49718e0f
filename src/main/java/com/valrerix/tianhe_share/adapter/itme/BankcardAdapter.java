/*
 * RecyclerView adapter that shows one text row per entry of cardNos, inflating item_bankcard and
 * putting the card number into its text field. The item count follows the list size.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡：每行一张卡，显示卡号。没有接口提供银行卡数据，所以列表为空。
 */
public class BankcardAdapter extends RecyclerView.Adapter<BankcardAdapter.MyViewHolder> {
    /**
     * Private with no setter, so its contents can only change from inside this class.
     */
    private List<String> cardNos = new ArrayList<>();
    private Context context;

    public BankcardAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_bankcard, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position is below cardNos.size(), because RecyclerView only binds positions under
        // getItemCount.
        holder.cardNo.setText(cardNos.get(position));
    }

    @Override
    public int getItemCount() {
        return cardNos.size();
    }

    /**
     * Looks up the card number view once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView cardNo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cardNo = itemView.findViewById(R.id.tv_ibc_card_no);
        }
    }
}
