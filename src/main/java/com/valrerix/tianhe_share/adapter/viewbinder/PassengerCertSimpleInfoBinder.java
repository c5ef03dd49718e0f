/*
 * Shows a FlyPassengersVo as a short row holding only the passenger's name, for a MultiType list.
 * onCreateViewHolder inflates a separate simple layout. onBindViewHolder writes the name on each
 * bind.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.vo.FlyPassengersVo;

import me.drakeet.multitype.ItemViewBinder;

public class PassengerCertSimpleInfoBinder  extends ItemViewBinder<FlyPassengersVo, PassengerCertSimpleInfoBinder.PassengerCertificatesInfoViewHolder> {
    @NonNull
    @Override
    protected PassengerCertificatesInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_passenger_cert_simple_info,parent,false);
        return new PassengerCertificatesInfoViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull PassengerCertificatesInfoViewHolder holder, @NonNull FlyPassengersVo item) {
        holder.tvPassenger.setText(item.getName());
    }

    /**
     * This holder has the same simple name as the one in PassengerCertificatesInfoBinder. They are
     * separate nested classes, with their own layouts and their own binding classes.
     */
    class PassengerCertificatesInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_ipcsi_name)
        TextView tvPassenger;

        public PassengerCertificatesInfoViewHolder(View v) {
            // The view only goes to BaseViewHolder. No ButterKnife.bind call appears in this
            // class.
            super(v);
        }
    }
}
