/*
 * Loads one page of help entries per call from IHelpRepository. The caller's item offset is turned
 * into a page number, and the view shows a full refresh for offset 0 or a load-more footer
 * otherwise. The page received is handed to resolveNext together with the offset it was requested
 * for.
 */
package com.lanrelio.xianclient.module.mine.help;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.HelpEntity;
import com.lanrelio.yly.repository.network.provider.IHelpRepository;

import java.util.List;

public class HelpPresenter extends BaseListPresenter<IHelpView, HelpEntity> {

    public IHelpRepository mIHelpRepository;

    public HelpPresenter(IHelpRepository pIHelpRepository) {
        mIHelpRepository = pIHelpRepository;
    }


    /**
     * The page argument is overwritten below, and size goes to the repository unchanged.
     */
    public void getHelpList(String page, String size, final int offset) {
        // Offsets that are not a multiple of the page size are ignored, with no view call and no
        // request.
        if (offset % getPageSize() != 0)
            return;
        IHelpView view = getView();
        if (offset == 0)
            view.showLoadingView();
        else
            view.showLoadingMore();

        // the requested page is derived from the offset, the passed page is ignored
        if (offset / getPageSize() == 0) {
            // Any offset below one page size maps to the first page, "0".
            page = "0";
        } else {
            // With a page size of 20, offset 40 becomes page "2".
            page = String.valueOf(offset / getPageSize());
        }
        // The subscription is handed to the base presenter through addSubscription.
        this.addSubscription(mIHelpRepository.getHelpList(page,size)
                .subscribe(new CommonErrorSubscriber<List<HelpEntity>>() {
                    @Override
                    @NonNull
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onError(Throwable pThrowable) {
                        super.onError(pThrowable);
                    }

                    @Override
                    public void onNext(List<HelpEntity> pHelpEntities) {
                        // The offset tells resolveNext which position this page was requested for.
                        resolveNext(pHelpEntities, offset);
                    }

                })
        );
    }
}
