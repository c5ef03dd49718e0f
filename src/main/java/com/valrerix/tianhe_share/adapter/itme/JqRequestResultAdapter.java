/*
 * Shows JingdianListBean.DataBean entries as rows with their first picture, name, an A-grade label
 * and address. Tapping a row opens the details screen for its sceneryID through
 * ActivityUtils.toJingquDetailsActivity. setData stores the list by reference, and getItemCount
 * and binding both read it. When data is null, bound rows are neither filled nor given a tap
 * handler.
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
import com.valrerix.tianhe_share.bean.JpRequestResultBean;
import com.valrerix.tianhe_share.bean.jingqu.JingdianListBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class JqRequestResultAdapter extends RecyclerView.Adapter<JqRequestResultAdapter.MyViewHolder> {
    List<JingdianListBean.DataBean> data;
    private View inflater;
    private List<JpRequestResultBean> list = new ArrayList();
    private Context context;

    public JqRequestResultAdapter(Context context) {
        this.context = context;
    }

    public JqRequestResultAdapter(Context context, List<JpRequestResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.inflater = LayoutInflater.from(this.context).inflate(R.layout.jq_request_result_didian, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(this.inflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (this.data != null) {
            Context context = this.context;
            List<JingdianListBean.DataBean.PictureListInfoBean> pictureListInfo = this.data.get(position).getPictureListInfo();
            // Only the first picture is used, so every entry needs at least one item in its
            // picture list, or get(0) throws.
            GlideUtils.load(context, pictureListInfo.get(0).getSceneryImgPath(), holder.img);
            holder.name.setText(this.data.get(position).getSceneryName());
            StringBuffer stringBuffer = new StringBuffer();
            // The label repeats "A" once per grade point, so grade 4 gives "AAAA". A negative
            // grade leaves the buffer empty.
            for (int i = 0; i < this.data.get(position).getSceneryGrade(); i++) {
                stringBuffer.append("A");
            }
            // Grade 0 shows the fixed text 暂无等级 instead of an empty label.
            if (this.data.get(position).getSceneryGrade() == 0) {
                holder.lable.setText("暂无等级");
            } else {
                holder.lable.setText(stringBuffer);
            }
            holder.weizhi.setText(this.data.get(position).getSceneryAddress());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with "" turns the id into the String the helper takes, so an
                    // id of 37 becomes "37".
                    ActivityUtils.toJingquDetailsActivity(JqRequestResultAdapter.this.context, "" + JqRequestResultAdapter.this.data.get(position).getSceneryID());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView lable;
        TextView money;
        TextView name;
        TextView weizhi;

        public MyViewHolder(View view) {
            super(view);
            this.img = (ImageView) view.findViewById(R.id.jqs_jiangqu__img);
            this.name = (TextView) view.findViewById(R.id.jqs_jiangqu_name);
            this.lable = (TextView) view.findViewById(R.id.jqs_jiangqu_lable);
            this.weizhi = (TextView) view.findViewById(R.id.jqs_jiangqu_weizhi);
            this.money = (TextView) view.findViewById(R.id.jqs_jiangqu_money);
        }
    }

    /**
     * Stores the reference only. The RecyclerView redraws after a notify call.
     */
    public void setData(List<JingdianListBean.DataBean> data) {
        this.data = data;
    }
}
