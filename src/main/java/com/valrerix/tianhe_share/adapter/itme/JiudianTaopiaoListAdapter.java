/*
 * Shows hotel package records as rows with a price, a name and a star-level image, and reports
 * taps on each row's tp_jd_bug view to one listener. setData keeps only the records whose enable
 * flag equals 1, writes that filtered list back into the given bean and stores the bean.
 * getItemCount and onBindViewHolder then read that same records list, so positions index the
 * filtered records. Until setData runs, the adapter reports zero rows.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class JiudianTaopiaoListAdapter extends RecyclerView.Adapter<JiudianTaopiaoListAdapter.MyViewHolder> {
    /**
     * Holds the last bean passed to setData. While it is null, getItemCount returns 0 and no row
     * is bound.
     */
    TaopiaoBean.DataBean data;
    private View inflater;
    private OnQgClickListener onQgClickListener;
    private List<String> list = new ArrayList();
    private Context context;

    public JiudianTaopiaoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.inflater = LayoutInflater.from(this.context).inflate(R.layout.tp_jd_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(this.inflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (this.data != null) {
            TaopiaoBean.DataBean.RecordsBean recordsBean = this.data.getRecords().get(position);
            // The price is the money value appended to a yen sign, so a money of 199 shows as
            // "￥199".
            holder.tp_jd_item_jiage.setText("￥" + recordsBean.getMoney());
            holder.tp_jd_item_name.setText(recordsBean.getName());
            // A blank level shows the xxh_er icon. A non-blank level outside "1" to "5" clears
            // the image.
            if (StringUtils.isNotBlank(recordsBean.getHotilLv())) {
                String hotilLv = recordsBean.getHotilLv();
                // Levels "1" to "5" pick their star icon; "0" and other values clear the image
                switch (hotilLv) {
                    case "1":
                        holder.xingji_img.setImageResource(R.mipmap.xingxing);
                        break;
                    case "2":
                        holder.xingji_img.setImageResource(R.mipmap.erxing);
                        break;
                    case "3":
                        holder.xingji_img.setImageResource(R.mipmap.sanxing);
                        break;
                    case "4":
                        holder.xingji_img.setImageResource(R.mipmap.sixing);
                        break;
                    case "5":
                        holder.xingji_img.setImageResource(R.mipmap.wuxing);
                        break;
                    default:
                        holder.xingji_img.setImageDrawable(null);
                        break;
                }
            } else {
                holder.xingji_img.setImageResource(R.mipmap.xxh_er);
            }
        }
        // A tap reports the position this row was bound with. With no listener set, the tap does
        // nothing.
        holder.tp_jd_bug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JiudianTaopiaoListAdapter.this.onQgClickListener != null) {
                    JiudianTaopiaoListAdapter.this.onQgClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the records that setData kept, not the list the bean held before filtering.
        return this.data == null ? 0 : this.data.getRecords().size();
    }

    /**
     * Any enable value other than 1 drops the record, so flags 1, 0, 1 leave two rows. The given
     * bean is changed in place because its records are replaced. When none remain, a toast with
     * the internal_measurement string is shown, and the bean is still stored, so the list becomes
     * empty. No notify call is made here, so rows change only after the RecyclerView is notified.
     */
    public void setData(TaopiaoBean.DataBean data) {
        List<TaopiaoBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
        for (TaopiaoBean.DataBean.RecordsBean recordsBean : data.getRecords()) {
            if (recordsBean.getEnable() == 1) {
                arrayList.add(recordsBean);
            }
        }
        data.setRecords(arrayList);
        if (data.getRecords().size() == 0) {
            ToastUtils.showToast(this.context, this.context.getString(R.string.internal_measurement));
        }
        this.data = data;
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, so each id must
     * exist in tp_jd_item with the declared view type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tp_jd_bug)
        TextView tp_jd_bug;
        @BindView(R.id.tp_jd_item_jiage)
        TextView tp_jd_item_jiage;
        @BindView(R.id.tp_jd_item_name)
        TextView tp_jd_item_name;
        @BindView(R.id.tp_jd_item_dengji)
        ImageView xingji_img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only one listener is kept. A later call replaces it, and passing null stops tap reporting.
     */
    public void setOnItemClickListener(OnQgClickListener onQgClickListener) {
        this.onQgClickListener = onQgClickListener;
    }

    public interface OnQgClickListener {
        void onItemClick(View view, int position);
    }
}
