/*
 * Shows JingquInfoBean.DataBean entries as rows with their first picture and name, and opens the
 * details screen for a tapped entry's sceneryID. getItemCount and binding read only the list
 * passed to setData, so there are zero rows until it is called. A tap looks up the entry at the
 * position captured when the row was bound.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.OtherHotApotsBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherHotSpotsAdapter extends RecyclerView.Adapter<OtherHotSpotsAdapter.MyViewHodler> {
    /**
     * Set only by setData and held by reference. Null means zero rows.
     */
    List<JingquInfoBean.DataBean> data;
    private View inflater;
    private List<OtherHotApotsBean> list = new ArrayList();
    private List<String> list2 = new ArrayList();
    private Context context;

    public OtherHotSpotsAdapter(Context context, List<OtherHotApotsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        this.inflater = LayoutInflater.from(this.context).inflate(R.layout.other_hot_spots_item, parent, false);
        MyViewHodler viewHolder = new MyViewHodler(this.inflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHodler hodler, final int position) {
        if (this.data != null) {
            // The cast reads the first picture entry, so every entry needs at least one picture,
            // or get(0) throws.
            GlideUtils.load(this.context, ((JingquInfoBean.DataBean.PictureListInfoBean) this.data.get(position).getPictureListInfo().get(0)).getSceneryImgPath(), hodler.img);
            hodler.name.setText(this.data.get(position).getSceneryName());
        }
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the id into the String the helper takes, so an id of
                // 37 becomes "37".
                ActivityUtils.toJingquDetailsActivity(OtherHotSpotsAdapter.this.context, "" + OtherHotSpotsAdapter.this.data.get(position).getSceneryID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    public class MyViewHodler extends RecyclerView.ViewHolder {
        ImageView img;
        TextView money;
        TextView name;

        /**
         * Views are found by id once per holder. An id that is absent from other_hot_spots_item
         * leaves its field null.
         */
        public MyViewHodler(View itemView) {
            super(itemView);
            this.img = (ImageView) itemView.findViewById(R.id.other_hot_img);
            this.name = (TextView) itemView.findViewById(R.id.other_hot_name);
            this.money = (TextView) itemView.findViewById(R.id.other_hot_money);
        }
    }

    /**
     * Stores the reference without notifying the RecyclerView, so rows change only after a notify
     * call.
     */
    public void setData(List<JingquInfoBean.DataBean> data) {
        this.data = data;
    }
}
