/*
 * Fragment base that lets the parent create the view, then calls initData and initView in that
 * order before handing the view back.
 */
package com.valrerix.tianhe_share.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseViewFragment extends BaseFragment{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Both hooks run before this method returns, so Fragment.getView() is still null while
        // they execute.
        initData();
        initView();
        return  view;
    }
    /**
     *获取数据
     */
    protected abstract void initData();
    /**
     * 初始化View
     */
    protected abstract void initView();
}
