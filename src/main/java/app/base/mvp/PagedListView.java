package app.base.mvp;

import java.util.List;

/**
 * A view showing a list loaded page by page. BaseListPresenter.resolveNext picks the call: the
 * first page goes to showDatas, later pages to appendDatas, and a page shorter than the page size
 * is followed by noMoreData. showLoadingMore is called before a later page is requested.
 */
public interface PagedListView<T> extends ReLoginView {

    /**
     * The first page: replaces whatever the list showed before.
     */
    void showDatas(List<T> datas);

    /**
     * A later page: added after the items already shown.
     */
    void appendDatas(List<T> datas);

    /**
     * The last page has arrived; no further page should be requested.
     */
    void noMoreData();

    void showLoadingMore();
}
