/*
 * Base for paged list ViewModels. It keeps the current page number, a backup of the page held
 * before the last move, and a page size. Moving to the first or next page saves a backup first,
 * and restore puts that backup back.
 */
package com.valrerix.tianhe_share.viewmodel;

/**
 * <p>
 * func:列表页ViewModel基类
 */
public class BaseUserPageViewModel extends BaseUserViewModel {

    //当前页码
    protected int currPage = initCurrPage();
    //备份当前页码
    private int currPageBak = initCurrPage();
    //每页数量
    protected int pageSize = initPageSize();

    public BaseUserPageViewModel() {
        super();
    }

    /**
     * 初始化当前页
     * @return
     */
    protected int initCurrPage(){
        // Called from field initializers, so an override runs before any subclass field
        // initializers have run and cannot rely on them.
        return 1;
    }

    /**
     * 初始化每页数量
     * @return
     */
    protected int initPageSize(){
        return 10;
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getCurrPageBak() {
        return currPageBak;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 恢复为备份的页码
     */
    public void restore() {
        currPage = currPageBak;
    }

    /**
     * 跳回第一页
     */
    protected void toFirstPage() {
        // Saves the page before jumping so restore can undo the move. The jump always lands on 1,
        // regardless of what initCurrPage returns.
        currPageBak = currPage;
        currPage = 1;
    }

    /**
     * 请求数据下一页
     */
    protected void toNextPage() {
        currPageBak = currPage;
        // Backs up, then increments. For example, page 3 becomes 4 with a backup of 3, and restore
        // returns it to 3.
        currPage = ++currPage;
    }
}
