/*
 * Shows a FlyPassengersVo as a full passenger row with the name, identity number and tickets, for
 * a MultiType list. onCreateViewHolder inflates the detailed layout. onBindViewHolder writes all
 * three fields on every bind, so a recycled row never keeps another passenger's values.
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

public class PassengerCertificatesInfoBinder extends ItemViewBinder<FlyPassengersVo, PassengerCertificatesInfoBinder.PassengerCertificatesInfoViewHolder> {
    @NonNull
    @Override
    protected PassengerCertificatesInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_passenger_certificates_info,parent,false);
        return new PassengerCertificatesInfoViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull PassengerCertificatesInfoViewHolder holder, @NonNull FlyPassengersVo item) {
        holder.tvPassenger.setText(item.getName());
        holder.tvIdcard.setText(item.getIdentityNo());
        holder.tvTicketNumber.setText(item.getTickets());
    }

    /**
     * Like the holder in PassengerCertSimpleInfoBinder, this one only hands the view to
     * BaseViewHolder. It has three fields instead of one.
     */
    class PassengerCertificatesInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_ipci_passenger)
        TextView tvPassenger;
        @BindView(R.id.tv_ipci_idcard)
        TextView tvIdcard;
        @BindView(R.id.tv_ipci_ticket_number)
        TextView tvTicketNumber;

        public PassengerCertificatesInfoViewHolder(View v) {
            super(v);
        }
    }
}
