/*
 * Gives a fragment a view model that is created in onCreateView before delegating to the
 * superclass. isOk tests a response for the success code and treats null as failure.
 */
package com.valrerix.tianhe_share.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.common.Constants;

public abstract class BaseNetFragment<T extends ViewModel> extends BaseViewFragment {

    public T viewModel;

    /**
     * Description : Create the view model once, then inflate layout file in root view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check creates the view model once per fragment instance. When the view is
        // destroyed and rebuilt, for example on return from the back stack, the same model is
        // reused and onCreatedViewModel is not called again. Both hooks run before
        // super.onCreateView.
        if (viewModel == null) {
            viewModel = initViewModel();
            onCreatedViewModel(viewModel);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Description : Custom model view
     */
    protected abstract T initViewModel();

    /**
     * Description : After execute initViewModel()
     */
    protected void onCreatedViewModel(T viewModel) {

    }


    /**
     * Description : return true when the response is not null and its code is the success code
     */
    public boolean isOk(BaseHttpDto baseHttpDto) {
        return baseHttpDto != null && baseHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode();
    }
}
