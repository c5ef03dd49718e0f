/*
 * Adapter for a department's doctor list. setData supplies the DoctorBean rows, and each bind
 * loads the photo through GlideUtils and fills the name, position, department and speciality
 * texts. A tap on a row reports the tapped view and its position to the OnItemClickListener, which
 * finds the doctor itself. The department name and id are fixed at construction.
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
import com.valrerix.tianhe_share.bean.DoctorBean;
import com.valrerix.tianhe_share.bean.jiankang.YishengBean;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.List;

/**
 * 科室医生列表：每行显示医生照片、姓名、职位、科室和擅长。点击整行交给监听处理（打开医生详情）。
 * doctorInfo 与 list 按相同顺序来自同一次响应，位置一一对应。
 */
public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.MyViewHolder> {
    List<DoctorBean> list;
    List<YishengBean.DataBean> doctorInfo;
    private Context context;
    String departmentName;
    String departmentId;

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The department name and id are stored for the adapter's lifetime; no setter changes them.
     */
    public DoctorAdapter(Context context, String departmentName, String departmentId) {
        this.context = context;
        this.departmentName = departmentName;
        this.departmentId = departmentId;
    }

    /**
     * Replaces the reference only; the caller notifies the adapter.
     */
    public void setData(List<DoctorBean> list) {
        this.list = list;
    }

    /**
     * Like setData, this only stores the reference and does not notify.
     */
    public void setDoctorInfo(List<YishengBean.DataBean> doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_doctor, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // getItemCount returns zero while list is null, so no bind reaches this line before
        // setData.
        DoctorBean bean = list.get(position);
        GlideUtils.loadPic(context, bean.getPhoto(), holder.photo);
        holder.name.setText(bean.getName());
        holder.zhiwei.setText(bean.getZhiwei());
        holder.bumen.setText(bean.getBumen());
        holder.shanchang.setText(bean.getShanchang());
        // The listener captures the position given at this bind and passes it on, so callers look
        // up their own lists with that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the photo and the four text views once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView name, zhiwei, bumen, shanchang;

        public MyViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_idr_photo);
            name = itemView.findViewById(R.id.tv_idr_name);
            zhiwei = itemView.findViewById(R.id.tv_idr_zhiwei);
            bumen = itemView.findViewById(R.id.tv_idr_bumen);
            shanchang = itemView.findViewById(R.id.tv_idr_shanchang);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
