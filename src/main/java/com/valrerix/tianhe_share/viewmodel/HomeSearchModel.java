/*
 * Runs the home search and manages the signed-in user's search history: search, load history,
 * delete history and add a keyword. The history calls take the user id from the shared user
 * LiveData inherited from BaseUserViewModel. A user therefore has to be posted there before those
 * calls are made. Each reply is posted into its own LiveData on success only.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.HSearchBean;
import com.valrerix.tianhe_share.bean.HomeHistoryBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.utils.StringUtils;

public class HomeSearchModel extends BaseUserViewModel {
    private MutableLiveData<HSearchBean> hSearchLive = new MutableLiveData<>();
    private MutableLiveData<HomeHistoryBean> hHistoryLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> deleteHistoryLive = new MutableLiveData<>();
    private MutableLiveData<HSearchBean> addHistoryLive = new MutableLiveData<>();

    public MutableLiveData<StringHttpDto> getDeleteHistoryLive() {
        return deleteHistoryLive;
    }

    public MutableLiveData<HomeHistoryBean> gethHistoryLive() {
        return hHistoryLive;
    }

    public MutableLiveData<HSearchBean> gethSearchLive() {
        return hSearchLive;
    }

    public void requestHomeSearch(String keyWord) {
        // A blank keyword returns at once, with no request and no post.
        if (StringUtils.isBlank(keyWord)) {
            return;
        }
        getUserLive().getValue().getId();
        // The search request carries only the keyword, not the user id.
        RxManage.toHttpCallback(HomeSearchModel.this, Api.getInstance().requestHomeSearch( keyWord), new HttpDefaultCallback<HSearchBean>() {
            @Override
            public void onSuccess(HSearchBean object) {
                hSearchLive.setValue(object);
            }
        });
    }

    public void requestHomeHistory() {
        // Reads the id from the current value of the shared user LiveData, so a user must already
        // be loaded there.
        String user_id = getUserLive().getValue().getId();

        RxManage.toHttpCallback(HomeSearchModel.this, Api.getInstance().requestHomeHistory(user_id), new HttpDefaultCallback<HomeHistoryBean>() {
            @Override
            public void onSuccess(HomeHistoryBean object) {
                hHistoryLive.setValue(object);
            }
        });
    }

    public void requestDeleteHistory() {
        String user_id = getUserLive().getValue().getId();

        // hHistoryLive is not changed after a delete; a new requestHomeHistory call is needed to
        // show the emptied history.
        RxManage.toHttpCallback(HomeSearchModel.this, Api.getInstance().requestDeleteHomeHistory(user_id), new HttpDefaultCallback<StringHttpDto>() {
            @Override
            public void onSuccess(StringHttpDto object) {
                deleteHistoryLive.setValue(object);
            }
        });
    }

    public void requestAddHistory(String keyWord) {
        // Same blank check as the search, done before the user id is read.
        if (StringUtils.isBlank(keyWord)) {
            return;
        }

        String user_id = getUserLive().getValue().getId();

        // Keyword comes first, then the user id, in the call to requestAddHomeHistory.
        RxManage.toHttpCallback(HomeSearchModel.this, Api.getInstance().requestAddHomeHistory(keyWord, user_id), new HttpDefaultCallback<HSearchBean>() {
            @Override
            public void onSuccess(HSearchBean object) {
                addHistoryLive.setValue(object);
            }
        });
    }

}
