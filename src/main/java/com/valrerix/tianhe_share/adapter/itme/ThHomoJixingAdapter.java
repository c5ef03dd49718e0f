/*
 * Shows aircraft model previews, a picture and a name per row, from the list given to setData. A
 * tap on a row starts HpjixingDetailsActivity with the row's aircraftModelId as an intent extra.
 * Only data decides the row count and content. setData does not refresh the RecyclerView.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.OtherHotApotsBean;
import com.valrerix.tianhe_share.bean.tonghang.JixingListbean;
import com.valrerix.tianhe_share.ui.tonghang.HpjixingDetailsActivity;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ThHomoJixingAdapter extends RecyclerView.Adapter<ThHomoJixingAdapter.MyViewHolder> {

    private List<OtherHotApotsBean> list = new ArrayList<>();
    private View inflater;

    private Context context; //上下文文本
    /**
     * Rows to show; while null, getItemCount is 0, so nothing is bound.
     */
    List<JixingListbean.DataBean> data;

    public ThHomoJixingAdapter(Context context) {
        this.context = context;
    }

    public ThHomoJixingAdapter(Context context, List<OtherHotApotsBean> list) {
        this.context = context;
        this.list = list;
    }

    private List<String> list2 = new ArrayList<>();

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup p0, int i) {
        inflater = LayoutInflater.from(context).inflate(R.layout.th_jixingyulan_list,p0,false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        if (data != null) {
            GlideUtils.load(context,data.get(position).getPicpath(),holder.img);
            holder.tv.setText(data.get(position).getName());
        }
        // The position is captured when the row is bound and read again from data only when the
        // row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HpjixingDetailsActivity.class);
                // The detail screen gets the model by the extra key aircraftModelId, so that key
                // has to match what the activity reads.
                intent.putExtra("aircraftModelId",data.get(position).getAircraftModelId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Keeps the given list without notifying the RecyclerView; the caller has to refresh it.
     */
    public void setData(List<JixingListbean.DataBean> records) {
        this.data = records;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView tv;
        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.jiixng_yulan_img);
            tv = itemView.findViewById(R.id.jixingyulan_item_tv);
        }
    }
}
