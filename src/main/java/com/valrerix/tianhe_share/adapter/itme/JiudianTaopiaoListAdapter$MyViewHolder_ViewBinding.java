/*
 * Connects one hotel package row holder to its views by id, and later drops those references. The
 * constructor fills the holder's four view fields from the row view. unbind nulls those fields and
 * the stored target, so each binding can be undone only once.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class JiudianTaopiaoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private JiudianTaopiaoListAdapter.MyViewHolder target;

    public JiudianTaopiaoListAdapter$MyViewHolder_ViewBinding(JiudianTaopiaoListAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an error that carries the quoted field description when the id is
        // missing or the view is not of the stated type.
        target.tp_jd_item_jiage = Utils.findRequiredViewAsType(source, R.id.tp_jd_item_jiage, "field 'tp_jd_item_jiage'", TextView.class);
        target.tp_jd_item_name = Utils.findRequiredViewAsType(source, R.id.tp_jd_item_name, "field 'tp_jd_item_name'", TextView.class);
        target.tp_jd_bug = Utils.findRequiredViewAsType(source, R.id.tp_jd_bug, "field 'tp_jd_bug'", TextView.class);
        target.xingji_img = Utils.findRequiredViewAsType(source, R.id.tp_jd_item_dengji, "field 'xingji_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        JiudianTaopiaoListAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder == null) {
            // A second unbind finds target already null and stops here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myViewHolder.tp_jd_item_jiage = null;
        myViewHolder.tp_jd_item_name = null;
        myViewHolder.tp_jd_bug = null;
        myViewHolder.xingji_img = null;
    }
}
