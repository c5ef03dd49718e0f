/*
 * Data flows in through setData, which stores the list by reference. getItemCount reads the list's
 * size, and onBindViewHolder reads the entry at each position to fill the picture, name and seat
 * count. The two click handlers look the entry up again when the tap happens, using the position
 * captured at bind time. The list passed to the two-argument constructor is only stored.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.JingquOrderBean;
import com.valrerix.tianhe_share.bean.tonghang.JixingListbean;
import com.valrerix.tianhe_share.ui.tonghang.HpjixingDetailsActivity;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists JixingListbean entries with image, name and seat count. Both buttons open
 * HpjixingDetailsActivity with the row's aircraftModelId.
 */
public class JixingAdapter extends RecyclerView.Adapter<JixingAdapter.MyViewHodler> {
    /**
     * Set only through setData and held by reference. It is null until then, which gives zero
     * rows.
     */
    List<JixingListbean.DataBean> data;
    private List<JingquOrderBean> list = new ArrayList();
    private Context context;

    public JixingAdapter(Context context) {
        this.context = context;
    }

    public JixingAdapter(Context context, List<JingquOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.jixing_item, parent, false);
        MyViewHodler viewHodler = new MyViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(MyViewHodler hodler, final int position) {
        if (this.data != null) {
            // Image loading goes to GlideUtils with the row's picture path, the target view and
            // the constructor's context.
            GlideUtils.load(this.context, this.data.get(position).getPicpath(), hodler.jx_img);
            hodler.jiixng_xinghao.setText(this.data.get(position).getName());
            // The seat count is followed by the character 座, so a count of 12 shows as "12座".
            hodler.jx_zuoweihao.setText(this.data.get(position).getSeatNumber() + "座");
        }
        hodler.chakanxiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to the constructor both builds the Intent and starts the
                // activity, so it must be able to start activities.
                Intent intent = new Intent(JixingAdapter.this.context, HpjixingDetailsActivity.class);
                intent.putExtra("aircraftModelId", data.get(position).getAircraftModelId());
                JixingAdapter.this.context.startActivity(intent);
            }
        });
        hodler.jx_select_reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JixingAdapter.this.context, HpjixingDetailsActivity.class);
                intent.putExtra("aircraftModelId", data.get(position).getAircraftModelId());
                JixingAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    public class MyViewHodler extends RecyclerView.ViewHolder {
        ImageView jx_img;
        TextView jiixng_xinghao;
        TextView jx_zuoweihao;
        TextView chakanxiangqing;
        TextView jx_select_reserve;

        /**
         * Views are looked up once per holder by id in jixing_item. An id that is absent from the
         * layout leaves its field null.
         */
        public MyViewHodler(View itemView) {
            super(itemView);
            this.jx_img = (ImageView) itemView.findViewById(R.id.jx_img);
            this.jiixng_xinghao = (TextView) itemView.findViewById(R.id.jiixng_xinghao);
            this.jx_zuoweihao = (TextView) itemView.findViewById(R.id.jx_zuoweihao);
            this.chakanxiangqing = (TextView) itemView.findViewById(R.id.chakanxiangqing);
            this.jx_select_reserve = (TextView) itemView.findViewById(R.id.jx_select_reserve);
        }
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so rows change only after a
     * notify call.
     */
    public void setData(List<JixingListbean.DataBean> data) {
        this.data = data;
    }
}
