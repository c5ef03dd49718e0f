/*
 * Lists JingquInfoBean.DataBean entries. Each row shows an image from the first picture path, a
 * name, an address and an "A" label built from the grade. Rows come only from setData, so nothing
 * shows until setData is called and the adapter is notified. A row click opens a detail screen
 * through ActivityUtils with the entry's id and then reports the position to an optional
 * OnItemClickListener.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.HpYuDingBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class JingquAdapter extends RecyclerView.Adapter<JingquAdapter.MyViewHolder> {
    private List<HpYuDingBean> list = new ArrayList<>();
    /**
     * Stays null until setData is called; getItemCount reports zero rows while it is null.
     */
    List<JingquInfoBean.DataBean> data;
    private Context context;

    public JingquAdapter( Context context) {
        this.context = context;

    }

    public void setData(List<JingquInfoBean.DataBean> results) {

        // Only stores the reference; the RecyclerView redraws once the caller calls one of the
        // adapter's notify methods.
        this.data = results;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.jingqu_adapter, parent, false);
        return new MyViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Any exception here, such as an empty picture list or a null field, is caught and
        // the row's views are cleared, so a recycled holder shows nothing stale. The click
        // handler below is still attached.
        try{
            // Only the first picture entry is used for the image.
            GlideUtils.loadPic(context,data.get(position).getPictureListInfo().get(0).getSceneryImgPath(),holder.img);
            holder.name.setText(data.get(position).getSceneryName());
            holder.dizhi.setText(data.get(position).getSceneryAddress());
            StringBuffer buffer = new StringBuffer();
            // The label is one "A" per grade step. For example, grade 4 gives "AAAA", and a
            // grade of 0 or below gives an empty label.
            for (int i = 0; i < data.get(position).getSceneryGrade(); i++) {
                buffer.append("A");
            }
            holder.label.setText(buffer);
        }catch (Exception e){
            e.getMessage();
            holder.img.setImageDrawable(null);
            holder.name.setText("");
            holder.dizhi.setText("");
            holder.label.setText("");
        }


        // Each bind replaces the listener left by the holder's previous row. The listener captures
        // the position given at bind time, and that index is used when the row is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string by appending an empty string. The detail screen
                // is started before the optional listener is told about the click.
                ActivityUtils.toJingquDetailsActivity(context,data.get(position).getSceneryID()+"");
                if(listener!=null){
                    listener.onClick(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name,label,dizhi;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.jingqu_adapter_item_img);
            name = itemView.findViewById(R.id.jingqu_adapter_item_name);
            label = itemView.findViewById(R.id.jingqu_adapter_label);
            dizhi = itemView.findViewById(R.id.jingqu_adapter_item_dizhi);
        }
    }

    /**
     * Optional; while it is null, a click only opens the detail screen.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int pos);
    }

    /**
     * Can be set at any time, because each click reads the field when it happens.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }
}
