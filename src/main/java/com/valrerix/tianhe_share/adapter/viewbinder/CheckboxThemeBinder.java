/*
 * Binds CheckboxBean options to checkbox rows. Each row shows the bean's name, keeps the bean's
 * value as the checkbox tag, and writes every checked change back into the bean. Click handling
 * for the checkbox is added through the base class.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.CheckboxBean;

public class CheckboxThemeBinder extends BaseClickViewBinder<CheckboxBean, CheckboxThemeBinder.CheckboxThemeViewHolder> {

    @Override
    protected CheckboxThemeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_checkbox_theme, parent,false);
        return new CheckboxThemeViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(CheckboxThemeViewHolder holder, final CheckboxBean item) {
        holder.cb.setText(item.getName());
        // The tag holds the option's value, so code that gets only the CheckBox view can still
        // recover which option it stands for.
        holder.cb.setTag(item.getValue());

        // A recycled checkbox gets a new listener on each bind, replacing the old one, so changes
        // are always written to the bean now shown and not to an earlier row's bean.
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
        holder.cb.setChecked(item.isChecked());

        // The checkbox itself, not the whole row, is what gets the base class click handling.
        applyListener(holder.cb, holder);
    }


    class CheckboxThemeViewHolder extends BaseViewHolder{

        @BindView(R.id.cb_ict)
        CheckBox cb;

        public CheckboxThemeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
