/*
 * RecyclerView adapter for home recommendation rows: each bound row loads the bean's image through
 * GlideUtils and copies its intro and price text. The list is private, starts empty and has no
 * setter, so getItemCount follows its size and nothing outside the class adds rows.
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
import com.valrerix.tianhe_share.bean.HomePageItmeBean;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐条目（HomePageItmeBean）：图片、简介和价格。首页只创建它而不挂到列表上，也不给它数据，
 * 所以列表为空。
 */
public class HomePageItmeRecyclerViewAdapter extends RecyclerView.Adapter<HomePageItmeRecyclerViewAdapter.MyViewHolder> {
    /**
     * Created at construction, so getItemCount needs no null check.
     */
    private List<HomePageItmeBean> list = new ArrayList<>();
    private Context context;

    public HomePageItmeRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_page_itme, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only positions below list.size() are bound, since getItemCount reports that size.
        HomePageItmeBean bean = list.get(position);
        GlideUtils.loadPic(context, bean.getImgUri(), holder.img);
        holder.jianjie.setText(bean.getHomepage_item_jianjie());
        holder.jiage.setText(bean.getHomepage_item_jiage());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the image and both text views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView jianjie, jiage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_ihpi_img);
            jianjie = itemView.findViewById(R.id.tv_ihpi_jianjie);
            jiage = itemView.findViewById(R.id.tv_ihpi_jiage);
        }
    }
}
