/*
 * Same view model setup as BaseNetActivity, over BaseViewNoTitleActivity. The model is created and
 * handed to onCreatedViewModel before super.onCreate, so neither hook may rely on state that
 * super.onCreate sets up.
 */
package com.valrerix.tianhe_share.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.common.Constants;

public abstract class BaseNetNoTitleActivity<T extends ViewModel> extends BaseViewNoTitleActivity {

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
        // A null response returns false before the code is compared.
        return baseHttpDto != null && baseHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode();
    }
}
