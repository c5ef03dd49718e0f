/*
 * Adds a view model to the titled activity. initViewModel and then onCreatedViewModel run before
 * super.onCreate, so neither may rely on anything super.onCreate sets up. isOk checks a response
 * against the success code.
 */
package com.valrerix.tianhe_share.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.common.Constants;

public abstract class BaseNetActivity<T extends ViewModel> extends BaseViewActivity {

    public T viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = initViewModel();
        onCreatedViewModel(viewModel);
        super.onCreate(savedInstanceState);
    }

    /**
     * Description : Custom model view
     */
    protected abstract T initViewModel();

    /**
     * Description : After execute initViewModel()
     */
    protected void onCreatedViewModel(T viewModel){

    }

    /**
     * Description : return true when the response is not null and its code is the success code
     */
    public boolean isOk(BaseHttpDto baseHttpDto){
        // Example: a non-null response whose code equals SUCCESS_STATUS.getCode() gives true; null
        // gives false without reading code.
        return baseHttpDto != null && baseHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode();
    }
}
