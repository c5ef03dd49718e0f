/*
 * Loads the paged message list and the unread count, and marks messages read. Paging state
 * (currPage, pageSize, toFirstPage, toNextPage) comes from BaseUserPageViewModel: the public
 * request methods move the page first, then call requestMsgListData with the updated values. Each
 * raw response goes to requestMsgLive, while messagePageLive holds one Page that accumulates rows
 * across pages.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.MessageBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.MessageListDto;
import com.valrerix.tianhe_share.bean.dto.MessageUnreadDto;
import com.valrerix.tianhe_share.bean.page.Page;
import com.valrerix.tianhe_share.bean.vo.MessageReadVo;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.listener.HttpPageCallback;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.rx.RxManage;

public class MessageViewModel extends BaseUserPageViewModel {

    private MutableLiveData<MessageListDto> requestMsgLive = new MutableLiveData<>();
    /**
     * Starts with an empty Page so the merge in requestMsgListData finds a non-null Page on the
     * first load.
     */
    private MutableLiveData<Page<MessageBean>> messagePageLive = new MutableLiveData<>(new Page<>());
    private MutableLiveData<MessageUnreadDto> messageUnreadCountLive = new MutableLiveData<>();

    public MutableLiveData<MessageListDto> getRequestMsgLive() {
        return requestMsgLive;
    }

    public MutableLiveData<Page<MessageBean>> getMessagePageLive() {
        return messagePageLive;
    }

    /**
     * 下一页
     *
     * @param messageType
     */
    public void requestNextPageMsgData(int messageType) {
        // toNextPage must run first so the request uses the advanced currPage; firstPage=false
        // keeps earlier rows and appends the new ones.
        toNextPage();
        requestMsgListData(currPage, pageSize, messageType, false);
    }

    /**
     * 第一页
     *
     * @param messageType
     */
    public void requestFirstPageMsgData(int messageType) {
        // Resets the paging state, then requests with firstPage=true so the accumulated rows are
        // cleared before the new ones are added.
        toFirstPage();
        requestMsgListData(currPage, pageSize, messageType, true);
    }


    /**
     * 消息列表
     *
     * @param currPage
     * @param pageSize
     * @param messageType
     */
    private void requestMsgListData(int currPage, int pageSize, int messageType, boolean firstPage) {
        // The user comes from the static UserLiveData.userLive, not getUserLive; if it holds no
        // user, getId() throws before any request is sent. The currPage and pageSize parameters
        // shadow the inherited fields of the same name.
        String userId = UserLiveData.userLive.getValue().getId();
        // HttpPageCallback is given this view model, unlike the HttpDefaultCallback used by the
        // other requests.
        RxManage.toHttpCallback(this, Api.getInstance().getMessageList(pageSize, currPage, messageType, userId), new HttpPageCallback<MessageListDto>(this) {
            @Override
            public void onSuccess(MessageListDto dto) {
                // requestMsgLive is set on every success, before the null check on the page data
                // and regardless of its result.
                requestMsgLive.setValue(dto);
                Page<MessageBean> data = dto.getData();
                if (data != null) {
                    // The same Page instance (whose list the screen's adapter holds) is cleared on a
                    // first-page load and grows by each later page.
                    Page<MessageBean> page = messagePageLive.getValue();
                    if (firstPage) {
                        page.clear();
                    }
                    page.addAll(data);
                    // Setting the same instance again still notifies observers, because LiveData
                    // dispatches on every setValue.
                    messagePageLive.setValue(page);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // After the default handling, requestMsgLive is set to null as a distinct
                // failed-load signal; messagePageLive is left as it was.
                requestMsgLive.setValue(null);
            }
        });
    }

    /**
     * 获取未读消息数量
     */
    public void requestUnreadCount() {
        RxManage.toHttpCallback(this, Api.getInstance().getMsgUnreadCount(), new HttpDefaultCallback<MessageUnreadDto>() {
            @Override
            public void onSuccess(MessageUnreadDto dto) {
                messageUnreadCountLive.setValue(dto);
            }
        });
    }

    /**
     * 读取消息
     * @param messageId
     */
    public void readMessage(int messageId){
        MessageReadVo readVo = new MessageReadVo();
        // One id is sent per call, added to the list held by a fresh MessageReadVo.
        readVo.getIds().add(messageId);
        RxManage.toHttpCallback(this, Api.getInstance().readMessage(readVo), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto baseHttpDto) {
                //nothing
            }

            // Overriding onFailure without calling super skips the default failure handling, so a
            // failed read produces no reaction.
            @Override
            public void onFailure(Throwable e) {
                //nothing
            }
        });

    }

    public LiveData<MessageUnreadDto> getMessageUnreadCountLive() {
        return messageUnreadCountLive;
    }
}
