package app.base.mvp;

import java.util.ArrayList;
import java.util.List;

/**
 * A presenter for a list loaded page by page. Callers count in items: offset is the number of
 * items the view already shows (0 for the first page), a request goes out only when offset is a
 * multiple of getPageSize(), and the page asked for is offset / getPageSize().
 *
 * @param <V> the view type
 * @param <T> the item type
 */
public class BaseListPresenter<V extends PagedListView<T>, T> extends BasePresenter<V> {

    /**
     * Items per page; the screens build their LoadMoreWrapper with the same 20.
     */
    public static final int PAGE_SIZE = 20;

    public int getPageSize() {
        return PAGE_SIZE;
    }

    /**
     * Hands a loaded page to the view: offset 0 replaces the list (showDatas), any other offset
     * appends to it (appendDatas). A page with fewer items than getPageSize() is the last one, so
     * noMoreData follows. A null page counts as empty.
     *
     * @param datas  the items of the page
     * @param offset the number of items shown before this page was requested
     */
    public void resolveNext(List<T> datas, int offset) {
        V view = getView();
        if (view == null) {
            return;
        }
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (offset == 0) {
            view.showDatas(datas);
        } else {
            view.appendDatas(datas);
        }
        if (datas.size() < getPageSize()) {
            view.noMoreData();
        }
    }
}
