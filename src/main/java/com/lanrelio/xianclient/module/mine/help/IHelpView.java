/*
 * Types the help screen's view as a paged list view of HelpEntity items.
 */
package com.lanrelio.xianclient.module.mine.help;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.HelpEntity;

public interface IHelpView extends PagedListView<HelpEntity> {

}
