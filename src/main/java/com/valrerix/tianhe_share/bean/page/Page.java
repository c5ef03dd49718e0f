/*
 * Keeps the items loaded so far together with their paging counters, which Gson reads under either
 * of two field-name sets. A caller moves currPage with toFirstPage or toNextPage to build the next
 * request, then merges the fetched page with addAll, which appends its items and adopts its
 * counters.
 */
package com.valrerix.tianhe_share.bean.page;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 分页数据，兼容 list/currPage/pageSize/totalPage/totalCount 与 records/current/size/pages/total 两种字段名
 */
@Data
public class Page<T> {
    @SerializedName(value = "list", alternate = {"records"})
    private List<T> list = new ArrayList<>();
    @SerializedName(value = "currPage", alternate = {"current"})
    private int currPage;
    @SerializedName(value = "pageSize", alternate = {"size"})
    private int pageSize;
    @SerializedName(value = "totalPage", alternate = {"pages"})
    private int totalPage;
    @SerializedName(value = "totalCount", alternate = {"total"})
    private int totalCount;

    //当前页是否为最后一页
    public boolean isLastPage() {
        // With currPage 3 and totalPage 3 this is true; a totalPage of 0 also makes it true.
        return currPage >= totalPage;
    }

    //已加载的条数是否达到总数
    public boolean isLastPage2() {
        // Counts accumulated items, so it holds only when pages are merged with addAll; 20 loaded
        // of totalCount 20 is true.
        return list.size() >= totalCount;
    }

    public Page<T> toNextPage() {
        currPage++;
        return this;
    }

    public Page<T> toFirstPage() {
        currPage = 1;
        return this;
    }

    //追加一页数据，并采用其分页信息
    public void addAll(Page<T> page) {
        list.addAll(page.getList());
        currPage = page.getCurrPage();
        pageSize = page.getPageSize();
        totalPage = page.getTotalPage();
        totalCount = page.getTotalCount();
    }

    public void clear() {
        // The counters stay as they are; toFirstPage resets currPage to 1.
        list.clear();
    }
}
